/*
 * Declares the REST calls that Retrofit turns into requests against the configured endpoint, each
 * returned as an RxJava Observable of the full Retrofit Response. Because the Response is wrapped,
 * non-2xx replies arrive through onNext with their status and error body. Only transport or
 * decoding failures reach onError.
 */
package io.audioengine.mobile;

import io.audioengine.model.ContentLicenseBundle;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * API definition for Audio Engine Rest Client
 */
public interface AudioEngineService {

    /**
     * Null query arguments are left out of the URL. contentAndLicenses calls the same path but
     * decodes the result as ContentLicenseBundle.
     */
    @GET("accounts/{accountId}/audiobooks") Observable<Response<List<Content>>> contentList(
            @Path("accountId") String accountId, @Query("page") Integer page,
            @Query("page_size") Integer pageSize, @Query("match") String match);

    /**
     * Lists content with no account in the path; unlike the account overload, items decode as
     * ContentWrapper.
     */
    @GET("audiobooks")
    Observable<Response<List<ContentWrapper>>> contentList(@Query("page") Integer page,
                                                           @Query("page_size") Integer pageSize,
                                                           @Query("match") String match);

    @GET("accounts/{accountId}/audiobooks") Observable<Response<List<ContentLicenseBundle>>>
    contentAndLicenses(
            @Path("accountId") String accountId, @Query("page") Integer page,
            @Query("page_size") Integer pageSize, @Query("match") String match);

    @GET("accounts/{accountId}/audiobooks/{contentId}") Observable<Response<ContentWrapper>>
    content(@Path("accountId") String accountId, @Path("contentId") String contentId);

    @GET("audiobooks/{contentId}")
    Observable<Response<ContentWrapper>> content(@Path("contentId") String contentId);

    /**
     * The audiobookId path segment is filled from the contentId argument.
     */
    @POST("audiobooks/{audiobookId}/playlists") Observable<Response<Playlist>> playlist(
            @Path("audiobookId") String contentId, @Body PlaylistRequest playlistRequest);

    @GET("checkouts") Observable<Response<List<Checkout>>> checkouts(@Query("match") String match);

    @GET("accounts/{accountId}") Observable<Response<Account>> account(@Path("accountId") String accountId);

    @POST("checkouts")
    Observable<Response<Checkout>> checkout(@Body Checkout checkout);

    /**
     * Sends a PUT with no body; the checkout is identified only by the id in the path.
     */
    @PUT("checkouts/{checkoutId}")
    Observable<Response<Checkout>> checkin(@Path("checkoutId") String checkoutId);

    @GET("audioKey")
    Observable<Response<AudioKey>> audioKey();

}
