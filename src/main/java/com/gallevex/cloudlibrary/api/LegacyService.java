/*
 * Declares the Retrofit calls for the legacy category, document, loan and user endpoints, plus a
 * token request and two header-authenticated GETs. No method puts a path in its annotation, so
 * every call takes its address as the @Url argument, and Retrofit resolves that address against
 * the client's base URL. Each legacy POST sends its request model as the converted body. That
 * model carries the legacy method name that names the operation, so several calls can share one
 * address. A method only builds a Call. Nothing is sent until the caller executes or enqueues it,
 * and each Call can run once.
 */
package com.gallevex.cloudlibrary.api;

import com.gallevex.cloudlibrary.api.model.ActionOperationModel;
import com.gallevex.cloudlibrary.api.model.ActionOperationResponse;
import com.gallevex.cloudlibrary.api.model.AddFavoriteCategoriesModel;
import com.gallevex.cloudlibrary.api.model.AddSavedBooksModel;
import com.gallevex.cloudlibrary.api.model.BookInformationResponse;
import com.gallevex.cloudlibrary.api.model.BooksResultResponse;
import com.gallevex.cloudlibrary.api.model.CategoriesBySearchSourceResponse;
import com.gallevex.cloudlibrary.api.model.ChangeEmailUserPropertyRequest;
import com.gallevex.cloudlibrary.api.model.ChangeEmailUserSettingsRequest;
import com.gallevex.cloudlibrary.api.model.DigitalBookStatusResponse;
import com.gallevex.cloudlibrary.api.model.GetBookInformationModel;
import com.gallevex.cloudlibrary.api.model.GetBookStatusModel;
import com.gallevex.cloudlibrary.api.model.GetBooksInCategoryModel;
import com.gallevex.cloudlibrary.api.model.GetBooksInformationResponse;
import com.gallevex.cloudlibrary.api.model.GetCategoryChildrenBySourceModel;
import com.gallevex.cloudlibrary.api.model.GetDocumentsModel;
import com.gallevex.cloudlibrary.api.model.GetFavoriteCategoriesModel;
import com.gallevex.cloudlibrary.api.model.GetFeaturedCategoriesModel;
import com.gallevex.cloudlibrary.api.model.GetLibraryMessagesRequest;
import com.gallevex.cloudlibrary.api.model.GetLoanedDocumentsModel;
import com.gallevex.cloudlibrary.api.model.GetRootCategoriesBySourceModel;
import com.gallevex.cloudlibrary.api.model.GetSavedBooksModel;
import com.gallevex.cloudlibrary.api.model.GetTwitterMessagesRequest;
import com.gallevex.cloudlibrary.api.model.GetUserPropertiesRequest;
import com.gallevex.cloudlibrary.api.model.GetUserPropertiesResponse;
import com.gallevex.cloudlibrary.api.model.HoldBookModel;
import com.gallevex.cloudlibrary.api.model.LibraryEventsResponse;
import com.gallevex.cloudlibrary.api.model.LibraryMessagesResponse;
import com.gallevex.cloudlibrary.api.model.LoanDocumentResponse;
import com.gallevex.cloudlibrary.api.model.LoanedDocumentsResponse;
import com.gallevex.cloudlibrary.api.model.RecommendationsResponse;
import com.gallevex.cloudlibrary.api.model.RemoveFavoriteCategoriesModel;
import com.gallevex.cloudlibrary.api.model.RemoveSavedBooksModel;
import com.gallevex.cloudlibrary.api.model.ResendEmailVerificationRequest;
import com.gallevex.cloudlibrary.api.model.TokenResponse;
import com.gallevex.cloudlibrary.api.model.TwitterMessagesResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface LegacyService {

    /**
     * These four category calls read the same response type and differ only in the request model
     * they send.
     */
    @POST
    Call<CategoriesBySearchSourceResponse> getRootCategories(@Url String url, @Body GetRootCategoriesBySourceModel model);

    @POST
    Call<CategoriesBySearchSourceResponse> getCategoryChildren(@Url String url, @Body GetCategoryChildrenBySourceModel model);

    @POST
    Call<CategoriesBySearchSourceResponse> getDefaultCategories(@Url String url, @Body GetFeaturedCategoriesModel model);

    @POST
    Call<CategoriesBySearchSourceResponse> getFavoriteCategories(@Url String url, @Body GetFavoriteCategoriesModel model);

    /**
     * The outcome of adding or removing favorites comes back in the ActionOperationResponse's
     * result or error. Check that response as well as the HTTP status.
     */
    @POST
    Call<ActionOperationResponse> addFavoriteCategories(@Url String url, @Body AddFavoriteCategoriesModel model);

    @POST
    Call<ActionOperationResponse> removeFavoriteCategories(@Url String url, @Body RemoveFavoriteCategoriesModel model);

    /**
     * The result list holds BookResult entries. Gson leaves it null when the reply has no "result"
     * key, so callers must handle null as well as an empty list.
     */
    @POST
    Call<BooksResultResponse> getBooksInCategory(@Url String url, @Body GetBooksInCategoryModel model);

    /**
     * The hold's outcome is read from the returned ActionOperationResponse.
     */
    @POST
    Call<ActionOperationResponse> triggerHold(@Url String url, @Body HoldBookModel model);

    @POST
    Call<BooksResultResponse> getSavedBooks(@Url String url, @Body GetSavedBooksModel model);

    /**
     * AddSavedBooksModel fixes the method to WSDocMgmt3m.addSavedDocuments and sends the token
     * with the list of document ids.
     */
    @POST
    Call<ActionOperationResponse> addSavedBooks(@Url String url, @Body AddSavedBooksModel model);

    @POST
    Call<ActionOperationResponse> removeSavedBooks(@Url String url, @Body RemoveSavedBooksModel model);

    /**
     * Returns a single BookInformation wrapped in "result". The plural getBooksInformation below
     * sends a GetDocumentsModel and reads a different response type.
     */
    @POST
    Call<BookInformationResponse> getBookInformation(@Url String url, @Body GetBookInformationModel model);

    @POST
    Call<GetBooksInformationResponse> getBooksInformation(@Url String url, @Body GetDocumentsModel model);

    @POST
    Call<DigitalBookStatusResponse> getBookStatuses(@Url String url, @Body GetBookStatusModel model);

    /**
     * makeActionForDigitalBook and makeLoanForDigitalBook take the same ActionOperationModel,
     * whose method string names the action (for example WSDocLoaningMgmt.loanDocument). They
     * differ only in the type the reply is read into, so pick the one whose response shape matches
     * that action.
     */
    @POST
    Call<ActionOperationResponse> makeActionForDigitalBook(@Url String url, @Body ActionOperationModel model);

    @POST
    Call<LoanDocumentResponse> makeLoanForDigitalBook(@Url String url, @Body ActionOperationModel model);

    /**
     * Lists the patron's current loans as a LoanedDocumentsResponse.
     */
    @POST
    Call<LoanedDocumentsResponse> getLoanedDocuments(@Url String url, @Body GetLoanedDocumentsModel model);

    /**
     * A user property and a user setting each have their own request model and address, and both
     * answer with an ActionOperationResponse.
     */
    @POST
    Call<ActionOperationResponse> changeEmailUserProperty(@Url String url, @Body ChangeEmailUserPropertyRequest request);

    @POST
    Call<ActionOperationResponse> changeEmailUserSetting(@Url String url, @Body ChangeEmailUserSettingsRequest request);

    @POST
    Call<GetUserPropertiesResponse> getUserProperties(@Url String url, @Body GetUserPropertiesRequest request);

    @POST
    Call<ActionOperationResponse> resendEmailVerification(@Url String url, @Body ResendEmailVerificationRequest request);

    @POST
    Call<LibraryMessagesResponse> getLibraryMessages(@Url String url, @Body GetLibraryMessagesRequest request);

    @POST
    Call<TwitterMessagesResponse> getTwitterMessages(@Url String url, @Body GetTwitterMessagesRequest request);

    @FormUrlEncoded
    @POST
    Call<TokenResponse> getSharedServicesToken(@Url String url, @Field("grant_type") String grantType, @Field("scope") String scope,
                                               @Field("client_id") String clientId, @Field("client_secret") String clientSecret);

    /**
     * Unlike the legacy calls, this GET authenticates through headers. Retrofit leaves out any
     * header or query whose value is null, while includeOwned is a primitive and is always sent as
     * true or false.
     */
    @GET
    Call<RecommendationsResponse> getRecommendations(@Url String url, @Header("Authorization") String authorization, @Header("X-Api-Key") String apiKey,
                                                     @Header("X-Request-Id") String requestId, @Query("format") String format,
                                                     @Query("includeOwned") boolean includeOwned, @Query("isbn") String isbn);

    /**
     * Sends no body; the authorization, customer key, API version and correlation id all go as
     * headers.
     */
    @GET
    Call<LibraryEventsResponse> getLibraryEvents(@Url String url, @Header("Authorization") String authorization, @Header("x-customerkey") String customerKey,
                                                 @Header("api-version") String apiVersion, @Header("x-correlationid") String correlationId);
}
