/*
 * Handles the result of a borrow started from the recommendations screen by writing to fields of
 * RecommendationsViewModel. On success, if the loan is digital and the current library card opens
 * borrowed books automatically, it asks for the book to be opened and republishes the book result
 * three seconds later. Every success then updates the book status with the returned message. On
 * failure it publishes the error message and updates the status with the document id.
 */
package com.gallevex.cloudlibrary.ui.recommendations;

import android.os.Handler;

import com.gallevex.cloudlibrary.api.model.LoanedDocumentInfo;
import com.gallevex.cloudlibrary.model.BookResult;
import com.gallevex.cloudlibrary.model.OpenBookRequest;
import com.gallevex.cloudlibrary.repository.books.BooksRepository;

class RecommendationsBorrowCallback implements BooksRepository.BorrowDigitalCallback {
    final RecommendationsViewModel viewModel;
    final BookResult bookResult;

    RecommendationsBorrowCallback(RecommendationsViewModel viewModel, BookResult bookResult) {
        this.viewModel = viewModel;
        this.bookResult = bookResult;
    }

    @Override
    public void onActionDone(String message, LoanedDocumentInfo loanedDocumentInfo) {
        if (loanedDocumentInfo.getBookInformation().isDigital() && viewModel.currentLibraryCard.isAutomaticallyOpenBorrowedBooks()) {
            viewModel.shouldOpenBook.setValue(new OpenBookRequest(loanedDocumentInfo, viewModel.currentLibraryCard.isDisableDeviceLockWhenReading()));
            // The Handler binds to the looper of the thread running this callback, and the 3000 ms
            // delay starts after the open request is set.
            new Handler().postDelayed(() -> viewModel.updateBookResult.setValue(bookResult), 3000);
        }
        viewModel.updateBookStatus(bookResult, message);
    }

    @Override
    public void onActionNotDone(String message, String errorMessage) {
        viewModel.bookResultErrors.setValue(errorMessage);
        viewModel.updateBookStatus(bookResult, bookResult.getDocumentId());
    }
}
