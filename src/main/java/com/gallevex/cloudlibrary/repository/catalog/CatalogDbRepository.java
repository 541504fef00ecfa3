/*
 * Keeps the current library card's recent plain-text searches in the local database. Every
 * operation first reads the current card on the disk executor and scopes the DAO call by that
 * card's id, so each card has its own history. saveItem inserts a timestamped entry and then asks
 * the DAO to prune old ones. loadLastSearches reads the list and posts it to the main thread, and
 * removeAllSearches clears it. The paged search, item loading and book updates throw
 * UnsupportedOperationException here.
 */
package com.gallevex.cloudlibrary.repository.catalog;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.SortOptions;
import com.gallevex.cloudlibrary.api.model.catalog.CatalogItemResponse;
import com.gallevex.cloudlibrary.api.model.catalog.CatalogSuggestResponse;
import com.gallevex.cloudlibrary.db.dao.BasicSearchDao;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.model.BasicSearch;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.model.AdvancedSearch;
import com.gallevex.cloudlibrary.model.BookResult;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class CatalogDbRepository implements CatalogRepository {

    private final AppExecutors appExecutors;
    private final LibraryCardDao libraryCardDao;
    private final BasicSearchDao basicSearchDao;
    private final StringsProvider stringsProvider;

    @Inject
    public CatalogDbRepository(final AppExecutors appExecutors,
                               final LibraryCardDao libraryCardDao,
                               final BasicSearchDao basicSearchDao,
                               final StringsProvider stringsProvider) {
        this.appExecutors = appExecutors;
        this.libraryCardDao = libraryCardDao;
        this.basicSearchDao = basicSearchDao;
        this.stringsProvider = stringsProvider;
    }

    @Override
    public void loadLastSearches(final Callback<List<BasicSearch>> callback) {
        // The DAO reads run on the disk executor, and only the callback is moved to the main
        // thread.
        appExecutors.diskIO().execute(() -> {
            final LibraryCard libraryCard = this.libraryCardDao.getCurrentLibraryCard();

            if (libraryCard != null) {
                // The list comes back in whatever order the DAO query defines; nothing is sorted
                // here.
                final List<BasicSearch> searches = this.basicSearchDao.getSearches(libraryCard.getId());

                appExecutors.mainThread().execute(() -> callback.onSuccess(searches));
            } else {
                // Without a current card there is no id to scope by, so the caller gets the
                // localized library_card_not_found message.
                appExecutors.mainThread()
                            .execute(() -> callback.onFailure(this.stringsProvider
                                                                      .getString("library_card_not_found")));
            }
        });
    }

    @Override
    public void saveItem(final String search) {
        saveBasicSearch(search, search);
    }

    @Override
    public void saveBasicSearch(final String displayTitle, final String keyword) {
        saveSearch(displayTitle, keyword, null);
    }

    @Override
    public void saveAdvancedSearch(final String displayTitle, final AdvancedSearch advancedSearch) {
        saveSearch(displayTitle, null, advancedSearch);
    }

    private void saveSearch(final String displayTitle, final String keyword, final AdvancedSearch advancedSearch) {
        // No callback is taken. If no card is current, the search is not stored and nothing is
        // reported.
        appExecutors.diskIO().execute(() -> {
            final LibraryCard libraryCard = this.libraryCardDao.getCurrentLibraryCard();

            if (libraryCard != null) {
                // Insert comes before pruning, so the new entry is already stored when
                // deleteOldSearches runs. The timestamp is taken when the disk task runs, not when
                // saveItem was called.
                this.basicSearchDao.insert(new BasicSearch(libraryCard.getId(), displayTitle, keyword, advancedSearch, DateTime.now()));
                this.basicSearchDao.deleteOldSearches(libraryCard.getId());
            }
        });
    }

    @Override
    public void loadCatalogItems(final List<String> ids,
                                 final Callback<CatalogItemResponse> callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadNextPage(final String searchString,
                             final AdvancedSearch advancedSearch,
                             final int segment,
                             final int pageSize,
                             final SortOptions[] sortOptions,
                             final GetBookResultsCallback getBooksCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeAllSearches() {
        // Passes only the current card's id, so the clear is scoped to that card.
        appExecutors.diskIO().execute(() -> {
            final LibraryCard libraryCard = this.libraryCardDao.getCurrentLibraryCard();

            if (libraryCard != null) {
                this.basicSearchDao.removeAllSearches(libraryCard.getId());
            }
        });
    }

    @Override
    public void renewBook(final LibraryCard libraryCard,
                          final BookResult bookResult,
                          final UpdateBookResultCallback callback) {
        throw new UnsupportedOperationException();
    }


    @Override
    public void setRead(final LibraryCard libraryCard,
                          final BookResult bookResult,
                          final UpdateBookResultCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void getSuggestions(final String partialString, final Callback<CatalogSuggestResponse> callback) {

    }
}
