/*
 * Catalog calls that each take a full URL per call plus an Authorization header: suggestions,
 * items by id and search.
 */
package com.gallevex.cloudlibrary.api;

import com.gallevex.cloudlibrary.api.model.catalog.CatalogItemResponse;
import com.gallevex.cloudlibrary.api.model.catalog.CatalogSuggestResponse;
import com.gallevex.cloudlibrary.api.model.catalog.SearchResultResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface CatalogService {

    @GET
    Call<CatalogSuggestResponse> getSuggestions(@Url String url, @Query("q") String searchString, @Header("Authorization") String authorization);

    /**
     * A list becomes repeated parameters. For example, ["a","b"] gives id=a&id=b.
     */
    @GET
    Call<CatalogItemResponse> getCatalogItems(@Url String url, @Query("id") List<String> catalogItemIds, @Query("recommendations") String recommendations,
                                              @Header("Authorization") String authorization);

    /**
     * Every map entry becomes a query parameter on the given URL.
     */
    @GET
    Call<SearchResultResponse> searchItems(@Url String url, @QueryMap Map<String, String> params, @Header("Authorization") String authorization);
}
