/*
 * ImageView (book covers) whose click listener ignores taps that follow the last accepted one
 * within DEBOUNCE_INTERVAL_MS, so a double tap opens a screen only once.
 */
package com.gallevex.cloudlibrary.ui.views;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class ImageViewDebounce extends AppCompatImageView {

    private static final long DEBOUNCE_INTERVAL_MS = 1000;

    private long lastClickTime;

    public ImageViewDebounce(Context context) {
        super(context);
    }

    public ImageViewDebounce(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewDebounce(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        if (listener == null) {
            super.setOnClickListener(null);
            return;
        }
        super.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (now - lastClickTime >= DEBOUNCE_INTERVAL_MS) {
                lastClickTime = now;
                listener.onClick(v);
            }
        });
    }
}
