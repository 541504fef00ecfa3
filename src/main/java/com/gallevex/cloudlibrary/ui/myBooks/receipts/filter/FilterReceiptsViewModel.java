/*
 * Holds the filter screen's state across configuration changes and decides, from the current
 * library card's configuration, which filter sections to show. onScreenReady loads the card, then
 * its configuration, and publishes a Triple on shouldLoadFilters. The activity answers by calling
 * onFiltersLoaded with the rows it built, which are kept here for toggles and republished on
 * filters. onApplyClicked only raises shouldShowResult, leaving the activity to read the
 * selections.
 */
package com.gallevex.cloudlibrary.ui.myBooks.receipts.filter;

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

import kotlin.Triple;

public class FilterReceiptsViewModel extends ViewModel {

    private final MutableLiveData<List<FilterItem>> filters = new MutableLiveData<>();
    private List<FilterItem> receiptsFilters;
    private final MutableLiveData<Boolean> shouldShowResult = new MutableLiveData<>();
    private final MutableLiveData<Triple<Boolean, Boolean, Boolean>> shouldLoadFilters = new MutableLiveData<>();
    private final LibraryCardDbRepository libraryCardDbRepository;

    @Inject
    public FilterReceiptsViewModel(LibraryCardDbRepository libraryCardDbRepository) {
        this.libraryCardDbRepository = libraryCardDbRepository;
    }

    public void onScreenReady() {
        checkFeatures();
    }

    private void checkFeatures() {
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                checkConfiguration(libraryCard);
            }

            // When no card is loaded nothing is published, so the screen never shows any filter
            // rows.
            @Override
            public void onLibraryCardNotLoaded() {
            }
        });
    }

    private void checkConfiguration(LibraryCard libraryCard) {
        Environment.Environments currentEnvironment = Environment.getEnvironment(libraryCard.getEnvironmentName());
        libraryCardDbRepository.loadLibraryConfiguration(currentEnvironment.getConfigurationBaseUrl(), libraryCard.getLibraryId(), "", true, new LibraryCardRepository.LibraryConfigurationCallback() {
            @Override
            public void onConfigurationLoaded(LibraryConfiguration configuration) {
                boolean hasDigitalContent = false;
                boolean digitalOnly = false;
                // A null configuration is treated like one without digital content, so only the
                // status section will be built.
                if (configuration != null) {
                    hasDigitalContent = configuration.isFeatureSupported("DigitalContent");
                    digitalOnly = configuration.isDigitalOnly();
                }
                shouldLoadFilters.setValue(new Triple<>(true, hasDigitalContent, digitalOnly));
            }

            @Override
            public void onConfigurationNotLoaded(String errorMessage) {
                // A failed load still publishes with the first flag true, so the screen falls back
                // to the status filters alone instead of staying empty.
                shouldLoadFilters.setValue(new Triple<>(true, false, false));
            }
        });
    }

    public LiveData<List<FilterItem>> getFilters() {
        return filters;
    }

    public void onSwitchToggle(String key, boolean toggle) {
        updateFilter(receiptsFilters, key, toggle);
    }

    /**
     * Changes the FilterSwitchItem objects in place rather than publishing a new list. The same
     * list instance was passed out through filters, so no further LiveData update is sent. Calls
     * before onFiltersLoaded are ignored, and every switch whose key matches is updated.
     */
    private void updateFilter(List<FilterItem> filterItems, String fieldToUpdate, boolean toggle) {
        if (filterItems == null) {
            return;
        }
        for (FilterItem filterItem : filterItems) {
            if (filterItem instanceof FilterSwitchItem) {
                FilterSwitchItem item = (FilterSwitchItem) filterItem;
                if (item.getKey().equals(fieldToUpdate)) {
                    item.setChecked(toggle);
                }
            }
        }
    }

    public void onApplyClicked() {
        shouldShowResult.setValue(true);
    }

    public MutableLiveData<Boolean> getShouldShowResult() {
        return shouldShowResult;
    }

    public MutableLiveData<Triple<Boolean, Boolean, Boolean>> getShouldLoadFilters() {
        return shouldLoadFilters;
    }

    public void onFiltersLoaded(List<FilterItem> filters) {
        receiptsFilters = filters;
        this.filters.setValue(filters);
    }
}
