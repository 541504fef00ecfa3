/*
 * Holds the reader settings list shown by ReaderEBookSettingsActivity and keeps it in step with
 * the current library card and Prefs. After setSettings, onScreenReady loads the card, and
 * loadSettings copies its stored values into the switch items before publishing the list through
 * settingsLiveData. onSwitchToggle changes the items in memory. onApplyClicked loads the card
 * again and writes the switch states back to the card and Prefs; it erases activations when the
 * clear switch is checked, saves the card and signals navigation once the save succeeds.
 */
package com.gallevex.cloudlibrary.ui.account.readerSettings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.adobe.reader.activation.AdobeActivation;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.model.FilterItem;
import com.gallevex.cloudlibrary.model.FilterSwitchItem;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;
import com.quaranix.android.cloudlibrary.util.Prefs;

import java.util.List;

import javax.inject.Inject;

public class ReaderEBookSettingsViewModel extends ViewModel {

    /**
     * Keys that tie each switch item to the card field, preference or action handled in
     * loadSettings and doApplyPreferences.
     */
    public static final String TOGGLE_DISABLE_DEVICE_LOCK = "DisableDeviceLockWhenReading";
    public static final String TOGGLE_OPEN_BOOK_AUTOMATICALLY = "AutomaticallyOpenBorrowedBooks";
    public static final String TOGGLE_PROMPT_READER_TYPE = "PromptReaderType";
    public static final String TOGGLE_CLEAR_ADOBE_ACTIVATIONS = "ClearAdobeActivations";

    private final LibraryCardDbRepository libraryCardDbRepository;
    private final MutableLiveData<String> errors = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowVail = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToPreviousScreen = new MutableLiveData<>();
    private final MutableLiveData<List<FilterItem>> settingsLiveData = new MutableLiveData<>();
    /**
     * Shared with the activity, not copied; loadSettings and onSwitchToggle change its items in
     * place.
     */
    private List<FilterItem> settings;
    /**
     * Cached by onScreenReady for loadSettings, which returns early while this is still null.
     */
    private LibraryCard libraryCard;

    @Inject
    public ReaderEBookSettingsViewModel(
            LibraryCardDbRepository libraryCardDbRepository) {
        this.libraryCardDbRepository = libraryCardDbRepository;
    }

    public void onScreenReady() {
        // Does nothing until setSettings has been called, so the activity must supply the list
        // before resuming.
        if (settings != null) {
            libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
                @Override
                public void onLibraryCardLoaded(LibraryCard libraryCard) {
                    // If the card is not delivered this is never set, loadSettings returns early
                    // and the list is never published.
                    ReaderEBookSettingsViewModel.this.libraryCard = libraryCard;
                    loadSettings();
                }

                @Override
                public void onLibraryCardNotLoaded() {

                }
            });
        }

    }

    public void onApplyClicked() {
        // Loads the card again rather than reusing the cached one, so changes are written onto the
        // card instance returned now.
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                doApplyPreferences(libraryCard);
            }

            @Override
            public void onLibraryCardNotLoaded() {

            }
        });
    }

    private void doApplyPreferences(LibraryCard libraryCard) {
        if (libraryCard == null || settings == null) {
            return;
        }
        // Each key is tested separately, so a switch whose key matches none of them is ignored.
        for (FilterItem filterItem : settings) {
            if (filterItem instanceof FilterSwitchItem) {
                FilterSwitchItem filterSwitchItem = (FilterSwitchItem) filterItem;
                if (TOGGLE_OPEN_BOOK_AUTOMATICALLY.equals(filterSwitchItem.getKey())) {
                    libraryCard.setAutomaticallyOpenBorrowedBooks(filterSwitchItem.isChecked());
                }
                if (TOGGLE_DISABLE_DEVICE_LOCK.equals(filterSwitchItem.getKey())) {
                    libraryCard.setDisableDeviceLockWhenReading(filterSwitchItem.isChecked());
                }
                if (TOGGLE_PROMPT_READER_TYPE.equals(filterSwitchItem.getKey())) {
                    Prefs.setPromptEbookReader(filterSwitchItem.isChecked());
                }
                // Acts as a one-off command rather than a stored setting: erasing runs only when
                // the switch is checked, and loadSettings always sets it back to unchecked.
                if (TOGGLE_CLEAR_ADOBE_ACTIVATIONS.equals(filterSwitchItem.getKey()) && filterSwitchItem.isChecked()) {
                    AdobeActivation.eraseComputerActivations();
                }
            }
        }
        libraryCardDbRepository.updateCard(libraryCard, new LibraryCardRepository.UpdateLibraryCardsCallback() {
            @Override
            public void onCardsUpdated() {
                // The screen closes only after the card update reports success; if the update
                // fails, the error is published and the screen stays open.
                shouldNavigateToPreviousScreen.setValue(true);
            }

            @Override
            public void onCardsNotUpdated(String errors) {
                ReaderEBookSettingsViewModel.this.errors.setValue(errors);
            }
        });

    }

    public void loadSettings() {
        if (libraryCard == null) {
            return;
        }
        // Assumes settings is non-null, which holds on the path through onScreenReady since it
        // checks settings first.
        for (FilterItem filterItem : settings) {
            if (filterItem instanceof FilterSwitchItem) {
                FilterSwitchItem filterSwitchItem = (FilterSwitchItem) filterItem;
                if (TOGGLE_OPEN_BOOK_AUTOMATICALLY.equals(filterSwitchItem.getKey())) {
                    filterSwitchItem.setChecked(libraryCard.isAutomaticallyOpenBorrowedBooks());
                }
                if (TOGGLE_DISABLE_DEVICE_LOCK.equals(filterSwitchItem.getKey())) {
                    filterSwitchItem.setChecked(libraryCard.isDisableDeviceLockWhenReading());
                }
                if (TOGGLE_PROMPT_READER_TYPE.equals(filterSwitchItem.getKey())) {
                    // Unlike the first two switches, this one reads its state from Prefs and not
                    // from the card.
                    filterSwitchItem.setChecked(Prefs.isPromptEbookReader());
                }
                if (TOGGLE_CLEAR_ADOBE_ACTIVATIONS.equals(filterSwitchItem.getKey())) {
                    filterSwitchItem.setChecked(false);
                }
            }
        }
        // Posts the same list object each time, which lets the activity redraw its existing
        // adapter instead of building a new one.
        settingsLiveData.setValue(settings);
    }

    public void onSwitchToggle(String key, boolean isEnabled) {
        for (FilterItem filterItem : settings) {
            if (filterItem instanceof FilterSwitchItem) {
                FilterSwitchItem filterSwitchItem = (FilterSwitchItem) filterItem;
                // Every switch with a matching key is updated, so duplicate keys all change
                // together; an unknown key changes nothing.
                if (filterSwitchItem.getKey().equals(key)) {
                    filterSwitchItem.setChecked(isEnabled);
                }
            }
        }
    }

    public MutableLiveData<String> getErrors() {
        return errors;
    }

    /**
     * Keeps the caller's list reference instead of a copy.
     */
    public void setSettings(List<FilterItem> settings) {
        this.settings = settings;
    }

    public MutableLiveData<Boolean> getShouldShowVail() {
        return shouldShowVail;
    }

    public MutableLiveData<List<FilterItem>> getSettingsLiveData() {
        return settingsLiveData;
    }

    public MutableLiveData<Boolean> shouldNavigateToPreviousScreen() {
        return shouldNavigateToPreviousScreen;
    }
}
