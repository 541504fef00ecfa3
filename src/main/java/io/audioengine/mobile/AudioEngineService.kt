/*
 * Retrofit interface for the backend REST calls. Each call returns an Observable of the raw
 * Response, so callers can check status codes as well as the parsed body.
 */
package io.audioengine.mobile

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

/**
 * The REST API for communication with Core Backend.
 */
interface AudioEngineService {

    /**
     * Retrofit leaves out any query passed as null, so page, page_size and match are optional.
     */
    @GET("accounts/{accountId}/audiobooks")
    fun contentList(@Path("accountId") id: String,
                    @Query("page") page: Int?,
                    @Query("page_size") pageSize: Int?,
                    @Query("match") match: String?): Observable<Response<List<Content>>>

    @GET("audiobooks/{audiobookId}")
    fun content(@Path("audiobookId") contentId : String): Observable<Response<ContentWrapperAbomination>>

    @POST("audiobooks/{audiobookId}/playlists")
    fun playlist(@Path("audiobookId") id: String,
                 @Body playlistRequest: PlaylistRequest): Observable<Response<Playlist>>

    /**
     * Same endpoint as the overload above, but this one sends the given session key as a header on
     * the call.
     */
    @POST("audiobooks/{audiobookId}/playlists")
    fun playlist(@Header("Session-Key") sessionId: String,
                 @Path("audiobookId") id: String,
                 @Body playlistRequest: PlaylistRequest): Observable<Response<Playlist>>

    @GET("audioKey")
    fun audioKey(): Observable<Response<AudioKey>>
}
