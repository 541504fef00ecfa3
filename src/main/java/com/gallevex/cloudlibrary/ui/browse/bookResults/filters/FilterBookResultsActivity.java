/*
 * Shows a filter screen for browse book results and sends the user's choice back to the screen
 * that started it. The view model builds the filter rows and pushes them through LiveData, and
 * each new list replaces the RecyclerView adapter. Switch taps go to the view model, which may
 * uncheck another row and report that row's index so only that row is redrawn. Tapping Apply reads
 * the adapter's selected "format" value and hands it to the view model. The view model stores it
 * and then signals this activity to set a result and finish.
 */
package com.gallevex.cloudlibrary.ui.browse.bookResults.filters;

import android.app.Activity;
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
import com.gallevex.cloudlibrary.ui.BaseThemedActivity;
import com.gallevex.cloudlibrary.ui.myBooks.filters.FilterToggleListener;
import com.gallevex.cloudlibrary.ui.myBooks.filters.adapters.FilterAdapter;

import javax.inject.Inject;

public class FilterBookResultsActivity extends BaseThemedActivity<ActivityFilterBinding> implements Injectable, FilterToggleListener {

    /**
     * Request code for callers that start this screen for a result. The screen answers with
     * RESULT_OK, or with RESULT_CANCELED when no adapter was ever attached.
     */
    public static final int REQUEST_CODE_FILTER = 12724;

    /**
     * Set by FilterBookResultsActivity_MembersInjector. It must be present before initFields asks
     * ViewModelProviders for the view model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private ActivityFilterBinding binding;
    private FilterBookResultsViewModel filterBookResultsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The later init steps depend on initFields having already filled binding and
        // filterBookResultsViewModel.
        init(R.layout.activity_filter);
    }

    @Override
    protected void initFields() {
        binding = getBinding();
        // Scoped to this activity, so the same view model instance and its LiveData values survive
        // a configuration change.
        filterBookResultsViewModel = ViewModelProviders.of(this, viewModelFactory).get(FilterBookResultsViewModel.class);
    }

    @Override
    protected void initViews() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(R.string.filter_books);
        }
        binding.recyclerViewFilters.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                binding.recyclerViewFilters.getContext(),
                DividerItemDecoration.VERTICAL);
        binding.recyclerViewFilters.addItemDecoration(itemDecoration);

        // Starts the asynchronous filter load before initListeners subscribes. This is fine
        // because LiveData hands its latest value to an observer that attaches later.
        filterBookResultsViewModel.onScreenReady();
    }

    @Override
    protected void initListeners() {
        subscribeForDataEvents();
        subscribeForNavigationEvents();
    }

    private void subscribeForNavigationEvents() {
        // Acts only on a true value. The adapter check below separates "filters were shown" from
        // "filter data never arrived" when picking the result code.
        filterBookResultsViewModel.getShouldShowResult().observe(this, (value) -> {
            if (value != null && value) {
                FilterAdapter adapter = (FilterAdapter) binding.recyclerViewFilters.getAdapter();
                if (adapter != null) {
                    setResult(Activity.RESULT_OK);
                } else {
                    setResult(Activity.RESULT_CANCELED);
                }
                FilterBookResultsActivity.this.finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Apply does nothing until the filter list has loaded and an adapter exists. The event
        // still goes on to the superclass, so other items such as Up are handled there.
        if (item.getItemId() == R.id.action_apply) {
            FilterAdapter adapter = (FilterAdapter) binding.recyclerViewFilters.getAdapter();
            if (adapter != null) {
                Bundle selectedFilters = adapter.getSelectedFilters();
                // Only the "format" entry of the adapter's bundle is passed on. That string
                // becomes the card's saved browse filters in onApplyClicked.
                String availableFilters = selectedFilters.getString("format");
                filterBookResultsViewModel.onApplyClicked(availableFilters);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void subscribeForDataEvents() {
        // Each emitted list builds a new adapter and passes this activity as the toggle listener,
        // so switch changes reach onSwitchToggle.
        filterBookResultsViewModel.getFilters().observe(this, (filters) -> {
            binding.recyclerViewFilters.setAdapter(new FilterAdapter(filters, this));
        });
        // An index above -1 marks a row the view model has just unchecked. The value is reset to
        // -1 after the row is redrawn, so an observer attaching again, for example after rotation,
        // does not redraw a stale row.
        filterBookResultsViewModel.getUpdateIndex().observe(this, index -> {
            if (index != null && index > -1) {
                FilterAdapter adapter = (FilterAdapter) binding.recyclerViewFilters.getAdapter();
                if (adapter != null) {
                    adapter.updateItem(index);
                }
                filterBookResultsViewModel.getUpdateIndex().setValue(-1);
            }
        });
    }

    @Override
    public void onSwitchToggle(String key, boolean value) {
        // Forwards each switch change unchanged. The view model edits the shared FilterItem
        // objects in place, which the adapter also holds.
        filterBookResultsViewModel.onSwitchToggle(key, value);
    }
}
