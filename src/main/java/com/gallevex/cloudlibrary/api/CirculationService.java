/*
 * Circulation calls to URLs given per call. They renew and borrow items with request bodies, list
 * items pending deactivation by batch, and delete a transaction entry.
 */
package com.gallevex.cloudlibrary.api;

import com.gallevex.cloudlibrary.api.model.BorrowRequest;
import com.gallevex.cloudlibrary.api.model.PendingDeactivationResponse;
import com.gallevex.cloudlibrary.api.model.RenewBookRequest;
import com.gallevex.cloudlibrary.api.model.RenewBookResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface CirculationService {

    @POST
    Call<RenewBookResponse> renewBook(@Url String url, @Body RenewBookRequest renewBookRequest);

    @POST
    Call<Object> borrow(@Url String url, @Body BorrowRequest borrowRequest);

    /**
     * The batch id travels as the query value batchId.
     */
    @GET
    Call<PendingDeactivationResponse> getPendingDeactivationItems(@Url String url, @Query("batchId") String batchId);

    /**
     * Sends no body, and the result carries no content.
     */
    @DELETE
    Call<Void> clearBookFromTransaction(@Url String url);
}
