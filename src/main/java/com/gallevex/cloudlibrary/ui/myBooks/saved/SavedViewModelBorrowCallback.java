/*
 * Takes the result of a digital borrow started from the saved-books screen and writes it back into
 * the shared SavedViewModel. On success it may ask the screen to open the borrowed title and,
 * later, refresh that row. On failure it posts the message. Both paths end by calling
 * updateBookStatus for the same book.
 */
package com.gallevex.cloudlibrary.ui.myBooks.saved;

import android.os.Handler;

import com.gallevex.cloudlibrary.api.model.LoanedDocumentInfo;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.model.OpenBookRequest;
import com.gallevex.cloudlibrary.repository.books.BooksRepository;

class SavedViewModelBorrowCallback implements BooksRepository.BorrowDigitalCallback {
    final SavedViewModel viewModel;
    final Book book;

    SavedViewModelBorrowCallback(SavedViewModel viewModel, Book book) {
        this.viewModel = viewModel;
        this.book = book;
    }

    @Override
    public void onActionDone(String url, LoanedDocumentInfo bookResult) {
        if (bookResult.getBookInformation().isDigital() && viewModel.currentLibraryCard.isAutomaticallyOpenBorrowedBooks()) {
            viewModel.shouldOpenBook.setValue(new OpenBookRequest(bookResult, viewModel.currentLibraryCard.isDisableDeviceLockWhenReading()));
            // Runs 3000 ms later on the thread that ran onActionDone, so updateBook fires after
            // shouldOpenBook has already been set.
            new Handler().postDelayed(() -> viewModel.updateBook.setValue(book), 3000);
        }
        viewModel.updateBookStatus(book, url);
    }

    @Override
    public void onActionNotDone(String url, String message) {
        viewModel.errors.setValue(message);
        viewModel.updateBookStatus(book, book.getBookId());
    }
}
