/*
 * Defines the catalog operations shared by the network-backed and database-backed repositories,
 * each reporting its result through a callback rather than a return value. In the shown
 * implementations the work runs on a background executor and callbacks arrive on the main thread.
 * Each implementation throws UnsupportedOperationException for several operations that belong to
 * the other.
 */
package com.gallevex.cloudlibrary.repository.catalog;

import com.gallevex.cloudlibrary.api.SortOptions;
import com.gallevex.cloudlibrary.api.model.catalog.CatalogItemResponse;
import com.gallevex.cloudlibrary.api.model.catalog.CatalogSuggestResponse;
import com.gallevex.cloudlibrary.api.model.catalog.SearchResultResponse;
import com.gallevex.cloudlibrary.db.model.BasicSearch;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.model.AdvancedSearch;
import com.gallevex.cloudlibrary.model.BookResult;

import java.util.List;

public interface CatalogRepository {

    /**
     * Generic result callback: onFailure receives a display-ready message string, not an
     * exception.
     */
    interface Callback<T> {
        void onSuccess(T result);

        void onFailure(String error);
    }

    void getSuggestions(final String partialString, final Callback<CatalogSuggestResponse> callback);

    void loadCatalogItems(final List<String> ids,
                            final Callback<CatalogItemResponse> callback);

    void loadLastSearches(final Callback<List<BasicSearch>> callback);

    void saveItem(String search);

    void saveBasicSearch(String displayTitle, String keyword);

    void saveAdvancedSearch(String displayTitle, AdvancedSearch advancedSearch);

    /**
     * segment and pageSize are sent to the service as given. sortOptions must be non-null, though
     * it may be empty.
     */
    void loadNextPage(final String searchString,
                      final AdvancedSearch advancedSearch,
                      final int segment,
                      final int pageSize,
                      final SortOptions[] sortOptions,
                      final GetBookResultsCallback getBooksCallback);

    void removeAllSearches();

    interface GetBookResultsCallback {
        void onBookResultsLoaded(SearchResultResponse resultBookResults);

        /**
         * errorCode is a key such as io_exception when one exists. For a missing library
         * configuration, the network implementation passes the same localized text as both
         * arguments.
         */
        void onBookResultsNotLoaded(String errorMessage, String errorCode);
    }

    interface UpdateBookResultCallback {
        void onBookResultUpdated(BookResult bookResult);

        void onBookResultNotUpdated(BookResult bookResult, String error);
    }

    void renewBook(final LibraryCard libraryCard,
                            final BookResult bookResult,
                            final UpdateBookResultCallback callback);

    void setRead(final LibraryCard libraryCard,
                          final BookResult bookResult,
                          final UpdateBookResultCallback callback);

}
