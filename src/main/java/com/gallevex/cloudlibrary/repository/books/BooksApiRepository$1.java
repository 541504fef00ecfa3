/*
 * Wraps an action callback: on success it returns audio and removes the stored loaned document for
 * the loan id, then forwards the result; failures are forwarded unchanged.
 */
package com.gallevex.cloudlibrary.repository.books;

import com.gallevex.cloudlibrary.model.BookInformation;
import com.quaranix.android.cloudlibrary.util.AudioUtil;
import com.quaranix.android.cloudlibrary.util.Prefs;

class BooksApiRepository$1 implements BooksRepository.ActionOperationCallback {
  final BooksApiRepository repository;
  
  final BooksRepository.ActionOperationCallback callback;
  
  BooksApiRepository$1(BooksApiRepository repository, BooksRepository.ActionOperationCallback callback) {
    this.repository = repository;
    this.callback = callback;
  }
  
  @Override
  public void onActionDone(String loanId, BookInformation bookInformation) {
    // Both cleanup steps finish before forwarding, so the wrapped callback sees the loan already
    // cleared locally.
    AudioUtil.getInstance().returnAudioByLoanId(loanId);
    Prefs.removeLoanedDocument(loanId);
    this.callback.onActionDone(loanId, bookInformation);
  }
  
  @Override
  public void onActionNotDone(String id, String message) {
    this.callback.onActionNotDone(id, message);
  }
}
