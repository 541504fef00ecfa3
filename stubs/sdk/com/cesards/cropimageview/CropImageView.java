/*
 * Stand-in for the CropImageView library (com.cesards.cropimageview.CropImageView): an image view
 * that fills its bounds and crops the overflow, here centred (CENTER_CROP).
 */
package com.cesards.cropimageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CropImageView extends AppCompatImageView {
    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }
}
