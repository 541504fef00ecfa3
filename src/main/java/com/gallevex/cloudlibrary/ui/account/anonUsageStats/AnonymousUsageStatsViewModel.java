/*
 * Keeps the settings list for the usage-statistics screen and keeps its one switch in step with
 * the current library card. onScreenReady copies the card's stored flag into the switch and
 * publishes the list, and onSwitchToggle records user changes in the same list. onApplyClicked
 * writes the switch back to the card and then raises the navigation flag. All of these share the
 * list given to setSettings, and each step is skipped while that list is null.
 */
package com.gallevex.cloudlibrary.ui.account.anonUsageStats;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.model.FilterItem;
import com.gallevex.cloudlibrary.model.FilterSwitchItem;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;

import java.util.List;

import javax.inject.Inject;

public class AnonymousUsageStatsViewModel extends ViewModel {

    /**
     * Key of the switch item: the activity builds the item with it, and this class matches on it
     * when copying the flag to and from the card.
     */
    public static final String TOGGLE_COLLECT_ANONYMOUS_USAGE_STATS = "CollectAnonymousUsageStatsToggle";

    private final MutableLiveData<String> errors = new MutableLiveData<>();
    private MutableLiveData<Boolean> shouldShowVail = new MutableLiveData<>();
    private MutableLiveData<Boolean> shouldNavigateToPreviousScreen = new MutableLiveData<>();
    private MutableLiveData<List<FilterItem>> settingsLiveData = new MutableLiveData<>();
    /**
     * The same object the activity receives through settingsLiveData; items are changed in place
     * and the list is posted again, so no copy is ever made.
     */
    private List<FilterItem> settings;
    private LibraryCardDbRepository libraryCardDbRepository;

    @Inject
    public AnonymousUsageStatsViewModel(LibraryCardDbRepository libraryCardDbRepository) {
        this.libraryCardDbRepository = libraryCardDbRepository;
    }

    public void onScreenReady() {
        if (settings != null) {
            // A failed card load or a null card leaves the switch at the default the activity set.
            libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
                @Override
                public void onLibraryCardLoaded(LibraryCard card) {
                    if (card != null) {
                        loadOffline(card);
                    }
                }

                @Override
                public void onLibraryCardNotLoaded() {
                }
            });
        }
    }

    public void onSwitchToggle(String key, boolean checked) {
        if (settings != null) {
            // Every switch item with the given key is updated, and the list is republished even if
            // no key matched.
            for (FilterItem item : settings) {
                if (item instanceof FilterSwitchItem) {
                    FilterSwitchItem switchItem = (FilterSwitchItem) item;
                    if (switchItem.getKey().equals(key)) {
                        switchItem.setChecked(checked);
                    }
                }
            }
            settingsLiveData.setValue(settings);
        }
    }

    public void onApplyClicked() {
        // If no card can be loaded, nothing is saved and the screen stays open, because the
        // navigation flag is only set after an update attempt.
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard card) {
                doApplyPreferences(card);
            }

            @Override
            public void onLibraryCardNotLoaded() {
            }
        });
    }

    private void doApplyPreferences(LibraryCard card) {
        if (card != null && settings != null) {
            for (FilterItem item : settings) {
                if (item instanceof FilterSwitchItem) {
                    FilterSwitchItem switchItem = (FilterSwitchItem) item;
                    if (TOGGLE_COLLECT_ANONYMOUS_USAGE_STATS.equals(switchItem.getKey())) {
                        card.setSendAnonymousUsageStatEnabled(switchItem.isChecked());
                    }
                }
            }
            // The previous screen is shown whether or not the card could be saved
            libraryCardDbRepository.updateCard(card, new LibraryCardRepository.UpdateLibraryCardsCallback() {
                @Override
                public void onCardsUpdated() {
                    // setValue must run on the main thread, so these repository callbacks are
                    // expected to arrive there.
                    shouldNavigateToPreviousScreen.setValue(true);
                }

                @Override
                public void onCardsNotUpdated(String error) {
                    shouldNavigateToPreviousScreen.setValue(true);
                }
            });
        }
    }

    private void loadOffline(LibraryCard card) {
        // There is no null check here because the only caller, onScreenReady, has already checked
        // settings.
        for (FilterItem item : settings) {
            if (item instanceof FilterSwitchItem) {
                FilterSwitchItem switchItem = (FilterSwitchItem) item;
                if (TOGGLE_COLLECT_ANONYMOUS_USAGE_STATS.equals(switchItem.getKey())) {
                    switchItem.setChecked(card.isSendAnonymousUsageStatEnabled());
                }
            }
        }
        settingsLiveData.setValue(settings);
    }

    public MutableLiveData<String> getErrors() {
        return errors;
    }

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
