/*
 * Downloads a file from an absolute URL while sending an auth header. @Streaming leaves the body
 * for the caller to read.
 */
package com.gallevex.cloudlibrary.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface AdobeContentServerService {

    @Streaming
    @GET
    Call<ResponseBody> downloadAcsmFile(@Url String url, @Header("Authorization") String authToken);
}
