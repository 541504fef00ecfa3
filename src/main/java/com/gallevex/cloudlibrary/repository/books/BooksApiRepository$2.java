/*
 * Turns a finished book save into a borrow result, handing the borrowed document id and its loan
 * info to the borrow callback on the main thread.
 */
package com.gallevex.cloudlibrary.repository.books;

import com.gallevex.cloudlibrary.api.model.LoanedDocumentInfo;

class BooksApiRepository$2 implements BooksRepository.SaveBooksCallback {
  final BooksApiRepository repository;
  
  final BooksRepository.BorrowDigitalCallback callback;
  
  final String documentId;
  
  final LoanedDocumentInfo loanedDocumentInfo;
  
  BooksApiRepository$2(BooksApiRepository repository, BooksRepository.BorrowDigitalCallback callback, String documentId, LoanedDocumentInfo loanedDocumentInfo) {
    this.repository = repository;
    this.callback = callback;
    this.documentId = documentId;
    this.loanedDocumentInfo = loanedDocumentInfo;
  }
  
  @Override
  public void onBooksNotSaved() {
    // A failed save is never passed to the borrow callback; it throws instead.
    throw new UnsupportedOperationException();
  }
  
  @Override
  public void onBooksSaved() {
    // Both values come from construction, because the save itself reports no data.
    this.repository.appExecutors.mainThread().execute(() -> this.callback.onActionDone(this.documentId, this.loanedDocumentInfo));
  }
}
