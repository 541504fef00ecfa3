/*
 * Sends book feedback in two chained repository calls: it first loads BookInformation for the
 * document id, then submits the chosen options and description together with it. Progress is set
 * true before the lookup and back to false when either the send completes or the lookup fails.
 * Completion and errors go to separate LiveData, which the activity resets to null after reacting.
 */
package com.gallevex.cloudlibrary.ui.feedback;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.model.BookInformation;
import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.books.BooksRepository;

import java.util.List;

import javax.inject.Inject;

public class BookFeedbackViewModel extends ViewModel {

    final BooksApiRepository booksApiRepository;

    final MutableLiveData<Boolean> shouldShowProgress = new MutableLiveData<>();
    final MutableLiveData<Boolean> shouldShowCompleteMessage = new MutableLiveData<>();
    final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    @Inject
    public BookFeedbackViewModel(BooksApiRepository booksApiRepository) {
        this.booksApiRepository = booksApiRepository;
    }

    public void onSendClicked(String documentId, List<String> feedbackOptions,
                              String feedbackDescription) {
        shouldShowProgress.setValue(true);

        booksApiRepository.getBookInformation(documentId, new BooksRepository.GetBookInformationCallback() {
            @Override
            public void onLoaded(BookInformation bookInformation) {
                // Only a completion lambda is passed here; it raises the thank-you flag and then
                // clears the progress flag.
                booksApiRepository.sendBookFeedback(bookInformation, feedbackOptions, feedbackDescription,
                        () -> {
                            shouldShowCompleteMessage.setValue(true);
                            shouldShowProgress.setValue(false);
                        });
            }

            @Override
            public void onNotLoaded(String errorMessage, String detailErrorMessage) {
                // The outer-class qualifier is needed because the parameter errorMessage shadows
                // the field. Only the short message is published; detailErrorMessage is not used.
                BookFeedbackViewModel.this.errorMessage.setValue(errorMessage);
                shouldShowProgress.setValue(false);
            }
        });
    }

    /**
     * These getters return the MutableLiveData itself, so the activity can set the value back to
     * null after handling it.
     */
    public MutableLiveData<Boolean> getShouldShowProgress() {
        return shouldShowProgress;
    }

    public MutableLiveData<Boolean> getShouldShowCompleteMessage() { return shouldShowCompleteMessage; }

    public MutableLiveData<String> getErrorMessage() { return errorMessage; }
}
