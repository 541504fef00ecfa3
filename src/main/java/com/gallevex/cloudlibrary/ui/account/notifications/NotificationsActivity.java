/*
 * Presents notification settings as a list of switches, an email field and a resend-verification
 * action, and returns the chosen settings to the caller. initFields builds the item list from Play
 * Services availability and location permission and hands it to the view model. The view model
 * then drives the screen through LiveData streams for the list, changed positions, progress veil,
 * errors, email verification and closing. User input flows back through onSwitchToggle,
 * onActionClicked and the apply menu item. Most event streams are reset after handling, so a
 * redelivered value does not fire twice.
 */
package com.gallevex.cloudlibrary.ui.account.notifications;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ActivityNotificationsBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.model.FilterEditTextItem;
import com.gallevex.cloudlibrary.model.FilterItem;
import com.gallevex.cloudlibrary.model.FilterSwitchItem;
import com.gallevex.cloudlibrary.ui.BaseThemedActivity;
import com.gallevex.cloudlibrary.ui.account.ActionsAdapter;
import com.gallevex.cloudlibrary.ui.myBooks.filters.FilterToggleListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.quaranix.android.cloudlibrary.network.RequestEmailVerificationAsyncTask;
import com.utility.android.base.datacontract.response.GenericResponse;

import java.util.Arrays;

import javax.inject.Inject;

public class NotificationsActivity extends BaseThemedActivity<ActivityNotificationsBinding>
        implements Injectable, ActionsAdapter.UserActionsListener, FilterToggleListener {

    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * Intent extra key read in onCreate; when the intent is missing, the view model is told false.
     */
    public static final String SHOULD_ENABLE_EMAIL = "should_enable_email";

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private ActivityNotificationsBinding binding;

    private NotificationsViewModel notificationsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init(R.layout.activity_notifications);

        // notificationsViewModel must already have been assigned by initFields at this point,
        // because onScreenReady is called on it directly.
        if (getIntent() != null) {
            notificationsViewModel.onScreenReady(getIntent().getBooleanExtra(SHOULD_ENABLE_EMAIL, false));
        } else {
            notificationsViewModel.onScreenReady(false);
        }
    }

    @Override
    protected void initFields() {
        binding = getBinding();

        // The same availability check picks this title and is passed again to the push switch
        // below.
        String title =
                isGooglePlayServicesAvailable() ?
                        getString(R.string.Notifications) : getString(R.string.notifications_unavailable);

        // Computed from the fine location permission as it is currently granted; nothing here
        // requests that permission.
        boolean shouldEnableServices = ActivityCompat
                .checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        notificationsViewModel = ViewModelProviders.of(this, viewModelFactory).get(NotificationsViewModel.class);

        // Adapter positions follow the list the view model publishes, and the notifyItemChanged
        // calls below address rows by those positions. The string keys come back through
        // onSwitchToggle. The action is matched in onActionClicked by its text resource, not by
        // its number.
        notificationsViewModel.setNotificationSettings(Arrays.<FilterItem>asList(
                new FilterSwitchItem("pushNotifications", title, isGooglePlayServicesAvailable()),
                new FilterSwitchItem("pushNotificationsItemsBorrowed", getString(R.string.ItemsBorrowed), true, true),
                new FilterSwitchItem("pushNotificationsItemsDueSoon", getString(R.string.DueSoonReminder), true, true),
                new FilterSwitchItem("pushNotificationsItemsHoldPickup", getString(R.string.hold_pickup), true, true),
                new FilterSwitchItem("pushNotificationsCheckoutComplete", getString(R.string.checkout_complete), true, true),
                new FilterSwitchItem("geoLocationNotification", getString(R.string.GeoLocation), shouldEnableServices, true),
                new FilterSwitchItem("emailNotifications", getString(R.string.email_notifications), true),
                new FilterEditTextItem(getString(R.string.enter_your_email_address_for_notifications), "", true,
                        32),
                new ActionsAdapter.Action(1, R.string.resend_verification_email))
        );
    }

    @Override
    protected void initViews() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        binding.recyclerViewNotificationSettings.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewNotificationSettings.requestFocus();
    }

    @Override
    protected void initListeners() {
        subscribeForDataEvents();
        subscribeForNavigationEvents();
    }

    private void subscribeForDataEvents() {
        notificationsViewModel.getNotificationSettingsLiveData().observe(this, buttonItems -> {
            // The adapter is created only on the first emission. Later list emissions are ignored
            // here, and row refreshes arrive through the indexes stream instead.
            if (binding.recyclerViewNotificationSettings.getAdapter() == null) {
                binding.recyclerViewNotificationSettings.setAdapter(new NotificationsAdapter(buttonItems, this, this));
            }
        });

        notificationsViewModel.getNotificationsSettingsIndexesLiveData()
                .observe(this, indexes -> {
                    if (indexes != null) {
                        // Without an adapter the indexes are discarded, but the stream is still
                        // cleared below.
                        if (binding.recyclerViewNotificationSettings.getAdapter() != null) {
                            for (final Integer index : indexes) {
                                // Each change is posted to the RecyclerView's message queue so it
                                // runs after this callback. That keeps it out of any layout or
                                // scroll pass, where RecyclerView refuses adapter notifications.
                                binding.recyclerViewNotificationSettings.post(() ->
                                        binding.recyclerViewNotificationSettings.getAdapter().notifyItemChanged(index));
                            }
                        }

                        // Clearing the value stops LiveData from redelivering the same indexes to
                        // a new observer, for example after the activity is recreated.
                        notificationsViewModel.getNotificationsSettingsIndexesLiveData().setValue(null);
                    }
                });

        notificationsViewModel.shouldRequestEmailVerification().observe(this, shouldRequestEmailVerification -> {
            if (shouldRequestEmailVerification != null && shouldRequestEmailVerification) {
                requestEmailVerification();

                // Reset to false rather than null; either value fails the check above, so each
                // true value sends one request.
                notificationsViewModel.shouldRequestEmailVerification().setValue(false);
            }
        });

        notificationsViewModel.getShouldShowVail().observe(this, shouldShowVail -> {
            // Null and false both hide the veil.
            if (shouldShowVail != null && shouldShowVail) {
                showProgressVeil();
            } else {
                hideProgressVeil();
            }
        });

        notificationsViewModel.getApplyError().observe(this, error -> {
            // An empty message is ignored and, unlike a shown one, is not cleared.
            if (error != null && !error.isEmpty()) {
                showDialog(getString(R.string.Error), error, false);

                notificationsViewModel.getApplyError().setValue(null);
            }
        });

        notificationsViewModel.getShouldShowGooglePlayServicesUnavailableError().observe(this, shouldShow -> {
            if (shouldShow != null && shouldShow) {
                final GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
                // Availability is checked again when the event fires. The dialog appears only for
                // errors that Play Services reports as user-resolvable; otherwise nothing is
                // shown.
                final int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this);
                if (resultCode != ConnectionResult.SUCCESS) {
                    if (googleApiAvailability.isUserResolvableError(resultCode)) {
                        googleApiAvailability
                                .getErrorDialog(this, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST)
                                .show();
                    }
                }

                // Cleared whether or not a dialog was shown.
                notificationsViewModel.getShouldShowGooglePlayServicesUnavailableError().setValue(null);
            }
        });
    }

    /**
     * Runs the verification request as a task whose outcome is reported only by a toast. Success
     * needs a non-null response with no error; a null response or any error gives the failure
     * message.
     */
    private void requestEmailVerification() {
        new RequestEmailVerificationAsyncTask(this) {
            @Override
            public void onPostExecute(GenericResponse response) {
                super.onPostExecute(response);

                if (response != null) {
                    if (response.getError() == null) {
                        Toast.makeText(NotificationsActivity.this,
                                R.string.AVerificationEmailIsBeingSent,
                                Toast.LENGTH_LONG)
                                .show();
                    } else {
                        Toast.makeText(NotificationsActivity.this,
                                R.string.UnableToResendVerificationEmail,
                                Toast.LENGTH_LONG)
                                .show();
                    }
                } else {
                    Toast.makeText(NotificationsActivity.this,
                            R.string.UnableToResendVerificationEmail,
                            Toast.LENGTH_LONG)
                            .show();
                }
            }
        }.start();
    }

    private void subscribeForNavigationEvents() {
        // Only a true value closes the screen. The result carries the adapter's selected settings
        // as extras, or RESULT_CANCELED if no adapter was ever created because the list never
        // arrived.
        notificationsViewModel.shouldNavigateToPreviousScreen().observe(this, shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {
                NotificationsAdapter adapter = (NotificationsAdapter) binding.recyclerViewNotificationSettings.getAdapter();
                if (adapter != null) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtras(adapter.getSelectedFilters());
                    setResult(RESULT_OK, resultIntent);
                } else {
                    setResult(RESULT_CANCELED);
                }

                // finish runs on both branches after setResult, so the caller always receives
                // whichever result was set.
                finish();
            }
        });
    }

    private boolean isGooglePlayServicesAvailable() {
        // Only SUCCESS counts as available; any other status, including ones the user could
        // resolve, reads as unavailable. The check uses the application context.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext()) == ConnectionResult.SUCCESS;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the filter menu; only its apply item is handled below.
        getMenuInflater().inflate(R.menu.filter_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_apply) {
            notificationsViewModel.onApplyClicked();
            return true;
        }

        // Any other item is left to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActionClicked(ActionsAdapter.Action action) {
        // Actions are told apart by text resource id, and any other action is ignored.
        if (action.textResId == R.string.resend_verification_email) {
            notificationsViewModel.resendVerificationEmailClicked();
        }
    }

    @Override
    public void onSwitchToggle(String key, boolean isChecked) {
        // Forwards the switch key and its new state unchanged; the view model decides what
        // follows.
        notificationsViewModel.onSwitchToggle(key, isChecked);
    }
}
