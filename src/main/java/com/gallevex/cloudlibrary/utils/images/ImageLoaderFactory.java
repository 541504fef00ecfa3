/*
 * Lazily builds one Picasso-backed loader that is shared by every caller. Each load variant turns
 * the address into a Picasso request through one helper, then adds placeholder, error and fade
 * options before binding the request to the view.
 */
package com.gallevex.cloudlibrary.utils.images;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

/**
 * Hands out the app's one ImageLoader, backed by Picasso.
 */
public final class ImageLoaderFactory {

    private static ImageLoader instance;

    private ImageLoaderFactory() {
    }

    /**
     * Synchronized so that two threads making the first call do not each create a loader.
     */
    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new PicassoImageLoader();
        }
        return instance;
    }

    private static class PicassoImageLoader implements ImageLoader {

        /** A web address, or the path of a picture file on the device (a custom avatar the crop screen saved). */
        private RequestCreator request(String url) {
            // A leading slash marks a path on the device, which is loaded as a File rather than
            // parsed as a URI.
            if (url != null && url.startsWith("/")) {
                return Picasso.get().load(new File(url));
            }
            // An empty address becomes null because Picasso rejects an empty path, while a null
            // one loads no image and leaves only the placeholder.
            return Picasso.get().load(url == null || url.isEmpty() ? null : url);
        }

        @Override
        public void load(String url, ImageView imageView) {
            request(url).into(imageView);
        }

        @Override
        public void load(String url, ImageView imageView, int placeholderResId) {
            // The same resource serves as both placeholder and error image, so a missing or failed
            // image leaves it showing.
            request(url).placeholder(placeholderResId).error(placeholderResId).into(imageView);
        }

        @Override
        public void load(String url, ImageView imageView, Drawable placeholder) {
            load(url, imageView, placeholder, true);
        }

        @Override
        public void load(String url, ImageView imageView, Drawable placeholder, boolean fade) {
            RequestCreator creator = request(url);
            if (placeholder != null) {
                creator.placeholder(placeholder).error(placeholder);
            }
            if (!fade) {
                creator.noFade();
            }
            creator.into(imageView);
        }
    }
}
