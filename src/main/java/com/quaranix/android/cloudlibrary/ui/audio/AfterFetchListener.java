package com.quaranix.android.cloudlibrary.ui.audio;

import com.utility.android.base.datacontract.shared.AudioBookFulfillment;
import com.utility.android.base.datacontract.shared.Document;

/**
 * Implemented by audio fragments so the hosting activity can hand over the fulfillment and
 * document once both have been fetched.
 */
public interface AfterFetchListener {
   /**
    * Perform any updating of the UI with populated data objects.  This method should be called after the fragment has been attached to its activity.
    * <p/>
    * In practice, the last call in this method is {@link BaseAudioFragment#doAfterFetch()}
    */
   public void doAfterFetch(AudioBookFulfillment abff, Document doc);
}
