/*
 * Fetches fulfillment details for an audiobook by its assembly id from a URL given per call,
 * sending an auth header.
 */
package com.gallevex.cloudlibrary.api;

import com.gallevex.cloudlibrary.api.model.AudioBookFulfillment;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface FindawayAudioFulfillmentService {

    @GET
    Call<AudioBookFulfillment> fulfillAudioBook(@Url String url, @Header("Authorization") String authToken, @Query("assemblyId") String assemblyId);
}
