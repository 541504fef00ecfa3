/*
 * Backs a book detail screen. onScreenReady loads the current library card, then that card's
 * library configuration, then the server's information for the document. refreshBookInformation
 * copies the server flags onto the shown BookBase and republishes it through bookInfoUpdate. Each
 * button handler calls a repository action, sets the matching visibility LiveData from the answer,
 * and posts any error text to shouldShowErrors; many handlers then refresh from the server. The
 * card, configuration and document id are set only once the configuration arrives, so several
 * handlers check them for null. shouldShowVail is set true when loading starts and false at each
 * end of the load chain.
 */
package com.gallevex.cloudlibrary.ui.bookDetail;

import android.content.SharedPreferences;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.gallevex.cloudlibrary.api.Environment;
import com.gallevex.cloudlibrary.api.model.LoanedDocumentInfo;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.model.BookBase;
import com.gallevex.cloudlibrary.model.BookInformation;
import com.gallevex.cloudlibrary.model.OpenBookRequest;
import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.books.BooksRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;
import com.gallevex.cloudlibrary.ui.BaseReadBookViewModel;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * libraryCardDbRepository and booksApiRepository are not declared here; they come from
 * BaseReadBookViewModel, which receives all three repositories from the constructor.
 */
public class BookDetailViewModel extends BaseReadBookViewModel {

    /**
     * Kept as this class's own reference for the local-database lookups in onReadClicked and
     * onListenClicked.
     */
    private final BooksDbRepository booksDbRepository;

    /**
     * Raised after a successful hold when email notifications are off or no address is set; a
     * sharedPrefs flag keeps it from being raised again.
     */
    private final MutableLiveData<Boolean> shouldAskToEnableNotifications = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowVail = new MutableLiveData<Boolean>();

    /**
     * The click handlers write these after each repository answer. A successful action hides its
     * button (false) and a failure shows it again (true). Remove-saved and remove-suggest share
     * these flags with the opposite polarity.
     */
    private final MutableLiveData<Boolean> saveForLaterVisibility = new MutableLiveData<Boolean>();
    private final MutableLiveData<Boolean> renewButtonVisibility = new MutableLiveData<Boolean>();
    private final MutableLiveData<Boolean> holdButtonVisibility = new MutableLiveData<Boolean>();
    private final MutableLiveData<Boolean> returnButtonVisibility = new MutableLiveData<Boolean>();
    private final MutableLiveData<Boolean> borrowButtonVisibility = new MutableLiveData<Boolean>();
    private final MutableLiveData<Boolean> readButtonVisibility = new MutableLiveData<Boolean>();
    private final MutableLiveData<Boolean> listenButtonVisibility = new MutableLiveData<Boolean>();
    private final MutableLiveData<Boolean> suggestButtonVisibility = new MutableLiveData<Boolean>();

    /**
     * Carry the tapped author name or series title to the observer, which runs the search.
     */
    private final MutableLiveData<String> shouldSearchByAuthor = new MutableLiveData<>();
    private final MutableLiveData<String> shouldSearchBySeries = new MutableLiveData<>();

    /**
     * Last server answer for the document; renew, borrow and suggest read it to decide whether the
     * digital/audio path applies.
     */
    private final MutableLiveData<BookInformation> bookInformation = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowSharingOptions = new MutableLiveData<>();
    /**
     * The same mutable BookBase instance is republished after each change to its flags.
     */
    private final MutableLiveData<BookBase> bookInfoUpdate = new MutableLiveData<>();
    private final MutableLiveData<String> shouldShowErrors = new MutableLiveData<>();
    private final MutableLiveData<OpenBookRequest> shouldOpenBook = new MutableLiveData<>();
    private final MutableLiveData<String> updateLoanInformation = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowBookFeedback = new MutableLiveData<Boolean>();

    /**
     * Set by onScreenReady; both updateBookInfo overloads overwrite its flags in place.
     */
    private BookBase book;
    /**
     * libraryCard, libraryConfiguration and documentId stay null until the configuration callback
     * assigns them together.
     */
    private LibraryCard libraryCard;
    private LibraryConfiguration libraryConfiguration;
    private String documentId;
    /**
     * Once true, updateBookInfo turns any hold offer into a save offer.
     */
    private boolean isExpressCollection;
    private final SharedPreferences sharedPrefs;

    @Inject
    public BookDetailViewModel(LibraryCardDbRepository libraryCardDbRepository, BooksApiRepository booksApiRepository, BooksDbRepository booksDbRepository, SharedPreferences sharedPrefs) {
        super(libraryCardDbRepository, booksApiRepository, booksDbRepository);
        this.booksDbRepository = booksDbRepository;
        this.sharedPrefs = sharedPrefs;
    }

    /**
     * Returns the stored card synchronously when onScreenReady has set one. Otherwise it asks the
     * database and forwards either answer unchanged, without storing the card.
     */
    public void getLibraryCard(LibraryCardRepository.GetLibraryCardCallback callback) {
        if (this.libraryCard == null) {
            this.libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
                @Override
                public void onLibraryCardLoaded(LibraryCard libraryCard) {
                    callback.onLibraryCardLoaded(libraryCard);
                }

                @Override
                public void onLibraryCardNotLoaded() {
                    callback.onLibraryCardNotLoaded();
                }
            });
        } else {
            callback.onLibraryCardLoaded(this.libraryCard);
        }
    }

    /**
     * Starts the load chain: card, then configuration, then refreshBookInformation. idOnServer
     * becomes documentId only when the configuration loads.
     */
    public void onScreenReady(String idOnServer, BookBase book) {
        this.book = book;
        shouldShowVail.setValue(true);
        this.libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                // The card's environment name selects the base URL from which the library
                // configuration is loaded.
                final Environment.Environments environment = Environment.getEnvironment(libraryCard.getEnvironmentName());
                libraryCardDbRepository.loadLibraryConfiguration(environment.getConfigurationBaseUrl(), libraryCard.getLibraryId(), "", false, new LibraryCardRepository.LibraryConfigurationCallback() {
                    @Override
                    public void onConfigurationLoaded(LibraryConfiguration libraryConfiguration) {
                        // Example: DigitalContent supported with getMaxHeldDocuments() of 0 marks
                        // the library as express; a maximum of 5 leaves the flag as it was. A null
                        // configuration stops the check at its first term.
                        if (libraryConfiguration != null && libraryConfiguration.isFeatureSupported("DigitalContent") && libraryConfiguration.getMaxHeldDocuments() <= 0) {
                            isExpressCollection = true;
                        }
                        // These are the only assignments of the three fields. If the chain fails
                        // earlier, the handlers that check them skip their server calls.
                        documentId = idOnServer;
                        BookDetailViewModel.this.libraryCard = libraryCard;
                        BookDetailViewModel.this.libraryConfiguration = libraryConfiguration;
                        refreshBookInformation();
                    }

                    @Override
                    public void onConfigurationNotLoaded(String error) {
                        // Each failure path also lowers the veil, so the loading state does not
                        // stay on screen.
                        shouldShowErrors.setValue(error);
                        shouldShowVail.setValue(false);
                    }
                });
            }

            @Override
            public void onLibraryCardNotLoaded() {
                // No card means no configuration request; the fixed message goes to the error
                // observer.
                shouldShowErrors.setValue("library card not found");
                shouldShowVail.setValue(false);
            }
        });
    }

    /**
     * Reloads the server information for documentId. On success it stores the answer, folds it
     * into book and republishes book. On failure it republishes book unchanged. Both paths clear
     * the veil. Many handlers call this after an action so the screen matches the server.
     */
    private void refreshBookInformation() {
        booksApiRepository.getBookInformation(documentId, new BooksRepository.GetBookInformationCallback() {
            @Override
            public void onLoaded(BookInformation bookInformation) {
                BookDetailViewModel.this.bookInformation.setValue(bookInformation);
                updateBookInfo(bookInformation, isExpressCollection);
                bookInfoUpdate.setValue(book);
                shouldShowVail.setValue(false);
            }

            @Override
            public void onNotLoaded(String book, String error) {
                bookInfoUpdate.setValue(BookDetailViewModel.this.book);
                shouldShowVail.setValue(false);
            }
        });
    }

    /**
     * Maps server flags onto book; if either argument is null, nothing changes. Borrow is offered
     * when the document can be loaned or is reserved. The express override runs last, so it wins
     * over the saved-based canSave set earlier.
     */
    private void updateBookInfo(BookInformation bookInformation, boolean isExpressCollection) {
        if (book != null && bookInformation != null) {
            book.setCanHold(bookInformation.canHold());
            // Return is offered exactly when the document is currently loaned.
            book.setCanReturn(bookInformation.isLoaned());
            book.setHeld(bookInformation.isHold());
            book.setSuggested(bookInformation.isWished());
            book.setCanBorrow(bookInformation.canLoan() || bookInformation.isReserved());
            // For a document that is neither digital nor audio, canRead, canListen, saved and
            // canSave keep their earlier values.
            if (bookInformation.isDigital()) {
                book.setCanRead(bookInformation.isLoaned());
                book.setSaved(bookInformation.isSavedForLater());
                book.setCanSave(!book.isSaved());
            }
            if (bookInformation.isAudio()) {
                book.setCanListen(bookInformation.isLoaned());
                book.setSaved(bookInformation.isSavedForLater());
                book.setCanSave(!book.isSaved());
            }

            book.setCanSuggest(bookInformation.canWish());
            // Example: in an express library, a server answer with canHold true leaves canHold
            // false and canSave true.
            if (book.isCanHold() && isExpressCollection) {
                book.setCanHold(false);
                book.setCanSave(true);
            }
        }
    }

    /**
     * Applies a database book returned by the physical renew path and publishes it. Note that
     * canSave is the negation of isSaved here, as on the server path.
     */
    private void updateBookInfo(com.gallevex.cloudlibrary.db.model.Book book) {
        // With no book shown, nothing is copied and nothing is published.
        if (this.book != null) {
            this.book.setCanHold(book.isCanHold());
            this.book.setCanReturn(book.isCanReturn());
            this.book.setCanBorrow(book.isCanBorrow());
            this.book.setCanRenew(book.isCanRenew());
            this.book.setCanRead(book.isCanRead());
            this.book.setSaved(book.isSaved());
            this.book.setCanSave(!book.isSaved());
            this.book.setCanListen(book.isCanListen());
            this.book.setCanSuggest(book.isCanSuggest());
            bookInfoUpdate.setValue(this.book);
        }
    }

    public void onAuthorClicked(String author) {
        shouldSearchByAuthor.setValue(author);
    }

    public void onSeriesClicked(String seriesTitle) {
        shouldSearchBySeries.setValue(seriesTitle);
    }

    /**
     * Takes the digital renewal, by book id, when the last server information is digital or audio.
     * Otherwise, including before any information has loaded, it renews a database copy of the
     * book through the card.
     */
    public void onRenewClicked() {
        if (bookInformation.getValue() != null && (bookInformation.getValue().isDigital() || bookInformation.getValue().isAudio())) {
            booksApiRepository.renewDigital(book.getBookId(), new BooksRepository.ActionOperationCallback() {
                @Override
                public void onActionDone(String result, BookInformation bookInformation) {
                    // A null or empty result changes nothing, including the renew button.
                    if (result != null && result.length() > 0) {
                        renewButtonVisibility.setValue(false);
                        if (bookInformation != null) {
                            updateBookInfo(bookInformation, isExpressCollection);
                            bookInfoUpdate.setValue(book);
                            BookDetailViewModel.this.bookInformation.setValue(bookInformation);
                            // The book is first republished from the renew answer, then reloaded
                            // from the server.
                            refreshBookInformation();
                        }
                    }
                }

                @Override
                public void onActionNotDone(String result, String error) {
                    renewButtonVisibility.setValue(true);
                    shouldShowErrors.setValue(error);
                }
            });
        } else {
            // The database copy is what gets renewed; updateBookInfo(Book) copies the answer's
            // flags back onto the shown book.
            com.gallevex.cloudlibrary.db.model.Book dbBook = new com.gallevex.cloudlibrary.db.model.Book(book);
            booksApiRepository.renewBook(libraryCard, dbBook, new BooksRepository.UpdateCurrentBookCallback() {
                @Override
                public void onBookUpdated(com.gallevex.cloudlibrary.db.model.Book book) {
                    renewButtonVisibility.setValue(false);
                    updateBookInfo(book);
                }

                @Override
                public void onBookNotUpdated(com.gallevex.cloudlibrary.db.model.Book book, String message) {
                    renewButtonVisibility.setValue(true);
                    shouldShowErrors.setValue(message);
                }
            });
        }
    }

    /**
     * Toggles the read mark of the loan on the server, as the My Books row does; the answer (or the
     * unchanged book on failure) is published so the mark-read buttons follow it.
     */
    public void onMarkReadClicked() {
        booksApiRepository.setRead(libraryCard, new com.gallevex.cloudlibrary.db.model.Book(book), new BooksRepository.UpdateCurrentBookCallback() {
            @Override
            public void onBookUpdated(com.gallevex.cloudlibrary.db.model.Book book) {
                // Only the read flag is taken from the answer; the other flags on the shown book
                // stay as they were.
                BookDetailViewModel.this.book.setRead(book.isRead());
                bookInfoUpdate.setValue(BookDetailViewModel.this.book);
            }

            @Override
            public void onBookNotUpdated(com.gallevex.cloudlibrary.db.model.Book book, String message) {
                bookInfoUpdate.setValue(BookDetailViewModel.this.book);
                shouldShowErrors.setValue(message);
            }
        });
    }

    public void onBorrowClicked() {
        // Runs only for digital or audio documents once both the card and the configuration are
        // loaded; otherwise the tap does nothing. It borrows by card id and server document id.
        if (libraryConfiguration != null && libraryCard != null && bookInformation.getValue() != null && (bookInformation.getValue().isDigital() || bookInformation.getValue().isAudio())) {
            booksApiRepository.borrowDigital(libraryCard.getId(), bookInformation.getValue().getDocumentID(), new BooksRepository.BorrowDigitalCallback() {
                @Override
                public void onActionDone(String documentID, LoanedDocumentInfo loanedDocumentInfo) {
                    // A digital result swaps borrow for read; anything else swaps borrow for
                    // listen.
                    if (loanedDocumentInfo.getBookInformation().isDigital()) {
                        // With automatic opening, the open request goes out first. The
                        // borrow-to-read button swap is posted 3000 ms later through two Handlers
                        // on the calling thread's looper.
                        if (libraryCard.isAutomaticallyOpenBorrowedBooks()) {
                            shouldOpenBook.setValue(new OpenBookRequest(libraryConfiguration, libraryCard, loanedDocumentInfo));
                            new Handler().postDelayed(() -> borrowButtonVisibility.setValue(false), 3000);
                            new Handler().postDelayed(() -> readButtonVisibility.setValue(true), 3000);
                        } else {
                            borrowButtonVisibility.setValue(false);
                            readButtonVisibility.setValue(true);
                        }
                    } else {
                        borrowButtonVisibility.setValue(false);
                        listenButtonVisibility.setValue(true);
                    }
                    // Refreshing on both success and failure makes the remaining flags follow the
                    // server.
                    refreshBookInformation();
                }

                @Override
                public void onActionNotDone(String documentID, String message) {
                    borrowButtonVisibility.setValue(true);
                    shouldShowErrors.setValue(message);
                    refreshBookInformation();
                }
            });
        }
    }

    public void onReturnClicked() {
        // The digital return is called by the book's id whatever the document type. The return
        // button is hidden only on a non-empty result, followed by a refresh.
        booksApiRepository.returnDigital(book.getBookId(), new BooksRepository.ActionOperationCallback() {
            @Override
            public void onActionDone(String result, BookInformation bookInformation) {
                if (result != null && result.length() > 0) {
                    returnButtonVisibility.setValue(false);
                    refreshBookInformation();
                }
            }

            @Override
            public void onActionNotDone(String result, String error) {
                returnButtonVisibility.setValue(true);
                shouldShowErrors.setValue(error);
            }
        });
    }

    public void onSaveForLaterClicked() {
        // Saving sends the whole book, while removal sends only documentId as a one-element list.
        booksApiRepository.saveBooksForLater(book, new BooksRepository.OnSavedActionCallback() {
            @Override
            public void onActionDone(List<String> list) {
                // An empty answer list counts as no change and leaves the flag as it was; the
                // remove handler treats it the same way.
                if (list.size() > 0) {
                    saveForLaterVisibility.setValue(false);
                }
            }

            @Override
            public void onActionNotDone(List<String> list, String error) {
                saveForLaterVisibility.setValue(true);
                shouldShowErrors.setValue(error);
            }
        });
    }

    public void onRemoveSavedClicked() {
        booksApiRepository.removeSavedBooks(Collections.singletonList(documentId), new BooksRepository.OnSavedActionCallback() {
            @Override
            public void onActionDone(List<String> list) {
                if (list.size() > 0) {
                    saveForLaterVisibility.setValue(true);
                }
            }

            @Override
            public void onActionNotDone(List<String> list, String error) {
                saveForLaterVisibility.setValue(false);
                shouldShowErrors.setValue(error);
            }
        });
    }

    public void onSuggestClicked() {
        // This local name hides the book field; the check uses the server information, not the
        // shown BookBase.
        final BookInformation book = bookInformation.getValue();
        if (book != null && (book.isDigital() || book.isAudio())) {
            booksApiRepository.suggestDigital(book.getDocumentID(), new BooksRepository.ActionOperationCallback() {
                @Override
                public void onActionDone(String result, BookInformation bookInformation) {
                    if (result != null && result.length() > 0) {
                        suggestButtonVisibility.setValue(false);
                        // The answer's information is folded in directly without a refresh. If it
                        // is null, updateBookInfo leaves the flags alone, but the book is still
                        // republished.
                        updateBookInfo(bookInformation, isExpressCollection);
                        bookInfoUpdate.setValue(BookDetailViewModel.this.book);
                    }
                }

                @Override
                public void onActionNotDone(String result, String error) {
                    suggestButtonVisibility.setValue(true);
                    shouldShowErrors.setValue(error);
                }
            });
        }
    }

    public void onRemoveSuggestClicked() {
        final BookInformation book = bookInformation.getValue();
        if (book != null && (book.isDigital() || book.isAudio())) {
            booksApiRepository.removeSuggestDigital(book.getDocumentID(), new BooksRepository.ActionOperationCallback() {
                @Override
                public void onActionDone(String result, BookInformation bookInformation) {
                    if (result != null && result.length() > 0) {
                        suggestButtonVisibility.setValue(true);
                        // Unlike suggesting, removal reloads the whole state from the server.
                        refreshBookInformation();
                    }
                }

                @Override
                public void onActionNotDone(String result, String error) {
                    suggestButtonVisibility.setValue(false);
                    shouldShowErrors.setValue(error);
                }
            });
        }
    }

    /**
     * The hold request is built from the argument. On success, the held flag of the field book is
     * flipped locally, and the hold button is shown when that flag ends up false.
     */
    public void onHoldClicked(BookBase book) {
        if (libraryCard != null) {
            booksApiRepository.holdBook(libraryCard, new com.gallevex.cloudlibrary.db.model.Book(book), new BooksRepository.UpdateCurrentBookCallback() {
                @Override
                public void onBookUpdated(com.gallevex.cloudlibrary.db.model.Book book) {
                    BookDetailViewModel.this.book.setHeld(!BookDetailViewModel.this.book.isHeld());
                    holdButtonVisibility.setValue(!BookDetailViewModel.this.book.isHeld());
                    // Asks only when the answer is held, email notifications are off or the
                    // address is null or empty, and the preference key is not yet true. Example:
                    // held, notifications on, address empty, key unset raises the prompt and
                    // stores the key as true.
                    if (book.isHeld() && (!libraryCard.isEmailNotifications() || libraryCard.getEmailAddress() == null || libraryCard.getEmailAddress().isEmpty()) && !sharedPrefs.getBoolean("is_asked_email_notifications", false)) {
                        shouldAskToEnableNotifications.setValue(true);
                        sharedPrefs.edit().putBoolean("is_asked_email_notifications", true).apply();
                    }
                }

                @Override
                public void onBookNotUpdated(com.gallevex.cloudlibrary.db.model.Book book, String message) {
                    shouldShowErrors.setValue(message);
                    holdButtonVisibility.setValue(!BookDetailViewModel.this.book.isHeld());
                }
            });
        } else {
            // Without a card, no request is sent; the button state is republished from the current
            // held flag.
            holdButtonVisibility.setValue(!this.book.isHeld());
        }
    }

    public void onShareClicked() {
        shouldShowSharingOptions.setValue(true);
    }

    public void onReadClicked() {
        // Looks up the stored loan for this card and book id in the local database and opens it
        // only if a row exists.
        if (libraryConfiguration != null && libraryCard != null) {
            String bookId = book.getBookId();
            booksDbRepository.getCurrentBooksByBookId(libraryCard.getId(), bookId, book -> {
                if (book != null) {
                    shouldOpenBook.setValue(new OpenBookRequest(libraryConfiguration, libraryCard, book));
                }
            });
        }
        // Runs even when the card or configuration is missing, so the read button is shown again
        // 3000 ms after any tap.
        new Handler().postDelayed(() -> readButtonVisibility.setValue(true), 3000);
    }

    public void onListenClicked() {
        if (libraryConfiguration != null && libraryCard != null) {
            String bookId = book.getBookId();
            booksDbRepository.getCurrentBooksByBookId(libraryCard.getId(), bookId, book -> {
                if (book != null) {
                    shouldOpenBook.setValue(new OpenBookRequest(libraryConfiguration, libraryCard, book));
                }
            });
        }
        // As in onReadClicked, the listen button is shown again 3000 ms after any tap.
        new Handler().postDelayed(() -> listenButtonVisibility.setValue(true), 3000);
    }

    public void onBookFeedbackClicked() {
        shouldShowBookFeedback.setValue(true);
    }

    /**
     * Precondition: the configuration must have loaded, since this reads libraryConfiguration
     * directly.
     */
    public String getCatalogName() {
        return libraryConfiguration.getCatalogName();
    }

    /**
     * The getters return the MutableLiveData objects themselves, so any caller holding one can
     * also set its value.
     */
    public MutableLiveData<BookBase> getBookInfoUpdate() {
        return bookInfoUpdate;
    }

    public MutableLiveData<BookInformation> getBookInformation() {
        return bookInformation;
    }

    public MutableLiveData<Boolean> getBorrowButtonVisibility() {
        return borrowButtonVisibility;
    }

    public MutableLiveData<Boolean> getHoldButtonVisibility() {
        return holdButtonVisibility;
    }

    public MutableLiveData<Boolean> getListenButtonVisibility() {
        return listenButtonVisibility;
    }

    public MutableLiveData<Boolean> getReadButtonVisibility() {
        return readButtonVisibility;
    }

    public MutableLiveData<Boolean> getRenewButtonVisibility() {
        return renewButtonVisibility;
    }

    public MutableLiveData<Boolean> getReturnButtonVisibility() {
        return returnButtonVisibility;
    }

    public MutableLiveData<Boolean> getSaveForLaterVisibility() {
        return saveForLaterVisibility;
    }

    public MutableLiveData<Boolean> getShouldAskToEnableNotifications() {
        return shouldAskToEnableNotifications;
    }

    public MutableLiveData<OpenBookRequest> getShouldOpenBook() {
        return shouldOpenBook;
    }

    public MutableLiveData<String> getShouldSearchByAuthor() {
        return shouldSearchByAuthor;
    }

    public MutableLiveData<String> getShouldSearchBySeries() {
        return shouldSearchBySeries;
    }

    public MutableLiveData<Boolean> getShouldShowBookFeedback() {
        return shouldShowBookFeedback;
    }

    public MutableLiveData<String> getShouldShowErrors() {
        return shouldShowErrors;
    }

    public MutableLiveData<Boolean> getShouldShowSharingOptions() {
        return shouldShowSharingOptions;
    }

    public MutableLiveData<Boolean> getShouldShowVail() {
        return shouldShowVail;
    }

    public MutableLiveData<Boolean> getSuggestButtonVisibility() {
        return suggestButtonVisibility;
    }

    public MutableLiveData<String> getUpdateLoanInformation() {
        return updateLoanInformation;
    }
}
