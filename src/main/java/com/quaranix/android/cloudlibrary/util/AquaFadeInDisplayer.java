/*
 * Shows images loaded by Universal Image Loader, fading from an aqua placeholder into the bitmap
 * for the chosen load sources. The constructor fixes the fade length and which sources (network,
 * disc cache, memory cache) may animate. display either sets the bitmap directly or calls the
 * static animate helper, which other code can also call on its own.
 */
package com.quaranix.android.cloudlibrary.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.brilatec.android.mmm.R;
import com.utility.android.base.UtilityApplication;

public class AquaFadeInDisplayer implements BitmapDisplayer {
    /**
     * Fade length in milliseconds, handed to TransitionDrawable.startTransition.
     */
    private final int durationMillis;
    private final boolean animateFromNetwork;
    private final boolean animateFromDisc;
    private final boolean animateFromMemory;

    /**
     * Enables all three sources, but because display checks for the memory cache, memory hits
     * still appear without a fade.
     */
    public AquaFadeInDisplayer(int durationMillis) {
        this(durationMillis, true, true, true);
    }

    public AquaFadeInDisplayer(int durationMillis, boolean animateFromNetwork, boolean animateFromDisc, boolean animateFromMemory) {
        this.durationMillis = durationMillis;
        this.animateFromNetwork = animateFromNetwork;
        this.animateFromDisc = animateFromDisc;
        this.animateFromMemory = animateFromMemory;
    }

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        // Only sources enabled in the constructor are animated here; for any other source the
        // bitmap is set on the view directly.
        if ((animateFromNetwork && loadedFrom == LoadedFrom.NETWORK) ||
                (animateFromDisc && loadedFrom == LoadedFrom.DISC_CACHE) ||
                (animateFromMemory && loadedFrom == LoadedFrom.MEMORY_CACHE)) {
            // Memory-cache hits are set directly even when animateFromMemory is true, so only
            // network and disc loads ever fade.
            if(loadedFrom == LoadedFrom.MEMORY_CACHE) {
                imageAware.setImageBitmap(bitmap);
            } else {
                animate(imageAware, bitmap, durationMillis);
            }
        } else {
            imageAware.setImageBitmap(bitmap);
        }
    }

    /**
     * Does nothing when imageAware is null. Layer 0 is the current state of the aqua_trans
     * drawable and layer 1 is the bitmap, so the transition runs from the placeholder to the image
     * over durationMillis.
     */
    public static void animate(ImageAware imageAware, Bitmap bitmap, int durationMillis) {
        if (imageAware != null) {
            // Fade from the aqua placeholder drawable into the loaded bitmap
            Drawable[] drawables = {
                    UtilityApplication.getAppContext().getResources().getDrawable(R.drawable.aqua_trans).getCurrent(),
                    new BitmapDrawable(UtilityApplication.getAppContext().getResources(), bitmap)
            };
            TransitionDrawable drawable = new TransitionDrawable(drawables);
            imageAware.setImageDrawable(drawable);
            drawable.startTransition(durationMillis);
        }
    }
}
