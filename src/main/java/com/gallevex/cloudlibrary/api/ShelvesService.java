/*
 * Loads the shelves a library offers and then one shelf's books page by page. The extra query map
 * is added to each request alongside the fixed parameters.
 */
package com.gallevex.cloudlibrary.api;

import com.gallevex.cloudlibrary.api.model.AvailableShelvesResponse;
import com.gallevex.cloudlibrary.api.model.shelf.ShelfContentResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ShelvesService {

    @GET
    Call<AvailableShelvesResponse> getAvailableShelves(@Url String url, @QueryMap Map<String, String> queries);

    /**
     * offset and pagesize are primitive ints and are always sent. Retrofit rejects a null key or
     * value in the queries map with an exception.
     */
    @GET
    Call<ShelfContentResponse> getBooksFromShelf(@Url String url, @Query("id") String id, @Query("offset") int offset, @Query("pagesize") int pageSize,
                                                 @Query("sort") String sort, @QueryMap Map<String, String> queries);
}
