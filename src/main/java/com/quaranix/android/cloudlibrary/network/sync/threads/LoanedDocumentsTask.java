/*
 * Fetches the user's loaned documents, stores them in Prefs, then cleans the document directory
 * against the previous list. It does nothing when the response is null, has an error or has no
 * result.
 */
package com.quaranix.android.cloudlibrary.network.sync.threads;

import com.quaranix.android.cloudlibrary.network.JsonRpcClient;
import com.quaranix.android.cloudlibrary.util.BookMaintenance;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GetLoanedDocumentsResponse;
import com.utility.android.base.logging.AndroidLog;

public class LoanedDocumentsTask extends Thread {
  public static final String TAG = "LoanedDocumentsTask";

  public LoanedDocumentsTask() {
    super();
  }

  @Override
  public void run() {
    super.run();


    try {
      GetLoanedDocumentsResponse response = JsonRpcClient.getLoanedDocuments(Globals.getInstance().getToken());
      if (response != null && response.getError() == null && response.getResult() != null) {
        // The old list must be read before setLoanedDocuments overwrites it, because
        // cleanUpDocumentDirectory is given that previous list.
        GetLoanedDocumentsResponse oldLoanedDocuments = Prefs.getLoanedDocuments();
        Prefs.setLoanedDocuments(response);
        BookMaintenance.cleanUpDocumentDirectory(oldLoanedDocuments);
      }
    } catch (Exception ex) {
      AndroidLog.printStackTrace(TAG, ex);
    }
  }
}
