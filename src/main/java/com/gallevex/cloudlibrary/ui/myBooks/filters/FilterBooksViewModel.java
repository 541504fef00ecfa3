/*
 * Backs the format filter of the current books, holds and recommendations lists. It looks up the
 * current card's library configuration: the print switch is offered only when the library is not
 * digital only, and no format switch when it has no digital content. Toggles are written into
 * the rows; Apply raises shouldShowResult.
 */
package com.gallevex.cloudlibrary.ui.myBooks.filters;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.api.Environment;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.model.FilterItem;
import com.gallevex.cloudlibrary.model.FilterSwitchItem;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;

import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;

/**
 * onScreenReady must come first. The activity then passes the rows it built to onFiltersLoaded,
 * and onSwitchToggle does nothing until that has happened.
 */
public class FilterBooksViewModel extends ViewModel {
    private final LibraryCardDbRepository libraryCardDbRepository;
    private final MutableLiveData<List<FilterItem>> filters = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowResult = new MutableLiveData<>();
    /**
     * First: the library has digital content; second: it is digital only.
     */
    private final MutableLiveData<Pair<Boolean, Boolean>> shouldLoadFilters = new MutableLiveData<>();
    /**
     * This is the same list passed to filters, so toggles written into it show in the rows the
     * adapter holds.
     */
    private List<FilterItem> bookFilters;

    @Inject
    public FilterBooksViewModel(LibraryCardDbRepository libraryCardDbRepository) {
        this.libraryCardDbRepository = libraryCardDbRepository;
    }

    public void onScreenReady() {
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                checkConfiguration(libraryCard);
            }

            @Override
            public void onLibraryCardNotLoaded() {
            }
        });
    }

    private void checkConfiguration(LibraryCard libraryCard) {
        Environment.Environments environment = Environment.getEnvironment(libraryCard.getEnvironmentName());
        libraryCardDbRepository.loadLibraryConfiguration(environment.getConfigurationBaseUrl(), libraryCard.getLibraryId(), "", true, new LibraryCardRepository.LibraryConfigurationCallback() {
            @Override
            public void onConfigurationLoaded(LibraryConfiguration configuration) {
                // A null configuration counts as no digital content, which leaves the filter list
                // empty.
                boolean hasDigitalContent = configuration != null && configuration.isFeatureSupported("DigitalContent");
                boolean digitalOnly = configuration != null && configuration.isDigitalOnly();
                shouldLoadFilters.setValue(new Pair<>(hasDigitalContent, digitalOnly));
            }

            @Override
            public void onConfigurationNotLoaded(String errorMessage) {
                // On failure (false, false) is posted, so the activity still gets an answer and
                // shows an empty list instead of waiting.
                shouldLoadFilters.setValue(new Pair<>(false, false));
            }
        });
    }

    public void onFiltersLoaded(List<FilterItem> filterItems) {
        bookFilters = filterItems;
        filters.setValue(filterItems);
    }

    public void onSwitchToggle(String key, boolean toggle) {
        // Toggles that arrive before the rows exist are ignored.
        if (bookFilters == null) {
            return;
        }
        for (FilterItem filterItem : bookFilters) {
            // Every switch row with that key is updated, not only the first.
            if (filterItem instanceof FilterSwitchItem && ((FilterSwitchItem) filterItem).getKey().equals(key)) {
                ((FilterSwitchItem) filterItem).setChecked(toggle);
            }
        }
    }

    public void onApplyClicked() {
        // The value is never cleared here; the activity's observer finishes on the first true.
        shouldShowResult.setValue(true);
    }

    public LiveData<List<FilterItem>> getFilters() {
        return filters;
    }

    public MutableLiveData<Boolean> getShouldShowResult() {
        return shouldShowResult;
    }

    /**
     * Returned as mutable so the activity can clear it after building the rows.
     */
    public MutableLiveData<Pair<Boolean, Boolean>> getShouldLoadFilters() {
        return shouldLoadFilters;
    }
}
