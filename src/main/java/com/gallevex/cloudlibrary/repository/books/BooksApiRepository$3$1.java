/*
 * Fetches the patron's loaned documents in the background and reports the one matching the given
 * id to the caller on the main thread, or null when the response fails the check.
 */
package com.gallevex.cloudlibrary.repository.books;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.LoanedDocumentsAsyncTask;
import com.utility.android.base.datacontract.response.GetLoanedDocumentsResponse;
import com.utility.android.base.datacontract.shared.LoanedDocument;

import java.util.concurrent.Executor;

class BooksApiRepository$3$1 extends LoanedDocumentsAsyncTask {
  final BooksApiRepository$3 outer;
  
  final String loanId;
  
  BooksApiRepository$3$1(BooksApiRepository$3 outer, Context context, String loanId) {
    super(context);
    this.outer = outer;
    this.loanId = loanId;
  }
  
  @Override
  public void onPostExecute(GetLoanedDocumentsResponse response) {
    super.onPostExecute(response);
    if (checkResponse(response, false)) {
      // The stored id is matched as a document id against the returned list.
      LoanedDocument loanedDocument1 = response.findByDocumentId(loanId);
      BooksRepository.LoadLegacyLoanedDocumentForDocumentIdCallback callback1 = this.outer.callback;
      this.outer.repository.appExecutors.mainThread().execute(() -> callback1.onComplete(loanedDocument1));
      return;
    } 
    Executor executor = this.outer.repository.appExecutors.mainThread();
    BooksRepository.LoadLegacyLoanedDocumentForDocumentIdCallback callback = this.outer.callback;
    // A failed check still completes the callback, so each path through this method answers the
    // caller exactly once.
    executor.execute(() -> callback.onComplete(null));
  }
}
