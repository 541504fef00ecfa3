/*
 * Screen measurements for laying out grids.
 */
package com.gallevex.cloudlibrary.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtils {

    /**
     * How many cells of the given width (in dp) fit across the screen; at least one.
     */
    public static int calculateColumnsForCellWidth(Context context, int cellWidthDp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float screenWidthDp = displayMetrics.widthPixels / displayMetrics.density;
        return Math.max(1, (int) (screenWidthDp / cellWidthDp));
    }
}
