/*
 * Holds the advanced search form's logic behind LiveData that the activity observes: one-shot
 * flags for navigation, clearing and subject reset, the subject label list and the current library
 * card. The activity passes its AdvancedSearch in through onScreenReady and fills it before
 * calling onSearchClicked, which stores it under a short summary string through the catalog
 * repository and then emits it for navigation. Choosing a category rebuilds subjectItems and the
 * parallel label list, whose extra leading All entry makes label index i+1 match item index i.
 */
package com.gallevex.cloudlibrary.ui.search.advanced;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.model.AdvancedSearch;
import com.gallevex.cloudlibrary.model.SpinnerSearchItem;
import com.gallevex.cloudlibrary.repository.catalog.CatalogDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AdvancedSearchViewModel extends ViewModel {

    private final CatalogDbRepository catalogDbRepository;
    private final LibraryCardDbRepository libraryCardDbRepository;
    private final StringsProvider stringsProvider;

    private final MutableLiveData<AdvancedSearch> shouldNavigateToSearchResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldClearData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldUpdateClearAllButton = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldResetSubjects = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldGoBack = new MutableLiveData<>();
    private final MutableLiveData<List<String>> subjects = new MutableLiveData<>();
    private final MutableLiveData<String> shouldNavigateToFilter = new MutableLiveData<>();
    /**
     * Kept in step with the subjects list minus its leading All label; the activity indexes it
     * with the spinner position minus one.
     */
    private final List<SpinnerSearchItem> subjectItems = new ArrayList<>();
    /**
     * Taken once at construction; isFilterApplied reads its current value, so it reports false
     * until this LiveData holds a card.
     */
    private final LiveData<LibraryCard> libraryCard;

    /**
     * Null until onScreenReady; onSearchClicked does nothing while it is null.
     */
    private AdvancedSearch advancedSearch;

    @Inject
    public AdvancedSearchViewModel(CatalogDbRepository catalogDbRepository, LibraryCardDbRepository libraryCardDbRepository, StringsProvider stringsProvider) {
        this.catalogDbRepository = catalogDbRepository;
        this.libraryCardDbRepository = libraryCardDbRepository;
        this.stringsProvider = stringsProvider;
        libraryCard = libraryCardDbRepository.getCurrentLibraryCard();
    }

    public void onBackClicked() {
        shouldGoBack.setValue(true);
    }

    public void onScreenReady(AdvancedSearch advancedSearch) {
        this.advancedSearch = advancedSearch;
    }

    public void onCategorySelected(AdvancedSearch.Category category) {
        shouldUpdateClearAllButton.setValue(true);
        updateSubjectsSpinner(category);
    }

    /**
     * Clears subjectItems first so stale items never outlive a category change. An empty category
     * value means no subjects and is signalled through shouldResetSubjects; otherwise each facet
     * occurrence i yields a code, a search value and a label. Two facets, for example, give
     * subjects [All, label0, label1] and two subjectItems.
     */
    private void updateSubjectsSpinner(AdvancedSearch.Category category) {
        subjectItems.clear();
        if (category.getValue().equalsIgnoreCase("")) {
            shouldResetSubjects.setValue(true);
        } else {
            String keyName = category.getName();
            int occurrences = AdvancedSearch.getFacetCount(keyName);
            List<String> subjects = new ArrayList<>();
            subjects.add(stringsProvider.getString("AllLabel"));
            for (int i = 0; i < occurrences; i++) {
                String keyWithOccurrence = AdvancedSearch.getFacetCodeByOccurrence(keyName, i);
                String value = AdvancedSearch.getFacetSearchValueByCode(keyName, keyWithOccurrence);
                String label = stringsProvider.getString(keyWithOccurrence);
                SpinnerSearchItem searchItem = new SpinnerSearchItem(keyWithOccurrence, value, label);
                subjectItems.add(searchItem);
                subjects.add(label);
            }
            this.subjects.setValue(subjects);
        }
    }

    public void onClearAllClicked() {
        shouldClearData.setValue(true);
    }

    /**
     * Picks one summary string by priority: the first non-empty of title, author, series and ISBN,
     * else a label when a date other than ALL, a subject, or a category other than ALL is set. An
     * empty title with author Smith gives Smith. Nothing is saved when every input is at its
     * default, yet navigation still fires.
     */
    public void onSearchClicked() {
        if (advancedSearch != null) {
            StringBuilder searchString = new StringBuilder();
            if (advancedSearch.getTitle() != null && !advancedSearch.getTitle().isEmpty()) {
                searchString.append(advancedSearch.getTitle());
            } else if (advancedSearch.getAuthorNarratorEditor() != null && !advancedSearch.getAuthorNarratorEditor().isEmpty()) {
                searchString.append(advancedSearch.getAuthorNarratorEditor());
            } else if (advancedSearch.getSeries() != null && !advancedSearch.getSeries().isEmpty()) {
                searchString.append(advancedSearch.getSeries());
            } else if (advancedSearch.getIsbn() != null && !advancedSearch.getIsbn().isEmpty()) {
                searchString.append(advancedSearch.getIsbn());
            } else if (advancedSearch.getDatePublished() != null && advancedSearch.getDatePublished() != AdvancedSearch.DatePublished.ALL) {
                searchString.append(stringsProvider.getString("PubDateLabel"));
            } else if (advancedSearch.getSubject() != null) {
                searchString.append(stringsProvider.getString("SubjectLabel"));
            } else if (advancedSearch.getCategory() != null && advancedSearch.getCategory() != AdvancedSearch.Category.ALL) {
                searchString.append(stringsProvider.getString("CategoryLabel"));
            }
            if (searchString.length() > 0) {
                catalogDbRepository.saveAdvancedSearch(searchString.toString(), advancedSearch);
            }
            shouldNavigateToSearchResult.setValue(advancedSearch);
        }
    }

    /**
     * Returns false when the card has not loaded, its browse filters are null or empty, or they
     * equal Any; any other filter string counts as applied.
     */
    public boolean isFilterApplied() {
        LibraryCard libraryCard = this.libraryCard.getValue();
        if (libraryCard != null) {
            String filters = libraryCard.getBrowseFilters();
            if (filters != null && filters.length() > 0) {
                return !filters.equals("Any");
            }
        }
        return false;
    }

    /**
     * Loads the card through a callback and emits its browse filters; if the card cannot be loaded
     * nothing is emitted and the filter screen does not open.
     */
    public void onFilterClicked() {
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

    /**
     * Passes the callback's method straight to the repository, so the text arrives whenever the
     * repository completes.
     */
    public void getFilterAppliedText(GetFilterAppliedTextCallback callback) {
        libraryCardDbRepository.getFilterAppliedText(callback::onComplete);
    }

    public MutableLiveData<AdvancedSearch> getShouldNavigateToSearchResult() {
        return shouldNavigateToSearchResult;
    }

    public MutableLiveData<Boolean> getShouldClearData() {
        return shouldClearData;
    }

    public MutableLiveData<Boolean> getShouldGoBack() {
        return shouldGoBack;
    }

    public MutableLiveData<Boolean> getShouldResetSubjects() {
        return shouldResetSubjects;
    }

    public MutableLiveData<List<String>> getSubjects() {
        return subjects;
    }

    public MutableLiveData<String> getShouldNavigateToFilter() {
        return shouldNavigateToFilter;
    }

    public List<SpinnerSearchItem> getSubjectItems() {
        return subjectItems;
    }

    public LiveData<LibraryCard> getLibraryCard() {
        return libraryCard;
    }

    /**
     * Receives the filter summary text; the activity puts it on its filter label.
     */
    interface GetFilterAppliedTextCallback {
        void onComplete(String filterAppliedText);
    }
}
