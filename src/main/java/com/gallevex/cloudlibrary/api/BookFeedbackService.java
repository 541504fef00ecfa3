/*
 * Posts a feedback request as the body to a URL given per call. Void discards the response body.
 */
package com.gallevex.cloudlibrary.api;

import com.gallevex.cloudlibrary.api.model.BookFeedbackRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface BookFeedbackService {

    @POST
    Call<Void> sendBookFeedback(@Url String url, @Body BookFeedbackRequest request);
}
