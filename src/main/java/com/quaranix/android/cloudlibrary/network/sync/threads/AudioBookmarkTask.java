/*
 * Sends one audio bookmark's properties for a document to the server on a minimum-priority thread.
 * It uses the session token from Globals, and any failure is logged and dropped.
 */
package com.quaranix.android.cloudlibrary.network.sync.threads;

import com.quaranix.android.cloudlibrary.network.JsonRpcClient;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.shared.AudioBookmark;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;

public class AudioBookmarkTask extends Thread {
  public static final String TAG = "AudioBookmarkAsyncTask";
  private AudioBookmark bookmark;
  private String        documentId;

  public AudioBookmarkTask(String documentId, AudioBookmark bookmark) {
    super();
    setPriority(Thread.MIN_PRIORITY);
    this.bookmark = bookmark;
    this.documentId = documentId;
  }

  @Override
  public void run() {
    super.run();
    try {
      // bookmark.getMap() supplies the property map as is. A null bookmark ends in the general
      // catch below.
      JsonRpcClient.changeDocumentUserProperties(Globals.getInstance().getToken(), documentId, true, bookmark.getMap());
    } catch (IOException ioEx) {
      AndroidLog.printStackTrace(TAG, ioEx);
    } catch (Exception ex) {
      AndroidLog.printStackTrace(TAG, ex);
    }
  }
}
