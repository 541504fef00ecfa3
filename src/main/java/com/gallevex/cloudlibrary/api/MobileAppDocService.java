/*
 * Reads and writes per-document reading state (last position, bookmarks and highlights) for one
 * patron at one library. Each GET picks out a record with the patronId, libraryId and documentId
 * query values, and the matching PUT sends the whole model back as the body. The two device calls
 * use only the patron and library, plus an app id for the migration.
 */
package com.gallevex.cloudlibrary.api;

import com.gallevex.cloudlibrary.api.model.LastPositionModel;
import com.gallevex.cloudlibrary.api.model.MobAppDocServiceBookmarksModel;
import com.gallevex.cloudlibrary.api.model.MobAppDocServiceHighlightsModel;
import com.gallevex.cloudlibrary.api.model.MobAppDocServiceIdentifiersModel;
import com.gallevex.cloudlibrary.api.model.MobAppDocServiceUserDeviceModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface MobileAppDocService {

    @GET
    Call<LastPositionModel> getLastPosition(@Url String url, @Query("patronId") String patronId, @Query("libraryId") String libraryId, @Query("documentId") String documentId);

    /**
     * The body replaces the stored position. To keep the record consistent, pass the model
     * returned by getLastPosition with only the position changed.
     */
    @PUT
    Call<LastPositionModel> updateLastPosition(@Url String url, @Body LastPositionModel lastPositionModel);

    @GET
    Call<MobAppDocServiceBookmarksModel> getBookmarks(@Url String url, @Query("patronId") String patronId, @Query("libraryId") String libraryId, @Query("documentId") String documentId);

    /**
     * Sends the complete bookmark model, so bookmarks missing from it are not kept by this
     * request.
     */
    @PUT
    Call<MobAppDocServiceBookmarksModel> updateBookmarks(@Url String url, @Body MobAppDocServiceBookmarksModel bookmarksModel);

    @GET
    Call<MobAppDocServiceHighlightsModel> getHighlights(@Url String url, @Query("patronId") String patronId, @Query("libraryId") String libraryId, @Query("documentId") String documentId);

    @PUT
    Call<MobAppDocServiceHighlightsModel> updateHighlights(@Url String url, @Body MobAppDocServiceHighlightsModel highlightsModel);

    /**
     * Returns the identifier model for a document, keyed by the same three query values as the
     * reading-state reads.
     */
    @GET
    Call<MobAppDocServiceIdentifiersModel> identifiers(@Url String url, @Query("patronId") String patronId, @Query("libraryId") String libraryId, @Query("documentId") String documentId);

    /**
     * A POST with no body: everything goes in the query, and Retrofit drops a null appId.
     */
    @POST
    Call<MobAppDocServiceUserDeviceModel> migrate(@Url String url, @Query("patronId") String patronId, @Query("libraryId") String libraryId, @Query("appId") String appId);

    @GET
    Call<MobAppDocServiceUserDeviceModel> getUserDevice(@Url String url, @Query("patronId") String patronId, @Query("libraryId") String libraryId);
}
