/*
 * Declares the asynchronous contract for the bookmarks service: the last reading position,
 * bookmarks and highlights of one document, plus patron-level migration and user-device lookups.
 * Each operation reports through its own callback interface and not through a return value. The
 * document-level callbacks separate a not-found result or a write conflict from a bare HTTP code,
 * a message error and a migration that is not yet complete. Migration and device callbacks only
 * distinguish success, a bad patron id and a generic error.
 */
package com.gallevex.cloudlibrary.repository.mads;

import com.gallevex.cloudlibrary.api.model.LastPositionModel;
import com.gallevex.cloudlibrary.api.model.MobAppDocServiceBookmarksModel;
import com.gallevex.cloudlibrary.api.model.MobAppDocServiceHighlightsModel;
import com.gallevex.cloudlibrary.api.model.MobAppDocServiceUserDeviceModel;

/**
 * Reading positions, bookmarks and highlights of a patron's documents kept by the bookmarks
 * service, and the migration of the patron's older data to it. Results arrive on the main thread.
 */
public interface MobileAppDocServiceRepository {

    /**
     * The three document reads take libraryId before patronId; migrate and getUserDevice below
     * take patronId first.
     */
    void getLastPosition(String libraryId, String patronId, String documentId, GetLastPositionCallback callback);

    /**
     * Each update sends a whole model, and its callback's onConflict receives a model instead of
     * just an error.
     */
    void updateLastPosition(LastPositionModel lastPositionModel, UpdateLastPositionCallback callback);

    void getBookmarks(String libraryId, String patronId, String documentId, GetBookmarksCallback callback);

    void updateBookmarks(MobAppDocServiceBookmarksModel bookmarksModel, UpdateBookmarksCallback callback);

    void getHighlights(String libraryId, String patronId, String documentId, GetHighlightsCallback callback);

    void updateHighlights(MobAppDocServiceHighlightsModel highlightsModel, UpdateHighlightsCallback callback);

    /**
     * Argument order is patronId, then libraryId, which is the reverse of the document reads
     * above.
     */
    void migrate(String patronId, String libraryId, MigrateCallback callback);

    void getUserDevice(String patronId, String libraryId, GetUserDeviceCallback callback);

    /**
     * onNotFound is kept separate from onResponseCode, so an absent record can be told apart from
     * other non-success codes.
     */
    interface GetLastPositionCallback {
        void onSuccess(LastPositionModel model);

        void onNotFound();

        /**
         * onResponseCode carries the raw HTTP status, while onErrorMessage carries text. A caller
         * should handle both.
         */
        void onResponseCode(int responseCode);

        void onErrorMessage(String message);

        void onMigrationNotComplete();
    }

    interface UpdateLastPositionCallback {
        /**
         * Update callbacks replace onNotFound with onConflict. Otherwise they match the read
         * callbacks.
         */
        void onSuccess(LastPositionModel model);

        void onConflict(LastPositionModel model);

        void onResponseCode(int responseCode);

        void onErrorMessage(String message);

        void onMigrationNotComplete();
    }

    interface GetBookmarksCallback {
        void onSuccess(MobAppDocServiceBookmarksModel model);

        void onNotFound();

        void onResponseCode(int responseCode);

        void onErrorMessage(String message);

        void onMigrationNotComplete();
    }

    interface UpdateBookmarksCallback {
        void onSuccess(MobAppDocServiceBookmarksModel model);

        void onConflict(MobAppDocServiceBookmarksModel model);

        void onResponseCode(int responseCode);

        void onErrorMessage(String message);

        void onMigrationNotComplete();
    }

    interface GetHighlightsCallback {
        void onSuccess(MobAppDocServiceHighlightsModel model);

        void onNotFound();

        void onResponseCode(int responseCode);

        void onErrorMessage(String message);

        void onMigrationNotComplete();
    }

    interface UpdateHighlightsCallback {
        void onSuccess(MobAppDocServiceHighlightsModel model);

        void onConflict(MobAppDocServiceHighlightsModel model);

        void onResponseCode(int responseCode);

        void onErrorMessage(String message);

        void onMigrationNotComplete();
    }

    /**
     * Unlike the document callbacks, failures here carry no detail beyond a bad patron id or a
     * bare error.
     */
    interface MigrateCallback {
        void onSuccess(MobAppDocServiceUserDeviceModel model);

        void onBadPatronId();

        void onError();
    }

    /**
     * Same three outcomes as MigrateCallback, with a device model on success.
     */
    interface GetUserDeviceCallback {
        void onSuccess(MobAppDocServiceUserDeviceModel model);

        void onBadPatronId();

        void onError();
    }
}
