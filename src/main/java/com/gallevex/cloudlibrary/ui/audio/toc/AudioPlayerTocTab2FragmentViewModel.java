package com.gallevex.cloudlibrary.ui.audio.toc;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.model.AudioBookmark;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;
import com.gallevex.cloudlibrary.services.BookmarksService;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The audiobook bookmarks of the current card for one document (its ISBN), as AudioPlayerActivity
 * stores them through BookmarksService; without a current card there are none.
 */
public class AudioPlayerTocTab2FragmentViewModel extends ViewModel {

    private final LibraryCardDbRepository libraryCardDbRepository;

    private final MutableLiveData<List<AudioBookmark>> audioBookmarks = new MutableLiveData<>();

    @Inject
    public AudioPlayerTocTab2FragmentViewModel(LibraryCardDbRepository libraryCardDbRepository) {
        this.libraryCardDbRepository = libraryCardDbRepository;
    }

    public MutableLiveData<List<AudioBookmark>> getAudioBookmarks() {
        return audioBookmarks;
    }

    public void loadAudioBookmarks(String documentId) {
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                audioBookmarks.setValue(libraryCard != null && documentId != null
                        ? BookmarksService.getInstance().listAudioBookmarks(documentId)
                        : Collections.emptyList());
            }

            @Override
            public void onLibraryCardNotLoaded() {
                audioBookmarks.setValue(Collections.emptyList());
            }
        });
    }

    /**
     * Removes the bookmark, sends the document's bookmarks to the server as the activity does after
     * adding one, and loads the list again.
     */
    public void deleteAudioBookmark(String documentId, AudioBookmark audioBookmark) {
        BookmarksService.getInstance().deleteAudioBookmark(documentId, audioBookmark);
        BookmarksService.getInstance().updateBookmarksByCurrentUser(documentId, "AUDIO", () -> loadAudioBookmarks(documentId));
    }
}
