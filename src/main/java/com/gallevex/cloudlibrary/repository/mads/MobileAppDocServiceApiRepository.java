/*
 * Syncs a patron's reading data for one document (last reading position, bookmarks and highlights)
 * with a remote document service through Retrofit, and also runs the calls that migrate a patron
 * and fetch their device record. Each public method runs its blocking HTTP request on the
 * networkIO executor and posts the result back through the caller's callback on the main thread.
 * Reads send the caller's patron, library and document ids unchanged. Writes first swap those ids
 * for the service's internal ids, taken from a static cache or fetched from the identifiers
 * endpoint, and then upload a converted copy of the model. The reading-data calls depend on the
 * current user's migration status; until migration is complete they report onMigrationNotComplete
 * and make no request.
 */
package com.gallevex.cloudlibrary.repository.mads;

import android.app.Application;
import android.content.SharedPreferences;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.MobileAppDocService;
import com.gallevex.cloudlibrary.api.model.LastPositionModel;
import com.gallevex.cloudlibrary.api.model.MobAppDocServiceBookmarksModel;
import com.gallevex.cloudlibrary.api.model.MobAppDocServiceHighlightsModel;
import com.gallevex.cloudlibrary.api.model.MobAppDocServiceIdentifiersModel;
import com.gallevex.cloudlibrary.api.model.MobAppDocServiceUserDeviceModel;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao;
import com.gallevex.cloudlibrary.repository.BaseApiRepository;
import com.gallevex.cloudlibrary.services.MigrateBookmarksService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import kotlin.Triple;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the repository interface. The superclass receives the card and endpoint DAOs and
 * supplies getBookmarksBaseUrl, which every request here puts in front of its own path, so all
 * calls go to the same service base.
 */
public class MobileAppDocServiceApiRepository extends BaseApiRepository implements MobileAppDocServiceRepository {
    /**
     * Used both as the URL path segment for highlight requests and as the key that holds the
     * highlight payload in a 409 conflict body, so changing it changes both.
     */
    private static final String HIGHLIGHT = "highlight";
    /**
     * Used both as the URL path segment for bookmark requests and as the key that holds the
     * bookmark payload in a 409 conflict body.
     */
    private static final String BOOKMARK = "bookmark";
    /**
     * These conflict-body keys have the same strings for highlights and bookmarks, so both
     * endpoints read their 409 bodies with the same field names.
     */
    private static final String HIGHLIGHT_LAST_MODIFICATION_TIME = "lastModificationTime";
    private static final String HIGHLIGHT_VERSION_ID = "versionId";
    private static final String BOOKMARK_LAST_MODIFICATION_TIME = "lastModificationTime";
    private static final String BOOKMARK_VERSION_ID = "versionId";

    /**
     * Static, so cached ids are shared by every instance and kept for the life of the process. It
     * is a ConcurrentHashMap written from networkIO threads and read from the calling thread.
     */
    private static final Map<String, Triple<String, String, String>> reaktorInternalIds = new ConcurrentHashMap<>();

    /**
     * Supplies the two executors used throughout: networkIO for the blocking Call.execute requests
     * and mainThread for every callback delivery.
     */
    private final AppExecutors appExecutors;
    /**
     * Only used to open the "cloudlibrary" shared preferences, which supply the stored device id
     * when a last-position conflict is resolved.
     */
    private final Application application;

    private final MobileAppDocService mobileAppDocService;
    /**
     * Kept here as well as being passed to the superclass, because getInternalIds reads the
     * current card's token from it on a network thread.
     */
    private final LibraryCardDao libraryCardDao;

    /**
     * Injected constructor. It only stores its collaborators and makes no network or database
     * calls.
     */
    @Inject
    public MobileAppDocServiceApiRepository(AppExecutors appExecutors, Application application, MobileAppDocService mobileAppDocService, LibraryCardDao libraryCardDao, ServiceEndPointDao serviceEndPointDao) {
        super(libraryCardDao, serviceEndPointDao);
        this.appExecutors = appExecutors;
        this.application = application;
        this.mobileAppDocService = mobileAppDocService;
        this.libraryCardDao = libraryCardDao;
    }

    /**
     * Fetches the stored position for one patron, library and document. The migration check runs
     * on the caller's thread before the null checks, so when migration is incomplete the ids are
     * not checked and only onMigrationNotComplete is posted.
     */
    @Override
    public void getLastPosition(String libraryId, String patronId, String documentId, GetLastPositionCallback callback) {

        if (isMigrationComplete()) {
            Objects.requireNonNull(libraryId);
            Objects.requireNonNull(patronId);
            Objects.requireNonNull(documentId);
            Objects.requireNonNull(callback);

            // Everything from building the URL to handling the response runs on networkIO, because
            // Call.execute blocks until the response arrives.
            appExecutors.networkIO().execute(() -> {
                String baseUrl = getBookmarksBaseUrl();
                final String url = baseUrl + "/lastreadingposition";

                Call<LastPositionModel> lastPositionCall = mobileAppDocService.getLastPosition(url, patronId, libraryId, documentId);
                try {
                    Response<LastPositionModel> response = lastPositionCall.execute();
                    if (response.isSuccessful()) {
                        // The body can be null on a success response. In that case onSuccess
                        // receives null, not onNotFound.
                        LastPositionModel lastPositionModel = response.body();
                        if (lastPositionModel != null) {
                            // The response is stamped with the ids the caller passed in, so the
                            // returned model carries the same external ids the caller asked with.
                            lastPositionModel.setPatronId(patronId);
                            lastPositionModel.setLibraryId(libraryId);
                            lastPositionModel.setDocumentId(documentId);
                        }
                        appExecutors.mainThread().execute(() -> callback.onSuccess(lastPositionModel));
                    } else {
                        // Only 404 gets its own callback. Any other non-2xx status, such as 500,
                        // goes to onResponseCode with the raw code.
                        if (response.code() == 404) {
                            appExecutors.mainThread().execute(callback::onNotFound);
                        } else {
                            appExecutors.mainThread().execute(() -> callback.onResponseCode(response.code()));
                        }
                    }
                } catch (IOException e) {
                    // IOException covers connection failures and failed reads. The callback
                    // receives its localized message, which can be null.
                    appExecutors.mainThread().execute(() -> callback.onErrorMessage(e.getLocalizedMessage()));
                }
            });
        } else {
            // Posted rather than called directly, so this early outcome also reaches the callback
            // on the main thread, like every other outcome.
            appExecutors.mainThread().execute(callback::onMigrationNotComplete);
        }
    }


    /**
     * Uploads a local position after mapping its ids to internal ones. On a 409 the handler
     * rebuilds the server's copy and decides whether the caller gets it through onConflict or
     * through onSuccess.
     */
    @Override
    public void updateLastPosition(LastPositionModel lastPositionModel, UpdateLastPositionCallback callback) {

        if (isMigrationComplete()) {
            Objects.requireNonNull(lastPositionModel);
            Objects.requireNonNull(callback);

            // Captured before conversion so the response and any conflict model can be stamped
            // with the caller's card id and external ids, not the internal ids that were sent.
            int libraryCardId = lastPositionModel.getLibraryCardId();
            String libraryId = lastPositionModel.getLibraryId();
            String patronId = lastPositionModel.getPatronId();
            String documentId = lastPositionModel.getDocumentId();

            Objects.requireNonNull(libraryId);
            Objects.requireNonNull(patronId);
            Objects.requireNonNull(documentId);

            // Conversion may finish synchronously on a cache hit, or later on the main thread
            // after a lookup. In both cases the upload is handed to networkIO from inside
            // onSuccess.
            convertLastPositionModelInternal(lastPositionModel, new ConvertLastPositionModelInternalCallback() {
                @Override
                public void onSuccess(LastPositionModel convertedLastPositionModel) {
                    appExecutors.networkIO().execute(() -> {
                        String baseUrl = getBookmarksBaseUrl();
                        final String url = baseUrl + "/lastreadingposition";

                        // Sends the converted copy, which carries internal ids. The caller's model
                        // object is not changed by the conversion.
                        Call<LastPositionModel> lastPositionCall = mobileAppDocService.updateLastPosition(url, convertedLastPositionModel);
                        try {
                            Response<LastPositionModel> response = lastPositionCall.execute();
                            if (response.isSuccessful()) {
                                // Shadows the method parameter. This is the model returned by the
                                // service, not the one the caller passed in.
                                LastPositionModel lastPositionModel = response.body();
                                if (lastPositionModel != null) {
                                    lastPositionModel.setPatronId(patronId);
                                    lastPositionModel.setLibraryId(libraryId);
                                    lastPositionModel.setDocumentId(documentId);
                                }
                                appExecutors.mainThread().execute(() -> callback.onSuccess(lastPositionModel));
                            } else {
                                // 409 is the only status whose error body is parsed. Every other
                                // failure reports its code through onResponseCode.
                                if (response.code() == 409) {
                                    ResponseBody responseBody = response.errorBody();
                                    if (responseBody != null) {
                                        try {
                                            // string() reads the whole error body. If that read
                                            // fails, the IOException is caught by the outer
                                            // handler and reported through onErrorMessage.
                                            JSONObject jsonObject = new JSONObject(responseBody.string());
                                            // getLong and getInt throw JSONException when a key is
                                            // missing or not numeric, and that ends in
                                            // onErrorMessage below. For example, a body with id 7,
                                            // lastModificationTime 1000, versionId 3 and a string
                                            // lrp parses fully.
                                            Long id = jsonObject.getLong("id");
                                            Long lastModificationTime = jsonObject.getLong("lastModificationTime");
                                            Integer versionId = jsonObject.getInt("versionId");
                                            String lrp = jsonObject.getString("lrp");


                                            // conflict model built from the server's copy
                                            LastPositionModel serverLastPositionModel = new LastPositionModel();
                                            // The server model gets the local card id and the
                                            // caller's external ids. Only id, timestamp, version
                                            // and lrp come from the server.
                                            serverLastPositionModel.setLibraryCardId(libraryCardId);
                                            serverLastPositionModel.setId(id);
                                            serverLastPositionModel.setPatronId(patronId);
                                            serverLastPositionModel.setDocumentId(documentId);
                                            serverLastPositionModel.setLibraryId(libraryId);
                                            serverLastPositionModel.setLastModificationTime(lastModificationTime);
                                            serverLastPositionModel.setVersionId(versionId);
                                            serverLastPositionModel.setLrp(lrp);

                                            // Despite its name, this holds the whole local lrp
                                            // string, which is parsed below as JSON.
                                            String localLastPositionPageIndex = convertedLastPositionModel.getLrp();

                                            // Starts as true, so any parse failure or missing
                                            // field below leaves the local position counted as at
                                            // the beginning, and that outcome leads to onConflict.
                                            boolean localIsBeginning = true;
                                            try {
                                                // Expects a JSON object with a string type field. A
                                                // string that is not an object, or a missing type,
                                                // throws; the exception is ignored and the default
                                                // is kept.
                                                JsonObject localLastPositionJsonObject = JsonParser.parseString(localLastPositionPageIndex).getAsJsonObject();
                                                JsonPrimitive localTypeJsonPrimitive = localLastPositionJsonObject.getAsJsonPrimitive("type");
                                                String localType = localTypeJsonPrimitive.getAsString();
                                                // PDF positions are judged by position.pageIndex.
                                                // For example, pageIndex 0 keeps localIsBeginning
                                                // true and pageIndex 12 sets it to false. A missing
                                                // position or pageIndex also keeps it true.
                                                if (localType.equalsIgnoreCase("PDF")) {
                                                    try {
                                                        JsonObject localPositionJsonObject = localLastPositionJsonObject.getAsJsonObject("position");
                                                        JsonPrimitive localPageIndexJsonPrimitive = localPositionJsonObject.getAsJsonPrimitive("pageIndex");
                                                        int localPageIndex = localPageIndexJsonPrimitive.getAsInt();
                                                        if (localPageIndex != 0)
                                                            localIsBeginning = false;
                                                    } catch (Exception ignore) {
                                                    }
                                                } else {
                                                    // Reaching this line means the string parsed as an
                                                    // object with a type, so it cannot be empty. Any
                                                    // non-PDF position therefore counts as past the
                                                    // beginning.
                                                    localIsBeginning = localLastPositionPageIndex.isEmpty();

                                                }
                                            } catch (Exception ignore) {
                                            }

                                            // Stays false if no device id is stored, if the server
                                            // lrp is not a JSON object, or if that object has no
                                            // string deviceId.
                                            boolean sameDeviceId = false;
                                            try {
                                                // Mode 0 is Context.MODE_PRIVATE. The key
                                                // "AppDeviceId" must match the key under which the
                                                // device id was stored elsewhere in the app.
                                                SharedPreferences sharedPreferences = application.getSharedPreferences("cloudlibrary", 0);
                                                String deviceIdInLocalStorage = sharedPreferences.getString("AppDeviceId", null);
                                                if (deviceIdInLocalStorage != null) {
                                                    JsonObject serverLastPositionJsonObject = JsonParser.parseString(lrp).getAsJsonObject();
                                                    JsonPrimitive deviceIdJsonPrimitive = serverLastPositionJsonObject.getAsJsonPrimitive("deviceId");
                                                    String serverDeviceId = deviceIdJsonPrimitive.getAsString();
                                                    // An exact, case-sensitive comparison between the
                                                    // locally stored device id and the device id
                                                    // recorded in the server's position.
                                                    sameDeviceId = deviceIdInLocalStorage.equals(serverDeviceId);
                                                }
                                            } catch (Exception ignore) {
                                            }

                                            // Compares parsed JSON trees rather than raw strings,
                                            // so whitespace differences between the local and
                                            // server copies do not matter. Stays false if either
                                            // string fails to parse.
                                            boolean sameLrp = false;
                                            try {
                                                sameLrp = JsonParser.parseString(localLastPositionPageIndex).equals(JsonParser.parseString(lrp));
                                            } catch (Exception ignore) {
                                            }

                                            // the server copy is accepted only if the local position is past the beginning
                                            // and it came from this device or matches the local position
                                            if ((localIsBeginning) || (!sameDeviceId && !sameLrp)) {
                                                appExecutors.mainThread().execute(() -> callback.onConflict(serverLastPositionModel));
                                            } else {
                                                // This onSuccess hands back the server's copy, not
                                                // the local position that the server rejected with
                                                // 409.
                                                appExecutors.mainThread().execute(() -> callback.onSuccess(serverLastPositionModel));

                                            }


                                        } catch (JSONException e) {
                                            // Reached when the 409 body is not valid JSON or lacks
                                            // one of the four expected fields.
                                            appExecutors.mainThread().execute(() -> callback.onErrorMessage(e.getLocalizedMessage()));
                                        }
                                    } else {
                                        // A 409 with no error body cannot be turned into a server
                                        // model, so it is reported as a plain message.
                                        appExecutors.mainThread().execute(() -> callback.onErrorMessage("No error body"));
                                    }
                                } else {
                                    appExecutors.mainThread().execute(() -> callback.onResponseCode(response.code()));
                                }
                            }
                        } catch (IOException e) {
                            appExecutors.mainThread().execute(() -> callback.onErrorMessage(e.getLocalizedMessage()));
                        }
                    });

                }

                @Override
                public void onError() {
                    // Reached when internal ids could not be resolved. No upload is attempted, and
                    // the caller gets a fixed message instead of a status code.
                    appExecutors.mainThread().execute(() -> callback.onErrorMessage("Conversion Internal Ids Failed"));
                }
            });
        } else {
            appExecutors.mainThread().execute(callback::onMigrationNotComplete);
        }
    }


    /**
     * Same flow as getLastPosition, but against the bookmark endpoint. It requests the document's
     * bookmarks with the external ids and stamps the result with them.
     */
    @Override
    public void getBookmarks(String libraryId, String patronId, String documentId, GetBookmarksCallback callback) {

        if (isMigrationComplete()) {
            Objects.requireNonNull(libraryId);
            Objects.requireNonNull(patronId);
            Objects.requireNonNull(documentId);
            Objects.requireNonNull(callback);

            appExecutors.networkIO().execute(() -> {
                String baseUrl = getBookmarksBaseUrl();
                // The path is the base URL plus "/bookmark", built from the same constant that
                // names the bookmark field in conflict bodies.
                final String url = baseUrl + "/" + BOOKMARK;
                Call<MobAppDocServiceBookmarksModel> bookmarksCall = mobileAppDocService.getBookmarks(url, patronId, libraryId, documentId);
                try {
                    Response<MobAppDocServiceBookmarksModel> response = bookmarksCall.execute();
                    if (response.isSuccessful()) {
                        MobAppDocServiceBookmarksModel bookmarksModel = response.body();
                        if (bookmarksModel != null) {
                            bookmarksModel.setPatronId(patronId);
                            bookmarksModel.setLibraryId(libraryId);
                            bookmarksModel.setDocumentId(documentId);
                        }
                        // A success response with no body reaches onSuccess as null. A 404 is
                        // reported separately through onNotFound.
                        appExecutors.mainThread().execute(() -> callback.onSuccess(bookmarksModel));
                    } else {
                        if (response.code() == 404) {
                            appExecutors.mainThread().execute(callback::onNotFound);
                        } else {
                            appExecutors.mainThread().execute(() -> callback.onResponseCode(response.code()));
                        }
                    }
                } catch (IOException e) {
                    appExecutors.mainThread().execute(() -> callback.onErrorMessage(e.getLocalizedMessage()));
                }
            });
        } else {
            appExecutors.mainThread().execute(callback::onMigrationNotComplete);
        }
    }

    /**
     * Mirror of getBookmarks for the highlight endpoint, with the same status mapping: success,
     * 404 to onNotFound, other codes to onResponseCode, and I/O errors to onErrorMessage.
     */
    @Override
    public void getHighlights(String libraryId, String patronId, String documentId, GetHighlightsCallback callback) {

        if (isMigrationComplete()) {
            Objects.requireNonNull(libraryId);
            Objects.requireNonNull(patronId);
            Objects.requireNonNull(documentId);
            Objects.requireNonNull(callback);

            appExecutors.networkIO().execute(() -> {
                String baseUrl = getBookmarksBaseUrl();
                // The path is the base URL plus "/highlight", from the constant that also names
                // the highlight field in 409 bodies.
                final String url = baseUrl + "/" + HIGHLIGHT;
                Call<MobAppDocServiceHighlightsModel> highlightsCall = mobileAppDocService.getHighlights(url, patronId, libraryId, documentId);
                try {
                    Response<MobAppDocServiceHighlightsModel> response = highlightsCall.execute();
                    if (response.isSuccessful()) {
                        MobAppDocServiceHighlightsModel highlightsModel = response.body();
                        if (highlightsModel != null) {
                            highlightsModel.setPatronId(patronId);
                            highlightsModel.setLibraryId(libraryId);
                            highlightsModel.setDocumentId(documentId);
                        }
                        appExecutors.mainThread().execute(() -> callback.onSuccess(highlightsModel));
                    } else {
                        if (response.code() == 404) {
                            appExecutors.mainThread().execute(callback::onNotFound);
                        } else {
                            appExecutors.mainThread().execute(() -> callback.onResponseCode(response.code()));
                        }
                    }
                } catch (IOException e) {
                    appExecutors.mainThread().execute(() -> callback.onErrorMessage(e.getLocalizedMessage()));
                }
            });
        } else {
            appExecutors.mainThread().execute(callback::onMigrationNotComplete);
        }
    }

    /**
     * Uploads bookmarks after id conversion. Unlike updateLastPosition, every parsed 409 goes to
     * onConflict with the server copy; there is no local check that could accept the server copy
     * through onSuccess.
     */
    @Override
    public void updateBookmarks(MobAppDocServiceBookmarksModel mobAppDocServiceBookmarksModel, UpdateBookmarksCallback callback) {

        if (isMigrationComplete()) {
            Objects.requireNonNull(mobAppDocServiceBookmarksModel);
            Objects.requireNonNull(callback);

            // Read before conversion so the response can be stamped with these external ids
            // afterwards.
            String libraryId = mobAppDocServiceBookmarksModel.getLibraryId();
            String patronId = mobAppDocServiceBookmarksModel.getPatronId();
            String documentId = mobAppDocServiceBookmarksModel.getDocumentId();

            Objects.requireNonNull(libraryId);
            Objects.requireNonNull(patronId);
            Objects.requireNonNull(documentId);

            convertBookmarksModelInternal(mobAppDocServiceBookmarksModel, new ConvertBookmarksModelInternalCallback() {
                @Override
                public void onSuccess(MobAppDocServiceBookmarksModel convertedBookmarksModel) {
                    appExecutors.networkIO().execute(() -> {
                        String baseUrl = getBookmarksBaseUrl();
                        final String url = baseUrl + "/" + BOOKMARK;

                        // The uploaded copy carries internal ids and the bookmark payload taken
                        // unchanged from the caller's model.
                        Call<MobAppDocServiceBookmarksModel> bookmarksCall = mobileAppDocService.updateBookmarks(url, convertedBookmarksModel);
                        try {
                            Response<MobAppDocServiceBookmarksModel> response = bookmarksCall.execute();
                            if (response.isSuccessful()) {
                                MobAppDocServiceBookmarksModel bookmarksModel = response.body();
                                if (bookmarksModel != null) {
                                    bookmarksModel.setPatronId(patronId);
                                    bookmarksModel.setLibraryId(libraryId);
                                    bookmarksModel.setDocumentId(documentId);
                                }
                                appExecutors.mainThread().execute(() -> callback.onSuccess(bookmarksModel));
                            } else {
                                if (response.code() == 409) {
                                    ResponseBody responseBody = response.errorBody();
                                    if (responseBody != null) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(responseBody.string());
                                            Long id = jsonObject.getLong("id");
                                            Long lastModificationTime = jsonObject.getLong(BOOKMARK_LAST_MODIFICATION_TIME);
                                            Integer versionId = jsonObject.getInt(BOOKMARK_VERSION_ID);
                                            // The bookmark payload is read as a string under the
                                            // same key that forms the request path.
                                            String bookmark = jsonObject.getString(BOOKMARK);

                                            // conflict model built from the server's copy
                                            MobAppDocServiceBookmarksModel bookmarksModel = new MobAppDocServiceBookmarksModel();
                                            bookmarksModel.setId(id);
                                            bookmarksModel.setPatronId(patronId);
                                            bookmarksModel.setDocumentId(documentId);
                                            bookmarksModel.setLibraryId(libraryId);
                                            bookmarksModel.setLastModificationTime(lastModificationTime);
                                            bookmarksModel.setVersionId(versionId);
                                            bookmarksModel.setBookmark(bookmark);


                                            appExecutors.mainThread().execute(() -> callback.onConflict(bookmarksModel));


                                        } catch (JSONException e) {
                                            appExecutors.mainThread().execute(() -> callback.onErrorMessage(e.getLocalizedMessage()));
                                        }
                                    } else {
                                        appExecutors.mainThread().execute(() -> callback.onErrorMessage("No error body"));
                                    }
                                } else {
                                    // Non-409 failures report only the status code. The error body
                                    // is not read.
                                    appExecutors.mainThread().execute(() -> callback.onResponseCode(response.code()));
                                }
                            }
                        } catch (IOException e) {
                            appExecutors.mainThread().execute(() -> callback.onErrorMessage(e.getLocalizedMessage()));
                        }
                    });

                }

                @Override
                public void onError() {
                    appExecutors.mainThread().execute(() -> callback.onErrorMessage("Conversion Internal Ids Failed"));
                }
            });
        } else {
            appExecutors.mainThread().execute(callback::onMigrationNotComplete);
        }
    }

    /**
     * Same flow as updateBookmarks for highlights. On a 409 the highlight field of the body
     * becomes the payload of the server model passed to onConflict.
     */
    @Override
    public void updateHighlights(MobAppDocServiceHighlightsModel mobAppDocServiceHighlightsModel, UpdateHighlightsCallback callback) {

        if (isMigrationComplete()) {
            Objects.requireNonNull(mobAppDocServiceHighlightsModel);
            Objects.requireNonNull(callback);

            String libraryId = mobAppDocServiceHighlightsModel.getLibraryId();
            String patronId = mobAppDocServiceHighlightsModel.getPatronId();
            String documentId = mobAppDocServiceHighlightsModel.getDocumentId();

            Objects.requireNonNull(libraryId);
            Objects.requireNonNull(patronId);
            Objects.requireNonNull(documentId);

            convertHighlightsModelInternal(mobAppDocServiceHighlightsModel, new ConvertHighlightsModelInternalCallback() {
                @Override
                public void onSuccess(MobAppDocServiceHighlightsModel convertedHighlightsModel) {
                    appExecutors.networkIO().execute(() -> {
                        String baseUrl = getBookmarksBaseUrl();
                        final String url = baseUrl + "/" + HIGHLIGHT;

                        Call<MobAppDocServiceHighlightsModel> bookmarksCall = mobileAppDocService.updateHighlights(url, convertedHighlightsModel);
                        try {
                            Response<MobAppDocServiceHighlightsModel> response = bookmarksCall.execute();
                            if (response.isSuccessful()) {
                                // Shadows the parameter of the same name. From here on it refers
                                // to the server's response, which is stamped with the external ids
                                // captured above.
                                MobAppDocServiceHighlightsModel mobAppDocServiceHighlightsModel = response.body();
                                if (mobAppDocServiceHighlightsModel != null) {
                                    mobAppDocServiceHighlightsModel.setPatronId(patronId);
                                    mobAppDocServiceHighlightsModel.setLibraryId(libraryId);
                                    mobAppDocServiceHighlightsModel.setDocumentId(documentId);
                                }
                                appExecutors.mainThread().execute(() -> callback.onSuccess(mobAppDocServiceHighlightsModel));
                            } else {
                                if (response.code() == 409) {
                                    ResponseBody responseBody = response.errorBody();
                                    if (responseBody != null) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(responseBody.string());
                                            Long id = jsonObject.getLong("id");
                                            Long lastModificationTime = jsonObject.getLong(HIGHLIGHT_LAST_MODIFICATION_TIME);
                                            Integer versionId = jsonObject.getInt(HIGHLIGHT_VERSION_ID);
                                            // Read with the HIGHLIGHT key, which is also the path
                                            // segment of this request.
                                            String highlight = jsonObject.getString(HIGHLIGHT);

                                            // conflict model built from the server's copy
                                            MobAppDocServiceHighlightsModel serverHighlightsModel = new MobAppDocServiceHighlightsModel();
                                            serverHighlightsModel.setId(id);
                                            serverHighlightsModel.setPatronId(patronId);
                                            serverHighlightsModel.setDocumentId(documentId);
                                            serverHighlightsModel.setLibraryId(libraryId);
                                            serverHighlightsModel.setLastModificationTime(lastModificationTime);
                                            serverHighlightsModel.setVersionId(versionId);
                                            serverHighlightsModel.setHighlight(highlight);


                                            // Every parsed 409 goes to onConflict here. The caller
                                            // decides what to do with the server copy.
                                            appExecutors.mainThread().execute(() -> callback.onConflict(serverHighlightsModel));


                                        } catch (JSONException e) {
                                            appExecutors.mainThread().execute(() -> callback.onErrorMessage(e.getLocalizedMessage()));
                                        }
                                    } else {
                                        appExecutors.mainThread().execute(() -> callback.onErrorMessage("No error body"));
                                    }
                                } else {
                                    appExecutors.mainThread().execute(() -> callback.onResponseCode(response.code()));
                                }
                            }
                        } catch (IOException e) {
                            appExecutors.mainThread().execute(() -> callback.onErrorMessage(e.getLocalizedMessage()));
                        }
                    });

                }

                @Override
                public void onError() {
                    appExecutors.mainThread().execute(() -> callback.onErrorMessage("Conversion Internal Ids Failed"));
                }
            });
        } else {
            appExecutors.mainThread().execute(callback::onMigrationNotComplete);
        }
    }


    /**
     * Resolves internal ids for a last-position model, first from the static cache and otherwise
     * through getInternalIds. libraryId is not null-checked here; the public caller checks it
     * before calling.
     */
    private void convertLastPositionModelInternal(LastPositionModel lastPositionModel, ConvertLastPositionModelInternalCallback callback) {
        Objects.requireNonNull(lastPositionModel);
        Objects.requireNonNull(callback);

        String patronId = lastPositionModel.getPatronId();
        String libraryId = lastPositionModel.getLibraryId();
        String documentId = lastPositionModel.getDocumentId();

        Objects.requireNonNull(patronId);
        Objects.requireNonNull(documentId);

        // The lookup key is the external patron id followed directly by the document id; for
        // example, patron "p1" and document "d9" give "p1d9". A hit skips the network.
        Triple<String, String, String> reaktorInternalIdsTriple = reaktorInternalIds.get(patronId + documentId);
        if (reaktorInternalIdsTriple != null) {
            LastPositionModel convertedLastPositionModel = convertLastPositionModelInternal(lastPositionModel, reaktorInternalIdsTriple.getFirst(), reaktorInternalIdsTriple.getSecond(), reaktorInternalIdsTriple.getThird());
            // On a cache hit the callback runs synchronously on the calling thread, not through
            // mainThread.
            callback.onSuccess(convertedLastPositionModel);
        } else {
            getInternalIds(patronId, libraryId, documentId, new GetInternalIdsCallback() {
                @Override
                public void onSuccess(String convertedPatronId, String convertedLibraryId, String convertedDocumentId) {
                    // The converted model is built only if all three resolved ids are non-null;
                    // otherwise the caller gets onError.
                    if (convertedPatronId != null && convertedLibraryId != null && convertedDocumentId != null) {
                        LastPositionModel convertedLastPositionModel = convertLastPositionModelInternal(lastPositionModel, convertedPatronId, convertedLibraryId, convertedDocumentId);
                        // getInternalIds already delivered its result on the main thread. This
                        // line posts once more before the caller's onSuccess runs.
                        appExecutors.mainThread().execute(() -> callback.onSuccess(convertedLastPositionModel));
                    } else {
                        appExecutors.mainThread().execute(callback::onError);
                    }
                }

                @Override
                public void onError() {
                    appExecutors.mainThread().execute(callback::onError);
                }
            });
        }
    }


    /**
     * Same cache-then-lookup resolution as the last-position variant, producing a bookmarks copy
     * with internal ids.
     */
    private void convertBookmarksModelInternal(MobAppDocServiceBookmarksModel mobAppDocServiceBookmarksModel, ConvertBookmarksModelInternalCallback callback) {
        Objects.requireNonNull(mobAppDocServiceBookmarksModel);
        Objects.requireNonNull(callback);

        String patronId = mobAppDocServiceBookmarksModel.getPatronId();
        String libraryId = mobAppDocServiceBookmarksModel.getLibraryId();
        String documentId = mobAppDocServiceBookmarksModel.getDocumentId();

        Objects.requireNonNull(patronId);
        Objects.requireNonNull(documentId);

        // All three converters use the same map and the same key form, so a hit depends only on
        // the patron and document, not on the kind of data being uploaded.
        Triple<String, String, String> reaktorInternalIdsTriple = reaktorInternalIds.get(patronId + documentId);
        if (reaktorInternalIdsTriple != null) {
            MobAppDocServiceBookmarksModel convertedBookmarksModel = convertBookmarksModelInternal(mobAppDocServiceBookmarksModel, reaktorInternalIdsTriple.getFirst(), reaktorInternalIdsTriple.getSecond(), reaktorInternalIdsTriple.getThird());
            callback.onSuccess(convertedBookmarksModel);
        } else {
            getInternalIds(patronId, libraryId, documentId, new GetInternalIdsCallback() {
                @Override
                public void onSuccess(String convertedPatronId, String convertedLibraryId, String convertedDocumentId) {
                    if (convertedPatronId != null && convertedLibraryId != null && convertedDocumentId != null) {
                        MobAppDocServiceBookmarksModel convertedBookmarksModel = convertBookmarksModelInternal(mobAppDocServiceBookmarksModel, convertedPatronId, convertedLibraryId, convertedDocumentId);
                        appExecutors.mainThread().execute(() -> callback.onSuccess(convertedBookmarksModel));
                    } else {
                        appExecutors.mainThread().execute(callback::onError);
                    }
                }

                @Override
                public void onError() {
                    appExecutors.mainThread().execute(callback::onError);
                }
            });
        }
    }


    /**
     * Highlight variant of the same resolution. Only the model type and the payload field differ.
     */
    private void convertHighlightsModelInternal(MobAppDocServiceHighlightsModel mobAppDocServiceHighlightsModel, ConvertHighlightsModelInternalCallback callback) {
        Objects.requireNonNull(mobAppDocServiceHighlightsModel);
        Objects.requireNonNull(callback);

        String patronId = mobAppDocServiceHighlightsModel.getPatronId();
        String libraryId = mobAppDocServiceHighlightsModel.getLibraryId();
        String documentId = mobAppDocServiceHighlightsModel.getDocumentId();

        Objects.requireNonNull(patronId);
        Objects.requireNonNull(documentId);

        Triple<String, String, String> reaktorInternalIdsTriple = reaktorInternalIds.get(patronId + documentId);
        // Like the other converters, a cache hit calls back synchronously, while a miss calls back
        // later on the main thread.
        if (reaktorInternalIdsTriple != null) {
            MobAppDocServiceHighlightsModel convertedHighlightsModel = convertHighlightsModelInternal(mobAppDocServiceHighlightsModel, reaktorInternalIdsTriple.getFirst(), reaktorInternalIdsTriple.getSecond(), reaktorInternalIdsTriple.getThird());
            callback.onSuccess(convertedHighlightsModel);
        } else {
            getInternalIds(patronId, libraryId, documentId, new GetInternalIdsCallback() {
                @Override
                public void onSuccess(String convertedPatronId, String convertedLibraryId, String convertedDocumentId) {
                    if (convertedPatronId != null && convertedLibraryId != null && convertedDocumentId != null) {
                        MobAppDocServiceHighlightsModel convertedHighlightsModel = convertHighlightsModelInternal(mobAppDocServiceHighlightsModel, convertedPatronId, convertedLibraryId, convertedDocumentId);
                        appExecutors.mainThread().execute(() -> callback.onSuccess(convertedHighlightsModel));
                    } else {
                        appExecutors.mainThread().execute(callback::onError);
                    }
                }

                @Override
                public void onError() {
                    appExecutors.mainThread().execute(callback::onError);
                }
            });
        }
    }


    /**
     * Builds a new model instead of changing the input. It copies the card id, record id,
     * timestamp, version and lrp, and replaces the three ids with the resolved internal ones.
     */
    private LastPositionModel convertLastPositionModelInternal(LastPositionModel lastPositionModel, String convertedPatronId, String convertedLibraryId, String convertedDocumentId) {

        LastPositionModel convertedLastPositionModel = new LastPositionModel();
        convertedLastPositionModel.setLibraryCardId(lastPositionModel.getLibraryCardId());
        convertedLastPositionModel.setId(lastPositionModel.getId());
        convertedLastPositionModel.setPatronId(convertedPatronId);
        convertedLastPositionModel.setDocumentId(convertedDocumentId);
        convertedLastPositionModel.setLibraryId(convertedLibraryId);
        convertedLastPositionModel.setLastModificationTime(lastPositionModel.getLastModificationTime());
        convertedLastPositionModel.setVersionId(lastPositionModel.getVersionId());
        convertedLastPositionModel.setLrp(lastPositionModel.getLrp());

        return convertedLastPositionModel;
    }


    /**
     * Bookmark counterpart of the copy above. The bookmark payload is carried over unchanged, and
     * no card id is copied because this model type has none set here.
     */
    private MobAppDocServiceBookmarksModel convertBookmarksModelInternal(MobAppDocServiceBookmarksModel mobAppDocServiceBookmarksModel, String convertedPatronId, String convertedLibraryId, String convertedDocumentId) {

        MobAppDocServiceBookmarksModel convertedBookmarksModel = new MobAppDocServiceBookmarksModel();
        convertedBookmarksModel.setId(mobAppDocServiceBookmarksModel.getId());
        convertedBookmarksModel.setPatronId(convertedPatronId);
        convertedBookmarksModel.setDocumentId(convertedDocumentId);
        convertedBookmarksModel.setLibraryId(convertedLibraryId);
        convertedBookmarksModel.setLastModificationTime(mobAppDocServiceBookmarksModel.getLastModificationTime());
        convertedBookmarksModel.setVersionId(mobAppDocServiceBookmarksModel.getVersionId());
        convertedBookmarksModel.setBookmark(mobAppDocServiceBookmarksModel.getBookmark());

        return convertedBookmarksModel;
    }


    /**
     * Highlight counterpart. The highlight payload, record id, timestamp and version are carried
     * over unchanged, and only the three ids are replaced.
     */
    private MobAppDocServiceHighlightsModel convertHighlightsModelInternal(MobAppDocServiceHighlightsModel mobAppDocServiceHighlightsModel, String convertedPatronId, String convertedLibraryId, String convertedDocumentId) {

        MobAppDocServiceHighlightsModel convertedHighlightsModel = new MobAppDocServiceHighlightsModel();
        convertedHighlightsModel.setId(mobAppDocServiceHighlightsModel.getId());
        convertedHighlightsModel.setPatronId(convertedPatronId);
        convertedHighlightsModel.setDocumentId(convertedDocumentId);
        convertedHighlightsModel.setLibraryId(convertedLibraryId);
        convertedHighlightsModel.setLastModificationTime(mobAppDocServiceHighlightsModel.getLastModificationTime());
        convertedHighlightsModel.setVersionId(mobAppDocServiceHighlightsModel.getVersionId());
        convertedHighlightsModel.setHighlight(mobAppDocServiceHighlightsModel.getHighlight());

        return convertedHighlightsModel;
    }


    /**
     * This resolves external patron, library and document ids into the service's internal ids. It
     * always finishes on the main thread through the callback.
     */
    private void getInternalIds(String patronId, String libraryId, String documentId, GetInternalIdsCallback callback) {
        // Unlike the reading-data calls, there is no migration check here. It is only called from
        // the converters, whose callers have already checked.
        appExecutors.networkIO().execute(() -> {
            final String url = getBookmarksBaseUrl() + "/identifiers";

            // Sends the external ids. The patron, library and document fields of the response are
            // read below as the internal equivalents.
            Call<MobAppDocServiceIdentifiersModel> identifiersCall = mobileAppDocService.identifiers(url, patronId, libraryId, documentId);
            try {
                Response<MobAppDocServiceIdentifiersModel> response = identifiersCall.execute();
                if (response.isSuccessful()) {
                    MobAppDocServiceIdentifiersModel identifiersModel = response.body();
                    // If the response succeeds but has no body, onError is reported.
                    if (identifiersModel != null) {
                        String internalPatronId = identifiersModel.getPatron();
                        String internalLibraryId = identifiersModel.getLibrary();
                        String internalDocumentId = identifiersModel.getDocument();
                        // All three internal ids must be present before anything is cached or
                        // success is reported. A partial answer becomes onError.
                        if (internalPatronId != null && internalLibraryId != null && internalDocumentId != null) {
                            // Reads the current library card on this network thread. Its token,
                            // not the patron id, forms the cache key written next.
                            String reaktorToken = libraryCardDao.getCurrentLibraryCard().getReaktorToken();
                            // Stored under the token followed by the external document id. The
                            // triple is ordered patron, library, document, which is the order the
                            // converters read with getFirst, getSecond and getThird.
                            reaktorInternalIds.put(reaktorToken + documentId, new Triple<>(internalPatronId, internalLibraryId, internalDocumentId));
                            appExecutors.mainThread().execute(() -> callback.onSuccess(internalPatronId, internalLibraryId, internalDocumentId));
                        } else {
                            appExecutors.mainThread().execute(callback::onError);
                        }
                    } else {
                        appExecutors.mainThread().execute(callback::onError);
                    }
                } else {
                    // Any non-2xx status, including 404, becomes onError with no code. The
                    // converters turn it into their own onError.
                    appExecutors.mainThread().execute(callback::onError);
                }
            } catch (IOException e) {
                appExecutors.mainThread().execute(callback::onError);
            }
        });

    }

    /**
     * Asks the service to migrate the patron's data and returns the resulting user-device record.
     * It runs whatever the current migration status is.
     */
    @Override
    public void migrate(String patronId, String libraryId, MigrateCallback callback) {

        Objects.requireNonNull(patronId);
        Objects.requireNonNull(libraryId);
        Objects.requireNonNull(callback);

        appExecutors.networkIO().execute(() -> {
            final String url = getBookmarksBaseUrl() + "/migrate";

            Call<MobAppDocServiceUserDeviceModel> migrateCall = mobileAppDocService.migrate(url, patronId, libraryId, "YOUR_APP_ID");
            try {
                Response<MobAppDocServiceUserDeviceModel> response = migrateCall.execute();
                if (response.isSuccessful()) {
                    MobAppDocServiceUserDeviceModel userDeviceModel = response.body();
                    // A successful response with no body still reaches onSuccess, as null.
                    appExecutors.mainThread().execute(() -> callback.onSuccess(userDeviceModel));
                } else {
                    // 400 maps to onBadPatronId. Every other failure, including an IOException,
                    // becomes onError without a code or message.
                    if (response.code() == 400) {
                        appExecutors.mainThread().execute(callback::onBadPatronId);
                    } else {
                        appExecutors.mainThread().execute(callback::onError);
                    }
                }
            } catch (IOException e) {
                appExecutors.mainThread().execute(callback::onError);
            }
        });
    }


    /**
     * Fetches the patron's device record from "/userDevice". It uses the same status mapping as
     * migrate and also has no migration check.
     */
    @Override
    public void getUserDevice(String patronId, String libraryId, GetUserDeviceCallback callback) {

        Objects.requireNonNull(patronId);
        Objects.requireNonNull(libraryId);
        Objects.requireNonNull(callback);

        appExecutors.networkIO().execute(() -> {
            final String url = getBookmarksBaseUrl() + "/userDevice";

            Call<MobAppDocServiceUserDeviceModel> userDeviceCall = mobileAppDocService.getUserDevice(url, patronId, libraryId);
            try {
                Response<MobAppDocServiceUserDeviceModel> response = userDeviceCall.execute();
                if (response.isSuccessful()) {
                    MobAppDocServiceUserDeviceModel userDeviceModel = response.body();
                    // As with migrate, a success response with no body is passed to onSuccess as
                    // null.
                    appExecutors.mainThread().execute(() -> callback.onSuccess(userDeviceModel));
                } else {
                    if (response.code() == 400) {
                        appExecutors.mainThread().execute(callback::onBadPatronId);
                    } else {
                        appExecutors.mainThread().execute(callback::onError);
                    }
                }
            } catch (IOException e) {
                appExecutors.mainThread().execute(callback::onError);
            }
        });
    }

    /**
     * Internal result contract for converting a position's ids. onSuccess gets a copy with
     * internal ids. onError carries no detail, and the public update method turns it into a fixed
     * message.
     */
    interface ConvertLastPositionModelInternalCallback {
        void onSuccess(LastPositionModel convertedLastPositionModel);

        void onError();
    }


    /**
     * Same contract for bookmarks. Its onSuccess receives the copy that is uploaded.
     */
    interface ConvertBookmarksModelInternalCallback {
        void onSuccess(MobAppDocServiceBookmarksModel convertedBookmarksModel);

        void onError();
    }

    /**
     * Same contract for highlights. Its onSuccess receives the copy that is uploaded.
     */
    interface ConvertHighlightsModelInternalCallback {
        void onSuccess(MobAppDocServiceHighlightsModel convertedHighlightsModel);

        void onError();
    }

    /**
     * Result of the identifiers lookup. onSuccess receives the ids in patron, library, document
     * order; onError covers every failed or incomplete lookup.
     */
    interface GetInternalIdsCallback {
        void onSuccess(String internalPatronId, String internalLibraryId, String internalDocumentId);

        void onError();
    }

    /**
     * Asks the MigrateBookmarksService singleton for the current user's status, on whichever
     * thread calls it. Every reading-data method checks this first, before checking its arguments.
     */
    private boolean isMigrationComplete() {
        MigrateBookmarksService migrateBookmarksService = MigrateBookmarksService.getInstance();
        return migrateBookmarksService.getMigrateStatusByCurrentUser().isStatusComplete();
    }
}
