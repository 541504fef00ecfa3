/*
 * Fetches root categories, category shelves, featured shelves, book pages and favorite categories
 * for the current library card from two remote services, and hands each result to a callback. Each
 * public method queues its work on the networkIO executor, reads the current card and its library
 * configuration through the DAOs, builds a request model or query map, runs a Retrofit call
 * synchronously, and posts a loaded or not-loaded callback through the mainThread executor. When
 * there is no current card, every method ends without calling back. With no configuration, only
 * the two featured-shelf methods report "no_configuration". Child-category lookups share a static
 * single-entry cache of the last request model and its response. Favorite changes are written to
 * the local shelves store only after the server accepts them, while the interface's local-store
 * methods throw here.
 */
package com.gallevex.cloudlibrary.repository.shelves;

import androidx.lifecycle.LiveData;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.LegacyService;
import com.gallevex.cloudlibrary.api.ShelvesService;
import com.gallevex.cloudlibrary.api.SortOptions;
import com.gallevex.cloudlibrary.api.model.AddFavoriteCategoriesModel;
import com.gallevex.cloudlibrary.api.model.AvailableShelvesResponse;
import com.gallevex.cloudlibrary.api.model.BooksResultResponse;
import com.gallevex.cloudlibrary.api.model.CategoriesBySearchSourceResponse;
import com.gallevex.cloudlibrary.api.model.CategoriesSearchResult;
import com.gallevex.cloudlibrary.api.model.GetBooksInCategoryModel;
import com.gallevex.cloudlibrary.api.model.GetCategoryChildrenBySourceModel;
import com.gallevex.cloudlibrary.api.model.GetFavoriteCategoriesModel;
import com.gallevex.cloudlibrary.api.model.GetFeaturedCategoriesModel;
import com.gallevex.cloudlibrary.api.model.GetRootCategoriesBySourceModel;
import com.gallevex.cloudlibrary.api.model.RemoveFavoriteCategoriesModel;
import com.gallevex.cloudlibrary.api.model.shelf.ShelfContentModel;
import com.gallevex.cloudlibrary.api.model.shelf.ShelfContentResponse;
import com.gallevex.cloudlibrary.api.model.shelf.ShelfItem;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationDao;
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao;
import com.gallevex.cloudlibrary.db.model.FavoriteCategory;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.db.model.RootCategory;
import com.gallevex.cloudlibrary.model.SearchSource;
import com.gallevex.cloudlibrary.model.ShelfDataModel;
import com.gallevex.cloudlibrary.repository.BaseApiRepository;
import com.gallevex.cloudlibrary.utils.ErrorParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.DateTime;

import retrofit2.Response;

/**
 * Network-backed implementation of ShelvesRepository. Local reads and writes of root and favorite
 * categories are delegated to the injected ShelvesDbRepository instead of being done here.
 */
public class ShelvesApiRepository extends BaseApiRepository implements ShelvesRepository {

    /**
     * Holds the response that belongs to lastGetCategoryChildrenBySourceModel. Both fields are
     * written together, and only after a successful call, so they describe the same request.
     */
    private static Response<CategoriesBySearchSourceResponse> lastCategoriesBySearchSourceResponse;
    /**
     * Stays null until the first successful child-category lookup, so the first lookup in the
     * process always goes to the network.
     */
    private static GetCategoryChildrenBySourceModel lastGetCategoryChildrenBySourceModel;

    /**
     * Supplies the networkIO, diskIO and mainThread executors. Every callback in this class is
     * posted through mainThread, never invoked directly on a worker thread.
     */
    private final AppExecutors appExecutors;
    private final LibraryCardDao libraryCardDao;
    /**
     * Turns the "io_exception" key into the error id that the not-loaded callbacks receive when a
     * call throws IOException.
     */
    private final ErrorParser errorParser;
    private final LibraryConfigurationDao libraryConfigurationDao;
    /**
     * Used for the featured-shelf list and shelf-content calls, which go to URLs built from the
     * shelf service base URL.
     */
    private final ShelvesService shelvesService;
    /**
     * Used for the root, children, default and favorite category calls and for books in a
     * category, all sent to the Reaktor service URL.
     */
    private final LegacyService legacyService;
    /**
     * Local store that the favorites flow writes to after a server success.
     * getCategoriesForRootCategory also reads root categories from it to find a category id.
     */
    private final ShelvesDbRepository shelvesDbRepository;

    @Inject
    public ShelvesApiRepository(AppExecutors appExecutors,
                                LibraryCardDao libraryCardDao,
                                ErrorParser errorParser,
                                LibraryConfigurationDao libraryConfigurationDao,
                                ServiceEndPointDao serviceEndPointDao,
                                ShelvesService shelvesService,
                                LegacyService legacyService,
                                ShelvesDbRepository shelvesDbRepository) {
        // The endpoint DAO is handed only to the base class and is not kept in a field here.
        super(libraryCardDao, serviceEndPointDao);
        this.appExecutors = appExecutors;
        this.libraryCardDao = libraryCardDao;
        this.errorParser = errorParser;
        this.libraryConfigurationDao = libraryConfigurationDao;
        this.shelvesService = shelvesService;
        this.legacyService = legacyService;
        this.shelvesDbRepository = shelvesDbRepository;
    }

    /**
     * Sends the token and the sources chosen by the card's filters, then keeps only the results
     * whose names isRootCategory accepts. Each kept result is wrapped as a RootCategory tagged
     * with the card's library id.
     */
    @Override
    public void getRootCategories(LoadRootCategoriesCallback callback) {
        appExecutors.networkIO().execute(() -> {
            LibraryCard currentLibraryCard = libraryCardDao.getCurrentLibraryCard();
            if (currentLibraryCard != null) {
                LibraryConfiguration libraryConfiguration = libraryConfigurationDao
                        .getLibraryConfiguration(currentLibraryCard.getLibraryId());
                if (libraryConfiguration != null) {
                    String reaktorServiceUrl = getReaktorServiceUrl(libraryConfiguration);
                    String token = currentLibraryCard.getReaktorToken();
                    // The default availability filter from the configuration is applied to the
                    // card's browse filters first, and the combined filter string then selects the
                    // search sources.
                    List<String> sources = SearchSource.getSearchSources(libraryConfiguration.applyDefaultAvailabilityFilter(currentLibraryCard.getBrowseFilters()));
                    GetRootCategoriesBySourceModel model = new GetRootCategoriesBySourceModel(token, sources);
                    try {
                        // execute() blocks until the reply arrives, which is why the whole body
                        // runs on networkIO and not on the main thread.
                        Response<CategoriesBySearchSourceResponse> response = legacyService.getRootCategories(reaktorServiceUrl, model).execute();
                        if (response != null && response.isSuccessful()) {
                            CategoriesBySearchSourceResponse body = response.body();
                            if (body != null && body.getResults() != null) {
                                List<RootCategory> rootCategories = new ArrayList<>();
                                List<CategoriesSearchResult> categories = body.getResults();
                                for (CategoriesSearchResult category : categories) {
                                    if (isRootCategory(category)) {
                                        rootCategories.add(new RootCategory(category, currentLibraryCard.getLibraryId()));
                                    }
                                }
                                // The list is fully built on the network thread before it is
                                // handed over, so the main thread only receives the finished
                                // result.
                                appExecutors.mainThread().execute(() -> callback.onCategoriesLoaded(rootCategories));
                            } else {
                                // A successful reply with no body or no results counts as an empty
                                // load, not a failure.
                                appExecutors.mainThread().execute(() -> callback.onCategoriesLoaded(new ArrayList<>()));
                            }
                        } else {
                            // On an HTTP error, the status code as text becomes the error id. For
                            // example, a 503 reply calls onCategoriesNotLoaded("503").
                            appExecutors.mainThread().execute(() -> callback.onCategoriesNotLoaded(response != null ? String.valueOf(response.code()) : null));
                        }
                    } catch (IOException e) {
                        // A network failure or an unreadable reply reaches the callback as the
                        // parsed "io_exception" message rather than a status code.
                        appExecutors.mainThread().execute(() -> callback.onCategoriesNotLoaded(errorParser.parse("io_exception")));
                    }
                }
            }
        });
    }

    /**
     * Matches a result name, ignoring case, against five RootCategory enum names. ADULT_NONFICTION
     * is not among them, because getCategoriesForRootCategory reads that category separately from
     * the same root response.
     */
    private boolean isRootCategory(CategoriesSearchResult category) {
        return category.getName().equalsIgnoreCase(com.gallevex.cloudlibrary.model.RootCategory.ADULT_FICTION.getRootCategoryName())
                || category.getName().equalsIgnoreCase(com.gallevex.cloudlibrary.model.RootCategory.KIDS_NONFICTION.getRootCategoryName())
                || category.getName().equalsIgnoreCase(com.gallevex.cloudlibrary.model.RootCategory.KIDS_FICTION.getRootCategoryName())
                || category.getName().equalsIgnoreCase(com.gallevex.cloudlibrary.model.RootCategory.TEEN_NONFICTION.getRootCategoryName())
                || category.getName().equalsIgnoreCase(com.gallevex.cloudlibrary.model.RootCategory.TEEN_FICTION.getRootCategoryName());
    }

    /**
     * Lists the shelves under one root category. If isForAll is true, every search source is sent;
     * otherwise only the sources picked by the card's filters are sent.
     */
    @Override
    public void getCategoriesForRootCategory(com.gallevex.cloudlibrary.model.RootCategory rootCategory, boolean isForAll, LoadAvailableShelvesCallback callback) {
        appExecutors.networkIO().execute(() -> {
            LibraryCard currentLibraryCard = libraryCardDao.getCurrentLibraryCard();
            if (currentLibraryCard != null) {
                LibraryConfiguration libraryConfiguration = libraryConfigurationDao
                        .getLibraryConfiguration(currentLibraryCard.getLibraryId());
                if (libraryConfiguration != null) {
                    String reaktorServiceUrl = getReaktorServiceUrl(libraryConfiguration);
                    String token = currentLibraryCard.getReaktorToken();
                    List<String> sources = SearchSource.getAllSearchSources();
                    if(!isForAll){
                        sources = SearchSource.getSearchSources(libraryConfiguration.applyDefaultAvailabilityFilter(currentLibraryCard.getBrowseFilters()));
                    }
                    GetRootCategoriesBySourceModel model = new GetRootCategoriesBySourceModel(token, sources);
                    // Adult nonfiction is taken from the root-categories reply itself, through
                    // getAdultNonfictionCategories, so no category id or children call is needed.
                    if (rootCategory == com.gallevex.cloudlibrary.model.RootCategory.ADULT_NONFICTION) {
                        try {
                            Response<CategoriesBySearchSourceResponse> response = legacyService.getRootCategories(reaktorServiceUrl, model).execute();
                            if (response != null && response.isSuccessful()) {
                                CategoriesBySearchSourceResponse body = response.body();
                                if (body != null && body.getResults() != null) {
                                    // The false flag builds top-level shelves, as opposed to the
                                    // true passed for sub-shelves by the public
                                    // getCategoryChildren.
                                    List<ShelfDataModel> shelves = ShelfDataModel.getListOfShelves(body.getAdultNonfictionCategories(), false);
                                    appExecutors.mainThread().execute(() -> callback.onShelvesLoaded(shelves));
                                } else {
                                    appExecutors.mainThread().execute(() -> callback.onShelvesLoaded(new ArrayList<>()));
                                }
                            } else {
                                // As in getRootCategories, an HTTP error is reported as its status
                                // code text.
                                appExecutors.mainThread().execute(() -> callback.onShelvesNotLoaded(response != null ? String.valueOf(response.code()) : null));
                            }
                        } catch (IOException e) {
                            appExecutors.mainThread().execute(() -> callback.onShelvesNotLoaded(errorParser.parse("io_exception")));
                        }
                    } else {
                        // The lambda below needs an effectively final copy, because sources may be
                        // reassigned by the isForAll branch above.
                        List<String> finalSources = sources;
                        // Other roots need a category id, which is looked up among the root
                        // categories held by the local store rather than fetched again.
                        shelvesDbRepository.getRootCategories(new LoadRootCategoriesCallback() {
                            @Override
                            public void onCategoriesLoaded(List<RootCategory> rootCategories) {
                                // Posting to networkIO keeps the blocking children call off
                                // whichever thread delivers this callback.
                                appExecutors.networkIO().execute(() -> {
                                    String categoryId = null;
                                    // The loop keeps the last name match, ignoring case. If
                                    // nothing matches, categoryId stays null and the children
                                    // request is still sent with that null id.
                                    for (RootCategory category : rootCategories) {
                                        if (category.getCategoryName().equalsIgnoreCase(rootCategory.getRootCategoryName())) {
                                            categoryId = category.getCategoryId();
                                        }
                                    }
                                    try {
                                        // The false flag builds top-level shelves. The helper may
                                        // answer from the static cache instead of the network.
                                        List<ShelfDataModel> shelves = getCategoryChildren(reaktorServiceUrl, token, categoryId, finalSources,false);
                                        appExecutors.mainThread().execute(() -> callback.onShelvesLoaded(shelves));
                                    } catch (IOException e) {
                                        appExecutors.mainThread().execute(() -> callback.onShelvesNotLoaded(errorParser.parse("io_exception")));
                                    }
                                });
                            }

                            @Override
                            public void onCategoriesNotLoaded(String errorId) {
                                // A failure in the local root lookup is passed on unchanged as the
                                // shelves error id.
                                appExecutors.mainThread().execute(() -> callback.onShelvesNotLoaded(errorId));
                            }
                        });
                    }
                }
            }
        });
    }

    // Reuses the last response while the request model is unchanged
    private List<ShelfDataModel> getCategoryChildren(String reaktorServiceUrl,
                                                     String token,
                                                     String categoryId,
                                                     List<String> sources,
                                                     boolean isForSubShelves) throws IOException {
        // The request carries the token, the category id and the source list, and is compared with
        // the cached model through isEqual.
        GetCategoryChildrenBySourceModel model = new GetCategoryChildrenBySourceModel(token, categoryId, sources);
        Response<CategoriesBySearchSourceResponse> response;
        // The cached response is static and shared by every instance and thread, with no
        // synchronization. A request that matches the last model reuses the earlier response.
        if (lastGetCategoryChildrenBySourceModel == null || !model.isEqual(lastGetCategoryChildrenBySourceModel)) {
            // Taken on the first lookup and whenever the model differs. An IOException thrown here
            // propagates to the caller, which reports "io_exception".
            response = legacyService.getCategoryChildren(reaktorServiceUrl, model).execute();
        } else {
            // The stored Response object is reused, and its body is mapped again below using this
            // call's isForSubShelves flag, which is not part of the cache key.
            response = lastCategoriesBySearchSourceResponse;
        }
        // Only a successful response is stored, so a failed call is made again by the next
        // identical request.
        if (response.isSuccessful()) {
            lastGetCategoryChildrenBySourceModel = model;
            lastCategoriesBySearchSourceResponse = response;
        }
        if (response != null && response.isSuccessful()) {
            CategoriesBySearchSourceResponse body = response.body();
            if (body != null && body.getResults() != null) {
                // isForSubShelves is passed through unchanged: false from
                // getCategoriesForRootCategory and true from the public getCategoryChildren.
                return ShelfDataModel.getListOfShelves(body.getResults(), isForSubShelves);
            }
        }
        // Returned for an HTTP error, a missing body or missing results, so callers report an
        // empty load in each of these cases.
        return new ArrayList<>();
    }


    /**
     * Lists the library's featured shelves from the shelf service, asking only for the
     * LIBRARYSHELF content presentation.
     */
    @Override
    public void getAvailableFeaturedShelves(LoadAvailableShelvesCallback callback) {
        appExecutors.networkIO().execute(() -> {
            LibraryCard currentLibraryCard = libraryCardDao.getCurrentLibraryCard();
            if (currentLibraryCard != null) {
                LibraryConfiguration libraryConfiguration = libraryConfigurationDao
                        .getLibraryConfiguration(currentLibraryCard.getLibraryId());
                if (libraryConfiguration != null) {
                    // Becomes an empty string when the shelf service base URL is null, as
                    // getAvailableShelvesUrl shows.
                    String availableShelvesUrl = getAvailableShelvesUrl(libraryConfiguration);
                    Map<String, String> queries = new HashMap<>();
                    queries.put("contentpresentation", "LIBRARYSHELF");
                    // The age filter is added only when the card has allowed age classifications.
                    // The value sent is the card's own age classification, not the allowed list.
                    String ageClass = currentLibraryCard.getAllowedAgeClassifications();
                    if (ageClass != null && !ageClass.isEmpty()) {
                        queries.put("ageclassification", currentLibraryCard.getAgeClassification());
                    }

                    try {
                        Response<AvailableShelvesResponse> response = shelvesService.getAvailableShelves(availableShelvesUrl, queries).execute();
                        // Retrofit's execute() either returns a Response or throws, so only
                        // isSuccessful is tested here.
                        if (response.isSuccessful()) {
                            // A null body, a null shelf list and an empty shelf list all lead to
                            // an empty load.
                            if (response.body() != null && response.body().getShelves() != null && !response.body().getShelves().isEmpty()) {
                                // The shelves are built into ShelfDataModels as the categories are.
                                List<ShelfDataModel> shelves = ShelfDataModel.getListOfShelves(response.body().getShelves(), false);

                                appExecutors.mainThread().execute(() -> callback.onShelvesLoaded(shelves));
                            } else {
                                appExecutors.mainThread().execute(() -> callback.onShelvesLoaded(new ArrayList<>()));
                            }
                        } else {
                            // A non-2xx reply passes its status code as text, for example "404".
                            appExecutors.mainThread().execute(() -> callback.onShelvesNotLoaded(String.valueOf(response.code())));
                        }
                    } catch (IOException e) {
                        appExecutors.mainThread().execute(() -> callback.onShelvesNotLoaded(errorParser.parse("io_exception")));
                    }
                } else {
                    // Unlike most methods here, a missing configuration is reported to the caller
                    // instead of being dropped silently.
                    appExecutors.mainThread().execute(() -> callback.onShelvesNotLoaded("no_configuration"));
                }
            }
        });

    }

    /**
     * Obtains and map the required paramaters or filters to obtain the audiobooks and ebooks
     */
    private Map<String, String> getMapFilters(String queryParam) {
        Map<String, String> queries = new HashMap<>();
        // A null filter string yields an empty map, so no availability, owned, language or format
        // parameters are sent.
        if (queryParam != null) {
            StringBuilder languagesQuery = null;
            // Example: "ebook,available_stock,language_en,language_fr" gives available=yes,
            // owned=yes, language=en,fr and productformat=digital.
            String[] queryParams = queryParam.split(",");
            boolean audiobook = false;
            boolean ebook = false;
            if (queryParams.length > 0) {
                for (String param : queryParams) {
                    switch (param) {
                        case "audiobook":
                            audiobook = true;
                            break;
                        case "ebook":
                            ebook = true;
                            break;
                        // The availability tokens overwrite the same two keys, so whichever of
                        // suggestions, all_library_stock and available_stock comes last in the
                        // string wins.
                        case "suggestions":
                            queries.put("available", "any");
                            queries.put("owned", "any");
                            break;
                        case "all_library_stock":
                            queries.put("available", "any");
                            queries.put("owned", "yes");
                            break;
                        case "available_stock":
                            queries.put("available", "yes");
                            queries.put("owned", "yes");
                            break;
                        default:
                            // Any other token that contains "language" counts as a language. Its
                            // "language_" prefix is removed, and the values are joined with commas
                            // in input order.
                            if (param.contains("language")) {
                                if (languagesQuery == null) {
                                    languagesQuery = new StringBuilder(param.replace("language_", ""));
                                } else {
                                    languagesQuery.append(",");
                                    languagesQuery.append(param.replace("language_", ""));
                                }

                            }
                            break;
                    }
                }
                if (languagesQuery != null && languagesQuery.length() > 0) {
                    queries.put("language", languagesQuery.toString());
                }
            }
            // The format is narrowed only when exactly one of ebook and audiobook is present. With
            // both or neither, no productformat is sent.
            if (ebook && !audiobook) {
                queries.put("productformat", "digital");
            } else if (!ebook && audiobook) {
                queries.put("productformat", "audio");
            }
        }
        return queries;
    }

    /**
     * Loads one page of a featured shelf's items. offset and pageSize are passed straight to the
     * service, and the filters come from the card's browse settings.
     */
    @Override
    public void getBooksFromFeaturedShelf(String id, int offset, int pageSize, SortOptions sortOptions, LoadItemsFromShelfCallback callback) {
        appExecutors.networkIO().execute(() -> {
            LibraryCard currentLibraryCard = libraryCardDao.getCurrentLibraryCard();
            if (currentLibraryCard != null) {
                LibraryConfiguration libraryConfiguration = libraryConfigurationDao
                        .getLibraryConfiguration(currentLibraryCard.getLibraryId());
                if (libraryConfiguration != null) {
                    String shelfContentUrl = getShelfContentUrl(libraryConfiguration);
                    try {

                        // The default availability filter is applied to the card's browse filters
                        // before getMapFilters turns them into query parameters.
                        Map<String, String> queries = getMapFilters(libraryConfiguration.applyDefaultAvailabilityFilter(currentLibraryCard.getBrowseFilters()));
                        String ageClass = currentLibraryCard.getAllowedAgeClassifications();
                        // The same age rule as the featured-shelf list: the card's age
                        // classification is sent only when allowed classifications are set.
                        if(ageClass != null && !ageClass.isEmpty()){
                            queries.put("ageclassification", currentLibraryCard.getAgeClassification());
                        }

                        // A null sortOptions or BROWSE_SORT_DEFAULT sends null as the sort
                        // argument; any other option sends its value.
                        Response<ShelfContentResponse> response = shelvesService.
                                getBooksFromShelf(shelfContentUrl,
                                        id,
                                        offset,
                                        pageSize,
                                        sortOptions != null && sortOptions != SortOptions.BROWSE_SORT_DEFAULT ? sortOptions.getValue() : null,
                                        queries).execute();

                        if (response != null && response.isSuccessful()) {
                            if (response.body() != null) {
                                // The body is read inside the main-thread task. Only the first
                                // ShelfContentModel is used, giving both the items and the total
                                // item count.
                                appExecutors.mainThread().execute(() -> {
                                    List<ShelfContentModel> shelvesContent = response.body().getShelves();
                                    if (shelvesContent != null && !shelvesContent.isEmpty()) {
                                        callback.onItemsLoaded(shelvesContent.get(0).getItems(), shelvesContent.get(0).getTotalItems());
                                    } else {
                                        callback.onItemsLoaded(new ArrayList<>(), 0L);
                                    }
                                });
                            } else {
                                // A successful reply without a body reports an empty page with a
                                // total of 0.
                                appExecutors.mainThread().execute(() -> callback.onItemsLoaded(new ArrayList<>(), 0L));
                            }
                        } else {
                            // The error id is the HTTP status as text, or null when no response
                            // object exists.
                            appExecutors.mainThread().execute(() -> callback.onItemsNotLoaded(response != null ? String.valueOf(response.code()) : null));
                        }
                    } catch (IOException e) {
                        appExecutors.mainThread().execute(() -> callback.onItemsNotLoaded(errorParser.parse("io_exception")));
                    }
                } else {
                    // A missing configuration is reported explicitly, as in
                    // getAvailableFeaturedShelves.
                    appExecutors.mainThread().execute(() -> callback.onItemsNotLoaded("no_configuration"));
                }
            }
        });
    }

    /**
     * Loads the server's default categories as top-level shelves. Only the card's Reaktor token is
     * sent in the request.
     */
    @Override
    public void getDefaultCategories(LoadAvailableShelvesCallback callback) {
        appExecutors.networkIO().execute(() -> {
            LibraryCard currentLibraryCard = libraryCardDao.getCurrentLibraryCard();
            if (currentLibraryCard != null) {
                LibraryConfiguration libraryConfiguration = libraryConfigurationDao
                        .getLibraryConfiguration(currentLibraryCard.getLibraryId());
                if (libraryConfiguration != null) {
                    String reaktorServiceUrl = getReaktorServiceUrl(libraryConfiguration);
                    String token = currentLibraryCard.getReaktorToken();
                    Response<CategoriesBySearchSourceResponse> response = null;
                    try {
                        response = legacyService.getDefaultCategories(reaktorServiceUrl, new GetFeaturedCategoriesModel(token)).execute();
                    } catch (IOException e) {
                        appExecutors.mainThread().execute(() -> callback.onShelvesNotLoaded(errorParser.parse("io_exception")));
                        // Returning here stops the method, so no second callback can follow the IO
                        // error.
                        return;
                    }

                    if (response != null && response.isSuccessful()) {
                        CategoriesBySearchSourceResponse body = response.body();
                        if (body != null && body.getResults() != null) {
                            // Shelves are built with the false flag, the same as the other
                            // top-level category lists.
                            List<ShelfDataModel> shelves = ShelfDataModel.getListOfShelves(body.getResults(), false);
                            appExecutors.mainThread().execute(() -> callback.onShelvesLoaded(shelves));
                        }

                    } else {
                        // Copied into an effectively final local so the lambda can capture it,
                        // because response is reassigned inside the try.
                        Response<CategoriesBySearchSourceResponse> responseError = response;
                        appExecutors.mainThread().execute(() -> callback.onShelvesNotLoaded(responseError != null ? String.valueOf(responseError.code()) : null));
                    }
                }

            }
        });
    }

    /**
     * Fetches the card's favorite categories from the server, then replaces the card's local
     * favorites with them before reporting the result.
     */
    @Override
    public void getFavoriteCategories(LoadAvailableShelvesCallback callback) {
        appExecutors.networkIO().execute(() -> {
            LibraryCard currentLibraryCard = libraryCardDao.getCurrentLibraryCard();
            if (currentLibraryCard != null) {
                LibraryConfiguration libraryConfiguration = libraryConfigurationDao
                        .getLibraryConfiguration(currentLibraryCard.getLibraryId());
                if (libraryConfiguration != null) {
                    String reaktorServiceUrl = getReaktorServiceUrl(libraryConfiguration);
                    String token = currentLibraryCard.getReaktorToken();
                    Response<CategoriesBySearchSourceResponse> response = null;
                    try {
                        response = legacyService.getFavoriteCategories(reaktorServiceUrl, new GetFavoriteCategoriesModel(token)).execute();
                    } catch (IOException e) {
                        appExecutors.mainThread().execute(() -> callback.onShelvesNotLoaded(errorParser.parse("io_exception")));
                        // Ends the task right after the IO error, so nothing below runs.
                        return;
                    }
                    if (response != null && response.isSuccessful()) {
                        CategoriesBySearchSourceResponse body = response.body();
                        if (body != null && body.getResults() != null) {
                            List<ShelfDataModel> shelves = ShelfDataModel.getListOfShelves(body.getResults(), false);
                            List<FavoriteCategory> favoriteCategories = new ArrayList<>();
                            DateTime now = DateTime.now();
                            for (ShelfDataModel shelf : shelves) {
                                // Each returned shelf is flagged as a favorite and gets a
                                // FavoriteCategory row with the card id, the shelf id and one
                                // timestamp shared by the whole batch.
                                shelf.setFavorite(true);
                                favoriteCategories.add(new FavoriteCategory(currentLibraryCard.getId(), shelf.getId(), now));
                            }
                            // Order matters: all local favorites for the card are deleted first,
                            // the new rows are added on diskIO, and only then are the shelves
                            // delivered on the main thread.
                            shelvesDbRepository.deleteAllFavoritesByCardId(currentLibraryCard.getId(),
                                    () -> appExecutors.diskIO().execute(() ->
                                            shelvesDbRepository.addFavoriteCategories(favoriteCategories,
                                                    () -> appExecutors.mainThread().execute(() -> callback.onShelvesLoaded(shelves)))));
                        }
                    } else {
                        // Effectively final copy for the lambda, for the same reason as in
                        // getDefaultCategories.
                        Response<CategoriesBySearchSourceResponse> responseError = response;
                        appExecutors.mainThread().execute(() -> callback.onShelvesNotLoaded(responseError != null ? String.valueOf(responseError.code()) : null));
                    }
                }

            }
        });
    }

    /**
     * Adds a list of favorite categories
     */
    @Override
    public void addFavoriteCategories(List<String> list, OnFavoriteCategoryCallback callback) {
        appExecutors.networkIO().execute(() -> {
            LibraryCard currentLibraryCard = libraryCardDao.getCurrentLibraryCard();
            if (currentLibraryCard != null) {
                // Only a non-empty list goes to the server. A null or empty list is reported as
                // done immediately by the else branch.
                if (list != null && list.size() != 0) {
                    LibraryConfiguration libraryConfiguration = libraryConfigurationDao
                            .getLibraryConfiguration(currentLibraryCard.getLibraryId());
                    if (libraryConfiguration != null) {
                        String reaktorServiceUrl = getReaktorServiceUrl(libraryConfiguration);
                        String token = currentLibraryCard.getReaktorToken();
                        try {
                            // The raw Response type is used because only the status matters here;
                            // the body is never read.
                            Response response = legacyService.addFavoriteCategories(reaktorServiceUrl, new AddFavoriteCategoriesModel(token, list)).execute();
                            if (response != null && response.isSuccessful()) {
                                // Local rows are written only after the server accepts the add,
                                // all sharing the same timestamp and the card's id.
                                List<FavoriteCategory> favoriteCategories = new ArrayList<>();
                                DateTime now = DateTime.now();
                                for (String category : list) {
                                    favoriteCategories.add(new FavoriteCategory(currentLibraryCard.getId(), category, now));
                                }

                                // The callback waits for the local write to complete, then reports
                                // the original list on the main thread.
                                shelvesDbRepository.addFavoriteCategories(favoriteCategories,
                                        () -> appExecutors.mainThread().execute(() -> callback.onActionDone(list)));
                            } else {
                                // On failure the same list is returned with the status code, and
                                // the local store is left unchanged.
                                appExecutors.mainThread().execute(() -> callback.onActionNotDone(list, response != null ? String.valueOf(response.code()) : null));
                            }
                        } catch (IOException e) {
                            appExecutors.mainThread().execute(() -> callback.onActionNotDone(list, errorParser.parse("io_exception")));
                        }
                    }
                } else {
                    // Reports success with the list as given, which may be null, without any
                    // network or local write.
                    appExecutors.mainThread().execute(() -> callback.onActionDone(list));
                }
            }
        });
    }

    /**
     * Removes the given list of favorite categories
     */
    @Override
    public void removeFavoriteCategories(List<String> list, OnFavoriteCategoryCallback callback) {
        appExecutors.networkIO().execute(() -> {
            LibraryCard currentLibraryCard = libraryCardDao.getCurrentLibraryCard();
            if (currentLibraryCard != null) {
                // Same rule as addFavoriteCategories: a null or empty list skips both the server
                // and the local store.
                if (list != null && list.size() != 0) {
                    LibraryConfiguration libraryConfiguration = libraryConfigurationDao
                            .getLibraryConfiguration(currentLibraryCard.getLibraryId());
                    if (libraryConfiguration != null) {

                        String reaktorServiceUrl = getReaktorServiceUrl(libraryConfiguration);
                        String token = currentLibraryCard.getReaktorToken();
                        try {
                            Response response = legacyService.removeFavoriteCategories(reaktorServiceUrl, new RemoveFavoriteCategoriesModel(token, list)).execute();
                            if (response != null && response.isSuccessful()) {

                                // Each id is deleted locally with a null completion callback, so
                                // onActionDone is posted after the delete calls are made rather
                                // than after a completion signal.
                                for (String category : list) {
                                    shelvesDbRepository.deleteCategoryByCardIdAndCategoryId(currentLibraryCard.getId(),
                                            category, null);
                                }
                                appExecutors.mainThread().execute(() -> callback.onActionDone(list));
                            } else {
                                // A rejected removal keeps the local favorites and reports the
                                // status code together with the list.
                                appExecutors.mainThread().execute(() -> callback.onActionNotDone(list, response != null ? String.valueOf(response.code()) : null));
                            }
                        } catch (IOException e) {
                            appExecutors.mainThread().execute(() -> callback.onActionNotDone(list, errorParser.parse("io_exception")));
                        }
                    }
                } else {
                    appExecutors.mainThread().execute(() -> callback.onActionDone(list));
                }
            }
        });
    }

    /**
     * Obtains the subcategories for the given category id
     */
    public void getCategoryChildren(String categoryId, com.gallevex.cloudlibrary.model.RootCategory rootCategory, LoadAvailableShelvesCallback callback) {
        appExecutors.networkIO().execute(() -> {
            LibraryCard currentLibraryCard = libraryCardDao.getCurrentLibraryCard();
            if (currentLibraryCard != null) {
                LibraryConfiguration libraryConfiguration = libraryConfigurationDao
                        .getLibraryConfiguration(currentLibraryCard.getLibraryId());
                if (libraryConfiguration != null) {
                    String reaktorServiceUrl = getReaktorServiceUrl(libraryConfiguration);
                    String token = currentLibraryCard.getReaktorToken();
                    // Sources follow the card's browse filters. The call goes through the same
                    // static children cache as getCategoriesForRootCategory, but builds
                    // sub-shelves with the true flag.
                    List<String> sources = SearchSource.getSearchSources(libraryConfiguration.applyDefaultAvailabilityFilter(currentLibraryCard.getBrowseFilters()));

                    try {
                        List<ShelfDataModel> shelves = getCategoryChildren(reaktorServiceUrl, token, categoryId, sources,true);
                        appExecutors.mainThread().execute(() -> callback.onShelvesLoaded(shelves));
                    } catch (IOException e) {
                        appExecutors.mainThread().execute(() -> callback.onShelvesNotLoaded(errorParser.parse("io_exception")));
                    }
                }
            }
        });

    }

    /**
     * Obtains the list of books associated to the given category
     */
    @Override
    public void getBooksInCategory(String categoryId, int offset, int pageSize, long totalCount, boolean includeSubCategories, LoadItemsFromShelfCallback callback) {
        // Fills in "PUBLICATION_DATE" as the sort field with invertedSort true, then delegates to
        // the full overload.
        getBooksInCategory(categoryId,offset, pageSize, totalCount, includeSubCategories,"PUBLICATION_DATE", true, callback);
    }


    @Override
    public void getBooksInCategory(String categoryId, int offset, int pageSize, long totalCount, boolean includeSubCategories, String sortBy, boolean invertedSort, LoadItemsFromShelfCallback callback) {
        appExecutors.networkIO().execute(() -> {
            LibraryCard currentLibraryCard = libraryCardDao.getCurrentLibraryCard();
            if (currentLibraryCard != null) {
                LibraryConfiguration libraryConfiguration = libraryConfigurationDao
                        .getLibraryConfiguration(currentLibraryCard.getLibraryId());
                if (libraryConfiguration != null) {
                    String reaktorServiceUrl = getReaktorServiceUrl(libraryConfiguration);
                    String token = currentLibraryCard.getReaktorToken();
                    String filters = libraryConfiguration.applyDefaultAvailabilityFilter(currentLibraryCard.getBrowseFilters());
                    GetBooksInCategoryModel model;
                    // A null or empty sortBy picks the model without sort fields, and invertedSort
                    // is then not sent.
                    if(sortBy != null && !sortBy.isEmpty()){
                        model = new GetBooksInCategoryModel(token, categoryId, includeSubCategories,sortBy,invertedSort,offset, pageSize, SearchSource.getSearchSources(filters));
                    }else{
                        model = new GetBooksInCategoryModel(token, categoryId, includeSubCategories, offset, pageSize, SearchSource.getSearchSources(filters));
                    }

                    try {
                        Response<BooksResultResponse> response = legacyService.getBooksInCategory(reaktorServiceUrl, model).execute();
                        if (response != null && response.isSuccessful()) {
                            BooksResultResponse body = response.body();
                            if (body != null && body.getResult() != null) {
                                // The total passed on is the caller's totalCount, not a value from
                                // the reply. An empty body reports 0 instead.
                                appExecutors.mainThread().execute(() -> callback.onItemsLoaded(ShelfItem.getShelfItems(body.getResult()), totalCount));

                            } else {
                                appExecutors.mainThread().execute(() -> callback.onItemsLoaded(new ArrayList<>(), 0L));
                            }
                        } else {
                            // The HTTP status text is passed as the error id, or null when no
                            // response exists.
                            appExecutors.mainThread().execute(() -> callback.onItemsNotLoaded(response != null ? String.valueOf(response.code()) : null));
                        }
                    } catch (IOException e) {
                        appExecutors.mainThread().execute(() -> callback.onItemsNotLoaded(errorParser.parse("io_exception")));
                    }
                }
            }
        });
    }

    /**
     * With base URL B this returns "B/api/library/shelves". It returns an empty string when the
     * base URL is null.
     */
    private String getAvailableShelvesUrl(LibraryConfiguration libraryConfiguration) {
        StringBuilder availableShelvesUrl = new StringBuilder();

        // getShelfServiceBaseUrl is called twice, once to test it for null and once to append its
        // value.
        if (getShelfServiceBaseUrl(libraryConfiguration.getLibraryId()) != null) {
            availableShelvesUrl.append(getShelfServiceBaseUrl(libraryConfiguration.getLibraryId())).append("/api/library/shelves");
        }
        return availableShelvesUrl.toString();
    }

    /**
     * Same rule as getAvailableShelvesUrl, but the suffix is the singular "/api/library/shelf".
     */
    private String getShelfContentUrl(LibraryConfiguration libraryConfiguration) {
        StringBuilder shelfContentUrl = new StringBuilder();

        if (getShelfServiceBaseUrl(libraryConfiguration.getLibraryId()) != null) {
            shelfContentUrl.append(getShelfServiceBaseUrl(libraryConfiguration.getLibraryId())).append("/api/library/shelf");
        }

        return shelfContentUrl.toString();

    }


    /**
     * Joins "BASIC ", the literal reaktor, a colon and the card's search token into one string.
     */
    private String getAuthorization(LibraryCard libraryCard) {
        return "BASIC " + "reaktor" + ":" + libraryCard.getSearchToken();
    }

    /**
     * Saving and reading browse preferences belongs to the local store. These overloads throw
     * UnsupportedOperationException on every call.
     */
    @Override
    public void saveBrowsePreferences(String subCategoryId, List<String> sources, SavedPreferencesCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void saveBrowsePreferences(HashMap<String, List<String>> selectedPreferencesResult, SavedPreferencesCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void getBrowsePreferences(com.gallevex.cloudlibrary.model.RootCategory rootCategory, LoadPreferencesCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void getLastSelectedBrowsePreference(LoadPreferencesCallback loadPreferencesCallback) {
        throw new UnsupportedOperationException();
    }

    /**
     * The callback and card-id overloads of getFavoriteCategories are local-store reads. The
     * network load is the LoadAvailableShelvesCallback overload above.
     */
    @Override
    public void getFavoriteCategories(LoadFavoriteCategoriesCallback loadFavoriteCategoriesCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public LiveData<List<FavoriteCategory>> getFavoriteCategories(int libraryCardId) {
        throw new UnsupportedOperationException();
    }

    /**
     * Local favorite writes go through shelvesDbRepository. Calling these directly on this class
     * throws.
     */
    @Override
    public void deleteAllFavoritesByCardId(int libraryCardId, FavoritesActionCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void addFavoriteCategories(List<FavoriteCategory> favoriteCategories, FavoritesActionCallback callback) {
        throw new UnsupportedOperationException();
    }

    /**
     * Has an empty body, so no row is deleted and favoritesActionCallback is never invoked.
     * removeFavoriteCategories deletes through shelvesDbRepository instead.
     */
    @Override
    public void deleteCategoryByCardIdAndCategoryId(int libraryCardId, String categoryId, FavoritesActionCallback favoritesActionCallback) {

    }
}
