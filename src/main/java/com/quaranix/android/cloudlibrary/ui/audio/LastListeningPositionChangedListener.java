package com.quaranix.android.cloudlibrary.ui.audio;

/**
 * Callback for when the saved last-listening position changes.
 */
public interface LastListeningPositionChangedListener {
   /**
    * Called on the last listening position being changed
    */
   public void lastListeningPositionChanged();
}
