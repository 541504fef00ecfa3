/*
 * Shows a single switch for sending anonymous usage statistics and saves its state to the current
 * library card. initFields hands AnonymousUsageStatsViewModel the switch list, checked by default.
 * onResume asks the view model to overwrite that default from the stored card, and the settings
 * LiveData then fills the RecyclerView. Toggles flow back through onSwitchToggle, the apply menu
 * item saves through onApplyClicked, and the navigation flag set after the save closes the screen
 * with a result.
 */
package com.gallevex.cloudlibrary.ui.account.anonUsageStats;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ActivityAnonUsageStatsBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.model.FilterSwitchItem;
import com.gallevex.cloudlibrary.ui.BaseThemedActivity;
import com.gallevex.cloudlibrary.ui.account.ActionsAdapter;
import com.gallevex.cloudlibrary.ui.account.notifications.NotificationsAdapter;
import com.gallevex.cloudlibrary.ui.myBooks.filters.FilterToggleListener;
import com.gallevex.cloudlibrary.ui.myBooks.filters.adapters.FilterAdapter;

import java.util.Collections;

import javax.inject.Inject;

public class AnonymousUsageStatsActivity extends BaseThemedActivity<ActivityAnonUsageStatsBinding> implements Injectable,
        ActionsAdapter.UserActionsListener, FilterToggleListener {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private ActivityAnonUsageStatsBinding binding;
    private AnonymousUsageStatsViewModel anonymousUsageStatsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(R.layout.activity_anon_usage_stats);
    }

    @Override
    protected void initFields() {
        binding = getBinding();
        anonymousUsageStatsViewModel = ViewModelProviders.of(this, viewModelFactory).get(AnonymousUsageStatsViewModel.class);
        // This must run before onResume, because onScreenReady does nothing while the view model
        // has no settings. The list always holds exactly one item, so only that item's state can
        // change.
        anonymousUsageStatsViewModel.setSettings(Collections.singletonList(new FilterSwitchItem(
                AnonymousUsageStatsViewModel.TOGGLE_COLLECT_ANONYMOUS_USAGE_STATS,
                getString(R.string.anonymous_usage_stats_description),
                true,
                "wrap_content")));
    }

    @Override
    protected void initViews() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        binding.recyclerViewAnonUsageSettingsActions.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        anonymousUsageStatsViewModel.onScreenReady();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_apply) {
            anonymousUsageStatsViewModel.onApplyClicked();
        }
        // super is called for every item, so items other than apply, such as home/up, still get
        // the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initListeners() {
        subscribeForDataEvents();
        subscribeForNavigationEvents();
    }

    private void subscribeForDataEvents() {
        final AnonymousUsageStatsActivity activity = this;
        anonymousUsageStatsViewModel.getErrors().observe(this, error -> {
            if (error != null) {
                activity.showDialog(activity.getString(R.string.Error), error, false);
                // Resetting to null after the dialog keeps the same error from being shown again
                // when the LiveData replays its last value to a new observer.
                activity.anonymousUsageStatsViewModel.getErrors().setValue(null);
            }
        });
        anonymousUsageStatsViewModel.getSettingsLiveData().observe(this, settings -> {
            // The first emission creates the adapter over the list. Later emissions carry that
            // same list object, mutated in place by the view model, so redrawing the existing
            // adapter is enough.
            if (activity.binding.recyclerViewAnonUsageSettingsActions.getAdapter() == null) {
                activity.binding.recyclerViewAnonUsageSettingsActions.setAdapter(new NotificationsAdapter(
                        settings, activity, activity));
            } else {
                activity.binding.recyclerViewAnonUsageSettingsActions.getAdapter().notifyDataSetChanged();
            }
        });
    }

    private void subscribeForNavigationEvents() {
        final AnonymousUsageStatsActivity activity = this;
        anonymousUsageStatsViewModel.shouldNavigateToPreviousScreen().observe(this, shouldNavigateToPreviousScreen -> {
            if (shouldNavigateToPreviousScreen != null && shouldNavigateToPreviousScreen) {
                // The result extras come from the adapter's selected filters. If settings never
                // arrived, no adapter exists and the caller gets RESULT_CANCELED. The screen
                // finishes either way.
                FilterAdapter adapter = (FilterAdapter) activity.binding.recyclerViewAnonUsageSettingsActions.getAdapter();
                if (adapter != null) {
                    Intent data = new Intent();
                    data.putExtras(adapter.getSelectedFilters());
                    activity.setResult(RESULT_OK, data);
                } else {
                    activity.setResult(RESULT_CANCELED);
                }
                activity.finish();
            }
        });
    }

    @Override
    public void onSwitchToggle(String key, boolean checked) {
        anonymousUsageStatsViewModel.onSwitchToggle(key, checked);
    }

    @Override
    public void onActionClicked(ActionsAdapter.Action action) {

    }
}
