/*
 * Holds the list of audio cellular-data switches and copies values between it and the stored
 * preferences. The activity must call setDataUsageSettings first; until then onScreenReady,
 * onSwitchToggle and doApplyPreferences return without doing anything. onScreenReady copies stored
 * flags into the items, onSwitchToggle changes matching items in place, and onApplyClicked writes
 * every item back before raising the navigation signal. Each publish sends the same list object,
 * so observers see items that were changed in place rather than copies.
 */
package com.gallevex.cloudlibrary.ui.account.cellDataUsage;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.model.FilterItem;
import com.gallevex.cloudlibrary.model.FilterSwitchItem;
import com.quaranix.android.cloudlibrary.util.Prefs;

import java.util.List;

import javax.inject.Inject;

public class CellularDataUsageViewModel extends ViewModel {

    /**
     * Item keys are compared with these two constants to decide which preference an item maps to.
     * An item with any other key is skipped by both load and apply.
     */
    public static final String AUDIO_TOGGLE_DOWNLOADING = "DownloadingAudioToggle";
    public static final String AUDIO_TOGGLE_STREAMING = "StreamingAudioToggle";

    private final MutableLiveData<List<FilterItem>> dataUsageSettingsLiveData;
    private final MutableLiveData<Boolean> shouldShowVail;
    private final MutableLiveData<Boolean> shouldNavigateToPreviousScreen;
    private final MutableLiveData<String> applyError;
    /**
     * The list object passed in by the activity. It is never copied, and its items are changed in
     * place.
     */
    private List<FilterItem> dataUsageSettings;

    @Inject
    public CellularDataUsageViewModel() {
        shouldNavigateToPreviousScreen = new MutableLiveData<>();
        dataUsageSettingsLiveData = new MutableLiveData<>();
        shouldShowVail = new MutableLiveData<>();
        applyError = new MutableLiveData<>();
    }

    public void onScreenReady() {
        if (dataUsageSettings != null) {
            loadSettings();
        }
    }

    private void loadSettings() {
        // Example: with download stored as false and streaming stored as true, the download item
        // becomes unchecked and the streaming item checked, whatever they held before.
        for (FilterItem filterItem : dataUsageSettings) {
            if (filterItem instanceof FilterSwitchItem) {
                FilterSwitchItem filterSwitchItem = (FilterSwitchItem) filterItem;
                if (AUDIO_TOGGLE_DOWNLOADING.equals(filterSwitchItem.getKey())) {
                    filterSwitchItem.setChecked(Prefs.isAllowDownloadOverCellNetwork());
                } else if (AUDIO_TOGGLE_STREAMING.equals(filterSwitchItem.getKey())) {
                    filterSwitchItem.setChecked(Prefs.isAllowStreamingOverCellNetwork());
                }
            }
        }
        dataUsageSettingsLiveData.setValue(dataUsageSettings);
    }

    public void onSwitchToggle(String key, boolean isChecked) {
        if (dataUsageSettings == null) return;

        for (FilterItem filterItem : dataUsageSettings) {
            if (filterItem instanceof FilterSwitchItem) {
                FilterSwitchItem filterSwitchItem = (FilterSwitchItem) filterItem;
                // Every item whose key matches is updated. An unknown key changes nothing, but the
                // unchanged list is still republished.
                if (filterSwitchItem.getKey().equals(key)) {
                    filterSwitchItem.setChecked(isChecked);
                }
            }
        }
        dataUsageSettingsLiveData.setValue(dataUsageSettings);
    }

    public void onApplyClicked() {
        doApplyPreferences();
    }

    private void doApplyPreferences() {
        if (dataUsageSettings == null) {
            return;
        }
        // setValue notifies active observers at once on the calling thread, so the observer sees
        // true here and false at the end of this same call.
        shouldShowVail.setValue(true);
        for (FilterItem filterItem : dataUsageSettings) {
            if (filterItem instanceof FilterSwitchItem) {
                FilterSwitchItem filterSwitchItem = (FilterSwitchItem) filterItem;
                if (AUDIO_TOGGLE_DOWNLOADING.equals(filterSwitchItem.getKey())) {
                    Prefs.setAllowDownloadOverCellNetwork(filterSwitchItem.isChecked());
                } else if (AUDIO_TOGGLE_STREAMING.equals(filterSwitchItem.getKey())) {
                    Prefs.setAllowStreamingOverCellNetwork(filterSwitchItem.isChecked());
                }
            }
        }
        // Raised only after both preferences are written; the activity responds by finishing.
        // Nothing resets it to false afterwards.
        shouldNavigateToPreviousScreen.setValue(true);
        shouldShowVail.setValue(false);
    }

    public MutableLiveData<Boolean> shouldNavigateToPreviousScreen() {
        return shouldNavigateToPreviousScreen;
    }

    public void setDataUsageSettings(List<FilterItem> dataUsageSettings) {
        this.dataUsageSettings = dataUsageSettings;
    }

    public MutableLiveData<List<FilterItem>> getDataUsageSettingsLiveData() {
        return dataUsageSettingsLiveData;
    }

    public MutableLiveData<Boolean> getShouldShowVail() {
        return shouldShowVail;
    }

    public MutableLiveData<String> getApplyError() {
        return applyError;
    }
}
