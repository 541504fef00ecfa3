/*
 * Retrofit service for the shelf, favourite and magazine metadata endpoints, written as suspend
 * functions that callers run inside coroutines. Each call returns the converted response body
 * rather than a Call, so the caller receives the result directly. Because every String parameter
 * is non-null in Kotlin, every header and query value must be supplied.
 */
package com.evrorex.gallevex.api

import com.evrorex.gallevex.models.AddMyFavourite
import com.evrorex.gallevex.models.MagazineMetaDataNew
import com.evrorex.gallevex.models.MyFavourite
import com.evrorex.gallevex.models.Shelf
import com.evrorex.gallevex.models.UserId
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The magazine services the SDK calls from coroutines (shelf, favourites, magazine metadata).
 * Shelf calls send every value as a query parameter (the token both as header and as query);
 * favourite calls send the user id as the body.
 */
interface SuspendApiServices {
    /**
     * POST with no body. The token goes in the Authorization header and twelve values go as query
     * parameters, which Retrofit appends in the order they are declared here.
     */
    @POST("insertMyShelf.php")
    suspend fun insertMyShelf(
        @Header("Authorization") Authorisation: String,
        @Query("item_id") itemId: String,
        @Query("user_id") userId: String,
        @Query("mid") mid: String,
        @Query("issue_id") issueId: String,
        @Query("lib_id") libId: String,
        @Query("is_publisher") isPublisher: String,
        @Query("udid") udid: String,
        @Query("device_name") deviceName: String,
        @Query("os") os: String,
        @Query("downloadtype") downloadType: String,
        @Query("token") token: String,
        @Query("page") page: String
    ): Any

    /**
     * Takes the same identity values as the insert call, minus the magazine, issue and page
     * details. The body is converted into a list of Shelf items.
     */
    @POST("getMyShelf.php")
    suspend fun getMyShelf(
        @Header("Authorization") Authorisation: String,
        @Query("item_id") itemId: String,
        @Query("user_id") userId: String,
        @Query("udid") udid: String,
        @Query("device_name") deviceName: String,
        @Query("lib_id") libId: String,
        @Query("os") os: String,
        @Query("token") token: String
    ): List<Shelf>

    /**
     * Has the same parameters as getMyShelf plus issue_id, which comes last in the query string.
     */
    @POST("deleteMyShelf.php")
    suspend fun deleteMyShelf(
        @Header("Authorization") Authorisation: String,
        @Query("item_id") itemId: String,
        @Query("user_id") userId: String,
        @Query("udid") udid: String,
        @Query("device_name") deviceName: String,
        @Query("lib_id") libId: String,
        @Query("os") os: String,
        @Query("token") token: String,
        @Query("issue_id") issueId: String
    ): Any

    /**
     * Each favourite call posts the UserId as its body under the same Authorization header. Add
     * and delete both answer with an AddMyFavourite, whose status the caller reads.
     */
    @POST("deletemy_fav")
    suspend fun deleteMyFavourite(@Header("Authorization") Authorisation: String, @Body userId: UserId): AddMyFavourite?

    @POST("addmy_fav")
    suspend fun addMyFavourite(@Header("Authorization") Authorisation: String, @Body userId: UserId): AddMyFavourite?

    @POST("getMyFav")
    suspend fun getMyFavourites(@Header("Authorization") Authorisation: String, @Body userId: UserId): MyFavourite?

    @GET("magMeta")
    suspend fun getMagMetaData(@QueryMap params: HashMap<String, String>): MagazineMetaDataNew?
}
