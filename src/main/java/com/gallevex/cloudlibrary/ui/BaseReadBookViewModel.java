/*
 * Base of the view models of screens that open books (BaseReadBookActivity): it finds the current
 * card's stored audiobook for a loan, fulfils an audiobook again and stores the new fulfilment,
 * downloads the ACSM file of an e-book loan, gives the PDF download service address, stores a
 * book's local file path, PDF properties and the card's Adobe user id, and reports a book in an
 * incorrect format as feedback. Results come back through the callbacks; the feedback outcome
 * through shouldShowCompleteMessage and errorMessage.
 */
package com.gallevex.cloudlibrary.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.api.model.AudioBookFulfillment;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.model.BookInformation;
import com.gallevex.cloudlibrary.model.OpenBookRequest;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.books.BooksRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;

import java.util.Collections;

public abstract class BaseReadBookViewModel extends ViewModel {

    protected final LibraryCardDbRepository libraryCardDbRepository;
    protected final BooksRepository booksApiRepository;
    protected final BooksDbRepository booksDbRepository;

    private final MutableLiveData<Boolean> shouldShowCompleteMessage = new MutableLiveData<>();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public BaseReadBookViewModel(LibraryCardDbRepository libraryCardDbRepository, BooksRepository booksApiRepository,
                                 BooksDbRepository booksDbRepository) {
        this.libraryCardDbRepository = libraryCardDbRepository;
        this.booksApiRepository = booksApiRepository;
        this.booksDbRepository = booksDbRepository;
    }

    /**
     * The current card's stored book of the loan; the book is null when none is stored.
     */
    public void getAudioBookByLoanId(String loanId, GetAudioBookByLoanIdCallback callback) {
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                booksDbRepository.getCurrentBooksByLoanId(libraryCard.getId(), loanId,
                        book -> callback.onSuccess(libraryCard, book));
            }

            @Override
            public void onLibraryCardNotLoaded() {
                callback.onFailure(null);
            }
        });
    }

    /**
     * Fulfils the audiobook loan again and stores the fulfilment ids on the card's book.
     */
    public void fulfillAudioBook(int cardId, String environmentName, String reaktorToken, String loanId,
                                 FulfillAudioBookCallback callback) {
        booksApiRepository.fulfillAudioBook(reaktorToken, loanId, null, new BooksRepository.FulfillAudioBookCallback() {
            @Override
            public void onSuccess(AudioBookFulfillment audiobookFulfillment) {
                booksDbRepository.saveAudioBookFulfillment(cardId, loanId, audiobookFulfillment, callback::onSuccess);
            }

            @Override
            public void onFailure(String description) {
                callback.onFailure(description);
            }
        });
    }

    public void downloadACSMFile(String loanId, DownloadAcsmFileCallback callback) {
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                booksApiRepository.downloadAcsmFile(libraryCard, loanId, new BooksRepository.DownloadAcsmFileCallback() {
                    @Override
                    public void onSuccess(String acsmFileName) {
                        callback.onSuccess(acsmFileName);
                    }

                    @Override
                    public void onFailure(String description) {
                        callback.onFailure(description);
                    }
                });
            }

            @Override
            public void onLibraryCardNotLoaded() {
                callback.onFailure(null);
            }
        });
    }

    public void getPdfDownloadServiceUrl(String libraryId, BooksRepository.GetPdfDownloadServiceUrlCallback callback) {
        booksApiRepository.getPdfDownloadServiceUrl(libraryId, callback);
    }

    public void updateLocalFilePath(int cardId, String loanId, String localFilePath, BooksRepository.UpdateLocalFilePathCallback callback) {
        booksDbRepository.updateLocalFilePath(cardId, loanId, localFilePath, callback);
    }

    public void updateLocalPdfProperties(int cardId, String loanId, String localFilePath, String pdfBookPassword,
                                         BooksRepository.UpdateLocalPdfPropertiesCallback callback) {
        booksDbRepository.updateLocalPdfProperties(cardId, loanId, localFilePath, pdfBookPassword, callback);
    }

    public void updateAdobeUserId(int cardId, String adobeUserId, Runnable onDone) {
        libraryCardDbRepository.updateAdobeUserIdByCardId(cardId, adobeUserId, new LibraryCardRepository.UpdateAdobeUserIdByCardIdCallback() {
            @Override
            public void onUpdated() {
                onDone.run();
            }

            @Override
            public void onNotUpdated(String error) {
                errorMessage.setValue(error);
            }
        });
    }

    /**
     * Sends feedback that the book of the request could not be opened because of its format; the
     * patron's description goes with it.
     */
    public void reportContentIncorrectFormatError(OpenBookRequest openBookRequest, String description) {
        booksApiRepository.getBookInformation(openBookRequest.getDocumentId(), new BooksRepository.GetBookInformationCallback() {
            @Override
            public void onLoaded(BookInformation bookInformation) {
                booksApiRepository.sendBookFeedback(bookInformation, Collections.singletonList("IncorrectFormat"), description,
                        () -> shouldShowCompleteMessage.setValue(true));
            }

            @Override
            public void onNotLoaded(String errorCode, String nativeError) {
                errorMessage.setValue(errorCode);
            }
        });
    }

    public MutableLiveData<Boolean> getShouldShowCompleteMessage() {
        return shouldShowCompleteMessage;
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public interface GetAudioBookByLoanIdCallback {
        void onSuccess(LibraryCard currentCard, Book audioBook);

        void onFailure(String error);
    }

    public interface FulfillAudioBookCallback {
        void onSuccess();

        void onFailure(String error);
    }

    public interface DownloadAcsmFileCallback {
        void onSuccess(String acsmFileName);

        void onFailure(String error);
    }
}
