/*
 * Stand-in for the Colorful theme library (io.multimoon.colorful): a theme colour, given by its
 * two theme styles and its colour values.
 */
package io.multimoon.colorful;

public interface ThemeColorInterface {
    /** Style resource holding the colour (colorPrimary). */
    int getThemeResource();

    /** Style resource holding the dark shade (colorPrimaryDark). */
    int getDarkThemeResource();

    ColorPack getColorPack();
}
