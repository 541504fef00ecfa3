/*
 * Static binding adapters called by the data-binding Impl classes for the custom attributes of the
 * layouts: remote images, the favourite icon, row visibility and view sizes and margins.
 */
package com.gallevex.cloudlibrary.utils;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.gallevex.cloudlibrary.utils.images.ImageLoaderFactory;

public class BindingAdapters {

    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView view, String url) {
        ImageLoaderFactory.getInstance().load(url, view);
    }

    @BindingAdapter("favoriteImage")
    public static void setFavoriteImage(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /**
     * A row is shown with the given height in dp; 0 hides it and sets its height to 0, as a list
     * still lays out a gone row at its height.
     */
    @BindingAdapter("customVisibility")
    public static void customVisibility(View view, int heightDp) {
        if (heightDp > 0) {
            setLayoutHeight(view, dpToPx(view, heightDp));
            view.setVisibility(View.VISIBLE);
        } else {
            setLayoutHeight(view, 0);
            view.setVisibility(View.GONE);
        }
    }

    /**
     * The height in dp as text, or "wrap_content"; null or other text leaves the height as it is.
     */
    @BindingAdapter("layout_height")
    public static void setLayoutHeight(View view, String heightDp) {
        if ("wrap_content".equals(heightDp)) {
            setLayoutHeight(view, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (heightDp != null) {
            try {
                setLayoutHeight(view, dpToPx(view, Float.parseFloat(heightDp)));
            } catch (NumberFormatException ignored) {
            }
        }
    }

    @BindingAdapter("layout_height")
    public static void setLayoutHeight(View view, float height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = (int) height;
            view.setLayoutParams(layoutParams);
        }
    }

    @BindingAdapter("layout_width")
    public static void setLayoutWidth(View view, float width) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = (int) width;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * The start margin in dp.
     */
    @BindingAdapter("layout_marginStart")
    public static void setMarginStart(View view, int marginDp) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).setMarginStart((int) dpToPx(view, marginDp));
            view.setLayoutParams(layoutParams);
        }
    }

    private static float dpToPx(View view, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, view.getResources().getDisplayMetrics());
    }
}
