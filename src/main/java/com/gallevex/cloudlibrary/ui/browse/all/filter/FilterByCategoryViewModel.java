/*
 * Holds the state of the filter screen and talks to the shelves repositories. onScreenReady reads
 * the last saved root category and raises one age flag and one type flag. The activity turns those
 * flags into tab selections and calls onCategorySelected, which picks a RootCategory, loads its
 * shelves from the API and marks the ones saved for it in the database. Item clicks toggle entries
 * in the shared categories list. onSaveClicked stores the root category with the selected ids and
 * then signals the screen to close.
 */
package com.gallevex.cloudlibrary.ui.browse.all.filter;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.db.model.BrowsePreferences;
import com.gallevex.cloudlibrary.model.CategoryListItem;
import com.gallevex.cloudlibrary.model.RootCategory;
import com.gallevex.cloudlibrary.model.ShelfDataModel;
import com.gallevex.cloudlibrary.repository.shelves.ShelvesApiRepository;
import com.gallevex.cloudlibrary.repository.shelves.ShelvesDbRepository;
import com.gallevex.cloudlibrary.repository.shelves.ShelvesRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class FilterByCategoryViewModel extends ViewModel {
    private final ShelvesApiRepository shelvesApiRepository;
    final ShelvesDbRepository shelvesDbRepository;

    /**
     * Holds one message at a time; the activity sets it back to null after showing it.
     */
    final MutableLiveData<String> error = new MutableLiveData<>();

    /**
     * One-shot flags: true asks the activity to select the matching tab. The activity resets the
     * flag to false, so a new observer, for example after a rotation, does not select the tab
     * again.
     */
    private final MutableLiveData<Boolean> shouldSelectAdult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldSelectTeen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldSelectKids = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldSelectFiction = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldSelectNonfiction = new MutableLiveData<>();

    final MutableLiveData<Boolean> loadingSpinnerVisibility = new MutableLiveData<>();

    private final MutableLiveData<Boolean> shouldNavigateToPreviousScreen = new MutableLiveData<>();

    /**
     * The same list instance is shared with the activity's observer and is changed in place by
     * onSubCategoryClicked.
     */
    final MutableLiveData<List<CategoryListItem>> categories = new MutableLiveData<>();

    /**
     * Set only by onCategorySelected and null until then. onSaveClicked falls back to it until a
     * list has loaded, so a category must have been selected before saving.
     */
    private RootCategory rootCategory;

    /**
     * The root category whose shelves are currently held in categories; null until a list loads.
     */
    private RootCategory loadedCategory;

    @Inject
    public FilterByCategoryViewModel(ShelvesApiRepository shelvesApiRepository, ShelvesDbRepository shelvesDbRepository) {
        this.shelvesApiRepository = shelvesApiRepository;
        this.shelvesDbRepository = shelvesDbRepository;
    }

    public void onScreenReady() {
        // Stays visible until loadSubcategories finishes. That load starts only once the flags
        // below have caused a tab to be selected in both layouts.
        loadingSpinnerVisibility.setValue(true);

        // Load the last selected category
        shelvesDbRepository.getLastSelectedBrowsePreference(browsePreferences -> {
            // If the preferences saved are not null
            if (browsePreferences != null && browsePreferences.getRootCategory() != null && !browsePreferences.getRootCategory().isEmpty()) {
                // Init the category that is last selected in the db
                initPreferenceSelections(browsePreferences);
            } else {
                // Select by default the Adult tab and the Fiction tab
                shouldSelectAdult.setValue(true);
                shouldSelectFiction.setValue(true);
            }
        });
    }

    /**
     * Maps the saved root category to one age flag and one type flag; for example, TEEN_NONFICTION
     * raises shouldSelectTeen and shouldSelectNonfiction. A type matched by no case raises no
     * flags, so no tabs are selected.
     */
    private void initPreferenceSelections(BrowsePreferences browsePreferences) {
        switch (RootCategory.getCategoryType(browsePreferences.getRootCategory())) {
            case ADULT_FICTION:
                shouldSelectAdult.setValue(true);
                shouldSelectFiction.setValue(true);
                break;
            case ADULT_NONFICTION:
                shouldSelectAdult.setValue(true);
                shouldSelectNonfiction.setValue(true);
                break;
            case TEEN_FICTION:
                shouldSelectTeen.setValue(true);
                shouldSelectFiction.setValue(true);
                break;
            case TEEN_NONFICTION:
                shouldSelectTeen.setValue(true);
                shouldSelectNonfiction.setValue(true);
                break;
            case KIDS_FICTION:
                shouldSelectKids.setValue(true);
                shouldSelectFiction.setValue(true);
                break;
            case KIDS_NONFICTION:
                shouldSelectKids.setValue(true);
                shouldSelectNonfiction.setValue(true);
                break;
            default:
                // No default implementation
        }
    }

    /**
     * Teen is the fall-through when neither adultSelected nor kidSelected is true. If both are
     * true, adult wins because it is tested first. For example, false, true, true gives
     * KIDS_FICTION.
     */
    public void onCategorySelected(boolean adultSelected, boolean kidSelected, boolean fictionSelected) {
        if (fictionSelected) {
            if (adultSelected) {
                rootCategory = RootCategory.ADULT_FICTION;
            } else if (kidSelected) {
                rootCategory = RootCategory.KIDS_FICTION;
            } else {
                rootCategory = RootCategory.TEEN_FICTION;
            }
        } else {
            if (adultSelected) {
                rootCategory = RootCategory.ADULT_NONFICTION;
            } else if (kidSelected) {
                rootCategory = RootCategory.KIDS_NONFICTION;
            } else {
                rootCategory = RootCategory.TEEN_NONFICTION;
            }
        }

        loadSubcategories(rootCategory);
    }

    public void onSubCategoryClicked(CategoryListItem category) {
        if (categories.getValue() != null) {
            // Indexes by the item's position, which must lie within the current list. The new
            // state is the opposite of the clicked item's state, so a selected item becomes
            // unselected.
            categories.getValue().get(category.getPosition()).setSelected(!category.isSelected());
            // The change above happened inside the list, so setting the same list again is what
            // notifies the observers.
            categories.setValue(categories.getValue());
        }
    }

    private void loadSubcategories(final RootCategory category) {
        // Shown again for each tab change, then hidden by whichever callback below runs.
        loadingSpinnerVisibility.setValue(true);
        shelvesApiRepository.getCategoriesForRootCategory(category, true, new ShelvesRepository.LoadAvailableShelvesCallback() {
            @Override
            public void onShelvesLoaded(List<ShelfDataModel> shelves) {
                // Sort shelves
                Collections.sort(shelves, (shelfDataModel, t1) -> shelfDataModel.getTitle().compareTo(t1.getTitle()));

                // Fetches the preferences stored for this same root category rather than the last
                // selected one, so each category keeps its own selection.
                shelvesDbRepository.getBrowsePreferences(category, browsePreferences -> {
                    List<CategoryListItem> listOfCategories = CategoryListItem.getListOfCategories(shelves);

                    // Mark the categories saved in the preferences as selected
                    if (browsePreferences != null) {
                        // Every saved id is compared with every item, so an item is marked when
                        // its id appears anywhere in the saved array. For example, saved ids a and
                        // c over items a, b, c select a and c; saved ids with no matching item are
                        // ignored.
                        for (int i = 0; i < browsePreferences.getSelectedCategoriesIds().length; i++) {
                            for (CategoryListItem categoryListItem : listOfCategories) {
                                if (browsePreferences.getSelectedCategoriesIds()[i].equals(categoryListItem.getId())) {
                                    categoryListItem.setSelected(true);
                                }
                            }
                        }
                    }

                    // The list is published before the spinner is hidden.
                    loadedCategory = category;
                    categories.setValue(listOfCategories);

                    loadingSpinnerVisibility.setValue(false);
                });
            }

            @Override
            public void onShelvesNotLoaded(String errorMessage) {
                // The list from the previous category stays as it is; only the spinner and the
                // error change.
                loadingSpinnerVisibility.setValue(false);

                error.setValue(errorMessage);
            }
        });

    }

    public void onSaveClicked() {
        // Saves the name of the root category the shown list belongs to with the currently
        // selected ids. The close signal is sent only from the completion callback, so the screen
        // stays open until the save reports back.
        RootCategory savedCategory = loadedCategory != null ? loadedCategory : rootCategory;
        shelvesDbRepository.saveBrowsePreferences(savedCategory.getRootCategoryName(), getSelectedCategories(), () -> {
            shouldNavigateToPreviousScreen.setValue(true);
        });
    }

    /**
     * Collects the ids of selected items in list order. With no list loaded it returns an empty
     * list, so saving then stores no ids.
     */
    private List<String> getSelectedCategories() {
        if (categories.getValue() != null) {
            List<String> selectedCategories = new ArrayList<>();

            for (CategoryListItem category : categories.getValue()) {
                if (category.isSelected()) {
                    selectedCategories.add(category.getId());
                }
            }

            return selectedCategories;
        } else {
            return new ArrayList<>();
        }
    }

    public MutableLiveData<Boolean> getShouldNavigateToPreviousScreen() {
        return shouldNavigateToPreviousScreen;
    }

    public MutableLiveData<Boolean> getShouldSelectAdult() {
        return shouldSelectAdult;
    }

    public MutableLiveData<Boolean> getShouldSelectTeen() {
        return shouldSelectTeen;
    }

    public MutableLiveData<Boolean> getShouldSelectKids() {
        return shouldSelectKids;
    }

    public MutableLiveData<Boolean> getShouldSelectFiction() {
        return shouldSelectFiction;
    }

    public MutableLiveData<Boolean> getShouldSelectNonfiction() {
        return shouldSelectNonfiction;
    }

    public MutableLiveData<Boolean> getLoadingSpinnerVisibility() {
        return loadingSpinnerVisibility;
    }

    public MutableLiveData<String> getError() {
        return error;
    }

    public MutableLiveData<List<CategoryListItem>> getCategories() {
        return categories;
    }
}
