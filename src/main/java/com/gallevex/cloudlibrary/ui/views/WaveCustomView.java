/*
 * Draws a wavy line along the bottom edge of the view: flat ridges alternate with curved crests
 * rising above the bottom, their sizes given in dp and scaled by the screen density. onMeasure
 * records the measured size that onDraw reads, and init builds the two paints once from colour
 * resources.
 */
package com.gallevex.cloudlibrary.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gallevex.cloudlibrary.R;

public class WaveCustomView extends View {
    float density;
    /**
     * Last measured size in pixels, stored in onMeasure for onDraw to use.
     */
    int height, width;

    int currentX = 0;

    /**
     * Sizes in dp: frequency is the width of each crest, amplitude its rise, ridgeLength the flat
     * run between crests, strokeWidth the line width.
     */
    int frequency = 6, amplitude = 4, ridgeLength = 4;
    int strokeWidth = 2;

    private Paint waveColor, outsideColor;
    Path wavePath = new Path();

    public WaveCustomView(Context context) {
        super(context);
        init(context, null);
    }

    public WaveCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    private void init(Context context, AttributeSet attrs) {
        density = context.getResources().getDisplayMetrics().density;

        waveColor = new Paint();
        waveColor.setStyle(Paint.Style.STROKE);
        waveColor.setAntiAlias(true);
        waveColor.setStrokeWidth(strokeWidth * density);
        waveColor.setColor(ContextCompat.getColor(context, R.color.gray_aa));

        outsideColor = new Paint();
        outsideColor.setStyle(Paint.Style.FILL);
        outsideColor.setAntiAlias(true);
        outsideColor.setColor(ContextCompat.getColor(context, R.color.gray_f8));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // At density 2 the ridges are 8 px, each crest is 12 px wide, and its control points sit 8
        // + 4 = 12 px above the bottom.
        float ridgeLengthInPx = ridgeLength * density;
        float frequencyInPx = frequency * density;
        float amplitudeInPx = amplitude * density;
        float strokeWidthInPx = strokeWidth * density;

        // The path is a field, so it is cleared on each redraw before the segments are added.
        wavePath.reset();
        wavePath.moveTo(0, height);
        wavePath.lineTo(ridgeLengthInPx, height);
        currentX = (int) (0 + ridgeLengthInPx);

        // Each step draws one wave crest followed by a flat ridge along the bottom edge
        while (currentX < width + frequencyInPx) {
            // Both control points sit at the peak height, over the crest's start and end, and the
            // curve lands back on the bottom edge one crest width further on.
            wavePath.cubicTo(
                    currentX,
                    height - amplitudeInPx - strokeWidthInPx,
                    currentX + frequencyInPx,
                    height - amplitudeInPx - strokeWidthInPx,
                    currentX + frequencyInPx,
                    height
            );

            wavePath.lineTo(currentX + frequencyInPx + ridgeLengthInPx, height);
            // The compound assignment narrows back to int, dropping any fraction: at density 1.75
            // a step of 17.5 px moves currentX by 17.
            currentX += frequencyInPx + ridgeLengthInPx;
        }

        // The path is stroked with the gray_aa paint first, then filled with the gray_f8 paint.
        canvas.drawPath(wavePath, waveColor);
        canvas.drawPath(wavePath, outsideColor);
    }
}
