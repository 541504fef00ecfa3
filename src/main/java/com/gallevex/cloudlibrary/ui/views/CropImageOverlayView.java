/*
 * Paints a colored overlay across the whole view except a centered square window, serving as a
 * crop frame. The window side comes from the cropSize attribute and is shrunk on the first draw
 * after a measure if it is too big for the view. The resulting rectangle is cached until the next
 * measure.
 */
package com.gallevex.cloudlibrary.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.gallevex.cloudlibrary.R;

public class CropImageOverlayView extends View {
	private Paint paint = new Paint();
	private RectF clipRect;
	private int overlayColor;
	private float cropSize;

	public CropImageOverlayView(Context context, @Nullable AttributeSet attrs, int defStyle, int styleRes) {
		super(context,attrs,defStyle,styleRes);
		TypedArray a = context.getTheme().obtainStyledAttributes(
				attrs,
				R.styleable.CropImageOverlayView,
				defStyle,
				styleRes);

		try {
			// A missing cropSize reads as -1, and construction then fails. A missing overlay color
			// also falls back to -1, which as an ARGB int is opaque white.
			cropSize = a.getDimension(R.styleable.CropImageOverlayView_cropSize, -1);
			overlayColor = a.getColor(R.styleable.CropImageOverlayView_cropOverlayColor, -1);
		} finally {
			a.recycle();
		}
		if(cropSize == -1){
			throw new IllegalArgumentException("cropSize must be positive integer!");
		}

		init();
	}

	public CropImageOverlayView(Context context, @Nullable AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray a = context.getTheme().obtainStyledAttributes(
				attrs,
                R.styleable.CropImageOverlayView,
		        defStyle,
				0);

		try {
			cropSize = a.getDimension(R.styleable.CropImageOverlayView_cropSize, -1);
			overlayColor = a.getColor(R.styleable.CropImageOverlayView_cropOverlayColor, -1);
		} finally {
			a.recycle();
		}
		if(cropSize == -1){
			throw new IllegalArgumentException("cropSize must be positive integer!");
		}

		init();
	}

	public CropImageOverlayView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.getTheme().obtainStyledAttributes(
				attrs,
				R.styleable.CropImageOverlayView,
				0,
				0);

		try {
			cropSize = a.getDimension(R.styleable.CropImageOverlayView_cropSize, -1);
			overlayColor = a.getColor(R.styleable.CropImageOverlayView_cropOverlayColor, -1);
		} finally {
			a.recycle();
		}
		if(cropSize == -1){
			throw new IllegalArgumentException("cropSize must be positive integer!");
		}

		init();
	}

	/**
	 * Reads no attributes and skips init, so cropSize stays 0 and the paint keeps its default
	 * color.
	 */
	public CropImageOverlayView(Context context) {
		super(context);
	}

	private void init(){
		paint.setColor(overlayColor);
		paint.setAntiAlias(true);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if(clipRect == null){
			// If cropSize is over 85% of the smaller side, it becomes 90% of that limit. For a
			// 1000x800 view the limit is 680, so a cropSize of 700 becomes 612. The field itself
			// is overwritten, so the reduced size carries over to later measures.
			float minCropSize = 0.85f * Math.min(getWidth(), getHeight());
			if(cropSize > minCropSize){
				cropSize = 0.9f * minCropSize;
			}

			clipRect = new RectF(
					getWidth()/2f - cropSize/2,
					getHeight()/2 - cropSize/2,
					getWidth()/2 + cropSize/2,
					getHeight()/2 + cropSize/2);
		}
		// DIFFERENCE clipping removes the window from the drawable area, so the full-size
		// rectangle below paints only around it.
		canvas.clipRect(clipRect, Region.Op.DIFFERENCE);

		canvas.drawRect(0f, 0f, getWidth(), getHeight(), paint);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Drops the cached window so the next draw recomputes it for the new size.
		clipRect = null;
	}
}
