/*
 * Screen that lets the user change e-book reader settings shown as switch rows, and can reveal
 * further rows when the device is shaken. initFields builds the switch items and hands that list
 * to ReaderEBookSettingsViewModel. onResume asks the view model to load the current library card,
 * and the view model publishes the synced list. The first published list creates a
 * NotificationsAdapter and later ones only redraw it. Toggles go straight to the view model; the
 * Apply menu item makes it save, and once the save succeeds the navigation observer sets the
 * activity result and finishes. The shake detector is registered only between onResume and
 * onPause.
 */
package com.gallevex.cloudlibrary.ui.account.readerSettings;

import static com.gallevex.cloudlibrary.ui.account.readerSettings.ReaderEBookSettingsViewModel.TOGGLE_CLEAR_ADOBE_ACTIVATIONS;
import static com.gallevex.cloudlibrary.ui.account.readerSettings.ReaderEBookSettingsViewModel.TOGGLE_DISABLE_DEVICE_LOCK;
import static com.gallevex.cloudlibrary.ui.account.readerSettings.ReaderEBookSettingsViewModel.TOGGLE_OPEN_BOOK_AUTOMATICALLY;
import static com.gallevex.cloudlibrary.ui.account.readerSettings.ReaderEBookSettingsViewModel.TOGGLE_PROMPT_READER_TYPE;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ActivityReaderEbookSettingsBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.model.FilterItem;
import com.gallevex.cloudlibrary.model.FilterSwitchItem;
import com.gallevex.cloudlibrary.ui.BaseThemedActivity;
import com.gallevex.cloudlibrary.ui.account.ActionsAdapter;
import com.gallevex.cloudlibrary.ui.account.notifications.NotificationsAdapter;
import com.gallevex.cloudlibrary.ui.myBooks.filters.FilterToggleListener;
import com.gallevex.cloudlibrary.ui.myBooks.filters.adapters.FilterAdapter;
import com.gallevex.cloudlibrary.utils.ShakeDetector;
import com.quaranix.android.cloudlibrary.util.Prefs;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ReaderEBookSettingsActivity extends BaseThemedActivity<ActivityReaderEbookSettingsBinding>
        implements Injectable, ActionsAdapter.UserActionsListener, FilterToggleListener {

    /**
     * Set from outside through ReaderEBookSettingsActivity_MembersInjector, so it must stay
     * package-visible and non-private.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Assigned in initFields; initListeners, onResume and the shake listener all use it, so
     * initFields must have run before any of them.
     */
    private ReaderEBookSettingsViewModel readerEBookSettingsViewModel;
    private ActivityReaderEbookSettingsBinding binding;
    /**
     * Stays null if the system has no sensor service; the shake listener is then never created.
     */
    private SensorManager mSensorManager;
    private Sensor mAccelerometer;
    private ShakeDetector mShakeDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(R.layout.activity_reader_ebook_settings);
    }

    @Override
    protected void initFields() {
        binding = getBinding();
        readerEBookSettingsViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(ReaderEBookSettingsViewModel.class);
        // Read once here and passed to the prompt-reader-type switch; loadSettings later
        // overwrites that switch's state from Prefs again.
        boolean isPromptEBookReader = Prefs.isPromptEbookReader();
        // Every item is a FilterSwitchItem, which the shake listener's unchecked cast depends on.
        // The list is passed on without copying, so the view model and the adapter work on these
        // same item objects.
        List<FilterItem> settings = Arrays.asList(
                new FilterSwitchItem(
                        TOGGLE_DISABLE_DEVICE_LOCK,
                        getString(R.string.disable_device_lock),
                        true),
                new FilterSwitchItem(
                        TOGGLE_OPEN_BOOK_AUTOMATICALLY,
                        getString(R.string.open_book_automatically),
                        true,
                        "wrap_content"),
                new FilterSwitchItem(
                        TOGGLE_PROMPT_READER_TYPE,
                        "Prompt for reader type",
                        false,
                        false,
                        isPromptEBookReader),
                new FilterSwitchItem(
                        TOGGLE_CLEAR_ADOBE_ACTIVATIONS,
                        "Clear Adobe Activations",
                        false,
                        false,
                        false
                ));
        // Until this runs, the view model's onScreenReady does nothing, so the list must be set
        // before onResume.
        readerEBookSettingsViewModel.setSettings(settings);

        initShakeListener();
    }

    private void initShakeListener() {
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null) {
            mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            mShakeDetector = new ShakeDetector();
            // On a shake, every item is marked visible and loadSettings republishes the list,
            // which makes the observer redraw the adapter so rows hidden until now appear.
            mShakeDetector.setOnShakeListener(count -> {
                if (count > 0) {
                    List<FilterItem> filterItems = readerEBookSettingsViewModel.getSettingsLiveData()
                            .getValue();
                    // getValue is null until loadSettings has published once, i.e. until the
                    // library card has loaded, so shakes before that do nothing.
                    if (filterItems != null) {
                        for (FilterItem filterItem : filterItems) {
                            ((FilterSwitchItem) filterItem).setVisible(true);
                        }
                        readerEBookSettingsViewModel.loadSettings();
                    }
                }
            });
        }
    }

    @Override
    protected void initViews() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        // The adapter is attached later, when the settings LiveData first emits.
        binding.recyclerViewReaderEbookSettingsActions.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so once the card is delivered the switch states are re-read from
        // it and toggles that were never applied are reset.
        readerEBookSettingsViewModel.onScreenReady();
        // Paired with unregisterListener in onPause so the accelerometer is not listened to while
        // the screen is in the background.
        mSensorManager.registerListener(mShakeDetector, mAccelerometer, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        mSensorManager.unregisterListener(mShakeDetector);
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Apply only starts the save; closing the screen is left to the navigation observer once
        // the view model reports success.
        if (item.getItemId() == R.id.action_apply) {
            readerEBookSettingsViewModel.onApplyClicked();
        }
        // Always falls through to the superclass, which also receives the home-as-up item enabled
        // in initViews.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initListeners() {
        subscribeForDataEvents();
        subscribeForNavigationEvents();
    }

    private void subscribeForDataEvents() {
        readerEBookSettingsViewModel.getErrors()
                .observe(this, errorMsg -> {
                    if (errorMsg != null) {
                        showDialog(getString(R.string.Error),
                                errorMsg,
                                false);
                        // LiveData hands its last value to each new observer, so clearing it stops
                        // the same error dialog from appearing again, e.g. after the activity is
                        // recreated.
                        readerEBookSettingsViewModel.getErrors().setValue(null);
                    }
                });
        readerEBookSettingsViewModel.getSettingsLiveData().observe(this, filterItems -> {
            // The first emission creates the adapter with this activity as both the toggle and the
            // action listener; later emissions carry the same list objects, so only a redraw is
            // needed.
            if (binding.recyclerViewReaderEbookSettingsActions.getAdapter() == null) {
                binding.recyclerViewReaderEbookSettingsActions.setAdapter(
                        new NotificationsAdapter(
                                filterItems,
                                ReaderEBookSettingsActivity.this,
                                this));
            } else {
                //noinspection ConstantConditions
                binding.recyclerViewReaderEbookSettingsActions.getAdapter().notifyDataSetChanged();
            }
        });
    }

    private void subscribeForNavigationEvents() {
        readerEBookSettingsViewModel
                .shouldNavigateToPreviousScreen()
                .observe(this, shouldNavigateToPreviousScreen -> {
                    if (shouldNavigateToPreviousScreen != null && shouldNavigateToPreviousScreen) {
                        // If the list never loaded, no adapter exists and the result is
                        // RESULT_CANCELED instead of carrying the selected filters.
                        FilterAdapter adapter = (FilterAdapter) binding.recyclerViewReaderEbookSettingsActions.getAdapter();
                        if (adapter != null) {
                            Intent result = new Intent();
                            // The extras come from the adapter's getSelectedFilters, so the caller
                            // gets the switch states the adapter reports at the moment of
                            // finishing.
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
    public void onSwitchToggle(String key, boolean isEnabled) {
        // Only updates the in-memory item; nothing is stored until Apply.
        readerEBookSettingsViewModel.onSwitchToggle(key, isEnabled);
    }

    @Override
    public void onActionClicked(ActionsAdapter.Action action) {

    }
}
