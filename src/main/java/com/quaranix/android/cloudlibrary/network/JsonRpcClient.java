/*
 * Gives static, blocking wrappers for the library's remote methods, and every wrapper hands its
 * response class, the remote method name and its arguments, in order, to one private helper. That
 * helper numbers the request from a process-wide counter, turns it into JSON with PojoMapper,
 * posts it through APIRequest and turns other exceptions into IOException. Parameters are
 * positional, so the argument order inside each wrapper must match what the server reads. Several
 * Java names differ from the remote method names they send, so trace a server call by its quoted
 * string.
 */
package com.quaranix.android.cloudlibrary.network;

import com.utility.android.base.datacontract.request.BlockingSearchRequest;
import com.utility.android.base.datacontract.request.ChangeUserSettingsEulaAgreementVersionRequest;
import com.utility.android.base.datacontract.request.StarsRequest;
import com.utility.android.base.datacontract.response.AuthenticateAnonymousUserResponse;
import com.utility.android.base.datacontract.response.AuthenticatePatronResponse;
import com.utility.android.base.datacontract.response.BlockingSearchResponse;
import com.utility.android.base.datacontract.response.ChangeUserParametersResponse;
import com.utility.android.base.datacontract.response.ChangeUserSettingsEulaAgreementVersionResponse;
import com.utility.android.base.datacontract.response.GenericResponse;
import com.utility.android.base.datacontract.response.GetActiveContentPresentationResponse;
import com.utility.android.base.datacontract.response.GetBooksOfInterestDocumentsResponse;
import com.utility.android.base.datacontract.response.GetCatalogContentCategoryRootsBySearchSourceResponse;
import com.utility.android.base.datacontract.response.GetChildrenBySearchSourceResponse;
import com.utility.android.base.datacontract.response.GetCompanyResponse;
import com.utility.android.base.datacontract.response.GetContentPresentationDocumentsResponse;
import com.utility.android.base.datacontract.response.GetDocumentResponse;
import com.utility.android.base.datacontract.response.GetDocumentStatusesResponse;
import com.utility.android.base.datacontract.response.GetDocumentsInContentCategoryBySearchSourceResponse;
import com.utility.android.base.datacontract.response.GetDocumentsInHoldQueueResponse;
import com.utility.android.base.datacontract.response.GetDocumentsRelatedResponse;
import com.utility.android.base.datacontract.response.GetDocumentsResponse;
import com.utility.android.base.datacontract.response.GetFavoriteCategoriesResponse;
import com.utility.android.base.datacontract.response.GetFeaturedCategoriesResponse;
import com.utility.android.base.datacontract.response.GetLibraryByBranchStateResponse;
import com.utility.android.base.datacontract.response.GetLibraryByResponse;
import com.utility.android.base.datacontract.response.GetLoanedDocumentsResponse;
import com.utility.android.base.datacontract.response.GetLocationsResponse;
import com.utility.android.base.datacontract.response.GetMessagesResponse;
import com.utility.android.base.datacontract.response.GetReservedDocumentsResponse;
import com.utility.android.base.datacontract.response.GetTwitterBearerTokenResponse;
import com.utility.android.base.datacontract.response.GetTwitterTimelineResponse;
import com.utility.android.base.datacontract.response.GetTwitterUserResponse;
import com.utility.android.base.datacontract.response.GetUserResponse;
import com.utility.android.base.datacontract.response.GetUserSettingResponse;
import com.utility.android.base.datacontract.response.GetWishListResponse;
import com.utility.android.base.datacontract.response.HoldDocumentResponse;
import com.utility.android.base.datacontract.response.LoanDocumentResponse;
import com.utility.android.base.datacontract.response.LoanHistoryResponse;
import com.utility.android.base.datacontract.response.WishDocumentResponse;
import com.utility.android.base.datacontract.response.BaseResponse;
import com.utility.android.base.network.APIRequest;
import com.utility.android.base.network.PojoMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The calls of the library's JSON-RPC service ({@link APIRequest#getRPCURL()}, from AppConfig: the
 * string url or the chosen environment_url_items entry). Each call posts
 * {"method": name, "params": [...], "id": n} and maps the answer (result + error) onto its response
 * class. Blocking: run from a background thread. Any failure reaches the caller as an IOException.
 * {@link WebServiceClient} and {@link CloudLibraryApi} are the same calls under other names.
 */
public class JsonRpcClient {

    /**
     * Shared by all calls and threads; incrementAndGet gives each request a distinct id within the
     * process, starting at 1.
     */
    private static final AtomicLong REQUEST_ID = new AtomicLong();

    /**
     * Protected so that CloudLibraryApi and other subclasses can extend the class; every call is
     * static, so no instance is needed.
     */
    protected JsonRpcClient() {
    }

    /**
     * Builds the request, posts it to the RPC URL and returns the mapped response; the caller gets
     * either that response or an IOException for any Exception thrown inside.
     */
    private static <T extends BaseResponse> T call(Class<T> responseClass, String method, Object... params) throws IOException {
        // Insertion order keeps the keys in the order method, params, id.
        Map<String, Object> request = new LinkedHashMap<String, Object>();
        request.put("method", method);
        // The varargs are copied in order into a growable list. A call with no arguments, such as
        // getCompany, gets an empty list, and null arguments stay as null entries in their slot.
        request.put("params", new ArrayList<Object>(Arrays.asList(params)));
        // The id is taken before serialising, so concurrent calls still get different ids.
        request.put("id", REQUEST_ID.incrementAndGet());
        String payload = PojoMapper.toJson(request, false);
        try {
            return APIRequest.makePostRequest(APIRequest.getRPCURL(), null, null, payload, responseClass);
        } catch (IOException e) {
            // IOExceptions pass through unchanged, so callers see the original type and message.
            throw e;
        } catch (Exception e) {
            // Any other Exception, runtime ones included, is wrapped with its message and kept as
            // the cause, so callers need to catch only IOException.
            throw new IOException(e.getMessage(), e);
        }
    }

    /**
     * Sends the location as its only parameter, with no token.
     */
    public static AuthenticateAnonymousUserResponse authenticateAnonUser(String location) throws IOException {
        return call(AuthenticateAnonymousUserResponse.class, "authenticateAnonUser", location);
    }

    /**
     * Parameters go in the order library id, user name, password, nature, remember, because the
     * server reads them by position.
     */
    public static AuthenticatePatronResponse authenticatePatron(String libraryId, String userName, String password, String nature, boolean remember) throws IOException {
        return call(AuthenticatePatronResponse.class, "authenticatePatron", libraryId, userName, password, nature, remember);
    }

    public static GetUserResponse getUser(String token) throws IOException {
        return call(GetUserResponse.class, "getUser", token);
    }

    public static GetUserSettingResponse getUserSettings(String token) throws IOException {
        return call(GetUserSettingResponse.class, "getUserSettings", token);
    }

    /**
     * Sent as the remote method changeUserSettings, with the request object as the second
     * parameter.
     */
    public static ChangeUserSettingsEulaAgreementVersionResponse changeUserSettingsEulaAgreementVersion(String token, ChangeUserSettingsEulaAgreementVersionRequest request) throws IOException {
        return call(ChangeUserSettingsEulaAgreementVersionResponse.class, "changeUserSettings", token, request);
    }

    /**
     * Sends the token and the new email address as two separate parameters.
     */
    public static ChangeUserParametersResponse changeUserParameters(String token, String email) throws IOException {
        return call(ChangeUserParametersResponse.class, "changeUserParameters", token, email);
    }

    public static GenericResponse requestEmailVerification(String token) throws IOException {
        return call(GenericResponse.class, "requestEmailVerification", token);
    }

    /**
     * Takes no token, so params is an empty list.
     */
    public static GetCompanyResponse getCompany() throws IOException {
        return call(GetCompanyResponse.class, "getCompany");
    }

    /**
     * The remote method is getStates, and its answer is mapped onto GetLocationsResponse.
     */
    public static GetLocationsResponse getStates(String token) throws IOException {
        return call(GetLocationsResponse.class, "getStates", token);
    }

    /**
     * The token goes first and the location second.
     */
    public static GetLibraryByBranchStateResponse getLibraryByBranchState(String token, String location) throws IOException {
        return call(GetLibraryByBranchStateResponse.class, "getLibraryByBranchState", token, location);
    }

    public static GetLibraryByResponse getLibraryById(String token, String libraryId) throws IOException {
        return call(GetLibraryByResponse.class, "getLibraryById", token, libraryId);
    }

    /**
     * The loaned, hold-queue, reserve-list and wish-list reads each send only the token.
     */
    public static GetLoanedDocumentsResponse getLoanedDocuments(String token) throws IOException {
        return call(GetLoanedDocumentsResponse.class, "getLoanedDocuments", token);
    }

    public static LoanDocumentResponse loanDocument(String token, String documentId) throws IOException {
        return call(LoanDocumentResponse.class, "loanDocument", token, documentId);
    }

    /**
     * Maps onto the same LoanDocumentResponse as loanDocument; only the remote method name
     * differs.
     */
    public static LoanDocumentResponse renewDocument(String token, String documentId) throws IOException {
        return call(LoanDocumentResponse.class, "renewDocument", token, documentId);
    }

    public static GenericResponse returnLoanedDocument(String token, String documentId) throws IOException {
        return call(GenericResponse.class, "returnLoanedDocument", token, documentId);
    }

    public static GetDocumentsInHoldQueueResponse getDocumentsInHoldQueue(String token) throws IOException {
        return call(GetDocumentsInHoldQueueResponse.class, "getDocumentsInHoldQueue", token);
    }

    /**
     * Placing a hold maps onto HoldDocumentResponse, while removing one yields only a
     * GenericResponse.
     */
    public static HoldDocumentResponse addDocumentToHoldList(String token, String documentId) throws IOException {
        return call(HoldDocumentResponse.class, "addDocumentToHoldList", token, documentId);
    }

    public static GenericResponse removeDocumentFromHoldList(String token, String documentId) throws IOException {
        return call(GenericResponse.class, "removeDocumentFromHoldList", token, documentId);
    }

    public static GetReservedDocumentsResponse getDocumentsInReserveList(String token) throws IOException {
        return call(GetReservedDocumentsResponse.class, "getDocumentsInReserveList", token);
    }

    /**
     * The Java name ends in Result, but the remote method is getWishList.
     */
    public static GetWishListResponse getWishListResult(String token) throws IOException {
        return call(GetWishListResponse.class, "getWishList", token);
    }

    public static WishDocumentResponse addDocumentToWishList(String token, String documentId) throws IOException {
        return call(WishDocumentResponse.class, "addDocumentToWishList", token, documentId);
    }

    /**
     * The Java name is shortened; the remote method is removeDocumentFromWishList.
     */
    public static GenericResponse removeDocumentFromWish(String token, String documentId) throws IOException {
        return call(GenericResponse.class, "removeDocumentFromWishList", token, documentId);
    }

    /**
     * Takes a single id, whereas getDocuments below takes a list in one call.
     */
    public static GetDocumentResponse getDocument(String token, String documentId) throws IOException {
        return call(GetDocumentResponse.class, "getDocument", token, documentId);
    }

    /**
     * The id list travels as a single parameter rather than being spread into separate ones.
     */
    public static GetDocumentsResponse getDocuments(String token, List<String> documentIds) throws IOException {
        return call(GetDocumentsResponse.class, "getDocuments", token, documentIds);
    }

    /**
     * Same shape as getDocuments, the token plus one list of ids, but mapped onto a statuses
     * response.
     */
    public static GetDocumentStatusesResponse getDocumentStatuses(String token, List<String> documentIds) throws IOException {
        return call(GetDocumentStatusesResponse.class, "getDocumentStatuses", token, documentIds);
    }

    /**
     * Offset and count page through the related documents and are sent exactly as given.
     */
    public static GetDocumentsRelatedResponse getDocumentsRelated(String token, String documentId, int offset, int count) throws IOException {
        return call(GetDocumentsRelatedResponse.class, "getDocumentsRelated", token, documentId, offset, count);
    }

    /**
     * The stars object goes as the third parameter.
     */
    public static GenericResponse postVoteForDocument(String token, String documentId, StarsRequest stars) throws IOException {
        return call(GenericResponse.class, "postVoteForDocument", token, documentId, stars);
    }

    /**
     * The merge flag is sent ahead of the property map, whose values may be of any type.
     */
    public static GenericResponse changeDocumentUserProperties(String token, String documentId, boolean merge, Map<String, ?> properties) throws IOException {
        return call(GenericResponse.class, "changeDocumentUserProperties", token, documentId, merge, properties);
    }

    /**
     * The from and to dates are passed as Date objects, so their form in the JSON is left to
     * PojoMapper.
     */
    public static LoanHistoryResponse getLoanHistory(String token, Date from, Date to, int offset, int count) throws IOException {
        return call(LoanHistoryResponse.class, "getLoanHistory", token, from, to, offset, count);
    }

    /**
     * Sends only the token.
     */
    public static GenericResponse deleteLoanHistory(String token) throws IOException {
        return call(GenericResponse.class, "deleteLoanHistory", token);
    }

    public static GetBooksOfInterestDocumentsResponse getBooksOfInterestDocuments(String token) throws IOException {
        return call(GetBooksOfInterestDocumentsResponse.class, "getBooksOfInterestDocuments", token);
    }

    /**
     * Both books-of-interest changes send the token plus one list of document ids.
     */
    public static GenericResponse addBooksOfInterest(String token, List<String> documentIds) throws IOException {
        return call(GenericResponse.class, "addBooksOfInterest", token, documentIds);
    }

    public static GenericResponse removeBooksOfInterest(String token, List<String> documentIds) throws IOException {
        return call(GenericResponse.class, "removeBooksOfInterest", token, documentIds);
    }

    /**
     * Favourite categories are read here and changed by the two list-based calls below.
     */
    public static GetFavoriteCategoriesResponse getFavoriteCategories(String token) throws IOException {
        return call(GetFavoriteCategoriesResponse.class, "getFavoriteCategories", token);
    }

    /**
     * The Java name is singular, but it sends a list of ids to the remote method
     * addFavoriteCategories.
     */
    public static GenericResponse addFavoriteCategory(String token, List<String> categoryIds) throws IOException {
        return call(GenericResponse.class, "addFavoriteCategories", token, categoryIds);
    }

    public static GenericResponse removeFavoriteCategories(String token, List<String> categoryIds) throws IOException {
        return call(GenericResponse.class, "removeFavoriteCategories", token, categoryIds);
    }

    public static GetFeaturedCategoriesResponse getFeaturedCategories(String token) throws IOException {
        return call(GetFeaturedCategoriesResponse.class, "getFeaturedCategories", token);
    }

    /**
     * The remote method name is getRootCategoriesBySearchSource, not the Java name.
     */
    public static GetCatalogContentCategoryRootsBySearchSourceResponse getCategoryRootsBySearchSource(String token) throws IOException {
        return call(GetCatalogContentCategoryRootsBySearchSourceResponse.class, "getRootCategoriesBySearchSource", token);
    }

    /**
     * The minimumDocuments value goes before the offset and count paging pair.
     */
    public static GetChildrenBySearchSourceResponse getChildrenBySearchSource(String token, String categoryId, int minimumDocuments, int offset, int count) throws IOException {
        return call(GetChildrenBySearchSourceResponse.class, "getChildrenBySearchSource", token, categoryId, minimumDocuments, offset, count);
    }

    /**
     * Eight parameters in fixed order: token, category, includeChildren, filter, sortBy, invert,
     * offset, count. A null filter or sortBy stays null in its place.
     */
    public static GetDocumentsInContentCategoryBySearchSourceResponse getDocumentsInContentCategoryBySearchSource(String token, String categoryId, boolean includeChildren, String filter, String sortBy, boolean invert, int offset, int count) throws IOException {
        return call(GetDocumentsInContentCategoryBySearchSourceResponse.class, "getDocumentsInContentCategoryBySearchSource", token, categoryId, includeChildren, filter, sortBy, invert, offset, count);
    }

    /**
     * The withDocuments flag is the last parameter, after the library id.
     */
    public static GetActiveContentPresentationResponse getActiveContentPresentations(String token, String libraryId, boolean withDocuments) throws IOException {
        return call(GetActiveContentPresentationResponse.class, "getActiveContentPresentations", token, libraryId, withDocuments);
    }

    /**
     * Here the paging pair, offset and count, comes before sortBy and invert, the reverse of the
     * category document call above.
     */
    public static GetContentPresentationDocumentsResponse getContentPresentationDocuments(String token, String libraryId, String presentationId, int offset, int count, String sortBy, boolean invert) throws IOException {
        return call(GetContentPresentationDocumentsResponse.class, "getContentPresentationDocuments", token, libraryId, presentationId, offset, count, sortBy, invert);
    }

    /**
     * Nine parameters, ending with the request object; maps onto the same response class as
     * getResultsBySearchId below.
     */
    public static BlockingSearchResponse createBlockingSearch(String token, String searchString, int pageSize, int maxResults, String sortBy, boolean invert, String filter, String searchSource, BlockingSearchRequest request) throws IOException {
        return call(BlockingSearchResponse.class, "createBlockingSearch", token, searchString, pageSize, maxResults, sortBy, invert, filter, searchSource, request);
    }

    /**
     * Pages through a search by its id using offset and count.
     */
    public static BlockingSearchResponse getResultsBySearchId(String token, String searchId, int offset, int count) throws IOException {
        return call(BlockingSearchResponse.class, "getResultsBySearchId", token, searchId, offset, count);
    }

    /**
     * The remote method is getMessages, and the includeRead and includeSystem flags precede the
     * paging pair.
     */
    public static GetMessagesResponse getMessageResult(String token, boolean includeRead, boolean includeSystem, int offset, int count) throws IOException {
        return call(GetMessagesResponse.class, "getMessages", token, includeRead, includeSystem, offset, count);
    }

    /**
     * All message ids go in one list parameter.
     */
    public static GenericResponse markMessageRead(String token, List<String> messageIds) throws IOException {
        return call(GenericResponse.class, "markMessageRead", token, messageIds);
    }

    /**
     * Takes no parameters, so no user token is sent.
     */
    public static GetTwitterBearerTokenResponse getTwitterBearerToken() throws IOException {
        return call(GetTwitterBearerTokenResponse.class, "getTwitterBearerToken");
    }

    /**
     * Keyed by screen name only, with no token; getTwitterUser below works the same way.
     */
    public static GetTwitterTimelineResponse getTwitterTimeline(String screenName) throws IOException {
        return call(GetTwitterTimelineResponse.class, "getTwitterTimeline", screenName);
    }

    public static GetTwitterUserResponse getTwitterUser(String screenName) throws IOException {
        return call(GetTwitterUserResponse.class, "getTwitterUser", screenName);
    }

}
