/*
 * Gallery that moves exactly one item per fling instead of coasting by velocity. Each fling is
 * turned into a left or right D-pad key press.
 */
package com.evrorex.gallevex.pdf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

public class GalleryCustom extends Gallery {

    /**
     * Moves a single item per fling by simulating a D-pad key press.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
        float velocityY) {
        // A finger that ends to the right of where it started sends DPAD_LEFT; otherwise
        // DPAD_RIGHT. Fling velocity is ignored.
        int kEvent;
        if(isScrollingLeft(e1, e2))
        {
            kEvent = KeyEvent.KEYCODE_DPAD_LEFT;
        }
        else
        {
            kEvent = KeyEvent.KEYCODE_DPAD_RIGHT;
        }
        onKeyDown(kEvent, null); 
        // Returning true marks the fling as handled, so the default momentum scroll does not also
        // run.
        return true; 
    }
    
    private boolean isScrollingLeft(MotionEvent e1, MotionEvent e2) {
        return e2.getX() > e1.getX(); 
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    protected GalleryCustom() {
        super(null);
    }

    /**
     * Constructor used when the gallery is inflated from layout XML.
     */
    public GalleryCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
