package com.quaranix.android.cloudlibrary.util.share;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Layout helpers for images.
 */
public class ImageUtil {

    /**
     * Sizes the logo to the largest size that fits the area while keeping the image's aspect
     * ratio. Nothing changes while a size is unknown (0).
     */
    public static void adjustLogoLayout(View area, ImageView logo, int imageWidth, int imageHeight, int areaWidth, int areaHeight) {
        if (logo == null || imageWidth <= 0 || imageHeight <= 0 || areaWidth <= 0 || areaHeight <= 0) {
            return;
        }
        float scale = Math.min(areaWidth / (float) imageWidth, areaHeight / (float) imageHeight);
        int width = Math.round(imageWidth * scale);
        int height = Math.round(imageHeight * scale);
        ViewGroup.LayoutParams params = logo.getLayoutParams();
        if (params != null && (params.width != width || params.height != height)) {
            params.width = width;
            params.height = height;
            logo.setLayoutParams(params);
        }
    }
}
