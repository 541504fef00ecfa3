/*
 * Shows two switches in a list, one for audio downloading over cellular data and one for audio
 * streaming, and saves them when the apply menu item is chosen. initFields gives the view model a
 * fixed two-item list. On each resume the view model fills those items from stored preferences and
 * publishes the list, which either creates the list adapter or redraws it. Switch changes return
 * through onSwitchToggle and edit the same item objects. Apply makes the view model write the
 * preferences and raise a navigation signal; the activity then sets its result from the adapter
 * and finishes.
 */
package com.gallevex.cloudlibrary.ui.account.cellDataUsage;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ActivityCellularDataUsageBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.model.FilterItem;
import com.gallevex.cloudlibrary.model.FilterSwitchItem;
import com.gallevex.cloudlibrary.ui.BaseThemedActivity;
import com.gallevex.cloudlibrary.ui.account.ActionsAdapter;
import com.gallevex.cloudlibrary.ui.account.notifications.NotificationsAdapter;
import com.gallevex.cloudlibrary.ui.myBooks.filters.FilterToggleListener;
import com.gallevex.cloudlibrary.ui.myBooks.filters.adapters.FilterAdapter;

import java.util.Arrays;

import javax.inject.Inject;

public class CellularDataUsageActivity extends BaseThemedActivity<ActivityCellularDataUsageBinding> implements Injectable, ActionsAdapter.UserActionsListener, FilterToggleListener {

    /**
     * Filled by CellularDataUsageActivity_MembersInjector. It must be non-null by the time
     * initFields asks ViewModelProviders for the view model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private CellularDataUsageViewModel cellularDataUsageViewModel;
    private ActivityCellularDataUsageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(R.layout.activity_cellular_data_usage);
    }

    @Override
    protected void initFields() {
        binding = getBinding();
        cellularDataUsageViewModel = ViewModelProviders.of(this, viewModelFactory).get(CellularDataUsageViewModel.class);
        // Both switches start checked, but onScreenReady overwrites them from preferences in
        // onResume before they are shown. The cast to FilterItem makes Arrays.asList produce a
        // List<FilterItem>, which is the type the view model accepts. Without it the inferred type
        // would be List<FilterSwitchItem>.
        cellularDataUsageViewModel.setDataUsageSettings(Arrays.asList(
                (FilterItem) new FilterSwitchItem(CellularDataUsageViewModel.AUDIO_TOGGLE_DOWNLOADING, getString(R.string.CLAudioPlayerOptionUseCellularDataDownloadLabel), true),
                new FilterSwitchItem(CellularDataUsageViewModel.AUDIO_TOGGLE_STREAMING, getString(R.string.CLAudioPlayerOptionUseCellularDataStreamingLabel), true)
        ));
    }

    @Override
    protected void initViews() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        binding.recyclerViewCellularDataUsageSettings.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initListeners() {
        subscribeForDataEvents();
        subscribeForNavigationEvents();
    }

    private void subscribeForDataEvents() {
        // Passed to the adapter below as both of its listener arguments, so switch and action
        // events come back to this activity.
        CellularDataUsageActivity activity = this;
        cellularDataUsageViewModel.getApplyError().observe(this, errorMessage -> {
            if (errorMessage != null && !errorMessage.isEmpty()) {
                showDialog(getString(R.string.Error), errorMessage, false);
                // Clearing the value after the dialog stops LiveData from delivering the same
                // error again when the observer is reattached, for example after a rotation.
                cellularDataUsageViewModel.getApplyError().setValue(null);
            }
        });

        cellularDataUsageViewModel.getDataUsageSettingsLiveData().observe(this, filterItems -> {
            // The adapter is built once, from the first published list. Later publishes carry the
            // same list object with items changed in place, so a full redraw is enough to show the
            // new switch states.
            if (binding.recyclerViewCellularDataUsageSettings.getAdapter() == null) {
                binding.recyclerViewCellularDataUsageSettings.setAdapter(new NotificationsAdapter(filterItems, activity, activity));
            } else {
                binding.recyclerViewCellularDataUsageSettings.getAdapter().notifyDataSetChanged();
            }
        });
        cellularDataUsageViewModel.getShouldShowVail().observe(this, shouldShowVail -> {
            // A null value, before any apply has run, counts as false and keeps the veil hidden.
            if (shouldShowVail != null && shouldShowVail) {
                showProgressVeil();
            } else {
                hideProgressVeil();
            }
        });
    }

    private void subscribeForNavigationEvents() {
        cellularDataUsageViewModel.shouldNavigateToPreviousScreen().observe(this, shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {
                // The result extras come from the adapter's selected filters. If no adapter was
                // ever set, which happens when the list was never published, the caller receives
                // RESULT_CANCELED instead. The activity finishes in both cases.
                FilterAdapter adapter = (FilterAdapter) binding.recyclerViewCellularDataUsageSettings.getAdapter();
                if (adapter != null) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtras(adapter.getSelectedFilters());
                    setResult(RESULT_OK, resultIntent);
                } else {
                    setResult(RESULT_CANCELED);
                }
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so stored preferences replace any switch changes that were not
        // applied before the activity was paused.
        cellularDataUsageViewModel.onScreenReady();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.filter_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the apply item is acted on here. Every item, apply included, is still passed to the
        // superclass, which handles the rest.
        if (item.getItemId() == R.id.action_apply) {
            cellularDataUsageViewModel.onApplyClicked();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActionClicked(ActionsAdapter.Action action) {

    }

    @Override
    public void onSwitchToggle(String key, boolean isChecked) {
        // The key is the one stored in the tapped item, so it matches one of the view model's
        // toggle constants.
        cellularDataUsageViewModel.onSwitchToggle(key, isChecked);
    }
}
