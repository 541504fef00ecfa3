/*
 * Drives the basic search screen: keywords of three or more characters fetch catalog suggestions
 * from the API repository, and shorter ones show saved previous searches from the local database.
 * Every outcome is published through LiveData fields that the screen observes. Navigation is
 * requested by setting a value on one of the shouldNavigate fields. Picking a text or a structured
 * search item first saves it to search history and then sets the navigation value. The current
 * library card is held as LiveData from construction and backs the filter check.
 */
package com.gallevex.cloudlibrary.ui.search.basic;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.api.model.catalog.CatalogSuggestItem;
import com.gallevex.cloudlibrary.api.model.catalog.CatalogSuggestResponse;
import com.gallevex.cloudlibrary.db.model.BasicSearch;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.model.AdvancedSearch;
import com.gallevex.cloudlibrary.model.SearchItem;
import com.gallevex.cloudlibrary.model.SearchItemData;
import com.gallevex.cloudlibrary.repository.catalog.CatalogApiRepository;
import com.gallevex.cloudlibrary.repository.catalog.CatalogDbRepository;
import com.gallevex.cloudlibrary.repository.catalog.CatalogRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class BasicSearchViewModel extends ViewModel {
    private final CatalogRepository catalogRepository;
    private final CatalogDbRepository catalogDbRepository;
    private final LibraryCardDbRepository libraryCardDbRepository;

    private final MutableLiveData<Boolean> shouldNavigateToAdvanced = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowPreviousSearchesTitle = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowClearTextButton = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowClearPreviousSearchesButton = new MutableLiveData<>();
    private final MutableLiveData<String> shouldNavigateToBasicSearchResult = new MutableLiveData<>();
    private final MutableLiveData<AdvancedSearch> shouldNavigateToAdvancedSearchResult = new MutableLiveData<>();
    private final MutableLiveData<List<CatalogSuggestItem>> searchSuggestions = new MutableLiveData<>();
    private final MutableLiveData<List<BasicSearch>> lastSearches = new MutableLiveData<>();
    private final MutableLiveData<String> shouldNavigateToFilter = new MutableLiveData<>();

    /**
     * Assigned in onKeywordChanged before its null check, so it can become null; loadSuggestions
     * always queries with whatever value is held here, including the initial empty string when
     * onScreenReady(true) runs before any typing.
     */
    private String keyword = "";

    private final LiveData<LibraryCard> libraryCard;

    @Inject
    public BasicSearchViewModel(CatalogApiRepository catalogRepository,
                                CatalogDbRepository catalogDbRepository,
                                LibraryCardDbRepository libraryCardDbRepository) {
        this.catalogRepository = catalogRepository;
        this.catalogDbRepository = catalogDbRepository;
        this.libraryCardDbRepository = libraryCardDbRepository;
        // Fetched once at construction. isFilterApplied reads only its current value and returns
        // false while that value is still null.
        this.libraryCard = libraryCardDbRepository.getCurrentLibraryCard();
    }

    /**
     * keywordRequired selects suggestions for the held keyword; otherwise the saved search history
     * is shown.
     */
    public void onScreenReady(boolean keywordRequired) {
        if (keywordRequired) {
            loadSuggestions();
        } else {
            loadLastSearches();
        }
    }

    private void loadLastSearches() {
        // The list is emptied and the title shown before the asynchronous query, so entries from
        // an earlier state are not shown meanwhile; on failure the list stays empty.
        lastSearches.setValue(Collections.emptyList());
        shouldShowPreviousSearchesTitle.setValue(true);
        catalogDbRepository.loadLastSearches(new CatalogRepository.Callback<List<BasicSearch>>() {
            @Override
            public void onSuccess(List<BasicSearch> result) {
                lastSearches.setValue(result);
                // The clear button appears only when at least one saved search came back.
                shouldShowClearPreviousSearchesButton.setValue(result.size() > 0);
            }

            @Override
            public void onFailure(String error) {
                shouldShowClearPreviousSearchesButton.setValue(false);
            }
        });
    }

    /**
     * Null or empty text is ignored. Otherwise the same text is saved as both display title and
     * keyword: for example "dune" is stored as ("dune", "dune") and then emitted as the
     * basic-result navigation value.
     */
    public void onItemClicked(String text) {
        if (text != null && !text.isEmpty()) {
            catalogDbRepository.saveBasicSearch(text, text);
            shouldNavigateToBasicSearchResult.setValue(text);
        }
    }

    /**
     * Only SearchItemData with a non-empty display title is acted on; other items do nothing. Any
     * of the ten advanced fields takes priority over the keyword. For example, an item with
     * keyword "space" and a non-empty author goes to an advanced search, and the keyword-only
     * branch runs only when all ten are unset.
     */
    public void onItemClicked(SearchItem item) {
        if (item instanceof SearchItemData) {
            SearchItemData data = (SearchItemData) item;
            if (data.getDisplayTitle() != null && !data.getDisplayTitle().isEmpty()) {

                // String fields count only when non-null and non-empty. Book type, category,
                // availability and date count as soon as they are non-null. The keyword is checked
                // here but is not part of the advanced condition below.
                boolean isKeywordValid = data.getKeyword() != null && !data.getKeyword().isEmpty();
                boolean isTitleValid = data.getTitle() != null && !data.getTitle().isEmpty();
                boolean isAuthorValid = data.getAuthorNarratorEditor() != null && !data.getAuthorNarratorEditor().isEmpty();
                boolean isSeriesValid = data.getSeries() != null && !data.getSeries().isEmpty();
                boolean isIsbnValid = data.getIsbn() != null && !data.getIsbn().isEmpty();
                boolean isBooktypeValid = data.getBookType() != null;
                boolean isLanguageValid = data.getLanguage() != null && !data.getLanguage().isEmpty();
                boolean isCategoryValid = data.getCategory() != null;
                boolean isAvailabilityValid = data.getAvailability() != null;
                boolean isDateValid = data.getDatePublished() != null;
                boolean isSubjectValid = data.getSubject() != null && !data.getSubject().isEmpty();

                if (isTitleValid || isAuthorValid || isSeriesValid || isIsbnValid || isBooktypeValid
                        || isLanguageValid || isCategoryValid || isAvailabilityValid || isDateValid
                        || isSubjectValid) {

                    AdvancedSearch advancedSearch = new AdvancedSearch(data);
                    // History stores the display title as the label shown later, together with the
                    // full search object.
                    catalogDbRepository.saveAdvancedSearch(data.getDisplayTitle(), advancedSearch);
                    shouldNavigateToAdvancedSearchResult.setValue(advancedSearch);

                } else if (isKeywordValid) {
                    catalogDbRepository.saveBasicSearch(data.getDisplayTitle(), data.getKeyword());
                    shouldNavigateToBasicSearchResult.setValue(data.getKeyword());
                }
            }
        }
    }

    /**
     * A null keyword only updates the field. Length decides the list: "ab" (2) reloads history and
     * "abc" (3) fetches suggestions. The clear-text button shows for any non-empty keyword.
     */
    public void onKeywordChanged(String keyword) {
        this.keyword = keyword;
        if (keyword != null) {
            if (keyword.length() >= 3) {
                loadSuggestions();
            } else {
                loadLastSearches();
            }
            shouldShowClearTextButton.setValue(keyword.length() > 0);
        }
    }

    private void loadSuggestions() {
        // Suggestions are emptied and the history title and clear button are hidden before the
        // network call. A failure or a null response therefore leaves an empty suggestion list.
        searchSuggestions.setValue(Collections.emptyList());
        shouldShowClearPreviousSearchesButton.setValue(false);
        shouldShowPreviousSearchesTitle.setValue(false);
        catalogRepository.getSuggestions(keyword, new CatalogRepository.Callback<CatalogSuggestResponse>() {
            @Override
            public void onSuccess(CatalogSuggestResponse result) {
                if (result != null) {
                    searchSuggestions.setValue(result.getCatalogItems());
                }
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    public void removeAllSearchesClicked() {
        // The history is reloaded after removal so that the list and its clear button are re-read
        // from the database rather than kept from before.
        catalogDbRepository.removeAllSearches();
        loadLastSearches();
    }

    /**
     * Returns true only for a loaded card whose browse filters are non-empty and not exactly "Any"
     * (case-sensitive). A null card, a null or empty string, or "Any" all give false.
     */
    public boolean isFilterApplied() {
        LibraryCard libraryCardValue = libraryCard.getValue();
        if (libraryCardValue != null) {
            String filterSettings = libraryCardValue.getBrowseFilters();
            if (filterSettings != null && filterSettings.length() > 0) {
                return !filterSettings.equals("Any");
            }
        }
        return false;
    }

    public void onFilterClicked() {
        // The card is read through a callback rather than the cached LiveData. Its browse-filter
        // string becomes the navigation value. When no card loads, nothing is emitted.
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                shouldNavigateToFilter.setValue(libraryCard.getBrowseFilters());
            }

            @Override
            public void onLibraryCardNotLoaded() {
            }
        });
    }

    public void getFilterAppliedText(GetFilterAppliedTextCallback callback) {
        // The method reference passes the repository's text straight to the caller's callback.
        libraryCardDbRepository.getFilterAppliedText(callback::onComplete);
    }

    /**
     * The interface is package-private, so only code in this package can supply the callback.
     */
    interface GetFilterAppliedTextCallback {
        void onComplete(String filterText);
    }

    /**
     * These getters return MutableLiveData, so any holder of the reference can write values as
     * well as observe them.
     */
    public MutableLiveData<List<CatalogSuggestItem>> getSearchSuggestions() {
        return searchSuggestions;
    }

    public MutableLiveData<List<BasicSearch>> getLastSearches() {
        return lastSearches;
    }

    public MutableLiveData<String> getShouldNavigateToBasicSearchResult() {
        return shouldNavigateToBasicSearchResult;
    }

    public MutableLiveData<AdvancedSearch> getShouldNavigateToAdvancedSearchResult() {
        return shouldNavigateToAdvancedSearchResult;
    }

    public void onNavigateToAdvancedClicked() {
        // Sets true on every click. LiveData keeps the value, so an observer that subscribes again
        // receives it again until someone writes a different value.
        shouldNavigateToAdvanced.setValue(true);
    }

    public MutableLiveData<Boolean> getShouldNavigateToAdvanced() {
        return shouldNavigateToAdvanced;
    }

    public MutableLiveData<Boolean> getShouldShowPreviousSearchesTitle() {
        return shouldShowPreviousSearchesTitle;
    }

    public MutableLiveData<String> getShouldNavigateToFilter() {
        return shouldNavigateToFilter;
    }

    public MutableLiveData<Boolean> getShouldShowClearTextButton() {
        return shouldShowClearTextButton;
    }

    public MutableLiveData<Boolean> getShouldShowClearPreviousSearchesButton() {
        return shouldShowClearPreviousSearchesButton;
    }

    public LiveData<LibraryCard> getLibraryCard() {
        return libraryCard;
    }
}
