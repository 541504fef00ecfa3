/*
 * Takes a loan id found for a book and, when it is present, starts a loaned-documents fetch for
 * it; otherwise it completes the legacy callback with null on the main thread.
 */
package com.gallevex.cloudlibrary.repository.books;

import android.content.Context;

class BooksApiRepository$3 implements BooksRepository.GetCurrentBooksByBookIdCallback {
  final BooksApiRepository repository;
  
  final Context context;
  
  final BooksRepository.LoadLegacyLoanedDocumentForDocumentIdCallback callback;
  
  BooksApiRepository$3(BooksApiRepository repository, Context context, BooksRepository.LoadLegacyLoanedDocumentForDocumentIdCallback callback) {
    this.repository = repository;
    this.context = context;
    this.callback = callback;
  }
  
  @Override
  public void onComplete(String loanId) {
    // A null id skips the network fetch entirely.
    if (loanId != null) {
      (new BooksApiRepository$3$1(this, this.context, loanId)).start();
      return;
    } 
    this.repository.appExecutors.mainThread().execute(() -> this.callback.onComplete(null));
  }
}
