/*
 * Handles the outcome of a borrow request made from the receipts screen by writing into the
 * LiveData fields of the ReceiptsViewModel it was built with. On success it may ask the screen to
 * open the book, copies the loan dates onto the given Receipt and hands it to updateBookStatus. On
 * failure it reports the error code and asks for a list refresh.
 */
package com.gallevex.cloudlibrary.ui.myBooks.receipts;

import android.os.Handler;

import com.gallevex.cloudlibrary.api.model.LoanedDocumentInfo;
import com.gallevex.cloudlibrary.db.DateTypeConverter;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.model.OpenBookRequest;
import com.gallevex.cloudlibrary.model.Receipt;
import com.gallevex.cloudlibrary.repository.books.BooksRepository;

class ReceiptsBorrowCallback implements BooksRepository.BorrowDigitalCallback {

    final ReceiptsViewModel viewModel;
    final LibraryCard libraryCard;
    final Receipt receipt;

    ReceiptsBorrowCallback(ReceiptsViewModel viewModel, LibraryCard libraryCard, Receipt receipt) {
        this.viewModel = viewModel;
        this.libraryCard = libraryCard;
        this.receipt = receipt;
    }

    @Override
    public void onActionDone(String loanId, LoanedDocumentInfo loanedDocumentInfo) {
        if (loanedDocumentInfo.getBookInformation().isDigital() && libraryCard.isAutomaticallyOpenBorrowedBooks()) {
            viewModel.shouldOpenBook.setValue(new OpenBookRequest(loanedDocumentInfo, libraryCard.isDisableDeviceLockWhenReading()));
            // The delayed update runs 3000 ms later on the looper of the thread that created this
            // Handler. It posts the same Receipt object, so it carries the dates set below.
            new Handler().postDelayed(() -> viewModel.updateReceipt.setValue(receipt), 3000);
        }
        receipt.setDueDate(DateTypeConverter.toDate(loanedDocumentInfo.getDueDate().getTime()));
        receipt.setBorrowedDate(DateTypeConverter.toDate(loanedDocumentInfo.getLoanDate().getTime()));
        receipt.setReturnedDate(null);
        viewModel.updateBookStatus(libraryCard, receipt, loanId);
    }

    @Override
    public void onActionNotDone(String loanId, String errorCode) {
        viewModel.receiptErrors.setValue(errorCode);
        viewModel.refreshList.setValue(true);
    }
}
