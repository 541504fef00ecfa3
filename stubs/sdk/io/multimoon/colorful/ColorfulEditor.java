/*
 * Stand-in for the Colorful theme library (io.multimoon.colorful): changes the current theme
 * colours (Colorful().edit()...apply(context, callback)). Activities pick the change up when they
 * resume (CThemeInterface.handleOnResume recreates them).
 */
package io.multimoon.colorful;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Copies the current colours, lets the setters change them, then apply installs them as current
 * and calls back; the context goes unused.
 */
public class ColorfulEditor {
    private ThemeColorInterface primaryColor;
    private ThemeColorInterface accentColor;
    private boolean darkTheme;
    private boolean translucent;

    ColorfulEditor(ColorfulDelegate from) {
        primaryColor = from.getPrimaryColor();
        accentColor = from.getAccentColor();
        darkTheme = from.getDarkTheme();
        translucent = from.getTranslucent();
    }

    public ColorfulEditor setPrimaryColor(ThemeColorInterface color) {
        primaryColor = color;
        return this;
    }

    public ColorfulEditor setAccentColor(ThemeColorInterface color) {
        accentColor = color;
        return this;
    }

    public ColorfulEditor setDarkTheme(boolean darkTheme) {
        this.darkTheme = darkTheme;
        return this;
    }

    public ColorfulEditor setTranslucent(boolean translucent) {
        this.translucent = translucent;
        return this;
    }

    public void apply(Context context, Function0<Unit> callback) {
        ColorfulDelegate.current = new ColorfulDelegate(primaryColor, accentColor, darkTheme, translucent);
        callback.invoke();
    }
}
