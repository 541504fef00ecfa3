package com.gallevex.cloudlibrary.repository.preferences;

import com.gallevex.cloudlibrary.api.model.PatronProfilePreference;
import com.gallevex.cloudlibrary.db.model.LibraryCard;

/**
 * The patron's notification and download preferences kept by the patron profile service. Results
 * arrive on the main thread.
 */
public interface PreferencesRepository {

    void getPreferences(LibraryCard libraryCard, LoadSettingsCallback<PatronProfilePreference> callback);

    void savePreferences(LibraryCard libraryCard, PatronProfilePreference preferences, SavePreferencesCallback callback);

    interface LoadSettingsCallback<T> {
        void onSettingsLoaded(T settings);

        void onSettingsNotLoaded(String errorMessage);
    }

    interface SavePreferencesCallback {
        void onPreferencesSaved();

        void onPreferencesNotSaved(String errorMessage);
    }
}
