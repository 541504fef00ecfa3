/*
 * Fetches the user's hold queue with the current session token and stores the whole response in
 * Prefs.
 */
package com.quaranix.android.cloudlibrary.network.sync.threads;

import com.quaranix.android.cloudlibrary.network.JsonRpcClient;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GetDocumentsInHoldQueueResponse;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;

/**
 * This task will update Hold List in the Prefs.
 */
public class HoldListTask extends Thread {

  private static final String TAG = "HoldListTask";

  public HoldListTask() {
    super();

  }

  @Override
  public void run() {
    super.run();
    try {
      GetDocumentsInHoldQueueResponse response = JsonRpcClient.getDocumentsInHoldQueue(Globals.getInstance().getToken());
      // The response is stored only when present and free of errors. Otherwise, or on any
      // exception, Prefs keeps its previous hold list.
      if (response != null && response.getError() == null) {
        Prefs.setHeldDocuments(response);
      }
    } catch (IOException ioEx) {
      AndroidLog.printStackTrace(TAG, ioEx);
    } catch (Exception ex) {
      AndroidLog.printStackTrace(TAG, ex);
    }
  }
}
