/*
 * Backs the screen that edits one library card's nickname, theme and avatar, and exposes every
 * request to the view as a LiveData the view observes. onScreenReady must run first: it stores the
 * card id, loads the card from the local database, then that card's avatars, and only then
 * publishes the card, the avatar list and the theme. The gallery, permission and crop steps form a
 * chain of flags that the view answers by calling back in. Saving sends the edited card to the API
 * first, writes it to the local database only after the API accepts it, and then asks the view to
 * close.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.edit;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.db.model.Avatar;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.model.CircleOptionItem;
import com.gallevex.cloudlibrary.repository.avatars.AppVisualsDbRepository;
import com.gallevex.cloudlibrary.repository.avatars.AppVisualsRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardApiRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;
import com.gallevex.cloudlibrary.utils.Avatars;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EditCardViewModel extends ViewModel {

    private final LibraryCardDbRepository libraryCardDbRepository;
    private final LibraryCardApiRepository libraryCardApiRepository;
    private final AppVisualsDbRepository appVisualsDbRepository;
    /**
     * Stays null until both the card and its avatars have loaded, and onSaveBtnClicked does
     * nothing while it is null.
     */
    private final MutableLiveData<LibraryCard> libraryCard = new MutableLiveData<LibraryCard>();
    private final MutableLiveData<List<Avatar>> avatarsList = new MutableLiveData<List<Avatar>>();
    private final MutableLiveData<Boolean> navigateToPreviousScreen = new MutableLiveData<Boolean>();
    private final MutableLiveData<ArrayList<CircleOptionItem>> listOfThemes = new MutableLiveData<ArrayList<CircleOptionItem>>();
    private final MutableLiveData<Boolean> progressBarVisibility = new MutableLiveData<Boolean>();
    /**
     * Set only after a successful save, and only when the edited card is the active card, whereas
     * shouldUpdateScreenTheme is set on every load and every theme pick.
     */
    private final MutableLiveData<String> shouldUpdateTheme = new MutableLiveData<String>();
    private final MutableLiveData<String> editCardError = new MutableLiveData<String>();
    private final MutableLiveData<Boolean> shouldOpenGallery = new MutableLiveData<Boolean>();
    private final MutableLiveData<Boolean> shouldShowRationaleForStorage = new MutableLiveData<Boolean>();
    private final MutableLiveData<Boolean> shouldAskStoragePermission = new MutableLiveData<Boolean>();
    private final MutableLiveData<Boolean> shouldOpenCropScreen = new MutableLiveData<Boolean>();
    private final MutableLiveData<Boolean> shouldAskForUseOldAvatar = new MutableLiveData<Boolean>();
    private final MutableLiveData<Boolean> shouldTryOpenGallery = new MutableLiveData<Boolean>();
    private final MutableLiveData<Boolean> shouldRefreshAddButton = new MutableLiveData<Boolean>();
    private final MutableLiveData<Boolean> shouldCleanUnusedAvatars = new MutableLiveData<Boolean>();
    private final MutableLiveData<String> shouldUpdateScreenTheme = new MutableLiveData<String>();

    /**
     * Stored by onScreenReady and read again by onCustomAvatarPathChanged, so that method looks up
     * the card with id 0 if it is called first.
     */
    private int cardId;
    private Uri image;
    /**
     * When non-null, replaces the link of the custom avatar entry each time avatars load;
     * onNewAvatar can set it back to null.
     */
    private String avatarPath;
    /**
     * Starts as the card's theme and is then overwritten by onThemeSelected; it is null before the
     * card loads.
     */
    private String selectedThemeId;
    /**
     * One-shot flag that is consumed by the next avatar load. Only onScreenReady starts a load, so
     * a request made after loading waits for the next onScreenReady.
     */
    private boolean updateCustomAfterLoad;

    @Inject
    public EditCardViewModel(LibraryCardDbRepository libraryCardDbRepository,
                             LibraryCardApiRepository libraryCardApiRepository,
                             AppVisualsDbRepository appVisualsDbRepository) {
        this.libraryCardDbRepository = libraryCardDbRepository;
        this.libraryCardApiRepository = libraryCardApiRepository;
        this.appVisualsDbRepository = appVisualsDbRepository;
    }

    /**
     * The card id is stored before the asynchronous lookup, so later calls can use it even if the
     * lookup fails. When the lookup fails, no LiveData is set and the screen stays empty.
     */
    public void onScreenReady(int cardId) {
        this.cardId = cardId;
        libraryCardDbRepository.getLibraryCardById(cardId, new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                // Taken before the avatar load so that the theme published at the end of
                // loadAvatarsFromDb is the card's own, unless onThemeSelected replaces it in the
                // meantime.
                selectedThemeId = libraryCard.getThemeId();
                loadAvatarsFromDb(libraryCard);
            }

            @Override
            public void onLibraryCardNotLoaded() {

            }
        });
    }

    private void loadAvatarsFromDb(final LibraryCard libraryCard) {
        appVisualsDbRepository.getAvatarsByCardId(libraryCard.getId(), new AppVisualsRepository.GetAvatarsCallback() {
            @Override
            public void onAvatarsLoaded(List<Avatar> avatars) {
                // Only the first entry whose id matches the custom avatar gets the local path, and
                // the change exists only in these in-memory objects. Nothing is written back to
                // the database here.
                if (avatarPath != null) {
                    for (Avatar avatar : avatars) {
                        if (Avatars.CUSTOM_AVATAR.getAvatarId().equals(avatar.getAvatarId())) {
                            avatar.setAvatarLink(avatarPath);
                            break;
                        }
                    }
                }

                // The avatar list is set before the card, because setValue notifies observers
                // synchronously and observers of the card then already see the new list.
                avatarsList.setValue(avatars);
                EditCardViewModel.this.libraryCard.setValue(libraryCard);
                if (updateCustomAfterLoad) {
                    // The flag is cleared first so that later loads do not refresh again.
                    // postValue delivers through the main thread later, after the values set
                    // synchronously in this callback.
                    updateCustomAfterLoad = false;
                    shouldRefreshAddButton.postValue(true);
                }
                shouldUpdateScreenTheme.setValue(selectedThemeId);
            }

            @Override
            public void onAvatarsNotLoaded(String error) {

            }
        });
    }

    /**
     * The URI is kept for getSelectedImage, which the crop screen reads after this flag fires.
     */
    public void onAvatarPicked(Uri image) {
        this.image = image;
        shouldOpenCropScreen.setValue(true);
    }

    /**
     * The rationale and permission flags are reset so that they do not fire again when the view
     * re-observes them.
     */
    public void onReadStoragePermissionGranted() {
        shouldOpenGallery.setValue(true);
        shouldShowRationaleForStorage.setValue(false);
        shouldAskStoragePermission.setValue(false);
    }

    /**
     * Takes the first branch that applies. Example: with no permission and rationaleIsNull true,
     * the rationale is shown; its OK button then calls onRationaleOkClicked, which asks for the
     * permission.
     */
    public void onOpenGalleryRequested(boolean hasReadStoragePermission, boolean rationaleIsNull) {
        if (hasReadStoragePermission) {
            shouldOpenGallery.setValue(true);
        } else if (rationaleIsNull) {
            shouldShowRationaleForStorage.setValue(true);
        } else {
            shouldAskStoragePermission.setValue(true);
        }
    }

    public void onChooseAvatarClicked(final String avatarLink) {
        // A link such as "x" makes the view ask whether to keep the old avatar, while null or ""
        // goes straight to the gallery.
        if (!isEmpty(avatarLink)) {
            shouldAskForUseOldAvatar.setValue(true);
        } else {
            shouldTryOpenGallery.setValue(true);
        }
    }

    public void onNewAvatar(String avatarPath) {
        this.avatarPath = avatarPath;
        // A null path clears the override in avatarPath and sends no refresh.
        if (this.avatarPath != null) {
            shouldRefreshAddButton.setValue(true);
        }
    }

    public void onRationaleOkClicked() {
        shouldAskStoragePermission.setValue(true);
        shouldShowRationaleForStorage.setValue(false);
    }

    /**
     * The theme is only previewed here. Saving uses the themeId passed to onSaveBtnClicked, not
     * this field.
     */
    public void onThemeSelected(String themeId) {
        this.selectedThemeId = themeId;
        shouldUpdateScreenTheme.setValue(themeId);
    }

    public void onChooseNewAvatarChosen() {
        shouldTryOpenGallery.setValue(true);
        shouldAskForUseOldAvatar.setValue(false);
    }

    public void onUseExistingAvatarChosen() {

    }

    /**
     * Does nothing until the card has loaded. The sequence is API edit, then a lookup of the
     * active card, then the local update, and navigation back happens only after the API edit and
     * the local update succeed.
     */
    public void onSaveBtnClicked(String nickname,
                                 final String themeId,
                                 String avatarId,
                                 String avatarLink) {
        if (libraryCard.getValue() != null) {
            progressBarVisibility.setValue(true);
            // The same LibraryCard object held by the LiveData is changed in place, so observers
            // holding it see the new fields without being notified.
            final LibraryCard card = libraryCard.getValue();
            card.setNickName(nickname);
            card.setThemeId(themeId);
            card.setAvatarId(avatarId);
            card.setAvatarUrl(avatarLink);
            libraryCardApiRepository.editCardProfileInformation(card, new LibraryCardRepository.EditCardProfileCallback() {
                @Override
                public void onProfileEdited() {
                    // The spinner hides on API success, before the two database steps. A failed
                    // local update leaves the screen open and shows its error.
                    progressBarVisibility.setValue(false);
                    libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
                        @Override
                        public void onLibraryCardLoaded(LibraryCard currentCard) {
                            // The cards are compared by id. Example: editing card 5 while card 5
                            // is active updates the app theme, while editing card 5 while card 7
                            // is active leaves it alone.
                            boolean updatedCardIsActiveCard = currentCard != null && card.getId() == currentCard.getId();
                            if (updatedCardIsActiveCard) {
                                shouldUpdateTheme.setValue(themeId);
                            }
                            // The local card is updated whether or not it is the active card.
                            libraryCardDbRepository.updateCard(card, new LibraryCardRepository.UpdateLibraryCardsCallback() {
                                @Override
                                public void onCardsUpdated() {
                                    navigateToPreviousScreen.setValue(true);
                                }

                                @Override
                                public void onCardsNotUpdated(String error) {
                                    editCardError.setValue(error);
                                }
                            });
                        }

                        @Override
                        public void onLibraryCardNotLoaded() {
                            onLibraryCardLoaded(null);
                        }
                    });
                }

                @Override
                public void onProfileNotEdited(String error) {
                    progressBarVisibility.setValue(false);
                    editCardError.setValue(error);
                }
            });
        }
    }

    /**
     * Writes the new path straight into the custom avatar stored in the database, through the card
     * id saved by onScreenReady. It changes neither avatarPath nor avatarsList here.
     */
    public void onCustomAvatarPathChanged(final String path) {
        // The cleanup signal goes out before the lookup starts, so it fires even if the card or
        // its avatars fail to load.
        shouldCleanUnusedAvatars.setValue(true);
        libraryCardDbRepository.getLibraryCardById(cardId, new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(final LibraryCard libraryCard) {
                appVisualsDbRepository.getAvatarsByCardId(libraryCard.getId(), new AppVisualsRepository.GetAvatarsCallback() {
                    @Override
                    public void onAvatarsLoaded(List<Avatar> avatars) {
                        for (Avatar avatar : avatars) {
                            if (Avatars.CUSTOM_AVATAR.getAvatarId().equals(avatar.getAvatarId())) {
                                avatar.setAvatarLink(path);
                                break;
                            }
                        }
                        // A null callback is passed, so this method reports no result for the
                        // update.
                        appVisualsDbRepository.updateAvatars(avatars, null);
                    }

                    @Override
                    public void onAvatarsNotLoaded(String error) {

                    }
                });
            }

            @Override
            public void onLibraryCardNotLoaded() {

            }
        });
    }

    private boolean isEmpty(String link) {
        return link == null || link.length() == 0;
    }

    public MutableLiveData<LibraryCard> getLibraryCard() {
        return libraryCard;
    }

    public MutableLiveData<Boolean> getNavigateToPreviousScreen() {
        return navigateToPreviousScreen;
    }

    public MutableLiveData<String> getShouldUpdateTheme() {
        return shouldUpdateTheme;
    }

    public MutableLiveData<ArrayList<CircleOptionItem>> getListOfThemes() {
        return listOfThemes;
    }

    public MutableLiveData<List<Avatar>> getAvatarsList() {
        return avatarsList;
    }

    public MutableLiveData<Boolean> getProgressBarVisibility() {
        return progressBarVisibility;
    }

    public MutableLiveData<String> getEditCardError() {
        return editCardError;
    }

    public MutableLiveData<Boolean> getShouldAskStoragePermission() {
        return shouldAskStoragePermission;
    }

    public MutableLiveData<Boolean> getShouldOpenGallery() {
        return shouldOpenGallery;
    }

    public MutableLiveData<Boolean> getShouldShowRationaleForStorage() {
        return shouldShowRationaleForStorage;
    }

    public MutableLiveData<Boolean> getShouldOpenCropScreen() {
        return shouldOpenCropScreen;
    }

    /**
     * Null until onAvatarPicked has run.
     */
    public Uri getSelectedImage() {
        return image;
    }

    public MutableLiveData<Boolean> getShouldAskForUseOldAvatar() {
        return shouldAskForUseOldAvatar;
    }

    public MutableLiveData<Boolean> getShouldTryOpenGallery() {
        return shouldTryOpenGallery;
    }

    public MutableLiveData<Boolean> getShouldRefreshAddButton() {
        return shouldRefreshAddButton;
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    public MutableLiveData<Boolean> getShouldCleanUnusedAvatars() {
        return shouldCleanUnusedAvatars;
    }

    /**
     * Makes the next avatar load also emit shouldRefreshAddButton.
     */
    public void requestUpdateCustomAvatarAfterAvatarsLoaded() {
        updateCustomAfterLoad = true;
    }

    public MutableLiveData<String> getShouldUpdateScreenTheme() {
        return shouldUpdateScreenTheme;
    }

    public String getSelectedThemeId() {
        return selectedThemeId;
    }
}
