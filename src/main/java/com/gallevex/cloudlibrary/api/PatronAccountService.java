package com.gallevex.cloudlibrary.api;

import com.gallevex.cloudlibrary.api.model.PatronItemRequest;
import com.gallevex.cloudlibrary.api.model.PatronItemsResponse;
import com.gallevex.cloudlibrary.api.model.PatronSummaryResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface PatronAccountService {

    /**
     * Retrofit sends each element of the sort array as its own sort parameter. For example,
     * {"TitleAscending","DueDateDescending"} becomes sort=TitleAscending&sort=DueDateDescending.
     */
    @POST
    Call<PatronItemsResponse> getCurrentBooks(@Url String url, @Query("format") String format, @Query("status") String status,
                                              @Query("state") String state, @Query("sort") String[] sort, @Body PatronItemRequest patronItemRequest);

    /**
     * segment and segmentSize are primitive ints and are always sent, so a page must be requested
     * explicitly. For example, segment 0 with segmentSize 20 asks for the first twenty.
     */
    @POST
    Call<PatronItemsResponse> getHolds(@Url String url, @Query("format") String format, @Query("sort") String[] sort,
                                       @Query("status") String status, @Query("state") String state, @Query("segment") int segment,
                                       @Query("segmentSize") int segmentSize, @Body PatronItemRequest patronItemRequest);

    /**
     * Here sort is a single String, not an array, so only one order can be sent.
     */
    @POST
    Call<PatronItemsResponse> getBookBag(@Url String url, @Query("format") String format, @Query("status") String status,
                                         @Query("sort") String sort, @Body PatronItemRequest patronItemRequest);

    /**
     * Call<Void> discards the reply body, so only the HTTP status tells the caller whether
     * synchronization succeeded.
     */
    @POST
    Call<Void> synchronizeAccountItems(@Url String url, @Body PatronItemRequest patronItemRequest);

    @POST
    Call<PatronSummaryResponse> getPatronSummary(@Url String url, @Body PatronItemRequest patronItemRequest);

    /**
     * Each of these PUTs names the item or list in the URL and sends only value=true or
     * value=false as a query parameter.
     */
    @PUT
    Call<Void> updateBookBaggedState(@Url String url, @Query("value") boolean bagged);

    @PUT
    Call<Void> setFavorite(@Url String url, @Query("value") boolean favorite);

    @PUT
    Call<Void> setRead(@Url String url, @Query("value") boolean read);

    /**
     * returned, favorite and read are Strings rather than booleans, so passing null omits that
     * filter from the URL.
     */
    @POST
    Call<PatronItemsResponse> getReceipts(@Url String url, @Query("format") String format, @Query("status") String status, @Query("sort") String[] sort,
                                          @Query("returned") String returned, @Query("favorite") String favorite, @Query("read") String read,
                                          @Query("segment") int segment, @Query("segmentSize") int segmentSize, @Body PatronItemRequest patronItemRequest);

    @PUT
    Call<Void> setHidden(@Url String url, @Query("value") boolean hidden);

    @PUT
    Call<Void> setAllHidden(@Url String url, @Query("value") boolean hidden);
}
