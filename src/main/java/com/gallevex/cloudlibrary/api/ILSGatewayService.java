/*
 * Fetches the details of a scanned book with one GET to a URL the caller builds, and reads the
 * reply into a ScannedBookResponse.
 */
package com.gallevex.cloudlibrary.api;

import com.gallevex.cloudlibrary.api.model.ScannedBookResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ILSGatewayService {

    @GET
    Call<ScannedBookResponse> getInfo(@Url String url);
}
