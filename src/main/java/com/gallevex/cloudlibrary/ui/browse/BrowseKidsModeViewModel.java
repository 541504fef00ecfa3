/*
 * Navigation state of the kids-mode browse screens. The category adapters set the search or the
 * subcategory codes to open; the fragments observe and reset them.
 */
package com.gallevex.cloudlibrary.ui.browse;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.model.AdvancedSearch;
import com.gallevex.cloudlibrary.model.OpenBookRequest;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import java.util.List;

import javax.inject.Inject;

/**
 * Each field is a one-shot signal: a writer sets a value and the observing fragment writes null
 * back. BrowseSubcategoryKidsModeFragment does this for the advanced search, so the same event
 * does not fire again when the LiveData is observed anew.
 */
public class BrowseKidsModeViewModel extends ViewModel {

    /**
     * The dependencies come from BrowseKidsModeViewModel_Factory in this constructor order and are
     * kept for the view model's lifetime.
     */
    private final LibraryCardDbRepository libraryCardDbRepository;
    private final BooksDbRepository booksDbRepository;
    private final StringsProvider stringsProvider;

    /**
     * Boolean triggers with no value until set. Observers should treat null as no event.
     */
    private final MutableLiveData<Boolean> shouldNavigateToBasicSearch = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToFilter = new MutableLiveData<>();
    /**
     * Carries an OpenBookRequest for the observer to act on.
     */
    private final MutableLiveData<OpenBookRequest> shouldOpenBook = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowCurrentBooksList = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowSubCategory = new MutableLiveData<>();
    /**
     * Carries the whole AdvancedSearch, so the observer can start the results screen and look up
     * its subject title.
     */
    private final MutableLiveData<AdvancedSearch> shouldNavigateToAdvancedSearchResult = new MutableLiveData<>();
    /**
     * Carries a plain search string for the basic results screen.
     */
    private final MutableLiveData<String> shouldNavigateToBasicSearchResult = new MutableLiveData<>();
    /**
     * The list of subcategory codes to open.
     */
    private final MutableLiveData<List<String>> shouldNavigateToSubcategories = new MutableLiveData<>();
    /**
     * An error message string, which stays empty until one is set.
     */
    private final MutableLiveData<String> error = new MutableLiveData<>();

    @Inject
    public BrowseKidsModeViewModel(LibraryCardDbRepository libraryCardDbRepository, BooksDbRepository booksDbRepository,
                                   StringsProvider stringsProvider) {
        this.libraryCardDbRepository = libraryCardDbRepository;
        this.booksDbRepository = booksDbRepository;
        this.stringsProvider = stringsProvider;
    }

    /**
     * The getters hand out the MutableLiveData objects themselves, so callers can both observe and
     * write. The reset-to-null pattern depends on that.
     */
    public MutableLiveData<Boolean> getShouldNavigateToBasicSearch() {
        return shouldNavigateToBasicSearch;
    }

    public MutableLiveData<Boolean> getShouldNavigateToFilter() {
        return shouldNavigateToFilter;
    }

    public MutableLiveData<OpenBookRequest> getShouldOpenBook() {
        return shouldOpenBook;
    }

    public MutableLiveData<Boolean> getShouldShowCurrentBooksList() {
        return shouldShowCurrentBooksList;
    }

    public MutableLiveData<Boolean> getShouldShowSubCategory() {
        return shouldShowSubCategory;
    }

    public MutableLiveData<AdvancedSearch> getShouldNavigateToAdvancedSearchResult() {
        return shouldNavigateToAdvancedSearchResult;
    }

    public MutableLiveData<String> getShouldNavigateToBasicSearchResult() {
        return shouldNavigateToBasicSearchResult;
    }

    public MutableLiveData<List<String>> getShouldNavigateToSubcategories() {
        return shouldNavigateToSubcategories;
    }

    public MutableLiveData<String> getError() {
        return error;
    }
}
