/*
 * Declares the contract for loading and changing a patron's books, holds, recommendations, scanned
 * items and digital loans, each result delivered through one of the nested callback interfaces.
 * Most operations return Unit and report through a callback. loadRecommendationsLiveData returns
 * observable data instead, while synchronizeAccountItems and sendNFCFeedback take no callback at
 * all. Operations are keyed in mixed ways: by a LibraryCard object, its integer id, a patron id or
 * a bearer token. The companion resolves where downloaded ebooks sit on disk, as data dir, then
 * "ebooks", then patron id, then loan id.
 */
package com.gallevex.cloudlibrary.repository.books

import android.content.Context
import android.os.Environment
import androidx.lifecycle.LiveData
import com.gallevex.cloudlibrary.api.SortOptions
import com.gallevex.cloudlibrary.api.model.AudioBookFulfillment
import com.gallevex.cloudlibrary.api.model.BorrowRequest
import com.gallevex.cloudlibrary.api.model.DigitalBookStatus
import com.gallevex.cloudlibrary.api.model.LoanedDocumentInfo
import com.gallevex.cloudlibrary.api.model.PatronSummaryResponse
import com.gallevex.cloudlibrary.api.model.PendingDeactivationItem
import com.gallevex.cloudlibrary.api.model.RecommendationItem
import com.gallevex.cloudlibrary.db.model.Book
import com.gallevex.cloudlibrary.db.model.LibraryCard
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration
import com.gallevex.cloudlibrary.db.model.Recommendation
import com.gallevex.cloudlibrary.db.model.ScannedBook
import com.gallevex.cloudlibrary.model.BookBase
import com.gallevex.cloudlibrary.model.BookInformation
import com.gallevex.cloudlibrary.ui.checkout.nfc.CheckoutNfcViewModel
import java.io.File

interface BooksRepository {
    /**
     * Both book lookups deliver a nullable Book through a single method, so a miss and a hit
     * arrive the same way and the caller has to check for null.
     */
    interface GetCurrentBooksByLoanIdCallback {
        fun onComplete(book: Book?)
    }

    interface GetCurrentBooksByBookIdCallback {
        fun onComplete(book: Book?)
    }

    /**
     * Carries db-model Recommendation rows; RecommendationsCallback below carries api-model
     * RecommendationItem objects, matching the two getRecommendedBooks overloads.
     */
    interface RecommendationsDbCallback {
        fun onLoaded(recommendations: List<Recommendation?>?)
        fun onNotLoaded(error: String?, description: String?)
    }

    interface RecommendationsCallback {
        fun onLoaded(recommendations: List<RecommendationItem?>?)
        fun onNotLoaded(error: String?, description: String?)
    }

    interface SaveBooksCallback {
        fun onBooksSaved()

        fun onBooksNotSaved()
    }

    /**
     * Paged variant of GetBooksCallback, with a page number and a total count beside the list;
     * loadHolds is the operation that uses it.
     */
    interface GetBooksWithTotalCallback {
        fun onBooksLoaded(page: Int, total: Int, books: List<Book?>?)

        fun onBooksNotLoaded(error: String?, description: String?)
    }

    interface GetBooksCallback {
        fun onBooksLoaded(books: List<Book?>?)

        fun onBooksNotLoaded(error: String?, description: String?)
    }

    /**
     * onBorrowFail can carry a Throwable as well as the type and description strings, and success
     * hands back an untyped Any?.
     */
    interface BorrowCallback {
        fun onBorrowSuccess(response: Any?)
        fun onBorrowFail(throwable: Throwable?, type: String?, description: String?)
    }

    /**
     * Success gives the loan id plus LoanedDocumentInfo. ActionOperationCallback has the same
     * shape but returns BookInformation, and serves renew, return, suggest and remove-suggest.
     */
    interface BorrowDigitalCallback {
        fun onActionDone(loanId: String?, loanedDocumentInfo: LoanedDocumentInfo?)
        fun onActionNotDone(type: String?, description: String?)
    }

    interface ActionOperationCallback {
        fun onActionDone(loanId: String?, bookInformation: BookInformation?)
        fun onActionNotDone(type: String?, description: String?)
    }

    /**
     * Failure carries both a Throwable and a message.
     */
    interface ScannedBookCallback {
        fun onBookScanned(scannedBook: ScannedBook?)
        fun onScanFailed(ex: Throwable?, message: String?)
    }

    /**
     * The failure method takes no arguments; the three scanned-book queries below report through
     * this callback.
     */
    interface BooksResultCallback {
        fun onBooksLoaded(scannedBooks: List<ScannedBook?>?)
        fun onBooksNotLoaded()
    }

    /**
     * Removal reports completion only; this interface has no failure method.
     */
    interface RemoveBookCallback {
        fun onBookRemoved()
    }

    interface GetBookInformationCallback {
        fun onLoaded(bookInformation: BookInformation?)
        fun onNotLoaded(type: String?, description: String?)
    }

    interface GetBooksInformationCallback {
        fun onLoaded(bookInformation: List<BookInformation?>?)
        fun onNotLoaded(type: String?, description: String?)
    }

    interface SummaryCallback {
        fun onSummaryLoaded(response: PatronSummaryResponse?)
        fun onSummaryNotLoaded(type: String?, description: String?)
    }

    /**
     * On failure the book comes back with the description, so the caller still holds the item
     * whose update did not go through; setFavorite, setRead, renewBook and holdBook use it.
     */
    interface UpdateCurrentBookCallback {
        fun onBookUpdated(book: Book?)
        fun onBookNotUpdated(book: Book?, description: String?)
    }

    interface UpdateBookBagBookCallback {
        fun onBookUpdated()
        fun onBookNotUpdated(type: String?, description: String?)
    }

    interface GetPdfDownloadServiceUrlCallback {
        fun onComplete(url: String?)
    }

    interface GetBookBagCallback {
        fun onBookBagLoaded(books: List<Book?>?)
        fun onBookBagNotLoaded(type: String?, description: String?)
    }

    interface GetBooksStatusCallback {
        fun onBookStatusesLoaded(statuses: List<DigitalBookStatus?>?)
        fun onBookStatusesNotLoaded(type: String?, description: String?)
    }

    interface BooksStatusCallback {
        fun onLoaded(items: List<PendingDeactivationItem?>?)
        fun onNotLoaded(error: String?, description: String?)
    }

    interface OnRemovedBooksCallback {
        fun onSuccessfullyRemoved()
    }

    /**
     * Both outcomes return the id list, so callers of saveBooksForLater and removeSavedBooks know
     * which ids the result applies to.
     */
    interface OnSavedActionCallback {
        fun onActionDone(ids: List<String?>?)
        fun onActionNotDone(ids: List<String?>?, description: String?)
    }

    interface ClearTransactionCallback {
        fun onTransactionCleared()
        fun onTransactionNotCleared(error: String?, description: String?)
    }

    /**
     * Success yields a path string and failure only a description.
     */
    interface DownloadAcsmFileCallback {
        fun onSuccess(adobeRemoteContentPath: String?)
        fun onFailure(description: String?)
    }

    /**
     * This and the three completion-only callbacks that follow back the local updates: clearing or
     * saving audiobook fulfillment and updating the local file path or PDF properties.
     */
    interface ClearAudioBookFulfillmentCallback {
        fun onComplete()
    }

    interface UpdateLocalFilePathCallback {
        fun onComplete()
    }

    interface UpdateLocalPdfPropertiesCallback {
        fun onComplete()
    }

    interface SaveAudioBookFulfillmentCallback {
        fun onComplete()
    }

    interface GetAccountItemsSeedListCallback {
        fun onSuccess(response: String?)
        fun onFail(error: String?, description: String?)
    }

    interface FulfillAudioBookCallback {
        fun onSuccess(audiobookFulfillment: AudioBookFulfillment?)
        fun onFailure(description: String?)
    }

    interface SendBookFeedbackCallback {
        fun onComplete()
    }

    /**
     * The overloads take either the LibraryCard object or its integer id and report through the
     * same callback.
     */
    fun loadBookBag(libraryCard: LibraryCard?, callback: GetBookBagCallback?)
    fun loadBookBag(libraryCardID: Int, callback: GetBookBagCallback?)
    fun updateBookBaggedState(
        libraryCard: LibraryCard?,
        id: String?,
        addToBag: Boolean,
        callback: UpdateBookBagBookCallback?
    )

    fun setFavorite(libraryCard: LibraryCard?, book: Book?, callback: UpdateCurrentBookCallback?)
    fun setRead(libraryCard: LibraryCard?, book: Book?, callback: UpdateCurrentBookCallback?)
    fun loadCurrentlyReadingBooks(libraryCardId: Int, callback: GetBooksCallback?)
    fun getPdfDownloadServiceUrl(bearerToken: String?, callback: GetPdfDownloadServiceUrlCallback?)
    /**
     * Returns a possibly null LiveData instead of taking a callback, so the caller observes
     * changes rather than receiving a single result.
     */
    fun loadRecommendationsLiveData(libraryCardId: Int): LiveData<List<Recommendation?>?>?
    fun getRecommendedBooks(callback: RecommendationsDbCallback?)
    fun getRecommendedBooks(bearerToken: String?, callback: RecommendationsCallback?)
    fun borrow(
        libraryCard: LibraryCard?,
        bearerToken: String?,
        request: BorrowRequest?,
        callback: BorrowCallback?
    )

    fun renewBook(libraryCard: LibraryCard?, book: Book?, callback: UpdateCurrentBookCallback?)
    fun holdBook(libraryCard: LibraryCard?, book: Book?, callback: UpdateCurrentBookCallback?)
    fun borrowDigital(patronId: Int, type: String?, callback: BorrowDigitalCallback?)
    fun renewDigital(type: String?, callback: ActionOperationCallback?)
    fun returnDigital(type: String?, callback: ActionOperationCallback?)
    fun suggestDigital(type: String?, callback: ActionOperationCallback?)
    fun removeSuggestDigital(type: String?, callback: ActionOperationCallback?)
    fun updateLocalFilePath(libraryCard: Int, bookId: String?, filePath: String?, callback: UpdateLocalFilePathCallback?)
    fun updateLocalPdfProperties(libraryCard: Int, bookId: String?, newBookId: String?, filePath: String?, callback: UpdateLocalPdfPropertiesCallback?)
    fun saveScannedBooks(scannedBooks: List<ScannedBook?>?, callback: SaveBooksCallback?)
    fun saveScannedUniqueBook(scannedBook: ScannedBook?, callback: SaveBooksCallback?)
    fun saveBook(book: Book?, callback: SaveBooksCallback?)
    fun saveScannedBook(book: ScannedBook?, callback: SaveBooksCallback?)
    fun scanBook(libraryCard: LibraryCard?, qrCode: String?, callback: ScannedBookCallback?)
    fun getAllPendingDeactivationBooks(libraryCardId: Int, callback: BooksResultCallback?)
    fun getAllNotCheckedOutBooks(patronId: Int, callback: BooksResultCallback?)
    fun getAllScannedBooksByLibraryCardIdAndStatus(
        patronId: Int,
        status: String?,
        callback: BooksResultCallback?
    )

    fun removeScannedBookById(scannedBookId: Int, callback: RemoveBookCallback?)
    fun removeAllScannedBooksByCardIdAndStatus(
        libraryCardId: Int,
        status: String?,
        callback: RemoveBookCallback?
    )

    fun removeAllScannedBooksByCardId(libraryCardId: Int, callback: RemoveBookCallback?)
    fun getCurrentBooksByLoanId(libraryCardId: Int, loanId: String?, callback: GetCurrentBooksByLoanIdCallback?)
    fun getCurrentBooksByBookId(libraryCardId: Int, bookId: String?, callback: GetCurrentBooksByBookIdCallback?)
    fun saveAudioBookFulfillment(libraryCardId: Int, loanId: String?, audiobookFulfillment: AudioBookFulfillment?, callback: SaveAudioBookFulfillmentCallback?)
    fun clearAudioBookFulfillment(libraryCardId: Int, loanId: String?, callback: ClearAudioBookFulfillmentCallback?)
    fun getBookInformation(id: String?, callback: GetBookInformationCallback?)
    fun getBooksInformation(ids: List<String?>?, callback: GetBooksInformationCallback?)
    fun loadHolds(
        patronId: Int,
        libraryCardId: Int,
        libraryCard: LibraryCard?,
        sortOptions: Array<SortOptions?>?,
        filter: String?,
        callback: GetBooksWithTotalCallback?
    )

    fun fulfillAudioBook(bearerToken: String?, loanId: String?, assemblyId: String?, callback: FulfillAudioBookCallback?)
    /**
     * page and size pick one slice of saved books, but the result comes through GetBooksCallback,
     * which carries no page or total.
     */
    fun loadSavedBooks(
        libraryCard: LibraryCard?,
        libraryConfiguration: LibraryConfiguration?,
        sortOptions: Array<SortOptions?>?,
        page: Int,
        size: Int,
        callback: GetBooksCallback?
    )

    fun saveBooksForLater(bookBase: BookBase?, callback: OnSavedActionCallback?)
    fun loadCurrentBooks(
        libraryCard: LibraryCard?,
        sortOptions: Array<SortOptions?>?,
        filter: String?,
        callback: GetBooksCallback?
    )

    fun removeSavedBooks(ids: List<String?>?, callback: OnSavedActionCallback?)
    fun getBooksSummary(libraryCard: LibraryCard?, callback: SummaryCallback?)
    fun getBookStatuses(libraryCard: LibraryCard?, ids: List<String?>?, callback: GetBooksStatusCallback?)
    /**
     * Takes no callback, so completion is not reported through this interface.
     */
    fun synchronizeAccountItems()
    fun getPendingDeactivationItems(libraryCard: LibraryCard?, nfcUUID: String?, callback: BooksStatusCallback?)
    fun removeCurrentlyReadingBooks(libraryCard: LibraryCard?, callback: OnRemovedBooksCallback?)
    fun clearBooksFromTransaction(libraryCard: LibraryCard?, items: List<PendingDeactivationItem?>?, callback: ClearTransactionCallback?)
    fun downloadAcsmFile(libraryCard: LibraryCard?, loanId: String?, callback: DownloadAcsmFileCallback?)
    fun getAccountItemsSeedList(libraryCard: LibraryCard?, callback: GetAccountItemsSeedListCallback?)
    /**
     * Takes no callback; the scanned item type is nested in CheckoutNfcViewModel.
     */
    fun sendNFCFeedback(scannedItem: CheckoutNfcViewModel.ScannedItem?, nfcUUID: String?, feedbackErrorReason: String?)
    fun sendBookFeedback(bookInformation: BookInformation?, feedbackReasons: List<String?>?, additionalComments: String?, callback: SendBookFeedbackCallback?)

    companion object {
        // Folder name placed under the data dir; every ebook path built below goes through it.
        const val EBOOKS_DIR_NAME = "ebooks"

        // Uses the app-specific external files folder when external storage is mounted and not
        // removable, otherwise internal filesDir. If getExternalFilesDir returns null in the first
        // case, the caller gets a NullPointerException.
        @JvmStatic
        fun getDiskDataDir(context: Context): File {
            return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() &&
                !Environment.isExternalStorageRemovable()
            ) {
                context.getExternalFilesDir(null) ?: throw NullPointerException()
            } else {
                context.filesDir
            }
        }

        // Builds <data dir>/ebooks/<patronId>/<loanId>; patron "42" and loan "L1" give
        // …/ebooks/42/L1. Only a path is built and no directory is created. A null loanId makes
        // the File constructor throw NullPointerException.
        @JvmStatic
        fun formatEbooksDownloadDirectory(context: Context, patronId: String?, loanId: String?): File {
            val directory = formatEbooksDownloadDirectory(context, patronId)
            return File(directory, loanId)
        }

        // Same path without the loan folder, and a null patronId throws NullPointerException. The
        // data dir is resolved again on each call, so results taken before and after a storage
        // state change can point to different roots.
        @JvmStatic
        fun formatEbooksDownloadDirectory(context: Context, patronId: String?): File {
            val dir = File(getDiskDataDir(context), EBOOKS_DIR_NAME)
            return File(dir, patronId)
        }
    }
}
