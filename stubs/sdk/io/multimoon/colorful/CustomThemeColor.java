/*
 * Stand-in for the Colorful theme library (io.multimoon.colorful): a theme colour made from the
 * app's own styles and colour resources.
 */
package io.multimoon.colorful;

import android.content.Context;

public class CustomThemeColor implements ThemeColorInterface {
    private final int themeResource;
    private final int darkThemeResource;
    private final ColorPack colorPack;

    public CustomThemeColor(Context context, int primaryStyle, int primaryDarkStyle, int primaryColor, int primaryDarkColor) {
        themeResource = primaryStyle;
        darkThemeResource = primaryDarkStyle;
        colorPack = new ColorPack(context.getColor(primaryColor), context.getColor(primaryDarkColor));
    }

    @Override
    public int getThemeResource() {
        return themeResource;
    }

    @Override
    public int getDarkThemeResource() {
        return darkThemeResource;
    }

    @Override
    public ColorPack getColorPack() {
        return colorPack;
    }
}
