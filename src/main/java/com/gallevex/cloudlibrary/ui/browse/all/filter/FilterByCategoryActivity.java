/*
 * Shows a screen where the user picks an age group tab and a fiction or nonfiction tab, then ticks
 * subcategories in a list and saves the choice. The activity only forwards tab and item clicks to
 * FilterByCategoryViewModel and renders what it publishes: spinner visibility, errors, the
 * category list, one-shot flags that say which tabs to select, and a signal to close with
 * RESULT_OK. Setup order matters: the view model and all observers must exist before onScreenReady
 * runs. That call loads the saved selection, whose flags select the tabs, and selecting a tab in
 * both layouts starts the category load.
 */
package com.gallevex.cloudlibrary.ui.browse.all.filter;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ActivityFilterByCategoryBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.model.CategoryListItem;
import com.gallevex.cloudlibrary.ui.BaseThemedActivity;
import com.gallevex.cloudlibrary.ui.browse.baseAdapters.BrowseCategoriesAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

/**
 * This class is used to open the Filter by category screen
 */
public class FilterByCategoryActivity extends BaseThemedActivity<ActivityFilterByCategoryBinding> implements Injectable, BrowseCategoriesAdapter.UserActionsListener {
    /**
     * Indices in browseAgeTabLayout, matching the order in which initTabs adds the tabs; changing
     * that order means changing these too.
     */
    private final static int ADULT_POSITION = 0;
    private final static int TEENS_POSITION = 1;
    private final static int KIDS_POSITION = 2;

    /**
     * Indices in browseTypeTabLayout, in the order initTabs adds them.
     */
    private final static int FICTION_POSITION = 0;
    private final static int NONFICTION_POSITION = 1;

    public final static int REQUEST_FILTER_APPLIED = 21457;

    private ActivityFilterByCategoryBinding binding;
    /**
     * Obtained in initFields through viewModelFactory; the ViewModelProvider keeps the same
     * instance for a re-created activity, for example after a rotation.
     */
    private FilterByCategoryViewModel filterByCategoryViewModel;

    /**
     * Must be assigned before initFields runs, because it is passed to ViewModelProviders there.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model used on the next line is created in initFields, so this setup has to run
        // before onScreenReady is called.
        init(R.layout.activity_filter_by_category);

        // Inform the view model that it can load the needed data
        // Because we want to subscribe to observables first and then fire some events
        filterByCategoryViewModel.onScreenReady();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the save action handled in onOptionsItemSelected; returning true lets the menu be
        // shown.
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This is the save button pressed
        if (item.getItemId() == R.id.action_save) {
            // Persist the user changes to the db and go back
            filterByCategoryViewModel.onSaveClicked();

            // Consumes the click; the screen closes only later, when the view model signals that
            // the save has finished.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initFields() {
        // The other init methods and all observers read binding, so it is set first.
        binding = getBinding();

        filterByCategoryViewModel = ViewModelProviders.of(this, viewModelFactory).get(FilterByCategoryViewModel.class);

        // Lays the category items out in rows centred horizontally instead of in a single column.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.CENTER);
        binding.rvCategories.setLayoutManager(layoutManager);
    }

    @Override
    protected void initViews() {
        initToolbar();
        initTabs();

        // Raise the tabs and the divider above the content
        binding.browseAgeTabLayout.setZ(10);
        // setZ values are in pixels; siblings with a lower Z, such as the category list, draw
        // beneath these views.
        binding.viewDivider.setZ(10);
        binding.browseTypeTabLayout.setZ(10);
    }

    /**
     * Tabs are added with setSelected false, so neither layout starts with a selection and
     * getSelectedTabPosition returns INVALID_POSITION. No category load happens until the view
     * model's flags select one tab in each layout. The tab order must match the *_POSITION
     * constants.
     */
    private void initTabs() {
        // Add the tabs titles
        binding.browseAgeTabLayout.addTab(binding.browseAgeTabLayout.newTab().setText(R.string.adults), false);
        binding.browseAgeTabLayout.addTab(binding.browseAgeTabLayout.newTab().setText(R.string.YoungAdultBrowseLabel), false);
        binding.browseAgeTabLayout.addTab(binding.browseAgeTabLayout.newTab().setText(R.string.JuvenileBrowseLabel), false);

        binding.browseTypeTabLayout.addTab(binding.browseTypeTabLayout.newTab().setText(R.string.fiction), false);
        binding.browseTypeTabLayout.addTab(binding.browseTypeTabLayout.newTab().setText(R.string.nonfiction), false);
    }

    private void initToolbar() {
        // Makes the layout's toolbar the action bar, so getSupportActionBar below returns it and
        // the save menu is inflated into it.
        setSupportActionBar(binding.toolbar);

        // Get the action bar
        ActionBar actionBar = getSupportActionBar();
        // Null only when no action bar is set; in that case the back arrow is simply not shown.
        if (actionBar != null) {
            // Make the toolbar display a back arrow in order to go back to previous screen
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.back_white);
        }
    }

    @Override
    protected void initListeners() {
        // Provides notifications when various states of the tabs change.
        binding.browseAgeTabLayout.addOnTabSelectedListener(getTabSelectedListener());
        // Each layout gets its own listener instance, but every instance reads both layouts, so a
        // change on either side produces one combined call.
        binding.browseTypeTabLayout.addOnTabSelectedListener(getTabSelectedListener());

        subscribeForVisibilityEvents();
        subscribeForDataEvents();
        subscribeForNavigationEvents();
    }

    /**
     * Builds a listener that maps the two tab positions to the three flags onCategorySelected
     * expects. Teens is not passed: it is implied when the age tab is neither adult nor kids.
     */
    private TabLayout.OnTabSelectedListener getTabSelectedListener() {
        return new TabLayout.OnTabSelectedListener() {
            // Both layouts must have a selection. When the flags select one tab before the other,
            // the first selection sends nothing and only the second one starts the load.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // When user selects a new tab send a notification to the view model
                if (binding.browseAgeTabLayout.getSelectedTabPosition() != TabLayout.Tab.INVALID_POSITION
                        && binding.browseTypeTabLayout.getSelectedTabPosition() != TabLayout.Tab.INVALID_POSITION) {
                    // Example: age tab 1 and type tab 1 give false, false, false, which the view
                    // model turns into TEEN_NONFICTION.
                    filterByCategoryViewModel.onCategorySelected(binding.browseAgeTabLayout.getSelectedTabPosition() == ADULT_POSITION,
                            binding.browseAgeTabLayout.getSelectedTabPosition() == KIDS_POSITION,
                            binding.browseTypeTabLayout.getSelectedTabPosition() == FICTION_POSITION);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // No implementation
            }

            // Reselecting the current tab sends nothing, so it does not reload the categories.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // No implementation
            }
        };
    }

    /**
     * The veil group covers the screen while the view model is loading. A null value, as before
     * any load starts, leaves the current visibility unchanged.
     */
    private void subscribeForVisibilityEvents() {
        // Subscribe to loading state changes and update the ui accordingly
        // Show or hide the spinner
        filterByCategoryViewModel.getLoadingSpinnerVisibility().observe(this, isVisible -> {
            if (isVisible != null) {
                binding.grpVeil.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            }
        });

        // Subscribe for errors
        filterByCategoryViewModel.getError().observe(this, errorMessage -> {
            // Null is also what the reset below emits, so this check keeps that reset from opening
            // an empty dialog.
            if (errorMessage != null) {
                showDialog(getString(R.string.Error), errorMessage, false);

                // Remove the error message after it is displayed
                filterByCategoryViewModel.getError().setValue(null);
            }
        });
    }

    /**
     * The observer ignores the emitted value and closes the screen on any emission, returning
     * RESULT_OK to the caller.
     */
    private void subscribeForNavigationEvents() {
        // When user clicks the save button of the menu we want to go back to the previous activity
        filterByCategoryViewModel.getShouldNavigateToPreviousScreen().observe(this, shouldGoToPreviousScreen -> {
            // After the preferences are saved
            // Return result ok and finish the activity

            setResult(RESULT_OK);
            finish();
        });
    }

    /**
     * Connects the category list and the five one-shot tab flags from the view model to the views.
     */
    private void subscribeForDataEvents() {
        // Subscribe for changes in the categories list
        // When a new list of categories is loaded populate the ui with it
        filterByCategoryViewModel.getCategories().observe(this, listOfCategories -> {
            if (listOfCategories != null) {
                // The adapter is created once, with this activity as its click listener. Later
                // lists, including the one re-published after each item click, only replace its
                // items, so the same adapter stays on the RecyclerView.
                if (binding.rvCategories.getAdapter() == null) {
                    binding.rvCategories.setAdapter(new BrowseCategoriesAdapter(listOfCategories, true, false, FilterByCategoryActivity.this));
                } else {
                    ((BrowseCategoriesAdapter) binding.rvCategories.getAdapter()).replaceItems(listOfCategories);
                }
            }
        });

        // Index 0 here equals ADULT_POSITION. Selecting the tab goes through the tab listener, so
        // it can start the category load.
        filterByCategoryViewModel.getShouldSelectAdult().observe(this, shouldSelectAdult -> {
            // A false value, including the reset below, is ignored.
            if (shouldSelectAdult != null && shouldSelectAdult) {
                // Select the adult tab in the ui
                TabLayout.Tab tab = binding.browseAgeTabLayout.getTabAt(0);
                if (tab != null) {
                    // If the tab is already selected, TabLayout calls onTabReselected instead,
                    // which does nothing.
                    tab.select();
                }

                // Make sure that the shouldSelectAdult is set to false
                // So whenever an orientation change is performed the adult will not be selected again even though it has been selected by the user
                filterByCategoryViewModel.getShouldSelectAdult().setValue(false);
            }
        });

        // Same pattern as the adult flag, for age tab index 1.
        filterByCategoryViewModel.getShouldSelectTeen().observe(this, shouldSelectTeen -> {
            if (shouldSelectTeen != null && shouldSelectTeen) {
                // Select the teen tab in the ui
                TabLayout.Tab tab = binding.browseAgeTabLayout.getTabAt(1);
                if (tab != null) {
                    tab.select();
                }

                // Make sure that the shouldSelectTeen is set to false
                // So whenever an orientation change is performed the teen will not be selected again even though it has been selected by the user
                filterByCategoryViewModel.getShouldSelectTeen().setValue(false);
            }
        });

        // Same pattern, for age tab index 2, which equals KIDS_POSITION.
        filterByCategoryViewModel.getShouldSelectKids().observe(this, shouldSelectKids -> {
            if (shouldSelectKids != null && shouldSelectKids) {
                // Select the kids tab in the ui
                TabLayout.Tab tab = binding.browseAgeTabLayout.getTabAt(2);
                if (tab != null) {
                    tab.select();
                }

                // Make sure that the shouldSelectKids is set to false
                // So whenever an orientation change is performed the kids will not be selected again even though it has been selected by the user
                filterByCategoryViewModel.getShouldSelectKids().setValue(false);
            }
        });

        // Same pattern, for type tab index 0, which equals FICTION_POSITION.
        filterByCategoryViewModel.getShouldSelectFiction().observe(this, shouldSelectFiction -> {
            if (shouldSelectFiction != null && shouldSelectFiction) {
                // Select the fiction tab int the ui
                TabLayout.Tab tab = binding.browseTypeTabLayout.getTabAt(0);
                if (tab != null) {
                    tab.select();
                }

                // Make sure that the shouldSelectFiction is set to false
                // So whenever an orientation change is performed the fiction will not be selected again even though it has been selected by the user
                filterByCategoryViewModel.getShouldSelectFiction().setValue(false);
            }
        });

        // Same pattern, for type tab index 1.
        filterByCategoryViewModel.getShouldSelectNonfiction().observe(this, shouldSelectNonfiction -> {
            if (shouldSelectNonfiction != null && shouldSelectNonfiction) {
                // Select the non-fiction tab int the ui
                TabLayout.Tab tab = binding.browseTypeTabLayout.getTabAt(1);
                if (tab != null) {
                    tab.select();
                }

                // Make sure that the shouldSelectNonfiction is set to false
                // So whenever an orientation change is performed the non-fiction will not be selected again even though it has been selected by the user
                filterByCategoryViewModel.getShouldSelectNonfiction().setValue(false);
            }
        });
    }

    /**
     * Called by BrowseCategoriesAdapter when an item is clicked. The view model flips that item's
     * selection and re-publishes the list, which comes back through the categories observer to
     * refresh the adapter.
     */
    @Override
    public void onCategoryClicked(CategoryListItem category) {
        // Send a notification to the view model that a new category has been selected or deselected by the user
        filterByCategoryViewModel.onSubCategoryClicked(category);
    }
}
