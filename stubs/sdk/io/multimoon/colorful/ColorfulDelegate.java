/*
 * Stand-in for the Colorful theme library (io.multimoon.colorful): the current theme colours,
 * what Colorful() returns. It applies the colours' theme styles to an activity and names the
 * current theme by a string, so an activity can tell that the theme changed since it was created.
 */
package io.multimoon.colorful;

import android.app.Activity;

public class ColorfulDelegate {
    static ColorfulDelegate current;

    private final ThemeColorInterface primaryColor;
    private final ThemeColorInterface accentColor;
    private final boolean darkTheme;
    private final boolean translucent;

    ColorfulDelegate(ThemeColorInterface primaryColor, ThemeColorInterface accentColor, boolean darkTheme, boolean translucent) {
        this.primaryColor = primaryColor;
        this.accentColor = accentColor;
        this.darkTheme = darkTheme;
        this.translucent = translucent;
    }

    public ThemeColorInterface getPrimaryColor() {
        return primaryColor;
    }

    public ThemeColorInterface getAccentColor() {
        return accentColor;
    }

    public boolean getDarkTheme() {
        return darkTheme;
    }

    public boolean getTranslucent() {
        return translucent;
    }

    public ColorfulEditor edit() {
        return new ColorfulEditor(this);
    }

    /** Changes whenever one of the colours or flags changes. */
    public String getThemeString() {
        return primaryColor.getThemeResource() + ":" + primaryColor.getDarkThemeResource() + ":"
                + accentColor.getThemeResource() + ":" + darkTheme + ":" + translucent;
    }

    /** Lays the primary colour's styles (colorPrimary, colorPrimaryDark) over the activity's theme. */
    void apply(Activity activity) {
        activity.getTheme().applyStyle(primaryColor.getThemeResource(), true);
        activity.getTheme().applyStyle(primaryColor.getDarkThemeResource(), true);
    }
}
