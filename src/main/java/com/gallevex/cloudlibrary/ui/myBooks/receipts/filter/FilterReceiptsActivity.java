/*
 * Shows switch filters for the receipts list and returns the chosen ones to the caller as intent
 * extras. Once the view model reports what the library supports, the activity rebuilds the filter
 * rows from its starting extras. It hands them back to the view model and shows them through a
 * FilterAdapter. Toggles go straight to the view model, and Apply makes the view model signal the
 * activity to put the adapter's selected filters into the result and finish.
 */
package com.gallevex.cloudlibrary.ui.myBooks.receipts.filter;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ActivityFilterBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.model.FilterItem;
import com.gallevex.cloudlibrary.model.FilterSectionItem;
import com.gallevex.cloudlibrary.model.FilterSeparatorItem;
import com.gallevex.cloudlibrary.model.FilterSwitchItem;
import com.gallevex.cloudlibrary.ui.BaseThemedActivity;
import com.gallevex.cloudlibrary.ui.myBooks.filters.FilterToggleListener;
import com.gallevex.cloudlibrary.ui.myBooks.filters.adapters.FilterAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FilterReceiptsActivity extends BaseThemedActivity<ActivityFilterBinding> implements Injectable, FilterToggleListener {

    /**
     * Request code a caller can use when starting this screen for a result; the activity itself
     * never reads it.
     */
    public static final int REQUEST_CODE_FILTER = 12123;
    private FilterReceiptsViewModel filterReceiptsViewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private ActivityFilterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(R.layout.activity_filter);
    }

    @Override
    protected void initFields() {
        binding = getBinding();
        filterReceiptsViewModel = ViewModelProviders.of(this, viewModelFactory).get(FilterReceiptsViewModel.class);
    }

    @Override
    protected void initViews() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true); // back arrow
            actionBar.setDisplayShowHomeEnabled(true); // icon in the left upper corner
        }

        binding.recyclerViewFilters.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(binding.recyclerViewFilters.getContext(), DividerItemDecoration.VERTICAL);
        binding.recyclerViewFilters.addItemDecoration(itemDecoration);
        // Starts the asynchronous lookup of the library card and its configuration; no rows appear
        // until that lookup posts to shouldLoadFilters.
        filterReceiptsViewModel.onScreenReady();
    }


    @Override
    protected void initListeners() {
        subscribeForDataEvents();
        subscribeForNavigationEvents();
    }

    private void subscribeForNavigationEvents() {
        filterReceiptsViewModel.getShouldShowResult().observe(this, shouldShowResult -> {
            if (shouldShowResult != null && shouldShowResult) {
                // The adapter only exists after the filters list has been delivered, so tapping
                // Apply before the configuration lookup finishes ends the screen with
                // RESULT_CANCELED.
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.filter_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_apply) {
            filterReceiptsViewModel.onApplyClicked();
        }
        return super.onOptionsItemSelected(item);
    }

    private void subscribeForDataEvents() {
        filterReceiptsViewModel.getShouldLoadFilters().observe(this, shouldLoadFilters -> {
            // The first Triple value gates loading. The second says whether the library has
            // digital content, and the third is passed on as printOnly.
            if (shouldLoadFilters != null && shouldLoadFilters.getFirst()) {
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    filterReceiptsViewModel.onFiltersLoaded(getReceiptsFilters(bundle, shouldLoadFilters.getSecond(), shouldLoadFilters.getThird()));
                    // Clearing the value stops LiveData from replaying the request to a new
                    // observer, for example after the activity is recreated. A replay would
                    // rebuild the rows from the original extras and drop toggles already made. It
                    // is only cleared when extras were present.
                    filterReceiptsViewModel.getShouldLoadFilters().setValue(null);
                }
            }
        });

        // A new adapter is created on every delivery, so the rows always match the latest list
        // given to onFiltersLoaded.
        filterReceiptsViewModel.getFilters().observe(this, filterItemList -> binding.recyclerViewFilters.setAdapter(new FilterAdapter(filterItemList, this)));
    }

    @Override
    public void onSwitchToggle(String key, boolean toggle) {
        filterReceiptsViewModel.onSwitchToggle(key, toggle);
    }

    /**
     * Builds the rows from string extras by substring matching. Missing format, returned and
     * favorite extras become Any, which contains none of the searched words, so those switches
     * start off. A missing read extra becomes not_set, leaving both read switches off, while Any
     * in any case turns both on. For example, format "ebook,print" checks ebook and print but not
     * audiobook. The Boolean parameters are unboxed and must not be null.
     */
    private List<FilterItem> getReceiptsFilters(Bundle bundle, Boolean digitalContent, Boolean printOnly) {
        List<FilterItem> filters = new ArrayList<>();
        boolean toggleReadAll = false;
        String sFormat = bundle.getString("format");
        if (sFormat == null)
            sFormat = "Any";
        String sRead = bundle.getString("read");
        if (sRead == null)
            sRead = "not_set";
        else if ("Any".equalsIgnoreCase(sRead)) {
            toggleReadAll = true;
        }
        String sReturned = bundle.getString("returned");
        if (sReturned == null)
            sReturned = "Any";
        String sFavorite = bundle.getString("favorite");
        if (sFavorite == null)
            sFavorite = "Any";

        if (digitalContent) {
            filters.add(new FilterSectionItem(getString(R.string.Format)));
            filters.add(new FilterSwitchItem("ebook", getString(R.string.e_book), sFormat.contains("ebook")));
            filters.add(new FilterSwitchItem("audiobook", getString(R.string.audio_book), sFormat.contains("audiobook")));
            if (!printOnly) {
                filters.add(new FilterSwitchItem("print", getString(R.string.Print), sFormat.contains("print")));
            }
        }
        // The separator and status section are added even when the format section is skipped, so
        // the list can then start with a separator.
        filters.add(new FilterSeparatorItem());
        filters.add(new FilterSectionItem(getString(R.string.status)));
        // "Any" read state checks both the read and the unread switch
        filters.add(new FilterSwitchItem("read", getString(R.string.Read), sRead.contains("Yes") || toggleReadAll));
        filters.add(new FilterSwitchItem("unread", getString(R.string.Unread), sRead.contains("No") || toggleReadAll));
        filters.add(new FilterSwitchItem("returned", getString(R.string.Returned), sReturned.contains("Returned")));
        filters.add(new FilterSwitchItem("favorites", getString(R.string.Favorites), sFavorite.contains("Yes")));
        return filters;
    }
}
