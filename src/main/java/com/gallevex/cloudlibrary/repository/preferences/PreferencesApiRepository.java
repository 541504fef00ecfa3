/*
 * Reads and writes the patron's preferences on the patron profile service. Each call builds the
 * per-card URL, sends the card's auth token and blocks on Retrofit on the network executor. It
 * then posts exactly one result to the main thread. Errors start as the "io_exception" key and are
 * replaced by the raw error body or the status code when a response arrives. They are cleared to
 * null on success, and ErrorParser turns any remaining error into the message given to the
 * callback.
 */
package com.gallevex.cloudlibrary.repository.preferences;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.PatronProfileService;
import com.gallevex.cloudlibrary.api.model.PatronProfilePreference;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.repository.BaseApiRepository;
import com.gallevex.cloudlibrary.utils.ErrorParser;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Preferences at {PatronProfile}/api/{libraryId}/patron/{patronId}/preferences.
 */
public class PreferencesApiRepository extends BaseApiRepository implements PreferencesRepository {

    private final AppExecutors appExecutors;
    private final ErrorParser errorParser;
    private final PatronProfileService patronProfileService;

    @Inject
    public PreferencesApiRepository(AppExecutors appExecutors, ErrorParser errorParser, PatronProfileService patronProfileService, LibraryCardDao libraryCardDao,
                                    ServiceEndPointDao serviceEndPointDao) {
        // The card DAO and endpoint DAO serve BaseApiRepository, which supplies
        // getPatronProfileBaseUrl used below.
        super(libraryCardDao, serviceEndPointDao);
        this.appExecutors = appExecutors;
        this.errorParser = errorParser;
        this.patronProfileService = patronProfileService;
    }

    /**
     * For library "L7", patron "P9" and profile base "B", this yields
     * "B/api/L7/patron/P9/preferences". It is called on the network thread from both methods.
     */
    private String getPreferencesUrl(LibraryCard libraryCard) {
        return getPatronProfileBaseUrl(libraryCard.getLibraryId()) + "/api/" + libraryCard.getLibraryId() + "/patron/" + libraryCard.getPatronId() + "/preferences";
    }

    @Override
    public void getPreferences(LibraryCard libraryCard, LoadSettingsCallback<PatronProfilePreference> callback) {
        appExecutors.networkIO().execute(() -> {
            // This default survives only if execute() or the error-body read throws; every
            // response path overwrites it.
            String error = "io_exception";
            PatronProfilePreference preferences = null;
            try {
                // The card's auth token goes with the request, so a card without a valid token
                // gets a non-success code and not an exception.
                Response<PatronProfilePreference> response = patronProfileService.getPatronPreferences(getPreferencesUrl(libraryCard), libraryCard.getAuthToken()).execute();
                if (response.isSuccessful()) {
                    error = null;
                    // A successful response with an empty body is delivered as a null preferences
                    // object, not as an error.
                    preferences = response.body();
                } else {
                    // The raw error body is used when present; otherwise the numeric status code,
                    // such as "401", is passed as text to ErrorParser.
                    error = response.errorBody() != null ? response.errorBody().string() : String.valueOf(response.code());
                }
            } catch (IOException ignored) {
            }
            PatronProfilePreference loaded = preferences;
            String finalError = error;
            appExecutors.mainThread().execute(() -> {
                // Success is decided by finalError being null, which happens only after an
                // isSuccessful() response.
                if (finalError == null) callback.onSettingsLoaded(loaded);
                else callback.onSettingsNotLoaded(errorParser.parse(finalError));
            });
        });
    }

    @Override
    public void savePreferences(LibraryCard libraryCard, PatronProfilePreference preferences, SavePreferencesCallback callback) {
        appExecutors.networkIO().execute(() -> {
            String error = "io_exception";
            try {
                // The whole preferences object is sent and the body of the reply is ignored, since
                // only success or failure is reported.
                Response<Void> response = patronProfileService.updatePatronPreferences(getPreferencesUrl(libraryCard), preferences, libraryCard.getAuthToken()).execute();
                if (response.isSuccessful()) {
                    error = null;
                } else {
                    // Same error choice as in getPreferences: the body text first, else the status
                    // code.
                    error = response.errorBody() != null ? response.errorBody().string() : String.valueOf(response.code());
                }
            } catch (IOException ignored) {
            }
            String finalError = error;
            appExecutors.mainThread().execute(() -> {
                if (finalError == null) callback.onPreferencesSaved();
                else callback.onPreferencesNotSaved(errorParser.parse(finalError));
            });
        });
    }
}
