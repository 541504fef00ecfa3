/*
 * Stand-in for the Colorful theme library (io.multimoon.colorful): the theme colours to start
 * with (initColorful) or to switch to.
 */
package io.multimoon.colorful;

/**
 * Holds the starting theme colours and flags; the customTheme argument is not kept.
 */
public class Defaults {
    private final ThemeColorInterface primaryColor;
    private final ThemeColorInterface accentColor;
    private final boolean useDarkTheme;
    private final boolean translucent;

    public Defaults(ThemeColorInterface primaryColor, ThemeColorInterface accentColor, boolean useDarkTheme, boolean translucent, int customTheme) {
        this.primaryColor = primaryColor;
        this.accentColor = accentColor;
        this.useDarkTheme = useDarkTheme;
        this.translucent = translucent;
    }

    public ThemeColorInterface getPrimaryColor() {
        return primaryColor;
    }

    public ThemeColorInterface getAccentColor() {
        return accentColor;
    }

    public boolean useDarkTheme() {
        return useDarkTheme;
    }

    public boolean isTranslucent() {
        return translucent;
    }
}
