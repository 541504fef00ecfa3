/*
 * Stand-in for the PhotoView library (com.github.chrisbanes.photoview.PhotoView): an image view
 * for a page image, shown whole (FIT_CENTER); the stand-in does not zoom.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
