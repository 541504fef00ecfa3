/*
 * Asks for the patron's balance and currency with one POST, sending the PatronItemRequest as the
 * body.
 */
package com.gallevex.cloudlibrary.api;

import com.gallevex.cloudlibrary.api.model.BalanceResponse;
import com.gallevex.cloudlibrary.api.model.PatronItemRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface PatronBalanceService {

    @POST
    Call<BalanceResponse> getBalance(@Url String url, @Body PatronItemRequest patronItemRequest);
}
