package com.quaranix.android.cloudlibrary.ui.audio;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Seek bar that starts a drag only when the first touch lands on its thumb, so a touch that begins
 * elsewhere on the track does not move the progress.
 */
public class AudioPlayerSeekBar extends AppCompatSeekBar {
   /**
    * Last drawable passed to setThumb, kept so onTouchEvent can read its bounds.
    */
   private Drawable mThumb;

   public AudioPlayerSeekBar(Context context) {
      super(context);
   }

   public AudioPlayerSeekBar(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public void setThumb(Drawable d) {
      super.setThumb(d);
      mThumb = d;
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
         boolean onLeftRightBounds = (event.getX() >= mThumb.getBounds().left && event.getX() <= mThumb.getBounds().right);
         boolean onTopBottomBounds = (event.getY() <= mThumb.getBounds().bottom && event.getY() >= mThumb.getBounds().top);
         // Returning false on ACTION_DOWN tells Android this view does not want the gesture, so
         // the rest of that gesture's events are not delivered here either.
         if (!onLeftRightBounds || !onTopBottomBounds) {
            return false;
         }
         super.onTouchEvent(event);
      } else {
         super.onTouchEvent(event);
      }
      // Every event of a gesture that began on the thumb is reported as consumed.
      return true;
   }
}
