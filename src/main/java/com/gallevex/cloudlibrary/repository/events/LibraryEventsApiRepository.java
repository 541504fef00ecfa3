/*
 * Fetches upcoming events for the library of the current library card in two network steps, both
 * on the network executor. First it looks up the card's "LibraryEvents" feature, which supplies
 * the auth and service URLs and the credentials. It then gets a client-credentials token, and
 * finally calls the events endpoint with that token. A missing card or an unavailable feature ends
 * early with an empty success. Any other outcome posts exactly one success or failure to the main
 * thread.
 */
package com.gallevex.cloudlibrary.repository.events;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.LegacyService;
import com.gallevex.cloudlibrary.api.model.FeatureProperties;
import com.gallevex.cloudlibrary.api.model.LibraryEventsResponse;
import com.gallevex.cloudlibrary.api.model.TokenResponse;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao;
import com.gallevex.cloudlibrary.db.model.FeaturesItem;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.repository.BaseApiRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.utils.ErrorParser;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;
import com.utility.android.base.datacontract.shared.LibraryEvancedEntry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Library events of the current card's library (feature "LibraryEvents").
 */
public class LibraryEventsApiRepository extends BaseApiRepository {

    protected final AppExecutors appExecutors;
    protected final ErrorParser errorParser;
    protected final LibraryCardDao libraryCardDao;
    protected final LibraryCardDbRepository libraryCardDbRepository;
    protected final LegacyService legacyService;
    protected final StringsProvider stringsProvider;

    @Inject
    public LibraryEventsApiRepository(AppExecutors appExecutors, ErrorParser errorParser, LibraryCardDao libraryCardDao, LibraryCardDbRepository libraryCardDbRepository,
                                      LegacyService legacyService, ServiceEndPointDao serviceEndPointDao, StringsProvider stringsProvider) {
        // The card DAO and endpoint DAO go up to BaseApiRepository. The card DAO is also kept here
        // for the current-card lookup.
        super(libraryCardDao, serviceEndPointDao);
        this.appExecutors = appExecutors;
        this.errorParser = errorParser;
        this.libraryCardDao = libraryCardDao;
        this.libraryCardDbRepository = libraryCardDbRepository;
        this.legacyService = legacyService;
        this.stringsProvider = stringsProvider;
    }

    /**
     * Both methods are invoked on the main-thread executor.
     */
    public interface GetLibraryEventsCallback {
        void onSuccess(List<LibraryEvancedEntry> libraryEvents);

        void onFailure(String error);
    }

    /**
     * The next ten events of the current card's library: a client-credentials token from the
     * feature's auth URL, then the events of "{serviceUrl}/cl-{libraryId}/social/events". A
     * library without the feature has no events.
     */
    public void getLibraryEvents(GetLibraryEventsCallback callback) {
        appExecutors.networkIO().execute(() -> {
            // The current card is read inside the network task, so the DAO query never runs on the
            // caller's thread.
            LibraryCard libraryCard = libraryCardDao.getCurrentLibraryCard();
            FeatureProperties properties = null;
            if (libraryCard != null) {
                // Every feature is scanned with no break. If several available "LibraryEvents"
                // entries exist, the last one wins. An entry with isIsAvailable() false is ignored
                // even when its name matches.
                for (FeaturesItem feature : libraryCardDbRepository.getFeatures(libraryCard.getLibraryId())) {
                    if (feature.getFeatureName().equals("LibraryEvents") && feature.isIsAvailable()) properties = feature.getFeatureProperties();
                }
            }
            // With no card or no usable feature, no request is made and the caller gets an empty
            // list as a success.
            if (properties == null) {
                appExecutors.mainThread().execute(() -> callback.onSuccess(new ArrayList<>()));
                return;
            }
            String error = "io_exception";
            List<LibraryEvancedEntry> events = null;
            try {
                // The token request uses grant type "client_credentials" and scope "read", with
                // the feature's library auth id and key as the client credentials.
                Response<TokenResponse> tokenResponse = legacyService.getSharedServicesToken(properties.getAuthUrl(), "client_credentials", "read",
                        properties.getLibraryAuthId(), properties.getAuthKey()).execute();
                if (tokenResponse.isSuccessful() && tokenResponse.body() != null) {
                    // For a serviceUrl of "S" and library id "L7", the URL becomes
                    // "S/cl-L7/social/events?count=10", which asks for ten events.
                    String url = properties.getServiceUrl() + "/cl-" + libraryCard.getLibraryId() + "/social/events?count=10";
                    // The token goes in as a Bearer header, and the library auth id is sent again.
                    // A fresh random UUID is generated for every call, so no two requests share
                    // that value.
                    Response<LibraryEventsResponse> response = legacyService.getLibraryEvents(url, "Bearer " + tokenResponse.body().getAccessToken(),
                            properties.getLibraryAuthId(), "1", UUID.randomUUID().toString()).execute();
                    if (response.isSuccessful() && response.body() != null) {
                        // A successful response whose events are null becomes an empty list, so
                        // events ends up non-null and counts as success.
                        events = response.body().getEvents() != null ? response.body().getEvents() : new ArrayList<>();
                    } else error = response.errorBody() != null ? response.errorBody().string() : null;
                }
            } catch (IOException ignored) {
            }
            String finalError = error;
            List<LibraryEvancedEntry> finalEvents = events;
            appExecutors.mainThread().execute(() -> {
                // Success is decided by whether events was set, not by the error string.
                if (finalEvents != null) callback.onSuccess(finalEvents);
                else callback.onFailure(errorParser.parse(finalError));
            });
        });
    }
}
