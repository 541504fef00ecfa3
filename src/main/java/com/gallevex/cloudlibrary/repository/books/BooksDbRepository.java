/*
 * Serves the app's locally stored book data: scanned books, current loans, the book bag,
 * recommendations and legacy loaned documents. It reads these through injected DAOs and a
 * loaned-documents response stored in Prefs. Almost every method wraps its DAO work in a Runnable
 * run on appExecutors.diskIO(), then posts the result or completion to appExecutors.mainThread().
 * Callers therefore get their callbacks on the main thread and never receive results
 * synchronously. The only synchronous path is loadRecommendationsLiveData, which hands back the
 * DAO's LiveData directly. Remote operations declared by BooksRepository throw
 * UnsupportedOperationException here.
 */
package com.gallevex.cloudlibrary.repository.books;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.SortOptions;
import com.gallevex.cloudlibrary.api.model.AudioBookFulfillment;
import com.gallevex.cloudlibrary.api.model.BorrowRequest;
import com.gallevex.cloudlibrary.api.model.PendingDeactivationItem;
import com.gallevex.cloudlibrary.db.dao.CurrentBooksDao;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.RecommendationDao;
import com.gallevex.cloudlibrary.db.dao.ScannedBookDao;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.db.model.Recommendation;
import com.gallevex.cloudlibrary.db.model.ScannedBook;
import com.gallevex.cloudlibrary.model.BookBase;
import com.gallevex.cloudlibrary.model.BookInformation;
import com.google.gson.Gson;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.utility.android.base.datacontract.response.GetLoanedDocumentsResponse;
import com.utility.android.base.datacontract.shared.LoanedDocument;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BooksDbRepository implements BooksRepository {

    /**
     * Source of the two executors used throughout: diskIO for database and Prefs reads and writes,
     * mainThread for delivering every callback.
     */
    private final AppExecutors appExecutors;
    private final CurrentBooksDao currentBooksDao;
    private final ScannedBookDao scannedBookDao;
    private final LibraryCardDao libraryCardDao;
    private final RecommendationDao recommendationDao;

    //region init and inject

    @Inject
    public BooksDbRepository(AppExecutors appExecutors, CurrentBooksDao currentBooksDao, ScannedBookDao scannedBookDao,
                             LibraryCardDao libraryCardDao, RecommendationDao recommendationDao) {
        this.appExecutors = appExecutors;
        this.currentBooksDao = currentBooksDao;
        this.scannedBookDao = scannedBookDao;
        this.libraryCardDao = libraryCardDao;
        this.recommendationDao = recommendationDao;
    }

    //endregion

    //region scanned books

    @Override
    public void getAllScannedBooksByLibraryCardIdAndStatus(int libraryCardId, String status, final BooksResultCallback callback) {

        // The DAO query runs off the main thread and the list is then handed to the main thread;
        // this method has no null check on callback, so a callback is required here.
        Runnable runnable = () -> {

            List<ScannedBook> scannedBooks = scannedBookDao.getBooksByLibraryCardIdAndStatus(libraryCardId, status);

            appExecutors.mainThread().execute(() -> callback.onBooksLoaded(scannedBooks));
        };

        appExecutors.diskIO().execute(runnable);
    }

    @Override
    public void getAllNotCheckedOutBooks(int libraryCardId, final BooksResultCallback callback) {
        Runnable r = () -> {
            List<ScannedBook> scannedBooks = scannedBookDao.getAllScannedBooksNotCheckedOut(libraryCardId);
            // A null callback still runs the query; only the delivery step is skipped.
            if (callback != null) {
                appExecutors.mainThread().execute(() -> callback.onBooksLoaded(scannedBooks));
            }
        };

        appExecutors.diskIO().execute(r);
    }

    @Override
    public void removeScannedBookById(int id, final RemoveBookCallback callback) {
        Runnable r = () -> {
            // The row is deleted before the callback is posted, so onBookRemoved means the delete
            // has already been issued to the DAO.
            scannedBookDao.deleteBookById(id);
            if (callback != null) {
                appExecutors.mainThread().execute(callback::onBookRemoved);
            }
        };

        appExecutors.diskIO().execute(r);
    }

    @Override
    public void removeAllScannedBooksByCardIdAndStatus(int libraryCardId, String status, final RemoveBookCallback callback) {
        Runnable r = () -> {
            // Removes every scanned book for this card with the given status in one DAO call, then
            // reports completion the same way as a single removal.
            scannedBookDao.deleteAllBooksByLibraryCardIdAndStatus(libraryCardId, status);
            if (callback != null) {
                appExecutors.mainThread().execute(callback::onBookRemoved);
            }
        };

        appExecutors.diskIO().execute(r);
    }

    @Override
    public void removeAllScannedBooksByCardId(int libraryCardId, final RemoveBookCallback callback) {
        Runnable r = () -> {
            // Same as the status-specific removal but without the status condition, so every
            // scanned book for the card is targeted.
            scannedBookDao.deleteAllBooksByLibraryCardId(libraryCardId);
            if (callback != null) {
                appExecutors.mainThread().execute(callback::onBookRemoved);
            }
        };

        appExecutors.diskIO().execute(r);
    }

    @Override
    public void getAllPendingDeactivationBooks(int libraryCardId, final BooksResultCallback callback) {
        final Runnable r = () -> {
            List<ScannedBook> scannedBooks = scannedBookDao.getAllBooksPendingDeactivationForCardId(libraryCardId);

            if (callback != null) {
                appExecutors.mainThread().execute(() -> callback.onBooksLoaded(scannedBooks));
            }
        };

        appExecutors.diskIO().execute(r);
    }

    //endregion

    //region current books

    @Override
    public void loadCurrentlyReadingBooks(int libraryCardId, final GetBooksCallback callback) {

        final Runnable r = () -> {

            final List<Book> books = currentBooksDao.getAllCurrentlyReadingBooks(libraryCardId);

            if (callback != null) {
                appExecutors.mainThread().execute(() -> callback.onBooksLoaded(books));
            }
        };

        appExecutors.diskIO().execute(r);
    }

    @Override
    public LiveData<List<Recommendation>> loadRecommendationsLiveData(int libraryCardId) {
        // Returned directly without touching the executors; observers of the LiveData receive the
        // data when it is delivered rather than through a callback.
        return recommendationDao.getRecommendationsLiveData(libraryCardId);
    }

    @Override
    public void loadCurrentBooks(LibraryCard libraryCard, SortOptions[] sortOptions, String format, final GetBooksCallback callback) {

        final Runnable r = () -> {

            // null means no format filter, so the get* DAO queries are used; a non-null list
            // switches to the filter* queries with these format ids.
            List<Integer> formats = null;
            // Null, empty or "Any" leave formats null. Matching is by substring, so "ebook,print"
            // sets eBook and printBook and ends with formats [1, 2]. A string that contains none
            // of the three yields an empty list, which is still passed to the filter queries.
            if (format != null && !format.isEmpty() && !"Any".equals(format)) {
                final boolean eBook = format.contains("ebook");
                final boolean printBook = format.contains("print");
                final boolean audioBook = format.contains("audiobook");

                // only filter when not every format is selected
                if (!(audioBook && eBook && printBook)) {
                    formats = new ArrayList<>();

                    // format ids: 3 = audiobook, 1 = ebook, 2 = print
                    if (audioBook) {
                        formats.add(3);
                    }

                    if (eBook) {
                        formats.add(1);
                    }

                    if (printBook) {
                        formats.add(2);
                    }
                }
            }

            List<Book> books;
            // Only the first sort option is used and any further entries are ignored. A null or
            // empty array, or any option other than the three listed cases, falls back to title
            // order.
            if (sortOptions != null && sortOptions.length > 0) {
                switch (sortOptions[0]) {
                    case DUE_DATE_ASCENDING: {
                        books = formats == null ? currentBooksDao.getCurrentBooksSortedByDueDateAsc(libraryCard.getId())
                                : currentBooksDao.filterCurrentBooksSortedByDueDateAsc(libraryCard.getId(), formats);
                        break;
                    }
                    case DUE_DATE_DESCENDING: {
                        books = formats == null ? currentBooksDao.getCurrentBooksSortedByDueDateDesc(libraryCard.getId())
                                : currentBooksDao.filterCurrentBooksSortedByDueDateDesc(libraryCard.getId(), formats);
                        break;
                    }
                    case CONTRIBUTOR_ASCENDING: {
                        books = formats == null ? currentBooksDao.getCurrentBooksSortedByAuthor(libraryCard.getId())
                                : currentBooksDao.filterCurrentBooksSortedByAuthor(libraryCard.getId(), formats);
                        break;
                    }
                    default:
                        books = formats == null ? currentBooksDao.getCurrentBooksSortedByTitle(libraryCard.getId())
                                : currentBooksDao.filterCurrentBooksSortedByTitle(libraryCard.getId(), formats);
                        break;
                }
            } else {
                books = formats == null ? currentBooksDao.getCurrentBooksSortedByTitle(libraryCard.getId())
                        : currentBooksDao.filterCurrentBooksSortedByTitle(libraryCard.getId(), formats);
            }

            if (callback != null) {
                // Copied into a local because books is assigned in several branches and so is not
                // effectively final, which the lambda capture requires.
                List<Book> booksToReturn = books;
                appExecutors.mainThread().execute(() -> callback.onBooksLoaded(booksToReturn));
            }
        };
        appExecutors.diskIO().execute(r);
    }

    @Override
    public void loadBookBag(int libraryCardId, final GetBookBagCallback callback) {

        final Runnable r = () -> {

            final List<Book> books = currentBooksDao.getBookBag(libraryCardId);

            if (callback != null) {
                appExecutors.mainThread().execute(() -> callback.onBookBagLoaded(books));
            }
        };

        appExecutors.diskIO().execute(r);
    }

    /**
     * Save current books in the db
     *
     * @param books    - list of books to be saved
     * @param callback - callback
     */
    @Override
    public void saveCurrentBooks(List<Book> books, final SaveBooksCallback callback) {

        final Runnable r = () -> {

            // The whole list goes to the DAO in one insert call; the callback is invoked without a
            // null check, so callers must pass one.
            currentBooksDao.insert(books);

            appExecutors.mainThread().execute(callback::onBooksSaved);

        };

        appExecutors.diskIO().execute(r);
    }

    @Override
    public void saveBook(Book book, final SaveBooksCallback callback) {
        Runnable r = () -> {
            currentBooksDao.insert(book);
            if (callback != null) {
                appExecutors.mainThread().execute(callback::onBooksSaved);
            }
        };

        appExecutors.diskIO().execute(r);
    }

    //endregion

    @Override
    public void saveScannedUniqueBook(ScannedBook scannedBook, final SaveBooksCallback callback) {

        final Runnable r = () -> {

            // An id of 0 marks a book with no stored row yet; only such books are checked for an
            // existing row with the same library card, status and item id.
            if (scannedBook.getId() == 0) {
                final ScannedBook dbScannedBook = scannedBookDao.getBooksByLibraryCardIdAndStatusAndItemId(
                        scannedBook.getLibraryCardId(), scannedBook.getStatus(), scannedBook.getItemId());

                // A match means the item is already scanned for this card in this status, so
                // nothing is written and onBooksNotSaved is posted; scanning the same item twice
                // under one status saves only the first.
                if (dbScannedBook == null) {
                    scannedBookDao.insert(scannedBook);
                    appExecutors.mainThread().execute(callback::onBooksSaved);
                } else {
                    appExecutors.mainThread().execute(callback::onBooksNotSaved);
                }
            } else {
                // A book that already has an id skips the duplicate lookup and goes straight to
                // insert, reporting onBooksSaved.
                scannedBookDao.insert(scannedBook);
                appExecutors.mainThread().execute(callback::onBooksSaved);
            }
        };
        appExecutors.diskIO().execute(r);

    }

    @Override
    public void saveScannedBook(ScannedBook scannedBook, SaveBooksCallback callback) {

        final Runnable r = () -> {
            // Unlike saveScannedUniqueBook, no duplicate check is made before inserting.
            scannedBookDao.insert(scannedBook);
            appExecutors.mainThread().execute(callback::onBooksSaved);
        };

        appExecutors.diskIO().execute(r);
    }

    @Override
    public void saveScannedBooks(List<ScannedBook> scannedBooks, final SaveBooksCallback callback) {

        final Runnable r = () -> {
            scannedBookDao.insert(scannedBooks);
            appExecutors.mainThread().execute(callback::onBooksSaved);
        };

        appExecutors.diskIO().execute(r);
    }

    //region recommendations

    @Override
    public void getRecommendedBooks(RecommendationsDbCallback callback) {
        // The current library card is read inside the disk task, so both lookups stay off the main
        // thread; with a null callback nothing is queried at all.
        Runnable r = () -> {
            if (callback != null) {
                LibraryCard libraryCard = libraryCardDao.getCurrentLibraryCard();
                List<Recommendation> recommendations = recommendationDao.getRecommendations(libraryCard.getId());
                appExecutors.mainThread().execute(() -> callback.onLoaded(recommendations));
            }
        };
        appExecutors.diskIO().execute(r);
    }

    //endregion

    //region  currently reading

    @Override
    public void removeCurrentlyReadingBooks(LibraryCard libraryCard, final OnRemovedBooksCallback callback) {
        Runnable r = () -> {
            // Only the continue-reading rows for this card are deleted; other current books for
            // the card are left in place.
            currentBooksDao.deleteAllContinueReadingBooks(libraryCard.getId());

            if (callback != null) {
                appExecutors.mainThread().execute(callback::onSuccessfullyRemoved);
            }
        };

        appExecutors.diskIO().execute(r);
    }

    //endregion

    //region legacy loans

    @Override
    public void getCurrentBooksByBookId(int libraryCardId, String documentId, final GetCurrentBooksByBookIdCallback callback) {
        Runnable r = () -> {

            // A missing book yields null rather than an error, and onComplete then receives that
            // null.
            Book book = currentBooksDao.getCurrentBooksByBookId(libraryCardId, documentId);

            if (callback != null) {
                appExecutors.mainThread().execute(() -> callback.onComplete(book));
            }

        };

        appExecutors.diskIO().execute(r);
    }

    @Override
    public void loadLegacyLoanedDocumentForDocumentId(int libraryCardId, String documentId, final LoadLegacyLoanedDocumentForDocumentIdCallback callback) {
        // Chains asynchronous steps. This disk task calls getCurrentBooksByBookId, which queues
        // its own disk task and returns the book on the main thread. That callback then calls
        // loadLegacyLoanedDocumentForLoanId, which queues another disk task and posts the
        // LoanedDocument back to the main thread. The outer callback's onComplete is passed by
        // method reference, so it receives that final result, possibly null.
        Runnable r = () -> getCurrentBooksByBookId(libraryCardId, documentId, book -> loadLegacyLoanedDocumentForLoanId(book != null ? book.getLoanID() : null, callback::onComplete));
        appExecutors.diskIO().execute(r);
    }

    public void loadLegacyLoanedDocumentForLoanId(String loanId, final LoadLegacyLoanedDocumentForLoanIdCallback callback) {

        Runnable r = () -> {

            // A null loan id and a missing stored loaned-documents response in Prefs both end with
            // onComplete(null), so callers must treat null as not found.
            if (loanId != null) {
                GetLoanedDocumentsResponse legacyBookList = Prefs.getLoanedDocuments();
                if (legacyBookList != null) {
                    // The loan id is passed to findByDocumentId on the stored response, and
                    // whatever it returns is delivered unchanged.
                    LoanedDocument result = legacyBookList.findByDocumentId(loanId);
                    appExecutors.mainThread().execute(() -> callback.onComplete(result));

                } else {

                    appExecutors.mainThread().execute(() -> callback.onComplete(null));
                }
            } else {

                appExecutors.mainThread().execute(() -> callback.onComplete(null));
            }

        };
        appExecutors.diskIO().execute(r);
    }

    /**
     * The card's current book with the given loan id, or null; must run off the main thread.
     */
    private Book findCurrentBookByLoanId(int libraryCardId, String loanId) {
        for (Book book : currentBooksDao.getCurrentBooksSortedByTitle(libraryCardId)) {
            if (loanId != null && loanId.equals(book.getLoanID())) {
                return book;
            }
        }
        return null;
    }

    @Override
    public void getCurrentBooksByLoanId(int libraryCardId, String loanId, final GetCurrentBooksByLoanIdCallback callback) {
        appExecutors.diskIO().execute(() -> {
            Book book = findCurrentBookByLoanId(libraryCardId, loanId);
            if (callback != null) {
                appExecutors.mainThread().execute(() -> callback.onComplete(book));
            }
        });
    }

    /**
     * Stores the audiobook ids and chapter list of a new fulfilment on the loan's book; the session
     * id is the fulfilment's session key.
     */
    @Override
    public void saveAudioBookFulfillment(int libraryCardId, String loanId, AudioBookFulfillment fulfillment, final SaveAudioBookFulfillmentCallback callback) {
        appExecutors.diskIO().execute(() -> {
            Book book = findCurrentBookByLoanId(libraryCardId, loanId);
            if (book != null && fulfillment != null) {
                book.setAudiobookCheckoutId(fulfillment.getCheckoutId());
                book.setAudiobookFulfillmentId(fulfillment.getFulfillmentId());
                book.setAudiobookLicenseId(fulfillment.getLicenseId());
                book.setAudiobookSessionId(fulfillment.getSessionKey());
                book.setAudiobookItemsJSON(new Gson().toJson(fulfillment.getItems()));
                currentBooksDao.updateBook(book);
            }
            if (callback != null) {
                appExecutors.mainThread().execute(callback::onComplete);
            }
        });
    }

    @Override
    public void updateLocalFilePath(int libraryCardId, String loanId, String localFilePath, final UpdateLocalFilePathCallback callback) {
        appExecutors.diskIO().execute(() -> {
            Book book = findCurrentBookByLoanId(libraryCardId, loanId);
            if (book != null) {
                book.setLocalFilePath(localFilePath);
                currentBooksDao.updateBook(book);
            }
            if (callback != null) {
                appExecutors.mainThread().execute(callback::onComplete);
            }
        });
    }

    @Override
    public void updateLocalPdfProperties(int libraryCardId, String loanId, String localFilePath, String pdfBookPassword, final UpdateLocalPdfPropertiesCallback callback) {
        appExecutors.diskIO().execute(() -> {
            Book book = findCurrentBookByLoanId(libraryCardId, loanId);
            if (book != null) {
                book.setLocalFilePath(localFilePath);
                book.setPdfBookPassword(pdfBookPassword);
                currentBooksDao.updateBook(book);
            }
            if (callback != null) {
                appExecutors.mainThread().execute(callback::onComplete);
            }
        });
    }

    //endregion

    //region remote

    @Override
    public void fulfillAudioBook(String bearerToken, String loanId, String assemblyId, FulfillAudioBookCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void downloadAcsmFile(LibraryCard libraryCard, String loanId, DownloadAcsmFileCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void getPdfDownloadServiceUrl(String libraryId, GetPdfDownloadServiceUrlCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void scanBook(LibraryCard libraryCard, String productCode, ScannedBookCallback callback) {
        // This and the following network-side operations have no local implementation and throw as
        // soon as they are called.
        throw new UnsupportedOperationException();
    }

    @Override
    public void updateBookBaggedState(LibraryCard libraryCard, String bookId, boolean bagged, final UpdateBookBagBookCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void getPendingDeactivationItems(LibraryCard libraryCard, String cardNumber, final BooksStatusCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void getRecommendedBooks(String cardNumber, RecommendationsCallback callback) {

        throw new UnsupportedOperationException();
    }

    @Override
    public void getBooksSummary(LibraryCard libraryCard, SummaryCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void renewBook(LibraryCard libraryCard, Book book, UpdateCurrentBookCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void getBookStatuses(LibraryCard libraryCard, List<String> bookIds, GetBooksStatusCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setFavorite(LibraryCard libraryCard, Book book, UpdateCurrentBookCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void borrowDigital(int eBookId, String cardNumber, BorrowDigitalCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void renewDigital(String bookId, ActionOperationCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void suggestDigital(String bookId, ActionOperationCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeSuggestDigital(String bookId, ActionOperationCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void returnDigital(String bookId, ActionOperationCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void synchronizeAccountItems() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setRead(LibraryCard libraryCard, Book book, UpdateCurrentBookCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void borrow(LibraryCard libraryCard, String bookID, BorrowRequest borrowRequest, BorrowCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void getBookInformation(String bookId, GetBookInformationCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void getBooksInformation(List<String> bookIds, GetBooksInformationCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clearBooksFromTransaction(LibraryCard libraryCard, List<PendingDeactivationItem> bookViewModels, ClearTransactionCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void holdBook(LibraryCard libraryCard, Book book, UpdateCurrentBookCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadHolds(int page, int limit, LibraryCard libraryCard, SortOptions[] sortOptions, String formatFilter, GetBooksWithTotalCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadSavedBooks(LibraryCard libraryCard, LibraryConfiguration libraryConfiguration,
                               SortOptions[] sortOptions, int page, int limit, GetBooksCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeSavedBooks(List<String> bookIds, OnSavedActionCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void saveBooksForLater(BookBase book, OnSavedActionCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadBookBag(LibraryCard libraryCard, GetBookBagCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadLegacyLoanedDocumentForDocumentId(Context context, int libraryCardId, String documentId, LoadLegacyLoanedDocumentForDocumentIdCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void getAccountItemsSeedList(LibraryCard libraryCard, GetAccountItemsSeedListCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void sendBookFeedback(BookInformation bookInformation, List<String> feedbackTags, String comment, SendBookFeedbackCallback callback) {
        throw new UnsupportedOperationException();
    }

    //endregion
}
