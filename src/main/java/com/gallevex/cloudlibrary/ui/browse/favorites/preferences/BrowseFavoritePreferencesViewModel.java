/*
 * Runs a three-step setup flow for picking favorite browse categories. Step one restores five
 * audience and genre toggles from SharedPreferences, stored under keys that start with the current
 * library card's id, and enables Next once at least one audience and one genre are on. Moving to
 * step two saves those toggles, then loads the categories for every audience and genre pair,
 * merges them, sorts them by title and marks the ones the server already has as favorites. Save
 * sends the selection as two changes, added ids first and removed ids second, then shows step
 * three or goes to the favorites screen. onScreenReady must load the card before any preference
 * key is built, and currentStep records which step is on screen.
 */
package com.gallevex.cloudlibrary.ui.browse.favorites.preferences;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.model.CategoryListItem;
import com.gallevex.cloudlibrary.model.RootCategory;
import com.gallevex.cloudlibrary.model.ShelfDataModel;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;
import com.gallevex.cloudlibrary.repository.shelves.ShelvesApiRepository;
import com.gallevex.cloudlibrary.repository.shelves.ShelvesRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class BrowseFavoritePreferencesViewModel extends ViewModel {

    /**
     * Key suffixes only: getPreferenceAccessName puts the library card id in front of each one, so
     * every card keeps its own choices.
     */
    private static final String ADULT_SELECTED = "adult_selected";
    private static final String TEENS_SELECTED = "teens_selected";
    private static final String KIDS_SELECTED = "kids_selected";
    private static final String FICTION_SELECTED = "fiction_selected";
    private static final String NONFICTION_SELECTED = "nonfiction_selected";

    /**
     * Each emission passes the same categoryListItems instance, so a new setValue is what tells
     * observers about selection flags changed in place.
     */
    private final MutableLiveData<List<CategoryListItem>> categories = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showStepOne = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldEnableNext = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldEnableSave = new MutableLiveData<>();
    /**
     * Set when back is pressed on step one, so the host screen can run its own default back
     * handling.
     */
    private final MutableLiveData<Boolean> navigateToSuperBack = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToFavoriteScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showStepTwo = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showStepThree = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadingSpinnerVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isAdultOptionSelected = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isTeensOptionSelected = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isKidsOptionSelected = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isFictionOptionSelected = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isNonfictionOptionSelected = new MutableLiveData<>();
    private final MutableLiveData<String> error = new MutableLiveData<>();

    private final SharedPreferences sharedPreferences;
    private final LibraryCardDbRepository libraryCardDbRepository;
    private final ShelvesApiRepository shelvesApiRepository;
    /**
     * Backing list for step two; setupCategories clears and refills it, and each item's selected
     * flag is read by enableSave, getSelectedCategories and the save diff.
     */
    private final List<CategoryListItem> categoryListItems = new ArrayList<>();

    /**
     * Assigned only in onScreenReady's success callback; getPreferenceAccessName dereferences it,
     * so no preference is read or written until the card has loaded.
     */
    private LibraryCard libraryCard;
    /**
     * Server favorites as last fetched by setupCategories; onSaveClicked compares the current
     * selection against this list to decide what to add and remove.
     */
    private List<ShelfDataModel> previouslySelectedCategories = new ArrayList<>();
    /**
     * Counts the root-category requests that have succeeded in the current setupCategories round;
     * it is reset to zero at the start of each round.
     */
    private int finishedRootCategoriesRequestsCount;
    /**
     * Identifies the latest setupCategories round; callbacks from an earlier round are ignored.
     */
    private int setupCategoriesRound;
    /**
     * Stays 0 until the card loads, then holds the visible step (1 to 3); onNextClicked adds one
     * and onBackPressed subtracts one.
     */
    private int currentStep = 0;
    /**
     * Chooses what follows a successful save: step three when true, the favorites screen when
     * false.
     */
    private boolean shouldShowTutorial;


    @Inject
    public BrowseFavoritePreferencesViewModel(SharedPreferences sharedPreferences, LibraryCardDbRepository libraryCardDbRepository, ShelvesApiRepository shelvesApiRepository) {
        this.sharedPreferences = sharedPreferences;
        this.libraryCardDbRepository = libraryCardDbRepository;
        this.shelvesApiRepository = shelvesApiRepository;
    }

    /**
     * The card is loaded through a callback, and only a successful load enters step one. At that
     * point each toggle is restored from preferences (false if it was never stored) and the Next
     * state is recomputed. If the card does not load, nothing is emitted and currentStep stays 0.
     */
    public void onScreenReady(boolean shouldShowTutorial) {
        this.shouldShowTutorial = shouldShowTutorial;
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard lc) {
                libraryCard = lc;
                currentStep = 1;
                showStepOne.setValue(true);
                isAdultOptionSelected.setValue(isCategorySelected(ADULT_SELECTED));
                isTeensOptionSelected.setValue(isCategorySelected(TEENS_SELECTED));
                isKidsOptionSelected.setValue(isCategorySelected(KIDS_SELECTED));
                isFictionOptionSelected.setValue(isCategorySelected(FICTION_SELECTED));
                isNonfictionOptionSelected.setValue(isCategorySelected(NONFICTION_SELECTED));
                enableNextIfNeeded();
            }

            @Override
            public void onLibraryCardNotLoaded() {

            }
        });
    }

    /**
     * Next needs at least one audience and at least one genre, and a null toggle counts as off.
     * Example: adult true, teens and kids null, fiction false, nonfiction true gives true && true,
     * so Next is enabled; adult alone with no genre gives false.
     */
    private void enableNextIfNeeded() {
        boolean enableNext = ((isAdultOptionSelected.getValue() != null && isAdultOptionSelected.getValue()) || (isTeensOptionSelected.getValue() != null && isTeensOptionSelected.getValue()) || (isKidsOptionSelected.getValue() != null && isKidsOptionSelected.getValue())) && ((isFictionOptionSelected.getValue() != null && isFictionOptionSelected.getValue()) || (isNonfictionOptionSelected.getValue() != null && isNonfictionOptionSelected.getValue()));
        shouldEnableNext.setValue(enableNext);
    }

    /**
     * Save stays enabled while any loaded item is checked; an empty list gives false.
     */
    private void enableSave() {
        boolean isAnyCategoryChecked = false;
        for (CategoryListItem categoryListItem : categoryListItems) {
            if (categoryListItem.isSelected()) {
                isAnyCategoryChecked = true;
                break;
            }
        }
        shouldEnableSave.setValue(isAnyCategoryChecked);
    }

    public void onOkClicked() {
        shouldNavigateToFavoriteScreen.setValue(true);
    }

    /**
     * Shows the spinner and works out both diffs from the current selection before any request.
     * The removal call runs only inside the add call's success callback, so a failed add means
     * removals are never sent. Either failure hides the spinner and posts the error text.
     */
    public void onSaveClicked() {
        loadingSpinnerVisibility.setValue(true);
        List<CategoryListItem> listOfSelectedCategories = getSelectedCategories();
        List<String> categoriesToFavorite = getCategoriesToFavorite(listOfSelectedCategories, previouslySelectedCategories);
        List<String> categoriesToRemoveFavorite = getCategoriesToRemoveFavorite(listOfSelectedCategories, previouslySelectedCategories);
        shelvesApiRepository.addFavoriteCategories(categoriesToFavorite, new ShelvesRepository.OnFavoriteCategoryCallback() {
            @Override
            public void onActionDone(List<String> categoryIds) {
                shelvesApiRepository.removeFavoriteCategories(categoriesToRemoveFavorite, new ShelvesRepository.OnFavoriteCategoryCallback() {
                    @Override
                    public void onActionDone(List<String> categoryIds) {
                        loadingSpinnerVisibility.setValue(false);
                        if (shouldShowTutorial) {
                            currentStep = 3;
                            showStepThree.setValue(true);
                        } else {
                            shouldNavigateToFavoriteScreen.setValue(true);
                        }
                    }

                    @Override
                    public void onActionNotDone(List<String> categoryIds, String e) {
                        loadingSpinnerVisibility.setValue(false);
                        error.setValue(e);
                    }
                });
            }

            @Override
            public void onActionNotDone(List<String> categoryIds, String e) {
                loadingSpinnerVisibility.setValue(false);
                error.setValue(e);
            }
        });
    }

    /**
     * Collects ids that are selected now but not among the previous favorites, keeping the sorted
     * display order. Example: selected {A, B} and previous {B, C} give [A].
     */
    private List<String> getCategoriesToFavorite(List<CategoryListItem> listOfSelectedCategories, List<ShelfDataModel> previouslySelectedCategories) {
        List<String> list = new ArrayList<>();
        for (CategoryListItem category : listOfSelectedCategories) {
            boolean isCategoryAlreadySelected = false;
            for (ShelfDataModel selectedCategory : previouslySelectedCategories) {
                if (selectedCategory.getId().equals(category.getId())) {
                    isCategoryAlreadySelected = true;
                    break;
                }
            }
            if (!isCategoryAlreadySelected) {
                list.add(category.getId());
            }
        }
        return list;
    }

    /**
     * Collects previous favorites that are no longer selected, matched by id; with selected {A, B}
     * and previous {B, C} this gives [C].
     */
    private List<String> getCategoriesToRemoveFavorite(List<CategoryListItem> listOfSelectedCategories, List<ShelfDataModel> previouslySelectedCategories) {
        List<String> list = new ArrayList<>();
        for (ShelfDataModel selectedCategory : previouslySelectedCategories) {
            boolean isCategoryStillSelected = false;
            for (CategoryListItem category : listOfSelectedCategories) {
                if (selectedCategory.getId().equals(category.getId())) {
                    isCategoryStillSelected = true;
                    break;
                }
            }
            if (!isCategoryStillSelected) {
                list.add(selectedCategory.getId());
            }
        }
        return list;
    }

    /**
     * Keeps the title-sorted order of categoryListItems.
     */
    private List<CategoryListItem> getSelectedCategories() {
        List<CategoryListItem> list = new ArrayList<>();
        for (CategoryListItem category : categoryListItems) {
            if (category.isSelected()) {
                list.add(category);
            }
        }
        return list;
    }

    /**
     * Going from step 1 to 2 first saves the five toggles under card-specific keys, so the same
     * choices come back next time, and only then loads the categories. Going from 2 to 3 only
     * shows step three. Calls after step three just raise the counter.
     */
    public void onNextClicked() {
        currentStep++;
        if (currentStep == 2) {
            persistBooleanValue(getPreferenceAccessName(ADULT_SELECTED), isAdultOptionSelected);
            persistBooleanValue(getPreferenceAccessName(TEENS_SELECTED), isTeensOptionSelected);
            persistBooleanValue(getPreferenceAccessName(KIDS_SELECTED), isKidsOptionSelected);
            persistBooleanValue(getPreferenceAccessName(FICTION_SELECTED), isFictionOptionSelected);
            persistBooleanValue(getPreferenceAccessName(NONFICTION_SELECTED), isNonfictionOptionSelected);
            showStepTwo.setValue(true);
            setupCategories();
            enableSave();
        }
        if (currentStep == 3) {
            showStepThree.setValue(true);
        }
    }

    /**
     * A null toggle is stored as false; apply() writes in the background instead of blocking the
     * caller.
     */
    private void persistBooleanValue(String preferenceName, MutableLiveData<Boolean> toBeSaved) {
        sharedPreferences.edit().putBoolean(preferenceName, toBeSaved.getValue() != null ? toBeSaved.getValue() : false).apply();
    }

    /**
     * Back from step one (counter 0) hands control to the host. Back from step three goes to step
     * two and reloads everything through setupCategories, so the new items start out with only the
     * server's favorites checked.
     */
    public void onBackPressed() {
        currentStep--;
        if (currentStep < 1) {
            navigateToSuperBack.setValue(true);
        } else if (currentStep == 1) {
            showStepOne.setValue(true);
        } else if (currentStep == 2) {
            showStepTwo.setValue(true);
            setupCategories();
            enableSave();
        }
    }

    /**
     * Flips the item in place and emits the same list again so the view redraws, then recomputes
     * Save.
     */
    public void onCategoryClicked(CategoryListItem category) {
        category.setSelected(!category.isSelected());
        categories.setValue(categoryListItems);
        enableSave();
    }

    /**
     * Builds the pairs of chosen genres and audiences in a fixed order: fiction before nonfiction,
     * and within each, adult, kids, teens. Example: adult and teens with only nonfiction gives
     * [ADULT_NONFICTION, TEEN_NONFICTION]; at most six entries.
     */
    private List<RootCategory> getSelectedRootCategories() {
        List<RootCategory> rootCategories = new ArrayList<>();
        if (isFictionOptionSelected.getValue() != null && isFictionOptionSelected.getValue()) {
            if (isAdultOptionSelected.getValue() != null && isAdultOptionSelected.getValue()) {
                rootCategories.add(RootCategory.ADULT_FICTION);
            }
            if (isKidsOptionSelected.getValue() != null && isKidsOptionSelected.getValue()) {
                rootCategories.add(RootCategory.KIDS_FICTION);
            }
            if (isTeensOptionSelected.getValue() != null && isTeensOptionSelected.getValue()) {
                rootCategories.add(RootCategory.TEEN_FICTION);
            }
        }
        if (isNonfictionOptionSelected.getValue() != null && isNonfictionOptionSelected.getValue()) {
            if (isAdultOptionSelected.getValue() != null && isAdultOptionSelected.getValue()) {
                rootCategories.add(RootCategory.ADULT_NONFICTION);
            }
            if (isKidsOptionSelected.getValue() != null && isKidsOptionSelected.getValue()) {
                rootCategories.add(RootCategory.KIDS_NONFICTION);
            }
            if (isTeensOptionSelected.getValue() != null && isTeensOptionSelected.getValue()) {
                rootCategories.add(RootCategory.TEEN_NONFICTION);
            }
        }
        return rootCategories;
    }

    /**
     * Sends one request per root category, and each success adds its items to the shared list.
     * When the success count equals the number of roots, the merged list is sorted and the server
     * favorites are fetched once; items whose ids match are checked, and the list is published.
     * Example: with three roots the favorites fetch begins after the third success.
     */
    private void setupCategories() {
        loadingSpinnerVisibility.setValue(true);
        // Clearing the count and the list lets a reload from onBackPressed start again instead of
        // adding to the previous round's results.
        finishedRootCategoriesRequestsCount = 0;
        categoryListItems.clear();
        final int round = ++setupCategoriesRound;
        List<RootCategory> rootCategories = getSelectedRootCategories();
        for (int i = 0; i < rootCategories.size(); i++) {
            // The true argument is passed to the repository unchanged; this code does not show
            // what it controls.
            shelvesApiRepository.getCategoriesForRootCategory(rootCategories.get(i), true, new ShelvesRepository.LoadAvailableShelvesCallback() {
                @Override
                public void onShelvesLoaded(List<ShelfDataModel> categoryList) {
                    if (round != setupCategoriesRound) {
                        return;
                    }
                    finishedRootCategoriesRequestsCount++;
                    List<CategoryListItem> list = CategoryListItem.getListOfCategories(categoryList);
                    categoryListItems.addAll(list);
                    if (finishedRootCategoriesRequestsCount == rootCategories.size()) {
                        // Sorting waits until every root's results have been added, so the final
                        // order goes by title no matter which request finished first.
                        Collections.sort(categoryListItems, (c1, c2) -> c1.getTitle().compareTo(c2.getTitle()));
                        shelvesApiRepository.getFavoriteCategories(new ShelvesRepository.LoadAvailableShelvesCallback() {
                            @Override
                            public void onShelvesLoaded(List<ShelfDataModel> shelvesDataModels) {
                                if (round != setupCategoriesRound) {
                                    return;
                                }
                                // Stored for onSaveClicked's diff even if none of these ids are in
                                // the loaded list.
                                previouslySelectedCategories = shelvesDataModels;
                                for (ShelfDataModel shelfDataModel : shelvesDataModels) {
                                    for (CategoryListItem categoryListItem : categoryListItems) {
                                        // Every item with a matching id is checked, so the same
                                        // category appearing under two roots is checked in both
                                        // places.
                                        if (categoryListItem.getId().equals(shelfDataModel.getId())) {
                                            categoryListItem.setSelected(true);
                                        }
                                    }
                                }
                                categories.setValue(categoryListItems);
                                enableSave();
                                loadingSpinnerVisibility.setValue(false);
                            }

                            @Override
                            public void onShelvesNotLoaded(String e) {
                                error.setValue(e);
                                loadingSpinnerVisibility.setValue(false);
                            }
                        });
                    }
                }

                @Override
                public void onShelvesNotLoaded(String e) {
                    // One failed root request hides the spinner and posts its message.
                    loadingSpinnerVisibility.setValue(false);
                    error.setValue(e);
                }
            });
        }
    }

    /**
     * Returns false for a key that was never written, so a new card starts with every toggle off.
     */
    private Boolean isCategorySelected(String category) {
        return sharedPreferences.getBoolean(getPreferenceAccessName(category), false);
    }

    /**
     * Builds a card-scoped key by joining the card id, an underscore and the suffix; for example
     * id 42 with ADULT_SELECTED gives "42_adult_selected".
     */
    private String getPreferenceAccessName(String category) {
        return libraryCard.getId() + "_" + category;
    }

    /**
     * The five option handlers each pass their own toggle to onOptionClicked.
     */
    public void onAdultOptionClicked() {
        onOptionClicked(isAdultOptionSelected);
    }

    public void onTeensOptionClicked() {
        onOptionClicked(isTeensOptionSelected);
    }

    public void onKidsOptionClicked() {
        onOptionClicked(isKidsOptionSelected);
    }

    public void onFictionOptionClicked() {
        onOptionClicked(isFictionOptionSelected);
    }

    public void onNonfictionOptionClicked() {
        onOptionClicked(isNonfictionOptionSelected);
    }

    /**
     * A null toggle is first set to false, so the first click turns it on; the Next state is then
     * recomputed from all five toggles.
     */
    private void onOptionClicked(MutableLiveData<Boolean> option) {
        if (option.getValue() == null) {
            option.setValue(false);
        }
        if (option.getValue() != null) {
            option.setValue(!option.getValue());
            option.setValue(option.getValue());
            enableNextIfNeeded();
        }
    }

    /**
     * These getters return the live objects the screen observes.
     */
    public MutableLiveData<Boolean> getShowStepOne() {
        return showStepOne;
    }

    public MutableLiveData<Boolean> getShowStepTwo() {
        return showStepTwo;
    }

    public MutableLiveData<Boolean> getShowStepThree() {
        return showStepThree;
    }

    public MutableLiveData<Boolean> getNavigateToSuperBack() {
        return navigateToSuperBack;
    }

    public MutableLiveData<Boolean> getShouldEnableNext() {
        return shouldEnableNext;
    }

    public MutableLiveData<Boolean> getShouldEnableSave() {
        return shouldEnableSave;
    }

    public MutableLiveData<Boolean> getShouldNavigateToFavoriteScreen() {
        return shouldNavigateToFavoriteScreen;
    }

    public MutableLiveData<List<CategoryListItem>> getCategories() {
        return categories;
    }

    public MutableLiveData<Boolean> getIsAdultOptionSelected() {
        return isAdultOptionSelected;
    }

    public MutableLiveData<Boolean> getIsTeensOptionSelected() {
        return isTeensOptionSelected;
    }

    public MutableLiveData<Boolean> getIsKidsOptionSelected() {
        return isKidsOptionSelected;
    }

    public MutableLiveData<Boolean> getIsFictionOptionSelected() {
        return isFictionOptionSelected;
    }

    public MutableLiveData<Boolean> getIsNonfictionOptionSelected() {
        return isNonfictionOptionSelected;
    }

    public MutableLiveData<Boolean> getLoadingSpinnerVisibility() {
        return loadingSpinnerVisibility;
    }

    public MutableLiveData<String> getError() {
        return error;
    }
}
