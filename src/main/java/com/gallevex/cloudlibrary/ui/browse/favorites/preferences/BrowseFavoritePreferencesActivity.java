/*
 * Runs a three-step favorite-preferences flow whose state lives in
 * BrowseFavoritePreferencesViewModel. The activity passes clicks on the five option buttons,
 * category items, menu actions and back presses to the view model. It observes the view model's
 * LiveData to swap the step groups, toggle menu items, tint the buttons and fill the category
 * list. initFields creates the view model that the observers and onCreateOptionsMenu rely on, and
 * onCreateOptionsMenu starts the flow once the menu is stored. The screen closes with RESULT_OK
 * when the view model asks to open the favorite screen, and with RESULT_CANCELED on up navigation
 * or the view model's back signal.
 */
package com.gallevex.cloudlibrary.ui.browse.favorites.preferences;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ActivityBrowseFavoritePreferencesBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.model.CategoryListItem;
import com.gallevex.cloudlibrary.ui.BaseThemedActivity;
import com.gallevex.cloudlibrary.ui.browse.baseAdapters.BrowseCategoriesAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import io.multimoon.colorful.ColorfulKt;

import javax.inject.Inject;

public class BrowseFavoritePreferencesActivity extends BaseThemedActivity<ActivityBrowseFavoritePreferencesBinding> implements Injectable, View.OnClickListener, BrowseCategoriesAdapter.UserActionsListener {
    /**
     * Public request code for launching this screen for a result; this class never reads it.
     */
    public static final int REQUEST_SETUP_PREFERENCES = 999;
    /**
     * Intent extra key read in onCreateOptionsMenu; a missing intent or a missing extra both mean
     * true.
     */
    public static final String SHOULD_SHOW_TUTORIAL = "should_show_tutorial";

    /**
     * Set through the members injector; it must be in place before initFields looks up the view
     * model with it.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private ActivityBrowseFavoritePreferencesBinding binding;
    private BrowseFavoritePreferencesViewModel browseFavoritePreferencesViewModel;

    /**
     * Kept so the step and enable observers can change item state; it stays null until
     * onCreateOptionsMenu runs, which is why every observer checks it first.
     */
    private Menu menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(R.layout.activity_browse_favorite_preferences);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        getMenuInflater().inflate(R.menu.browse_menu_favorite_preferences, menu);

        boolean shouldShowTutorial = getIntent() == null || getIntent().getBooleanExtra(SHOULD_SHOW_TUTORIAL, true);

        // The flow starts only after the menu is stored, so the step observers can set which items
        // are visible.
        browseFavoritePreferencesViewModel.onScreenReady(shouldShowTutorial);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The step observers show only the items that fit the current step; Edit is consumed with
        // no action.
        if (item.getItemId() == R.id.action_next) {
            browseFavoritePreferencesViewModel.onNextClicked();
            return true;
        } else if (item.getItemId() == R.id.action_save) {
            browseFavoritePreferencesViewModel.onSaveClicked();
            return true;
        } else if (item.getItemId() == R.id.action_edit) {
            // nothing to do;
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            // The up arrow cancels and closes directly, bypassing the view model, unlike
            // onBackPressed.
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initFields() {
        binding = getBinding();
        // Scoped to this activity through the injected factory, so the same view model instance
        // outlives configuration changes.
        browseFavoritePreferencesViewModel = ViewModelProviders.of(this, viewModelFactory).get(BrowseFavoritePreferencesViewModel.class);

        // Row direction with centered justification wraps the category items into centered lines.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.CENTER);
        binding.recyclerViewFavoritePreferences.setLayoutManager(layoutManager);

        initButton(binding.btnAdult);
        initButton(binding.btnTeens);
        initButton(binding.btnKids);
        initButton(binding.btnNonfiction);
        initButton(binding.btnFiction);
    }

    /**
     * All option buttons share this activity's onClick, which dispatches by view id.
     */
    private void initButton(Button button) {
        button.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.back_white);
        }
    }

    @Override
    protected void initListeners() {
        subscribeForDataEvents();
        subscribeForVisibilityEvents();
        subscribeForNavigationEvents();
    }

    private void subscribeForVisibilityEvents() {
        // A null value leaves the veil group's visibility unchanged.
        browseFavoritePreferencesViewModel.getLoadingSpinnerVisibility().observe(this, visible -> {
            if (visible != null) {
                binding.grpVeil.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
        browseFavoritePreferencesViewModel.getError().observe(this, error -> {
            if (error != null) {
                showDialog(getString(R.string.Error), error, false);
                // The error is cleared after it is shown, because LiveData redelivers its last
                // value to a new observer and would show the dialog again after a rotation.
                browseFavoritePreferencesViewModel.getError().setValue(null);
            }
        });
    }

    private void subscribeForNavigationEvents() {
        binding.btnOkay.setOnClickListener(clickedView -> browseFavoritePreferencesViewModel.onOkClicked());

        // Any emission, even null, cancels and closes the screen.
        browseFavoritePreferencesViewModel.getNavigateToSuperBack().observe(this, navigate -> {
            setResult(RESULT_CANCELED);
            finish();
        });

        // Only a true value finishes with RESULT_OK; null or false are ignored.
        browseFavoritePreferencesViewModel.getShouldNavigateToFavoriteScreen().observe(this, navigate -> {
            if (navigate != null && navigate) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void subscribeForDataEvents() {
        browseFavoritePreferencesViewModel.getCategories().observe(this, categories -> {
            if (categories != null) {
                // The first non-null list creates the adapter and later lists replace its items;
                // after step two detaches the adapter, the next list builds a new one.
                if (binding.recyclerViewFavoritePreferences.getAdapter() == null) {
                    binding.recyclerViewFavoritePreferences.setAdapter(new BrowseCategoriesAdapter(categories, false, true, this));
                } else {
                    ((BrowseCategoriesAdapter) binding.recyclerViewFavoritePreferences.getAdapter()).replaceItems(categories);
                }
            }
        });

        // Each step observer shows exactly one of the three groups and sets the back arrow, the
        // title and which menu item is visible; step one shows only Next.
        browseFavoritePreferencesViewModel.getShowStepOne().observe(this, show -> {
            if (show != null && show) {
                binding.grpBrowseFavoritePreferencesStep1.setVisibility(View.VISIBLE);
                binding.grpBrowseFavoritePreferencesStep2.setVisibility(View.GONE);
                binding.grpBrowseFavoritePreferencesStep3.setVisibility(View.GONE);
                setBackArrowVisibility(true);

                setTitle(getString(R.string.preferences1));

                if (menu != null) {
                    menu.findItem(R.id.action_next).setVisible(true);
                    menu.findItem(R.id.action_save).setVisible(false);
                    menu.findItem(R.id.action_edit).setVisible(false);
                }

                // Reset to null so a redelivered true does not redo this step's setup.
                browseFavoritePreferencesViewModel.getShowStepOne().setValue(null);
            }
        });

        browseFavoritePreferencesViewModel.getShowStepTwo().observe(this, show -> {
            if (show != null && show) {
                binding.grpBrowseFavoritePreferencesStep1.setVisibility(View.GONE);
                binding.grpBrowseFavoritePreferencesStep2.setVisibility(View.VISIBLE);
                binding.grpBrowseFavoritePreferencesStep3.setVisibility(View.GONE);
                setBackArrowVisibility(true);

                setTitle(getString(R.string.preferences2));
                if (menu != null) {
                    menu.findItem(R.id.action_next).setVisible(false);
                    menu.findItem(R.id.action_save).setVisible(true);
                    menu.findItem(R.id.action_edit).setVisible(false);
                }

                // Detaching the adapter drops the step-one category list from the view.
                binding.recyclerViewFavoritePreferences.setAdapter(null);

                browseFavoritePreferencesViewModel.getShowStepTwo().setValue(null);
            }
        });

        browseFavoritePreferencesViewModel.getShowStepThree().observe(this, show -> {
            if (show != null && show) {
                binding.grpBrowseFavoritePreferencesStep1.setVisibility(View.GONE);
                binding.grpBrowseFavoritePreferencesStep2.setVisibility(View.GONE);
                binding.grpBrowseFavoritePreferencesStep3.setVisibility(View.VISIBLE);
                // The last step hides the back arrow and clears the title, leaving only Edit in
                // the menu.
                setBackArrowVisibility(false);

                setTitle("");
                if (menu != null) {
                    menu.findItem(R.id.action_next).setVisible(false);
                    menu.findItem(R.id.action_save).setVisible(false);
                    menu.findItem(R.id.action_edit).setVisible(true);
                }

                browseFavoritePreferencesViewModel.getShowStepThree().setValue(null);
            }
        });

        // A null value counts as disabled.
        browseFavoritePreferencesViewModel.getShouldEnableNext().observe(this, enable -> {
            if (menu != null) {
                menu.findItem(R.id.action_next).setEnabled(enable != null && enable);
            }
        });

        browseFavoritePreferencesViewModel.getShouldEnableSave().observe(this, enable -> {
            if (menu != null) {
                menu.findItem(R.id.action_save).setEnabled(enable != null && enable);
            }
        });

        browseFavoritePreferencesViewModel.getIsAdultOptionSelected().observe(this, selected -> tintOptionButton(binding.btnAdult, selected));
        browseFavoritePreferencesViewModel.getIsTeensOptionSelected().observe(this, selected -> tintOptionButton(binding.btnTeens, selected));
        browseFavoritePreferencesViewModel.getIsKidsOptionSelected().observe(this, selected -> tintOptionButton(binding.btnKids, selected));
        browseFavoritePreferencesViewModel.getIsFictionOptionSelected().observe(this, selected -> tintOptionButton(binding.btnFiction, selected));
        browseFavoritePreferencesViewModel.getIsNonfictionOptionSelected().observe(this, selected -> tintOptionButton(binding.btnNonfiction, selected));
    }

    /**
     * A selected button gets white text on the theme's primary color from Colorful; null or false
     * give a gray_f8 background with blue_3d text.
     */
    private void tintOptionButton(Button targetButton, Boolean selected) {
        if (selected != null && selected) {
            targetButton.setTextColor(getResources().getColor(R.color.white));
            targetButton.getBackground().setTint(ColorfulKt.Colorful().getPrimaryColor().getColorPack().normal().asInt());
        } else {
            targetButton.getBackground().setTint(getResources().getColor(R.color.gray_f8));
            targetButton.setTextColor(getResources().getColor(R.color.blue_3d));
        }
    }

    /**
     * Only the two display flags change; the back_white indicator set in initViews stays as it is.
     */
    private void setBackArrowVisibility(boolean visible) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(visible);
            actionBar.setDisplayShowHomeEnabled(visible);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks from views with other ids fall through and do nothing.
        switch (v.getId()) {
            case R.id.btn_adult:
                browseFavoritePreferencesViewModel.onAdultOptionClicked();
                break;
            case R.id.btn_teens:
                browseFavoritePreferencesViewModel.onTeensOptionClicked();
                break;
            case R.id.btn_kids:
                browseFavoritePreferencesViewModel.onKidsOptionClicked();
                break;
            case R.id.btn_nonfiction:
                browseFavoritePreferencesViewModel.onNonfictionOptionClicked();
                break;
            case R.id.btn_fiction:
                browseFavoritePreferencesViewModel.onFictionOptionClicked();
                break;
        }
    }

    @Override
    public void onCategoryClicked(CategoryListItem category) {
        browseFavoritePreferencesViewModel.onCategoryClicked(category);
    }

    @Override
    public void onBackPressed() {
        // Back goes to the view model instead of the default finish; the activity closes here only
        // when the view model emits on its navigation LiveData.
        browseFavoritePreferencesViewModel.onBackPressed();
    }
}
