/*
 * Declares the network calls as Retrofit service methods that Kotlin coroutines can call. Each
 * method takes a trailing Continuation, which is how a Kotlin suspend function looks from Java.
 * Retrofit reads the Continuation's type argument to choose the type of the parsed response. Each
 * method returns Object because a suspend function returns either its result or a marker that it
 * has suspended. The shelf calls send every value as a query parameter on a POST and take the
 * Authorization header per call. The favourite calls send a UserId as the request body, and the
 * magazine metadata call is a GET built from a map of parameters.
 */
package com.evrorex.gallevex.api;

import com.evrorex.gallevex.models.AddMyFavourite;
import com.evrorex.gallevex.models.MagazineMetaDataNew;
import com.evrorex.gallevex.models.MyFavourite;
import com.evrorex.gallevex.models.Shelf;
import com.evrorex.gallevex.models.UserId;

import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface SuspendApiServices {


    /**
     * Every argument becomes a query string parameter even though the verb is POST, so no request
     * body is sent; the Continuation is typed Object, so the response is not bound to a model
     * class.
     */
    @POST("insertMyShelf.php")
    Object insertMyShelf(
            @Header("Authorization") String Authorisation,
            @Query("item_id") String itemId,
            @Query("user_id") String userId,
            @Query("mid") String mid,
            @Query("issue_id") String issueId,
            @Query("lib_id") String libId,
            @Query("is_publisher") String isPublisher,
            @Query("udid") String udid,
            @Query("device_name") String deviceName,
            @Query("os") String os,
            @Query("downloadtype") String downloadType,
            @Query("token") String token,
            @Query("page") String page,
            Continuation<Object> continuation
    );
    /**
     * The response is parsed into a List of Shelf; the parameters are the same as insertMyShelf
     * without the magazine, issue, publisher, download type and page fields.
     */
    @POST("getMyShelf.php")
    Object getMyShelf(
            @Header("Authorization") String Authorisation,
            @Query("item_id") String itemId,
            @Query("user_id") String userId,
            @Query("udid") String udid,
            @Query("device_name") String deviceName,
            @Query("lib_id") String libId,
            @Query("os") String os,
            @Query("token") String token,
            Continuation<? super List<Shelf>> continuation
    );

    /**
     * Same parameters as getMyShelf plus issue_id, so a removal can target one issue of an item.
     */
    @POST("deleteMyShelf.php")
    Object deleteMyShelf(
            @Header("Authorization") String Authorisation,
            @Query("item_id") String itemId,
            @Query("user_id") String userId,
            @Query("udid") String udid,
            @Query("device_name") String deviceName,
            @Query("lib_id") String libId,
            @Query("os") String os,
            @Query("token") String token,
            @Query("issue_id") String issueId,
            Continuation<Object> continuation
    );


    /**
     * The UserId object is written as the request body by the configured converter; this call and
     * addMyFavourite share one response type, AddMyFavourite.
     */
    @POST("deletemy_fav")
    Object deleteMyFavourite(
            @Header("Authorization") String Authorisation,
            @Body UserId userId ,  Continuation<? super AddMyFavourite> continuation
    );

    @POST("addmy_fav")
    Object addMyFavourite(
            @Header("Authorization") String Authorisation,
            @Body UserId userId ,  Continuation<? super AddMyFavourite> continuation
    );

    @POST("getMyFav")
    Object getMyFavourites(
            @Header("Authorization") String Authorisation,
            @Body UserId userId ,  Continuation<? super MyFavourite> continuation
    );
    /**
     * Each map entry becomes one query parameter; Retrofit rejects a null key or value in a
     * QueryMap at request time.
     */
    @GET("magMeta")
    Object getMagMetaData(
            @QueryMap HashMap<String, String> params,
            Continuation<? super MagazineMetaDataNew> continuation
    );




}
