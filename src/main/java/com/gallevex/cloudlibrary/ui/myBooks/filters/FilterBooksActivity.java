/*
 * Format filter for the current books, holds and recommendations lists. The caller passes its
 * applied filters as string extras (only "format" is read, e.g. "ebook,audiobook" or "Any") and
 * the toolbar title as "extra_screen_title". Apply returns RESULT_OK with the chosen "format".
 */
package com.gallevex.cloudlibrary.ui.myBooks.filters;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ActivityFilterBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.model.FilterItem;
import com.gallevex.cloudlibrary.model.FilterSectionItem;
import com.gallevex.cloudlibrary.model.FilterSwitchItem;
import com.gallevex.cloudlibrary.ui.BaseThemedActivity;
import com.gallevex.cloudlibrary.ui.myBooks.filters.adapters.FilterAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The view model decides which switches may appear, this activity builds the rows from the
 * intent's applied format, and FilterAdapter shows them and gathers the chosen values on Apply.
 * Toggles reach the view model through FilterToggleListener.
 */
public class FilterBooksActivity extends BaseThemedActivity<ActivityFilterBinding> implements Injectable, FilterToggleListener {

    /**
     * Set by FilterBooksActivity_MembersInjector; it must be in place before initFields, which
     * builds the view model from it.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private ActivityFilterBinding binding;
    private FilterBooksViewModel filterBooksViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(R.layout.activity_filter);
    }

    @Override
    protected void initFields() {
        binding = getBinding();
        // The view model comes from the activity's store, so a recreated activity gets the same
        // instance together with its pending LiveData values.
        filterBooksViewModel = ViewModelProviders.of(this, viewModelFactory).get(FilterBooksViewModel.class);
    }

    @Override
    protected void initViews() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            String title = getIntent().getStringExtra("extra_screen_title");
            // Falls back to the generic filter title when the caller passes none.
            actionBar.setTitle(title != null ? title : getString(R.string.filter_books));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        binding.recyclerViewFilters.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewFilters.addItemDecoration(new DividerItemDecoration(binding.recyclerViewFilters.getContext(), DividerItemDecoration.VERTICAL));
        // Starts the card and configuration lookup. The answer is held by shouldLoadFilters, and
        // LiveData delivers it to the observer in initListeners whenever that observer is
        // registered.
        filterBooksViewModel.onScreenReady();
    }

    @Override
    protected void initListeners() {
        filterBooksViewModel.getShouldLoadFilters().observe(this, features -> {
            if (features != null) {
                // The rows are built from the format the caller already applied, so the switches
                // open as the user last left them.
                filterBooksViewModel.onFiltersLoaded(getFormatFilters(getIntent().getStringExtra(FilterAdapter.KEY_FORMAT),
                        features.getFirst(), features.getSecond()));
                // Clearing the value stops a later observer, such as one after rotation, from
                // rebuilding the rows from the intent and losing the user's toggles. The null
                // check above skips the cleared value.
                filterBooksViewModel.getShouldLoadFilters().setValue(null);
            }
        });
        filterBooksViewModel.getFilters().observe(this, filterItems ->
                binding.recyclerViewFilters.setAdapter(new FilterAdapter(filterItems, this)));
        filterBooksViewModel.getShouldShowResult().observe(this, show -> {
            if (show != null && show) {
                // The adapter collects the selected values. With no adapter yet, because the
                // configuration has not answered, the screen closes as cancelled.
                FilterAdapter adapter = (FilterAdapter) binding.recyclerViewFilters.getAdapter();
                if (adapter != null) {
                    Intent result = new Intent();
                    result.putExtras(adapter.getSelectedFilters());
                    setResult(RESULT_OK, result);
                } else {
                    setResult(RESULT_CANCELED);
                }
                finish();
            }
        });
    }

    /**
     * The format switches, checked when the applied format names them; "Any" or no format leaves
     * them all off.
     */
    private List<FilterItem> getFormatFilters(String format, boolean digitalContent, boolean digitalOnly) {
        // A null format is treated as "Any". A switch is checked when its key appears anywhere in
        // the format text.
        String sFormat = format != null ? format : "Any";
        List<FilterItem> filters = new ArrayList<>();
        // Without digital content the list stays empty, so the screen shows no switches.
        if (digitalContent) {
            filters.add(new FilterSectionItem(getString(R.string.Format)));
            filters.add(new FilterSwitchItem(FilterAdapter.FILTER_E_BOOK, getString(R.string.e_book), sFormat.contains(FilterAdapter.FILTER_E_BOOK)));
            filters.add(new FilterSwitchItem(FilterAdapter.FILTER_AUDIO_BOOK, getString(R.string.audio_book), sFormat.contains(FilterAdapter.FILTER_AUDIO_BOOK)));
            // Print is left out for digital-only libraries.
            if (!digitalOnly) {
                filters.add(new FilterSwitchItem(FilterAdapter.FILTER_PRINT, getString(R.string.Print), sFormat.contains(FilterAdapter.FILTER_PRINT)));
            }
        }
        return filters;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_apply) {
            // Apply goes through the view model, so the result is sent by the shouldShowResult
            // observer.
            filterBooksViewModel.onApplyClicked();
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSwitchToggle(String key, boolean toggle) {
        // The view model writes each toggle into the matching row.
        filterBooksViewModel.onSwitchToggle(key, toggle);
    }
}
