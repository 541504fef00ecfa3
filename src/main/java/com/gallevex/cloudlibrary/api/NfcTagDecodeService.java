/*
 * Declares a Retrofit call that posts an NFC tag decode request to a URL given by the caller, with
 * the token sent as the Authorization header.
 */
package com.gallevex.cloudlibrary.api;

import com.gallevex.cloudlibrary.api.model.NfcTagDecodeRequest;
import com.gallevex.cloudlibrary.api.model.NfcTagDecodeResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface NfcTagDecodeService {

    @POST
    Call<NfcTagDecodeResponse> decodeTag(@Url String url, @Body NfcTagDecodeRequest request, @Header("Authorization") String authToken);
}
