/*
 * Touch listener that hides the reader toolbar on a tap, comparing the up position with the stored
 * down position.
 */
package app.pages;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.evrorex.gallevex.pdf.PDFActivity;

public class TapListener implements View.OnTouchListener
{
    public final PDFActivity activity;
    /**
     * Set on ACTION_DOWN and read on ACTION_UP of the same gesture.
     */
    public float downX, downY;

    public TapListener(PDFActivity pdfActivity)
    {
        this.activity = pdfActivity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {

            if(event.getActionMasked() == MotionEvent.ACTION_DOWN)
            {
                downX = event.getX();
                downY = event.getY();
            }
            else if(event.getActionMasked() == MotionEvent.ACTION_UP)
            {
                float deltaX = event.getX() - downX;
                float deltaY = event.getY() - downY;

                // Movement of at most 10 px on each axis counts as a tap; a drift of 12 px in x
                // does not.
                if(deltaX >= -10 && deltaX <= 10 && deltaY >= -10 && deltaY <= 10)
                    activity.hideToolbar();
            }

            // Every event is consumed, including moves and cancels.
            return true;
    }
}
