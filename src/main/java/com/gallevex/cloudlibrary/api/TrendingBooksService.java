/*
 * Fetches the trending books list with one GET to a caller-supplied address.
 */
package com.gallevex.cloudlibrary.api;

import com.gallevex.cloudlibrary.api.model.TrendingBooksResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface TrendingBooksService {

    @GET
    Call<TrendingBooksResponse> getTrendingBooks(@Url String url);
}
