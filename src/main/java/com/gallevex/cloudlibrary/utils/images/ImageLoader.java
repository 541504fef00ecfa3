package com.gallevex.cloudlibrary.utils.images;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Loads a remote image into a view, showing a placeholder while it loads or when it fails.
 */
public interface ImageLoader {

    void load(String url, ImageView imageView);

    void load(String url, ImageView imageView, int placeholderResId);

    void load(String url, ImageView imageView, Drawable placeholder);

    void load(String url, ImageView imageView, Drawable placeholder, boolean fade);
}
