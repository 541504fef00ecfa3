/*
 * Queries a library's catalog service for search results, type-ahead suggestions and catalog
 * items. Each network method moves to the network executor and reads the current library card and
 * that library's configuration from the DAOs. It then builds a URL from the catalog base URL and
 * the configuration's reaktor id, adds an authorization header from the card's search token, runs
 * the Retrofit call synchronously, and posts the outcome to the callback on the main thread. A
 * missing configuration is reported with the "no_library_configuration" string, while a missing
 * current card ends the task without invoking the callback. loadNextPage also turns
 * advanced-search fields, the card's browse filters and the sort options into query parameters.
 */
package com.gallevex.cloudlibrary.repository.catalog;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.CatalogService;
import com.gallevex.cloudlibrary.api.SortOptions;
import com.gallevex.cloudlibrary.api.model.catalog.CatalogItemResponse;
import com.gallevex.cloudlibrary.api.model.catalog.CatalogSuggestResponse;
import com.gallevex.cloudlibrary.api.model.catalog.SearchResultResponse;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationDao;
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao;
import com.gallevex.cloudlibrary.db.model.BasicSearch;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.model.AdvancedSearch;
import com.gallevex.cloudlibrary.model.BookResult;
import com.gallevex.cloudlibrary.repository.BaseApiRepository;
import com.gallevex.cloudlibrary.utils.DateUtil;
import com.gallevex.cloudlibrary.utils.ErrorParser;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class CatalogApiRepository extends BaseApiRepository implements CatalogRepository {
    /**
     * Provides networkIO for the blocking DAO and HTTP work and mainThread for every callback, so
     * callbacks never run on the network thread.
     */
    private final AppExecutors appExecutors;
    private final LibraryCardDao libraryCardDao;

    /**
     * Turns a native error code such as "io_exception", or a server error body, into a user-facing
     * message.
     */
    private final ErrorParser errorParser;
    private final LibraryConfigurationDao libraryConfigurationDao;
    private final CatalogService catalogService;
    /**
     * Source of the "no_library_configuration" message, used when the current library has no
     * stored configuration.
     */
    private final StringsProvider stringsProvider;

    @Inject
    public CatalogApiRepository(AppExecutors appExecutors, LibraryCardDao libraryCardDao,
                               ErrorParser errorParser, ServiceEndPointDao serviceEndPointDao, LibraryConfigurationDao libraryConfigurationDao,
                               CatalogService catalogService, StringsProvider stringsProvider) {
        // The service end point DAO is handed only to the superclass; this class keeps no
        // reference to it.
        super(serviceEndPointDao);
        this.appExecutors = appExecutors;
        this.libraryCardDao = libraryCardDao;
        this.errorParser = errorParser;
        this.libraryConfigurationDao = libraryConfigurationDao;
        this.catalogService = catalogService;
        this.stringsProvider = stringsProvider;
    }

    @Override
    public void loadLastSearches(Callback<List<BasicSearch>> callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void saveItem(String search) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void saveBasicSearch(String searchString, String name) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void saveAdvancedSearch(String name, AdvancedSearch searchParams) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeAllSearches() {
        throw new UnsupportedOperationException();
    }

    /**
     * Only a successful response reaches onSuccess; an unsuccessful one reaches onFailure with the
     * parsed error body, and an IOException is turned into a message through the "io_exception"
     * code.
     */
    @Override
    public void getSuggestions(String searchString, Callback<CatalogSuggestResponse> callback) {
        appExecutors.networkIO().execute(() -> {
            LibraryCard libraryCard = libraryCardDao.getCurrentLibraryCard();
            if (libraryCard == null) {
                return;
            }
            LibraryConfiguration libraryConfiguration = libraryConfigurationDao.getLibraryConfiguration(libraryCard.getLibraryId());

            if (libraryConfiguration != null) {
                String suggestionUrl = getCatalogSuggestionsUrl(libraryConfiguration);
                try {
                    // The header is built for each call from the current card's search token.
                    String authorization = getAuthorization(libraryCard);
                    Call<CatalogSuggestResponse> call = catalogService.getSuggestions(suggestionUrl, searchString, authorization);
                    Response<CatalogSuggestResponse> response = call.execute();
                    if (response != null && response.isSuccessful()) {
                        appExecutors.mainThread().execute(() -> callback.onSuccess(response.body()));
                    } else {
                        ResponseBody responseBody = response != null ? response.errorBody() : null;
                        String nativeError = responseBody != null ? responseBody.string() : "io_exception";
                        appExecutors.mainThread().execute(() -> callback.onFailure(errorParser.parse(nativeError)));
                    }
                } catch (IOException e) {
                    appExecutors.mainThread().execute(() -> {
                        String nativeError = "io_exception";
                        String errorMessage = errorParser.parse(nativeError);
                        callback.onFailure(errorMessage);
                    });
                }
            } else {
                appExecutors.mainThread().execute(() -> {
                    String errorMessage = stringsProvider.getString("no_library_configuration");
                    callback.onFailure(errorMessage);
                });
            }
        });
    }

    /**
     * Produces "<base>/api/<reaktorId>/catalog/suggest"; getCatalogItemUrl and getSearchUrl follow
     * the same pattern with "catalogitem" and "search" as the last segment. When no catalog base
     * URL is known for the library id, nothing is appended and an empty string is returned.
     */
    private String getCatalogSuggestionsUrl(LibraryConfiguration configuration) {
        String serviceUrl = getCatalogBaseUrl(configuration.getLibraryId());
        StringBuilder url = new StringBuilder();

        if (serviceUrl != null) {
            url.append(serviceUrl);
            url.append("/api/");
            url.append(configuration.getReaktorId());
            url.append("/catalog/suggest");
        }

        return url.toString();
    }

    private String getCatalogItemUrl(LibraryConfiguration configuration) {
        String serviceUrl = getCatalogBaseUrl(configuration.getLibraryId());
        StringBuilder url = new StringBuilder();

        if (serviceUrl != null) {
            url.append(serviceUrl);
            url.append("/api/");
            url.append(configuration.getReaktorId());
            url.append("/catalog/catalogitem");
        }

        return url.toString();
    }

    /**
     * Unlike getSuggestions, any non-null response goes to onSuccess, including one with a
     * non-successful status, for which Retrofit's body() is null. The callback must therefore
     * handle a null argument.
     */
    @Override
    public void loadCatalogItems(List<String> catalogItemGuids, Callback<CatalogItemResponse> callback) {
        appExecutors.networkIO().execute(() -> {
            LibraryCard libraryCard = libraryCardDao.getCurrentLibraryCard();
            if (libraryCard == null) {
                return;
            }
            LibraryConfiguration libraryConfiguration = libraryConfigurationDao.getLibraryConfiguration(libraryCard.getLibraryId());
            if (libraryConfiguration != null) {
                String catalogItemsUrl = getCatalogItemUrl(libraryConfiguration);
                try {
                    Call<CatalogItemResponse> call = catalogService.getCatalogItems(catalogItemsUrl, catalogItemGuids, Boolean.FALSE.toString(), getAuthorization(libraryCard));
                    Response<CatalogItemResponse> response = call.execute();
                    if (response != null) {
                        appExecutors.mainThread().execute(() -> callback.onSuccess(response.body()));
                    }
                } catch (IOException e) {
                    appExecutors.mainThread().execute(() -> {
                        String nativeError = "io_exception";
                        String errorMessage = errorParser.parse(nativeError);
                        callback.onFailure(errorMessage);
                    });
                }
            } else {
                appExecutors.mainThread().execute(() -> callback.onFailure(stringsProvider.getString("no_library_configuration")));
            }
        });
    }

    /**
     * Concatenates the prefix "BASIC reaktor:" with the card's search token as it stands, with no
     * encoding applied.
     */
    private String getAuthorization(LibraryCard libraryCard) {
        return "BASIC reaktor:" + libraryCard.getSearchToken();
    }

    private String getSearchUrl(LibraryConfiguration configuration) {
        String serviceUrl = getCatalogBaseUrl(configuration.getLibraryId());
        StringBuilder url = new StringBuilder();

        if (serviceUrl != null) {
            url.append(serviceUrl);
            url.append("/api/");
            url.append(configuration.getReaktorId());
            url.append("/catalog/search");
        }

        return url.toString();
    }

    /**
     * Builds one search request for the given segment and segmentSize. It reports either
     * onBookResultsLoaded with the response body, or onBookResultsNotLoaded with a parsed message
     * and the raw native error.
     */
    @Override
    public void loadNextPage(String searchString, AdvancedSearch advancedSearchParams, int segment, int segmentSize, SortOptions[] browseOption, GetBookResultsCallback callback) {
        loadNextPage(searchString, advancedSearchParams, segment, segmentSize, browseOption, false, callback);
    }

    /**
     * The same search limited to the children's and juvenile age classifications.
     */
    public void loadNextPageKidsMode(String searchString, AdvancedSearch advancedSearchParams, int segment, int segmentSize, SortOptions[] browseOption, GetBookResultsCallback callback) {
        loadNextPage(searchString, advancedSearchParams, segment, segmentSize, browseOption, true, callback);
    }

    private void loadNextPage(String searchString, AdvancedSearch advancedSearchParams, int segment, int segmentSize, SortOptions[] browseOption, boolean kidsMode, GetBookResultsCallback callback) {
        appExecutors.networkIO().execute(() -> {
            // An empty sort string means no "sort" parameter is sent at all.
            String sortOption = buildSortingOptionsString(browseOption, advancedSearchParams);
            LibraryCard libraryCard = libraryCardDao.getCurrentLibraryCard();
            if (libraryCard == null) {
                return;
            }
            LibraryConfiguration libraryConfiguration = libraryConfigurationDao.getLibraryConfiguration(libraryCard.getLibraryId());
            if (libraryConfiguration != null) {
                String searchUrl = getSearchUrl(libraryConfiguration);
                // Starts as "io_exception" so that, if the call throws, the swallowed IOException
                // still leads to the failure branch with that code; a successful response resets
                // it to null.
                String nativeError = "io_exception";
                SearchResultResponse result = null;
                try {
                    Map<String, String> params = new HashMap<>();

                    // Free text, age classification and each advanced text field are added only
                    // when non-null and non-empty, so blank inputs never appear as empty query
                    // values.
                    if (searchString != null && !searchString.isEmpty()) {
                        params.put("q", searchString);
                    }

                    if (libraryCard.getAllowedAgeClassifications() != null && !libraryCard.getAllowedAgeClassifications().isEmpty()) {
                        params.put("ageclassification", libraryCard.getAllowedAgeClassifications());
                    }
                    if (kidsMode) {
                        params.put("ageclassification", "Children,Juvenile");
                    }

                    if (sortOption.length() > 0) {
                        params.put("sort", sortOption);
                    }
                    // Paging values are always sent, taken directly from the caller.
                    params.put("segment", String.valueOf(segment));
                    params.put("segmentSize", String.valueOf(segmentSize));
                    if (advancedSearchParams != null) {
                        if (advancedSearchParams.getTitle() != null && !advancedSearchParams.getTitle().isEmpty()) {
                            params.put("title", advancedSearchParams.getTitle());
                        }
                        if (advancedSearchParams.getAuthorNarratorEditor() != null && !advancedSearchParams.getAuthorNarratorEditor().isEmpty()) {
                            params.put("contributors", advancedSearchParams.getAuthorNarratorEditor());
                        }
                        if (advancedSearchParams.getAvailability() != null) {
                            // Each availability choice sets both the available and owned keys; the
                            // card's browse filters applied later may overwrite these same keys.
                            switch (advancedSearchParams.getAvailability()) {
                                case AVAILABLE_NOW:
                                    params.put("available", "yes");
                                    params.put("owned", "yes");
                                    break;
                                case ALL_LIBRARY_TITLES:
                                    params.put("available", "any");
                                    params.put("owned", "yes");
                                    break;
                                case SUGGESTIONS_FOR_LIBRARY:
                                    params.put("available", "any");
                                    params.put("owned", "any");
                                    break;
                            }
                        }
                        if (advancedSearchParams.getBookType() != null) {
                            params.put("productformat", advancedSearchParams.getBookType().getValue());
                        }
                        // Category and subject both write "subjects"; when both are set, the
                        // non-empty subject text replaces the category value because it is put
                        // last.
                        if (advancedSearchParams.getCategory() != null) {
                            params.put("subjects", advancedSearchParams.getCategory().getValue());
                        }
                        if (advancedSearchParams.getSubject() != null && !advancedSearchParams.getSubject().isEmpty()) {
                            params.put("subjects", advancedSearchParams.getSubject());
                        }
                        // ALL and null add nothing, and COMING_SOON sends presale=YES without a
                        // date.
                        AdvancedSearch.DatePublished valueDesc = advancedSearchParams.getDatePublished();
                        if (valueDesc != null && valueDesc != AdvancedSearch.DatePublished.ALL) {
                            if (valueDesc == AdvancedSearch.DatePublished.COMING_SOON) {
                                params.put("presale", "YES");
                            } else {
                                // The enum value is read as a day offset from now. For example, a
                                // value of -30 gives now minus 30 × 86,400,000 ms, formatted as
                                // the yyyy-MM-dd date thirty days earlier, sent with presale=NO.
                                // The 24L literal keeps the product in long arithmetic, so large
                                // offsets do not overflow int.
                                int dateShift = Integer.parseInt(valueDesc.getValue());
                                long currentDateAndTimeMillis = (new Date()).getTime();
                                params.put("datepublished", DateUtil.formatDate(currentDateAndTimeMillis + ((dateShift * 24L * 60 * 60 * 1000)), "yyyy-MM-dd"));
                                params.put("presale", "NO");
                            }
                        }
                        if (advancedSearchParams.getIsbn() != null && !advancedSearchParams.getIsbn().isEmpty()) {
                            params.put("isbn", advancedSearchParams.getIsbn());
                        }
                        if (advancedSearchParams.getLanguage() != null && !advancedSearchParams.getLanguage().isEmpty()) {
                            params.put("language", advancedSearchParams.getLanguage());
                        }
                        if (advancedSearchParams.getSeries() != null && !advancedSearchParams.getSeries().isEmpty()) {
                            params.put("seriestitle", advancedSearchParams.getSeries());
                        }
                    }

                    /*Browse filters of the card, with the library's default availability filter applied*/

                    String filters = libraryConfiguration.applyDefaultAvailabilityFilter(libraryCard.getBrowseFilters());
                    // The card's browse filters are applied after the advanced fields, so their
                    // available, owned and productformat values override any set above.
                    Map<String, String> filteredParams = applyBrowseFilters(filters, params);

                    Call<SearchResultResponse> call = catalogService.searchItems(searchUrl, filteredParams, getAuthorization(libraryCard));
                    Response<SearchResultResponse> response = call.execute();

                    // A successful response clears nativeError so that the success branch runs; an
                    // unsuccessful one uses the server's error body text as the native error
                    // passed to the parser.
                    if (response.isSuccessful()) {
                        result = response.body();
                        nativeError = null;
                    } else {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            nativeError = responseBody.string();
                        } else {
                            nativeError = null;
                        }
                    }
                } catch (IOException ignore) {
                }
                // Copied into final locals because the main-thread lambdas can only capture
                // effectively final variables, and nativeError and result are reassigned above.
                final String error = nativeError;
                final SearchResultResponse response = result;
                if (nativeError == null) {
                    appExecutors.mainThread().execute(() -> {
                        callback.onBookResultsLoaded(response);
                    });

                } else {
                    appExecutors.mainThread().execute(() -> {
                        String errorMessage = errorParser.parse(error);
                        callback.onBookResultsNotLoaded(errorMessage, error);
                    });
                }
            } else {
                // With no configuration, the same localized message is passed as both the message
                // and the native error.
                appExecutors.mainThread().execute(() -> {
                    String errorMessage = stringsProvider.getString("no_library_configuration");
                    callback.onBookResultsNotLoaded(errorMessage, stringsProvider.getString("no_library_configuration"));
                });
            }
        });
    }

    /**
     * Parses a comma-separated filter list and writes into the given map, returning that same map.
     * Tokens must match exactly, with no trimming, and unknown tokens are ignored; later
     * availability tokens overwrite earlier ones. For example, "ebook,available_stock" adds
     * available=yes, owned=yes and productformat=digital.
     */
    private Map<String, String> applyBrowseFilters(String filters, Map<String, String> params) {
        if (filters != null) {
            String[] filtersArr = filters.split(",");
            boolean digitalFilter = false;
            boolean audioFilter = false;
            if (filtersArr.length > 0) {
                for (String filter : filtersArr) {
                    switch (filter) {
                        case "ebook":
                            digitalFilter = true;
                            break;
                        case "audiobook":
                            audioFilter = true;
                            break;
                        case "all_library_stock":
                            params.put("available", "any");
                            params.put("owned", "yes");
                            break;
                        case "available_stock":
                            params.put("available", "yes");
                            params.put("owned", "yes");
                            break;
                        case "suggestions":
                            params.put("available", "any");
                            params.put("owned", "any");
                            break;
                    }
                }
            }

            // productformat is set only when exactly one of ebook and audiobook is present; both
            // or neither leave any earlier productformat, such as the advanced book type,
            // unchanged.
            if (digitalFilter && !audioFilter) {
                params.put("productformat", "digital");
            } else if (!digitalFilter && audioFilter) {
                params.put("productformat", "audio");
            }
        }
        return params;
    }

    /**
     * Joins the values of all non-default sort options, each followed by a comma. For example, the
     * default option plus options with values "a" and "b" first give "a,b,", and the trailing
     * comma is then removed to leave "a,b".
     */
    private String buildSortingOptionsString(SortOptions[] browseOption, AdvancedSearch advancedSearchParams) {
        StringBuilder sortingOptionBuilder = new StringBuilder();
        for (SortOptions sortOption : browseOption) {
            /*Skipping Default option*/
            if (sortOption != SortOptions.BROWSE_SORT_DEFAULT) {
                sortingOptionBuilder.append(sortOption.getValue());
                sortingOptionBuilder.append(",");
            }
        }
        if (sortingOptionBuilder.length() > 0) {
            sortingOptionBuilder.deleteCharAt(sortingOptionBuilder.length() - 1);
        } else if (advancedSearchParams != null && advancedSearchParams.getSortOptions() != null) {
            sortingOptionBuilder.append(advancedSearchParams.getSortOptions().getValue());
        }
        return sortingOptionBuilder.toString();
    }

    @Override
    public void renewBook(LibraryCard libraryCard, BookResult book, UpdateBookResultCallback updateCurrentBookCallback) {

    }

    @Override
    public void setRead(LibraryCard libraryCard, BookResult result, UpdateBookResultCallback updateBookResultCallback) {

    }
}
