/*
 * Lists the selectable color themes, each with its own id string, and turns a stored id back into
 * the settings object that the theme library applies. getThemeById matches the id against the same
 * strings the constants hold and builds a fresh object on every call from a primary style, a dark
 * style and two color resources. A null id or one with no match falls back to the blue theme, so a
 * caller always gets a usable theme.
 */
package com.gallevex.cloudlibrary.utils;

import android.app.Application;
import android.content.Context;

import com.gallevex.cloudlibrary.R;

import io.multimoon.colorful.CustomThemeColor;
import io.multimoon.colorful.Defaults;

public enum Themes {

    BLUE("sys-solid-0001"),
    PURPLE("sys-solid-0002"),
    RED("sys-solid-0003"),
    ORANGE("sys-solid-0004");

    /**
     * The id stored for this theme; getThemeById compares against the same strings, so changing
     * one means changing both.
     */
    private final String themeId;

    Themes(String themeId) {
        this.themeId = themeId;
    }

    public String getThemeId() {
        return themeId;
    }

    /**
     * Uses the application context, so the color objects built here do not hold on to an activity;
     * null and unknown ids both give blue.
     */
    public static Defaults getThemeById(String id, Application application) {
        if (id == null) {
            return getBlueTheme(application.getApplicationContext());
        }
        switch (id) {
            case "sys-solid-0001":
                return getBlueTheme(application.getApplicationContext());
            case "sys-solid-0002":
                return getPurpleTheme(application.getApplicationContext());
            case "sys-solid-0003":
                return getRedTheme(application.getApplicationContext());
            case "sys-solid-0004":
                return getOrangeTheme(application.getApplicationContext());
            default:
                return getBlueTheme(application.getApplicationContext());
        }
    }

    /**
     * The same color object is passed as both of the first two arguments of Defaults, and the
     * other three arguments are the same for every theme; only the style and color resources
     * differ from one theme to another.
     */
    private static Defaults getBlueTheme(Context context) {
        CustomThemeColor blueColor = new CustomThemeColor(context, R.style.blue_theme_primary_color, R.style.blue_theme_primary_dark_color, R.color.blue_25, R.color.blue_0c);
        return new Defaults(blueColor, blueColor, false, false, 0);
    }

    private static Defaults getPurpleTheme(Context context) {
        CustomThemeColor purpleColor = new CustomThemeColor(context, R.style.purple_theme_primary_color, R.style.purple_theme_primary_dark_color, R.color.purple_84, R.color.purple_6b);
        return new Defaults(purpleColor, purpleColor, false, false, 0);
    }

    private static Defaults getRedTheme(Context context) {
        CustomThemeColor redColor = new CustomThemeColor(context, R.style.red_theme_primary_color, R.style.red_theme_primary_dark_color, R.color.red_cc, R.color.red_b3);
        return new Defaults(redColor, redColor, false, false, 0);
    }

    private static Defaults getOrangeTheme(Context context) {
        CustomThemeColor orangeColor = new CustomThemeColor(context, R.style.orange_theme_primary_color, R.style.orange_theme_primary_dark_color, R.color.orange_d9, R.color.orange_c0);
        return new Defaults(orangeColor, orangeColor, false, false, 0);
    }

}
