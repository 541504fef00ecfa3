/*
 * Loads the avatars of one library over the network and stores nothing. Only getAvatarsByLibraryId
 * does work; the four card-based methods throw UnsupportedOperationException, and
 * AppVisualsDbRepository implements those. The request runs on the network executor and ends as
 * either a list or a raw error string. The callback is then posted on the main-thread executor,
 * with the error string passed through ErrorParser first.
 */
package com.gallevex.cloudlibrary.repository.avatars;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.LibraryConfigurationService;
import com.gallevex.cloudlibrary.db.model.Avatar;
import com.gallevex.cloudlibrary.utils.ErrorParser;

import org.joda.time.DateTime;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Response;

/**
 * The avatars a library offers, from the configuration service
 * (GET {baseUrl}/api/{libraryId}/Avatars).
 */
@Singleton
public class AppVisualsApiRepository implements AppVisualsRepository {

    private final AppExecutors appExecutors;

    private final LibraryConfigurationService libraryConfigurationService;

    private final ErrorParser errorParser;

    @Inject
    public AppVisualsApiRepository(AppExecutors appExecutors, LibraryConfigurationService libraryConfigurationService, ErrorParser errorParser) {
        this.appExecutors = appExecutors;
        this.libraryConfigurationService = libraryConfigurationService;
        this.errorParser = errorParser;
    }

    @Override
    public void getAvatarsByLibraryId(String baseUrl, String libraryId, GetAvatarsCallback callback) {
        // The blocking Retrofit execute() runs here, off the caller's thread. Every outcome,
        // including an IOException, still reaches exactly one callback method.
        appExecutors.networkIO().execute(() -> {
            String error;
            List<Avatar> avatars = null;
            try {
                // The path is built by plain concatenation, so baseUrl "B" and libraryId "42" give
                // "B/api/42/Avatars". A trailing slash on baseUrl would give a double slash.
                Response<List<Avatar>> response = libraryConfigurationService.getAvatars(baseUrl + "/api/" + libraryId + "/Avatars").execute();
                if (response.isSuccessful()) {
                    error = null;
                    // A successful response with no body counts as success with an empty list, not
                    // as an error.
                    avatars = response.body() != null ? response.body() : new ArrayList<>();
                    // One timestamp is taken before the loop, so every avatar in a batch gets the
                    // same lastUpdated value. The library id is stamped onto each avatar because
                    // the response does not carry it.
                    DateTime now = DateTime.now();
                    for (Avatar avatar : avatars) {
                        avatar.setLibraryId(libraryId);
                        avatar.setLastUpdated(now);
                    }
                } else {
                    // The raw error body is sent to ErrorParser when there is one; otherwise the
                    // status code is used, such as "404". Reading the body can itself throw
                    // IOException, which lands in the catch below.
                    error = response.errorBody() != null ? response.errorBody().string() : String.valueOf(response.code());
                }
            } catch (IOException e) {
                // This fixed key is what ErrorParser receives for any transport or body-read
                // failure.
                error = "io_exception";
            }
            // These copies are effectively final, as the main-thread lambda requires.
            List<Avatar> loaded = avatars;
            String finalError = error;
            appExecutors.mainThread().execute(() -> {
                if (finalError == null) callback.onAvatarsLoaded(loaded);
                else callback.onAvatarsNotLoaded(errorParser.parse(finalError));
            });
        });
    }

    @Override
    public void getAvatarsByCardId(int cardId, GetAvatarsCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void saveAvatars(List<Avatar> avatars, AvatarsActionCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void updateAvatars(List<Avatar> avatars, AvatarsActionCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeAllAvatarsByCardId(int cardId, AvatarsActionCallback callback) {
        throw new UnsupportedOperationException();
    }
}
