/*
 * Receives the result of borrowing a digital book for the book results view model. When a digital
 * loan succeeds and the library card asks for borrowed books to open automatically, it posts an
 * open request and, a little later, a refresh of the row. In every case it finishes by asking the
 * view model to refresh the book's status, and on failure it first publishes the error message.
 */
package com.gallevex.cloudlibrary.ui.browse.bookResults;

import android.os.Handler;

import com.gallevex.cloudlibrary.api.model.LoanedDocumentInfo;
import com.gallevex.cloudlibrary.model.BookResult;
import com.gallevex.cloudlibrary.model.OpenBookRequest;
import com.gallevex.cloudlibrary.repository.books.BooksRepository;

class BookResultsViewModelBorrowCallback implements BooksRepository.BorrowDigitalCallback {

    final BookResult bookResult;
    final BookResultsViewModel viewModel;

    BookResultsViewModelBorrowCallback(BookResultsViewModel viewModel, BookResult bookResult) {
        this.viewModel = viewModel;
        this.bookResult = bookResult;
    }

    @Override
    public void onActionDone(String documentId, LoanedDocumentInfo loanedDocumentInfo) {
        // Both conditions are required: a digital loan, and a card set to open borrowed books
        // automatically; otherwise only the status is refreshed.
        if (loanedDocumentInfo.getBookInformation().isDigital()
                && viewModel.libraryCard.isAutomaticallyOpenBorrowedBooks()) {
            viewModel.shouldOpenBook.setValue(new OpenBookRequest(loanedDocumentInfo,
                    viewModel.libraryCard.isDisableDeviceLockWhenReading()));
            Handler handler = new Handler();
            // new Handler() posts on the calling thread's looper; the row refresh is posted 3000
            // ms after the open request is set.
            handler.postDelayed(() -> viewModel.updateBookResult.setValue(bookResult), 3000);
        }
        viewModel.updateBookStatus(bookResult, documentId);
    }

    @Override
    public void onActionNotDone(String documentId, String message) {
        viewModel.bookResultErrors.setValue(message);
        // On failure the status is refreshed with the book's own document id instead of the id
        // passed to the callback.
        viewModel.updateBookStatus(bookResult, bookResult.getDocumentId());
    }
}
