/*
 * Defines the asynchronous contract for a patron's books: status lookups, current loans, holds,
 * saved items, the book bag, scanned items, recommendations, and digital borrow, return, renew and
 * suggest actions. Every operation except loadRecommendationsLiveData returns nothing and reports
 * through a nested callback interface. Most of those callbacks pair a success method with a
 * failure method that carries an error code and a native error string. Operations are scoped
 * either by a LibraryCard object or by a numeric library card id, and several exist as overloads
 * taking one or the other.
 */
package com.gallevex.cloudlibrary.repository.books;

import android.content.Context;
import android.os.Environment;

import androidx.lifecycle.LiveData;

import com.gallevex.cloudlibrary.api.SortOptions;
import com.gallevex.cloudlibrary.api.model.AudioBookFulfillment;
import com.gallevex.cloudlibrary.api.model.BorrowRequest;
import com.gallevex.cloudlibrary.api.model.DigitalBookStatus;
import com.gallevex.cloudlibrary.api.model.LoanedDocumentInfo;
import com.gallevex.cloudlibrary.api.model.PatronSummaryResponse;
import com.gallevex.cloudlibrary.api.model.PendingDeactivationItem;
import com.gallevex.cloudlibrary.api.model.RecommendationItem;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.db.model.Recommendation;
import com.gallevex.cloudlibrary.db.model.ScannedBook;
import com.gallevex.cloudlibrary.model.BookBase;
import com.gallevex.cloudlibrary.model.BookInformation;
import com.utility.android.base.datacontract.shared.LoanedDocument;

import java.io.File;
import java.util.List;

public interface BooksRepository {

    String EBOOKS_DIR_NAME = "ebooks";

    /**
     * Shared external storage when it is mounted and not removable, otherwise internal storage.
     */
    static File getDiskDataDir(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && !Environment.isExternalStorageRemovable()) {
            File dir = context.getExternalFilesDir(null);
            if (dir == null) throw new NullPointerException();
            return dir;
        }
        return context.getFilesDir();
    }

    static File formatEbooksDownloadDirectory(Context context, String patronId, String loanId) {
        return new File(formatEbooksDownloadDirectory(context, patronId), loanId);
    }

    static File formatEbooksDownloadDirectory(Context context, String patronId) {
        return new File(new File(getDiskDataDir(context), EBOOKS_DIR_NAME), patronId);
    }

    /**
     * Statuses for the given document ids arrive in onBookStatusesLoaded; on failure the error
     * code and the native error text are passed separately, so a caller can show a message and
     * still keep the raw cause.
     */
    void getBookStatuses(LibraryCard currentLibraryCard, List<String> documentIdsList, GetBooksStatusCallback callback);

    interface GetBooksStatusCallback {
        void onBookStatusesLoaded(List<DigitalBookStatus> bookStatuses);
        void onBookStatusesNotLoaded(String errorCode, String nativeError);
    }

    /**
     * Shared by saveBooksForLater and removeSavedBooks; both outcomes hand back the affected
     * document ids, so a caller can update exactly those items whether or not the action
     * succeeded.
     */
    interface OnSavedActionCallback {
        void onActionDone(List<String> documentIds);
        void onActionNotDone(List<String> documentIds, String nativeError);
    }

    void saveBooksForLater(BookBase bookBase, OnSavedActionCallback callback);

    void getPendingDeactivationItems(LibraryCard currentLibraryCard, String patronId, BooksStatusCallback booksStatusCallback);

    /**
     * Despite its name, this callback carries PendingDeactivationItem entries, which is the result
     * type of getPendingDeactivationItems.
     */
    interface BooksStatusCallback {
        void onLoaded(List<PendingDeactivationItem> bookStatuses);
        void onNotLoaded(String errorCode, String nativeError);
    }

    void getCurrentBooksByBookId(int libraryCardId, String bookId, GetCurrentBooksByBookIdCallback callback);

    /**
     * Has a single completion method with a tag string and no separate failure method.
     */
    interface GetCurrentBooksByBookIdCallback {
        void onComplete(Book book);
    }
    interface OnRemovedBooksCallback {
        void onSuccessfullyRemoved();
    }

    /**
     * Reports the outcome of clearBooksFromTransaction, with the same error code and native error
     * pair used elsewhere.
     */
    interface ClearTransactionCallback {
        void onTransactionCleared();
        void onTransactionNotCleared(String errorCode, String nativeError);
    }

    /**
     * The scanned-book operations below work on ScannedBook records selected by library card id,
     * scanned book id or status string.
     */
    void removeAllScannedBooksByCardIdAndStatus(int libraryCardId, String status, RemoveBookCallback removeBookCallback);

    void removeScannedBookById(int scannedBookId, RemoveBookCallback removeBookCallback);

    void removeAllScannedBooksByCardId(int libraryCardId, RemoveBookCallback removeBookCallback);

    void getAllScannedBooksByLibraryCardIdAndStatus(int libraryCardId, String status, BooksResultCallback booksResultCallback);

    void getAllNotCheckedOutBooks(int libraryCardId, BooksResultCallback booksResultCallback);

    void getAllPendingDeactivationBooks(int libraryCardId, BooksResultCallback booksResultCallback);

    /**
     * The failure method carries no error code or message, unlike most callbacks in this
     * interface.
     */
    interface BooksResultCallback {
        void onBooksLoaded(List<ScannedBook> scannedBooks);
        void onBooksNotLoaded();
    }
    /**
     * Has only a completion method and is shared by all three scanned-book removal operations.
     */
    interface RemoveBookCallback {
        void onBookRemoved();
    }

    void saveScannedBook(ScannedBook scannedBook, SaveBooksCallback callback);

    void saveScannedUniqueBook(ScannedBook scannedBook, SaveBooksCallback callback);

    void saveScannedBooks(List<ScannedBook> books, SaveBooksCallback callback);

    void synchronizeAccountItems();

    /**
     * The seed list is delivered as one encoded string rather than as a list.
     */
    void getAccountItemsSeedList(LibraryCard currentLibraryCard, GetAccountItemsSeedListCallback callback);

    interface GetAccountItemsSeedListCallback {
        void onSuccess(String encodedSeedList);
        void onFail(String errorCode, String nativeError);
    }

    /**
     * Two overloads: this one takes a reader id and yields API RecommendationItem objects, while
     * the other yields stored Recommendation records through RecommendationsDbCallback.
     */
    void getRecommendedBooks(String readerId, RecommendationsCallback recommendationsCallback);

    void getRecommendedBooks(RecommendationsDbCallback checkoutDaoDb);

    void loadLegacyLoanedDocumentForDocumentId(int libraryCardId, String digitalId, LoadLegacyLoanedDocumentForDocumentIdCallback callback);

    /**
     * Same lookup as the previous overload, with an application Context added.
     */
    void loadLegacyLoanedDocumentForDocumentId(Context appContext, int libraryCardId, String digitalId, LoadLegacyLoanedDocumentForDocumentIdCallback callback);

    interface LoadLegacyLoanedDocumentForDocumentIdCallback {
        void onComplete(LoanedDocument loanedDocument);
    }

    interface LoadLegacyLoanedDocumentForLoanIdCallback {
        void onComplete(LoanedDocument loanedDocument);
    }

    /**
     * The checkout details travel as one string; success reports the library id together with the
     * loaned document info.
     */
    void borrowDigital(int libraryCardId, String checkoutInfo, BorrowDigitalCallback callback);

    interface BorrowDigitalCallback {
        void onActionDone(String libraryId, LoanedDocumentInfo loanedDocument);
        void onActionNotDone(String errorCode, String nativeError);
    }

    /**
     * Return, renew, suggest and remove-suggest are keyed by document id alone, and all report
     * through ActionOperationCallback with a library id and the updated BookInformation.
     */
    void returnDigital(String documentId, ActionOperationCallback actionOperationCallback);

    void renewDigital(String documentId, ActionOperationCallback renewCallback);

    interface RecommendationsCallback {
        void onLoaded(List<RecommendationItem> recommendations);
        void onNotLoaded(String code, String nativeError);
    }

    interface RecommendationsDbCallback {
        void onLoaded(List<Recommendation> recommendations);
        void onNotLoaded(String code, String nativeError);
    }

    /**
     * The only method here that returns a value; observers of the LiveData receive recommendation
     * lists for the given card id.
     */
    LiveData<List<Recommendation>> loadRecommendationsLiveData(int libraryCardId);

    void suggestDigital(String documentId, ActionOperationCallback actionOperationCallback);

    void removeSuggestDigital(String documentId, ActionOperationCallback actionOperationCallback);

    interface ActionOperationCallback {
        void onActionDone(String libraryId, BookInformation book);
        void onActionNotDone(String errorCode, String nativeError);
    }

    interface SummaryCallback {
        void onSummaryLoaded(PatronSummaryResponse summary);
        void onSummaryNotLoaded(String errorCode, String nativeError);
    }

    void getBooksSummary(LibraryCard currentLibraryCard, SummaryCallback callback);

    void scanBook(LibraryCard currentLibraryCard, String ISBN, ScannedBookCallback scannedBookCallback);

    interface ScannedBookCallback {
        void onBookScanned(ScannedBook scannedBook);
        void onScanFailed(String nativeError);
    }

    void clearBooksFromTransaction(LibraryCard libraryCard, List<PendingDeactivationItem> bookIds, ClearTransactionCallback clearTransactionCallback);

    /**
     * The sort options and the sync token are passed along with the card, and results come back as
     * Book objects through GetBooksCallback.
     */
    void loadCurrentBooks(LibraryCard libraryCard, SortOptions[] sortOptions, String syncBooksToken, GetBooksCallback getBooksCallback);

    void loadCurrentlyReadingBooks(int libraryCardId, GetBooksCallback getBooksCallback);

    void removeCurrentlyReadingBooks(LibraryCard libraryCard, OnRemovedBooksCallback onRemovedBooksCallback);

    interface GetBooksCallback {
        void onBooksLoaded(List<Book> books);
        void onBooksNotLoaded(String errorCode, String nativeError);
    }

    /**
     * Holds are paged by nextPage and nextCount. GetBooksWithTotalCallback reports the overall
     * total and the count alongside the page, so callers can decide whether to request more.
     */
    void loadHolds(int nextPage, int nextCount, LibraryCard libraryCard, SortOptions[] sortOptions, String syncHoldsToken, GetBooksWithTotalCallback getBooksCallback);

    interface GetBooksWithTotalCallback {
        void onBooksLoaded(int total, int count, List<Book> books);
        void onBooksNotLoaded(String errorCode, String nativeError);
    }

    /**
     * Saved books are paged by an offset and a page size over the saved ids, unlike loadHolds,
     * which pages by page number.
     */
    void loadSavedBooks(LibraryCard libraryCard, LibraryConfiguration libraryConfiguration, SortOptions[] sortOptions, int idsOffset, int pageIdsSize, GetBooksCallback getBooksCallback);

    void loadBookBag(LibraryCard libraryCard, GetBookBagCallback getBookBagCallback);

    /**
     * Same operation as the LibraryCard overload, addressed by card id instead.
     */
    void loadBookBag(int libraryCardId, GetBookBagCallback getBookBagCallback);

    interface GetBookBagCallback {
        void onBookBagLoaded(List<Book> books);
        void onBookBagNotLoaded(String errorCode, String nativeError);
    }

    interface UpdateBookBagBookCallback {
        void onBookUpdated();
        void onBookNotUpdated(String errorCode, String nativeError);
    }

    /**
     * The selected flag gives the book's new in-bag state.
     */
    void updateBookBaggedState(LibraryCard libraryCard, String bookId, boolean selected, UpdateBookBagBookCallback callback);

    void saveCurrentBooks(List<Book> currentBooks, SaveBooksCallback booksCallback);

    interface SaveBooksCallback {
        void onBooksSaved();
        void onBooksNotSaved();
    }

    void saveBook(Book book, SaveBooksCallback saveBookCallback);

    /**
     * holdBook, renewBook, setRead and setFavorite share UpdateCurrentBookCallback, which hands
     * back the Book in both outcomes.
     */
    void holdBook(LibraryCard libraryCard, Book book, UpdateCurrentBookCallback updateCurrentBookCallback);

    void borrow(LibraryCard currentLibraryCard, String bookId, BorrowRequest borrowRequest, BorrowCallback callback);

    interface UpdateCurrentBookCallback {
        void onBookUpdated(Book book);
        void onBookNotUpdated(Book book, String nativeError);
    }

    /**
     * onBorrowSuccess receives an untyped Object, so the receiver must know the concrete type and
     * cast it.
     */
    interface BorrowCallback {
        void onBorrowSuccess(Object books);
        void onBorrowFail(String errorCode, String nativeError);
    }

    void getBooksInformation(List<String> isbns, GetBooksInformationCallback getBooksInformationCallback);

    interface GetBooksInformationCallback {
        void onLoaded(List<BookInformation> books);
        void onNotLoaded(String errorCode, String nativeError);
    }

    void getBookInformation(String bookId, GetBookInformationCallback callback);

    interface GetBookInformationCallback {
        void onLoaded(BookInformation book);
        void onNotLoaded(String errorCode, String nativeError);
    }

    /**
     * The chosen issue strings and a recommendation text are sent with the book;
     * SendBookFeedbackCallback only signals completion.
     */
    void sendBookFeedback(BookInformation book, List<String> mIssues, String recommendation, SendBookFeedbackCallback sendBookFeedbackCallback);

    interface SendBookFeedbackCallback {
        void onComplete();
    }

    void renewBook(LibraryCard currentLibraryCard, Book book, UpdateCurrentBookCallback callback);

    void setRead(LibraryCard currentLibraryCard, Book book, UpdateCurrentBookCallback callback);

    void setFavorite(LibraryCard currentLibraryCard, Book book, UpdateCurrentBookCallback callback);

    void removeSavedBooks(List<String> documentIds, OnSavedActionCallback callback);

    /**
     * The stored book of the card with the given loan id; null when there is none.
     */
    void getCurrentBooksByLoanId(int libraryCardId, String loanId, GetCurrentBooksByLoanIdCallback callback);

    interface GetCurrentBooksByLoanIdCallback {
        void onComplete(Book book);
    }

    void fulfillAudioBook(String bearerToken, String loanId, String assemblyId, FulfillAudioBookCallback callback);

    interface FulfillAudioBookCallback {
        void onSuccess(AudioBookFulfillment audiobookFulfillment);
        void onFailure(String description);
    }

    void saveAudioBookFulfillment(int libraryCardId, String loanId, AudioBookFulfillment audiobookFulfillment, SaveAudioBookFulfillmentCallback callback);

    interface SaveAudioBookFulfillmentCallback {
        void onComplete();
    }

    /**
     * Downloads the loan's ACSM file; success hands back the path of the saved file.
     */
    void downloadAcsmFile(LibraryCard libraryCard, String loanId, DownloadAcsmFileCallback callback);

    interface DownloadAcsmFileCallback {
        void onSuccess(String acsmFilePath);
        void onFailure(String description);
    }

    void getPdfDownloadServiceUrl(String libraryId, GetPdfDownloadServiceUrlCallback callback);

    interface GetPdfDownloadServiceUrlCallback {
        void onComplete(String url);
    }

    void updateLocalFilePath(int libraryCardId, String loanId, String localFilePath, UpdateLocalFilePathCallback callback);

    interface UpdateLocalFilePathCallback {
        void onComplete();
    }

    void updateLocalPdfProperties(int libraryCardId, String loanId, String localFilePath, String pdfBookPassword, UpdateLocalPdfPropertiesCallback callback);

    interface UpdateLocalPdfPropertiesCallback {
        void onComplete();
    }

}
