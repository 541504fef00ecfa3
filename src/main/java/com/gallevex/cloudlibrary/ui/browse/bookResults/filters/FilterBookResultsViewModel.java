/*
 * Builds the list of filter rows for browse results and handles switch changes and Apply.
 * onScreenReady loads the current library card and then its library configuration. The
 * "GlobalCatalogSearch" feature decides whether a suggestions switch is shown, and any failure
 * falls back to showing it. The built list is kept in bookResultsFilters and edited in place on
 * toggles. updateIndex carries the position of a row that was unchecked as a side effect.
 * onApplyClicked saves the chosen filter string on the card and raises shouldShowResult.
 */
package com.gallevex.cloudlibrary.ui.browse.bookResults.filters;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.api.Environment;
import com.gallevex.cloudlibrary.db.model.FeaturesItem;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.model.FilterItem;
import com.gallevex.cloudlibrary.model.FilterSectionItem;
import com.gallevex.cloudlibrary.model.FilterSwitchItem;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FilterBookResultsViewModel extends ViewModel {

    private final MutableLiveData<List<FilterItem>> filters = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowResult = new MutableLiveData<>();
    /**
     * Position in bookResultsFilters of a switch that was cleared by an exclusive group selection.
     * -1 means "nothing to redraw", and the activity resets it to that value.
     */
    private final MutableLiveData<Integer> updateIndex = new MutableLiveData<>();
    private final LibraryCardDbRepository libraryCardDbRepository;
    private final StringsProvider stringsProvider;
    /**
     * Set only once a card loads. It stays null on the card-not-loaded path, which getBookFilters
     * treats as having no saved filters.
     */
    private LibraryCard currentCard;
    /**
     * The same list instance the adapter displays. Toggles change its FilterSwitchItem objects
     * directly and do not emit a new list.
     */
    private List<FilterItem> bookResultsFilters;

    @Inject
    public FilterBookResultsViewModel(LibraryCardDbRepository libraryCardDbRepository, StringsProvider stringsProvider) {
        this.libraryCardDbRepository = libraryCardDbRepository;
        this.stringsProvider = stringsProvider;
    }

    /**
     * Every path ends in exactly one filters.setValue. This holds for card loaded with config
     * found, config missing, or card missing, so the screen always gets a list.
     */
    public void onScreenReady() {
        this.libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                currentCard = libraryCard;
                final Environment.Environments environment = Environment.getEnvironment(libraryCard.getEnvironmentName());
                // The configuration is looked up with the environment's base URL, which comes from
                // the card's environment name.
                libraryCardDbRepository.loadLibraryConfiguration(environment.getConfigurationBaseUrl(),
                        libraryCard.getLibraryId(), "", true,
                        new LibraryCardRepository.LibraryConfigurationCallback() {
                            @Override
                            public void onConfigurationLoaded(LibraryConfiguration configuration) {
                                checkFeatures(configuration);
                            }

                            @Override
                            public void onConfigurationNotLoaded(String message) {
                                // If the configuration cannot load, the suggestions switch is
                                // still shown.
                                bookResultsFilters = getBookFilters(currentCard, true);
                                filters.setValue(bookResultsFilters);
                            }
                        });
            }

            @Override
            public void onLibraryCardNotLoaded() {
                // currentCard is normally still null here, so every switch starts unchecked.
                bookResultsFilters = getBookFilters(currentCard, true);
                filters.setValue(bookResultsFilters);
            }
        });
    }

    /**
     * Scans the features for the first one named "GlobalCatalogSearch" and lets its availability
     * control the suggestions switch. The early return keeps the fallback below from overwriting
     * that list.
     */
    private void checkFeatures(LibraryConfiguration configuration) {
        if (configuration != null) {
            if (configuration.getFeaturesItems() != null && configuration.getFeaturesItems().size() > 0) {
                for (FeaturesItem feature : configuration.getFeaturesItems()) {
                    if ("GlobalCatalogSearch".equals(feature.getFeatureName())) {
                        bookResultsFilters = getBookFilters(currentCard, feature.isIsAvailable());
                        filters.setValue(bookResultsFilters);
                        return;
                    }
                }
            }
        }
        // Reached when the configuration is null, has no features, or lacks the feature.
        // Suggestions are then shown.
        bookResultsFilters = getBookFilters(currentCard, true);
        filters.setValue(bookResultsFilters);
    }

    public LiveData<List<FilterItem>> getFilters() {
        return filters;
    }

    /**
     * Does nothing until a filter list has been built, because updateFilter returns on null.
     */
    public void onSwitchToggle(String key, boolean value) {
        updateFilter(bookResultsFilters, key, value);
    }

    /**
     * Finds every switch whose key equals the given key and applies the new state. Clearing a
     * switch, or setting one in group 0, is a simple update. Setting a switch in any other group
     * first clears its checked group mates.
     */
    private void updateFilter(List<FilterItem> updatedFilters, String key, boolean value) {
        if (updatedFilters == null) {
            return;
        }

        for (FilterItem itemIdx : updatedFilters) {
            if (itemIdx instanceof FilterSwitchItem) {
                FilterSwitchItem filterItemIdx = (FilterSwitchItem) itemIdx;
                if (filterItemIdx.getKey().equals(key)) {
                    // Example: turning off "available_stock" just clears it. Turning it on instead
                    // goes to the else branch, because it was built with group 1.
                    if (!value || filterItemIdx.getGroup() == 0) {
                        filterItemIdx.setChecked(value);
                    } else {
                        // only one option can be selected from each subcategory
                        int index = getUncheckIndex(updatedFilters, filterItemIdx);
                        // Stops the scan after reporting the cleared row, so only one index is
                        // published per toggle.
                        if (index > -1) {
                            filterItemIdx.setChecked(true);
                            updateIndex.setValue(index);
                            break;
                        }
                        // No group mate was checked, so there is nothing to redraw. The switch is
                        // still turned on and the loop goes on.
                        filterItemIdx.setChecked(true);
                    }
                }
            }
        }
    }

    /**
     * Clears every other checked switch in the same group as filterItemIdx. It returns the list
     * position of the last one cleared, or -1 if none was checked. Example: in the list built by
     * getBookFilters, "all_library_stock" sits at position 5. If it was checked when
     * "available_stock" is turned on, it gets cleared and 5 is returned.
     */
    private int getUncheckIndex(List<FilterItem> updatedFilters, FilterSwitchItem filterItemIdx) {
        int index = -1;
        for (FilterItem filter : updatedFilters) {
            if (filter instanceof FilterSwitchItem) {
                FilterSwitchItem filterItem = (FilterSwitchItem) filter;
                if (filterItem.getGroup() == filterItemIdx.getGroup()) {
                    if (!filterItem.getKey().equals(filterItemIdx.getKey())
                            && filterItem.isChecked()) {
                        filterItem.setChecked(false);
                        // indexOf returns the first element equal to this one, so it assumes each
                        // FilterItem appears only once in the list.
                        index = updatedFilters.indexOf(filter);
                    }
                }
            }
        }
        return index;
    }

    /**
     * Nothing is saved, and the screen stays open, when the card cannot be loaded. Passing null as
     * the update callback means the result of the update is not awaited before shouldShowResult
     * fires.
     */
    public void onApplyClicked(String filters) {
        this.libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                libraryCard.setBrowseFilters(filters);
                libraryCardDbRepository.updateCard(libraryCard, null);
                shouldShowResult.setValue(true);
            }

            @Override
            public void onLibraryCardNotLoaded() {

            }
        });
    }

    /**
     * Builds three sections in a fixed order: Format, Availability and Language. A switch starts
     * checked when its key appears as a substring of the card's saved filter string.
     */
    private List<FilterItem> getBookFilters(LibraryCard card, Boolean isSuggestionsAvailable) {
        List<FilterItem> items = new ArrayList<>();
        // no card loaded yet: fall back to the default filter set
        String availableFilters = card != null ? card.getBrowseFilters() : null;
        if (availableFilters == null) {
            // Example: with no card, the string is "Any". None of the keys appear in it, so every
            // switch starts unchecked.
            availableFilters = "Any";
        }
        items.add(new FilterSectionItem(this.stringsProvider.getString("Format")));
        items.add(new FilterSwitchItem("ebook", this.stringsProvider.getString("eBook"),
                availableFilters.contains("ebook")));
        items.add(new FilterSwitchItem("audiobook", this.stringsProvider.getString("Audiobook"),
                availableFilters.contains("audiobook")));

        items.add(new FilterSectionItem(this.stringsProvider.getString("Availability")));
        // The availability switches use group 1, so updateFilter lets only one of them be on at a
        // time.
        items.add(new FilterSwitchItem("available_stock",
                this.stringsProvider.getString("AvailableNow"),
                availableFilters.contains("available_stock"), 1));
        items.add(new FilterSwitchItem("all_library_stock",
                this.stringsProvider.getString("LibraryTitles"),
                availableFilters.contains("all_library_stock"), 1));
        // When this is false, the availability group has only two switches.
        if (isSuggestionsAvailable) {
            items.add(new FilterSwitchItem("suggestions",
                    this.stringsProvider.getString("LibrarySuggestions"),
                    availableFilters.contains("suggestions"), 1));
        }
        items.add(new FilterSectionItem(this.stringsProvider.getString("Language")));
        // Labels come from fixed positions in this array, with the highest index used being 18.
        // The array must therefore hold at least 19 entries, or this throws.
        String[] languages = this.stringsProvider.getLanguagesStringArray();
        items.add(new FilterSwitchItem("language_eng", languages[3], availableFilters.contains("language_eng")));
        items.add(new FilterSwitchItem("language_deu", languages[2], availableFilters.contains("language_deu")));
        items.add(new FilterSwitchItem("language_spa", languages[4], availableFilters.contains("language_spa")));
        items.add(new FilterSwitchItem("language_fre", languages[6], availableFilters.contains("language_fre")));
        items.add(new FilterSwitchItem("language_ita", languages[8], availableFilters.contains("language_ita")));
        items.add(new FilterSwitchItem("language_jpn", languages[9], availableFilters.contains("language_jpn")));
        items.add(new FilterSwitchItem("language_kor", languages[10], availableFilters.contains("language_kor")));
        items.add(new FilterSwitchItem("language_rus", languages[16], availableFilters.contains("language_rus")));
        items.add(new FilterSwitchItem("language_por", languages[14], availableFilters.contains("language_por")));
        items.add(new FilterSwitchItem("language_chi", languages[18], availableFilters.contains("language_chi")));
        items.add(new FilterSwitchItem("language_cat", languages[0], availableFilters.contains("language_cat")));
        items.add(new FilterSwitchItem("language_dut", languages[13], availableFilters.contains("language_dut")));
        items.add(new FilterSwitchItem("language_ron", languages[15], availableFilters.contains("language_ron")));
        items.add(new FilterSwitchItem("language_hin", languages[7], availableFilters.contains("language_hin")));
        items.add(new FilterSwitchItem("language_tam", languages[17], availableFilters.contains("language_tam")));
        return items;
    }

    /**
     * Returned as mutable so the activity has the same write access as the view model.
     */
    public MutableLiveData<Boolean> getShouldShowResult() {
        return shouldShowResult;
    }

    /**
     * Mutable because the activity writes -1 back after handling an index.
     */
    public MutableLiveData<Integer> getUpdateIndex() {
        return updateIndex;
    }
}
