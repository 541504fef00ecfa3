/*
 * Hosts the app's bottom-tab shell. Each tab button goes through switchTab, which stores the tab
 * id in MainViewModel and calls switchFragment to show one fragment, cached by tag, while hiding
 * every other TabFragment. Most behaviour is driven by LiveData values from MainViewModel observed
 * in initListeners; one-shot values are reset after handling so they act once. Alongside
 * navigation it registers push hubs, replaces geofences around library branches, requests location
 * and notification permissions, sends NFC tags to the checkout fragment, offers in-app updates on
 * every resume, and starts the review flow when local broadcasts report rating triggers. binding
 * and mainViewModel are only assigned in initFields, so nothing may read them before it runs.
 */
package com.gallevex.cloudlibrary.ui.main;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ActivityMainBinding;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryConfigurationBranch;
import com.gallevex.cloudlibrary.geo.GeofenceBroadcastReceiver;
import com.gallevex.cloudlibrary.geo.GeofenceErrorMessages;
import com.gallevex.cloudlibrary.model.NotificationTypes;
import com.gallevex.cloudlibrary.notifications.RegistrationIntentService;
import com.gallevex.cloudlibrary.ui.BaseReadBookActivity;
import com.gallevex.cloudlibrary.ui.BaseReadBookViewModel;
import com.gallevex.cloudlibrary.ui.BaseUpdateDataViewModel;
import com.gallevex.cloudlibrary.ui.TabFragment;
import com.gallevex.cloudlibrary.ui.account.AccountFragment;
import com.gallevex.cloudlibrary.ui.account.AccountFragmentKidsMode;
import com.gallevex.cloudlibrary.ui.bookBag.MyBookBagActivity;
import com.gallevex.cloudlibrary.ui.browse.BrowseFragment;
import com.gallevex.cloudlibrary.ui.browse.BrowseKidsModeFragment;
import com.gallevex.cloudlibrary.ui.checkout.barcode.CheckoutFragment;
import com.gallevex.cloudlibrary.ui.checkout.nfc.CheckoutNfcFragment;
import com.gallevex.cloudlibrary.ui.home.HomeFragment;
import com.gallevex.cloudlibrary.ui.myBooks.MyBooksFragment;
import com.gallevex.cloudlibrary.ui.views.BottomItemView;
import com.gallevex.cloudlibrary.utils.NotificationUtil;
import com.gallevex.cloudlibrary.utils.strings.GeoFencingCardInfo;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Implements OnCompleteListener<Void> so that it receives the result of addGeofences in
 * onComplete. It implements HasSupportFragmentInjector so that child fragments can get their
 * injector from dispatchingAndroidInjector.
 */
public class MainActivity extends BaseReadBookActivity<ActivityMainBinding> implements
        View.OnClickListener, HasSupportFragmentInjector, OnCompleteListener<Void> {

    /**
     * Request code passed with the POST_NOTIFICATIONS request. onRequestPermissionsResult matches
     * it to record that the user has already been asked.
     */
    public static final int REQUEST_CODE_NOTIFICATION_PERMISSION = 1267;

    /**
     * Local broadcast actions that start the rate-app checks. Their receivers are registered in
     * onCreate and unregistered in onDestroy.
     */
    public static final String PATRON_AUTHENTICATE_COMPLETED = "PatronAuthenticateCompleted";
    public static final String BOOK_TWENTY_FIVE_PERCENT_COMPLETED = "BookTwentyFivePercentCompleted";
    /**
     * Key in the "cloudlibrary" preferences holding the epoch millis of the last update reminder.
     * When the key is absent it reads as 0, so the first check always finds the reminder interval
     * already passed.
     */
    public static final String REMIND_ME_UPDATE_APP_LAST_DATE = "RemindMeUpdateAppLastPrompt";

    /**
     * Used in initFields to obtain MainViewModel, so it must be injected before initFields runs.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private ActivityMainBinding binding;
    private MainViewModel mainViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before init so that checkForAppUpdate, called from onResume, has a manager to
        // query.
        appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
        init(R.layout.activity_main);
        // -1 means no tab has been chosen yet, and Home becomes the default. A tab id the view
        // model already holds, for example after a configuration change, is kept.
        if (getViewModel().getCurrentTabId() == -1) {
            getViewModel().setCurrentTabId(binding.bottomNavigationView.btnItemHome.getItemId());
        }

        final Intent intent = getIntent();
        if (intent != null) {
            // The last tab is restored in both branches. Only the intent branch also handles a
            // notification deep link, which can then move the user away from the restored tab.
            restoreLastTab();

            // "show_screen" carries a NotificationTypes type code, and -1 means the intent carries
            // no deep link.
            int screenToShow = intent.getIntExtra("show_screen", -1);
            if (screenToShow != -1) {
                // The extra is removed from the activity's intent so that a later recreate(),
                // which reuses that intent, does not repeat the navigation.
                getIntent().removeExtra("show_screen");

                navigateTo(NotificationTypes.getNotificationByType(screenToShow));
            }

        } else {
            restoreLastTab();
        }
        mainViewModel.onScreenReady();
        checkUserPreferences();
        // Each registration here is paired with an unregister in onDestroy. This keeps the
        // receivers from outliving the activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(bookTwentyFivePercentCompletedReceiver,
                new IntentFilter(BOOK_TWENTY_FIVE_PERCENT_COMPLETED));
        LocalBroadcastManager.getInstance(this).registerReceiver(patronAuthenticateCompletedReceiver,
                new IntentFilter(PATRON_AUTHENTICATE_COMPLETED));
    }

    /**
     * On Android 13 and later, asks for POST_NOTIFICATIONS until
     * "userHasSetPushNotificationPreference" is true. updateUserPreferences sets that flag after
     * any answer, granted or denied, so this code asks at most until the user has responded once.
     */
    private void checkUserPreferences() {
        SharedPreferences preferences = getSharedPreferences("UserPrefs", Context.MODE_PRIVATE);
        if (!preferences.getBoolean("userHasSetPushNotificationPreference", false)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestNotificationPermission();
            }
        }
    }

    private void requestNotificationPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_CODE_NOTIFICATION_PERMISSION);
    }

    private void navigateTo(NotificationTypes screenToShow) {
        mainViewModel.onNavigateToRequested(screenToShow);
    }

    /**
     * getViewModel returns mainViewModel. When it is null, the fallback shows Home without a
     * refresh and leaves the stored tab id unread.
     */
    private void restoreLastTab() {
        if (getViewModel() != null) {
            switchTab(getViewModel().getCurrentTabId(), true);
        } else {
            switchTab(binding.bottomNavigationView.btnItemHome.getItemId(), false);
        }
    }

    @Override
    protected void initFields() {
        this.binding = getBinding();
        this.mainViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(MainViewModel.class);
    }

    /**
     * All five tab buttons share onClick, which reads the BottomItemView item id and passes it to
     * switchTab.
     */
    @Override
    protected void initViews() {
        setSupportActionBar(binding.toolbar);

        binding.bottomNavigationView.btnItemHome.setOnClickListener(this);
        binding.bottomNavigationView.btnItemMyBooks.setOnClickListener(this);
        binding.bottomNavigationView.btnItemBrowse.setOnClickListener(this);
        binding.bottomNavigationView.btnItemCheckout.setOnClickListener(this);
        binding.bottomNavigationView.btnItemAccount.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {
        // The Checkout button is visible only while a checkout feature type exists. If the feature
        // disappears while Checkout is the current tab, the user is moved to Home before the
        // button is hidden, so a hidden tab never stays selected.
        mainViewModel.getCheckoutFeatureType().observe(this, type -> {
            if (type != null) {
                binding.bottomNavigationView.btnItemCheckout.setVisibility(View.VISIBLE);
            } else {
                if (getViewModel().getCurrentTabId() == binding.bottomNavigationView.btnItemCheckout.getItemId()) {
                    switchTab(binding.bottomNavigationView.btnItemHome.getItemId(), Boolean.TRUE);
                }
                binding.bottomNavigationView.btnItemCheckout.setVisibility(View.GONE);
            }
        });

        // A null value leaves the Browse button as it is; only an explicit false hides it. In that
        // case the user is also moved off Browse if it is the current tab.
        mainViewModel.getDigitalContentFeatureAvailable().observe(this, available -> {
            if (available != null) {
                if (available) {
                    binding.bottomNavigationView.btnItemBrowse.setVisibility(View.VISIBLE);
                } else {
                    if (getViewModel().getCurrentTabId() == binding.bottomNavigationView.btnItemBrowse.getItemId()) {
                        switchTab(binding.bottomNavigationView.btnItemHome.getItemId(), Boolean.TRUE);
                    }
                    binding.bottomNavigationView.btnItemBrowse.setVisibility(View.GONE);
                }
            }
        });

        mainViewModel.getShouldNavigateToCurrentScreen().observe(this, shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {
                // One-shot signal: it is handled, then reset to false so that a later observer or
                // re-subscription does not navigate again.
                showCurrentBooksList();
                mainViewModel.getShouldNavigateToCurrentScreen().setValue(false);
            }
        });

        mainViewModel.getShouldNavigateToHomeScreen().observe(this, shouldNavigate -> {
            // The Pair's first value requests the navigation, and its second is passed to showHome
            // as the flip flag. recreate() then rebuilds the whole activity, and the value is
            // cleared to null so the rebuilt activity does not repeat this.
            if (shouldNavigate != null && shouldNavigate.first) {
                showHome(shouldNavigate.second);
                recreate();

                mainViewModel.getShouldNavigateToHomeScreen().setValue(null);
            }
        });

        mainViewModel.getShouldNavigateToHoldsScreen().observe(this, shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {
                showHoldsList();
                mainViewModel.getShouldNavigateToHoldsScreen().setValue(false);
            }
        });

        mainViewModel.getShouldNavigateToBookBag().observe(this, shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {
                startActivity(new Intent(this, MyBookBagActivity.class));
                mainViewModel.getShouldNavigateToBookBag().setValue(false);
            }
        });

        // Sends the patron ids to RegistrationIntentService as the "patron_ids" extra. Nothing is
        // enqueued when Google Play services are unavailable.
        mainViewModel.getRegisterHubs().observe(this, ids -> {
            if (ids != null && isGooglePlayServicesAvailable()) {
                Intent i = new Intent(this, RegistrationIntentService.class);
                i.putExtra("patron_ids", ids);
                RegistrationIntentService.enqueueWork(
                        this,
                        RegistrationIntentService.class,
                        RegistrationIntentService.getJobId(),
                        i);
            }
        });

        mainViewModel.getShouldNavigateToLocationPermissionDialog().observe(this, shouldShow -> {
            if (shouldShow != null && shouldShow) {
                // Asks only when fine location is not granted. The answer arrives in
                // onRequestPermissionsResult under REQUEST_CODE_PERMISSION_LOCATION.
                if(!checkPermissions()) ActivityCompat.requestPermissions(this,
                        new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                        },
                        REQUEST_CODE_PERMISSION_LOCATION);
                mainViewModel.getShouldNavigateToLocationPermissionDialog().setValue(null);
            }
        });

        mainViewModel.getShouldShowAppWantsLocationDialog().observe(this, show -> {
            if (show != null && show) {
                // Explains the need for location first. Pressing OK asks the view model to start
                // the permission request and clears the signal.
                showDialog("Location", this.getString(R.string.location_permission_alert_message), this.getString(R.string.OK), (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    mainViewModel.onRequestLocationPermission();
                    mainViewModel.getShouldShowAppWantsLocationDialog().setValue(null);
                }, null,false);
            }
        });

        // Receives a list of (branches, card) pairs. Fences registered earlier under the same
        // PendingIntent are removed first, so each emission replaces the fence set instead of
        // adding to it. Nothing happens, and the value is not cleared, when the list is null or
        // Play services are unavailable.
        mainViewModel.getListenForGeoFences().observe(this, cards -> {
            int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
            if (cards != null && result == ConnectionResult.SUCCESS) {
                PendingIntent pendingIntent = getGeoFencePendingIntent();
                getGeoFencingClient().removeGeofences(pendingIntent);
                if (checkPermissions()) {
                    List<Geofence> fences = new ArrayList<>();
                    // Builds one fence for each branch that has geofence data. The request id
                    // comes from the card, so all branches of one card share the same request id.
                    for (Pair<List<LibraryConfigurationBranch>, LibraryCard> card : cards) {
                        if (card != null && card.first != null) {
                            for (LibraryConfigurationBranch branch : card.first) {
                                if (branch.getGeofence() != null) {
                                    fences.add(buildGeoFence(branch.getGeofence(),
                                            GeoFencingCardInfo.generateGeoFencingCardInfoString(card.second)));
                                }
                            }
                        }
                    }
                    // addGeofences is skipped for an empty list. The outcome of the call is
                    // reported to onComplete.
                    if (fences.size() > 0) {
                        getGeoFencingClient().addGeofences(getGeoFencingRequest(fences), pendingIntent).addOnCompleteListener(this);
                    }
                } else {
                    // When the system suggests showing a rationale, the explanatory dialog comes
                    // first; otherwise permission is requested directly.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION))
                        mainViewModel.triggerShowAppWantsLocation();
                    else {
                        mainViewModel.onRequestLocationPermission();
                    }
                }
                mainViewModel.getListenForGeoFences().setValue(null);
            }
        });

        mainViewModel.getHideNotifications().observe(this, libraryCard -> {
            if (libraryCard != null && isGooglePlayServicesAvailable()) {
                // Cancels the notification whose tag is the card's GeoFencingCardInfo string. This
                // is the same string used as the card's geofence request id, which links the
                // notification to the card.
                NotificationUtil.cancelNotification(getApplicationContext(),
                        21454354, GeoFencingCardInfo.generateGeoFencingCardInfoString(libraryCard));
            }
        });

        // Second half of showMyBooks: when no "MyBooks" fragment exists, the view model computes
        // these display flags. This observer then builds a fresh MyBooksFragment with them as
        // arguments and shows it under the "MyBooks" tag.
        mainViewModel.getShouldConfigureMyBooksTab().observe(this, displays -> {
            if (displays != null) {
                boolean displayCurrent = displays.isDisplayCurrent();
                boolean shouldRefresh = displays.isShouldRefresh();
                boolean hasHistory = displays.isHasHistory();
                boolean hasSaved = displays.isHasSaved();
                boolean isExpressCollectionAvailable = displays.isExpressCollection();
                boolean isCheckoutModuleAvailable = displays.isAssistOrCheckoutModule();

                Fragment fragment = new MyBooksFragment();
                Bundle args = new Bundle();
                args.putBoolean("hasReceipts", hasHistory);
                args.putBoolean("hasDigitalContent", hasSaved);
                args.putBoolean("isExpressCollection", isExpressCollectionAvailable);
                args.putBoolean("isAssistOrCheckoutModule", isCheckoutModuleAvailable);
                fragment.setArguments(args);
                switchMyBooksTab(fragment, displayCurrent, shouldRefresh);
                mainViewModel.getShouldConfigureMyBooksTab().setValue(null);
            }
        });

        mainViewModel.getRequestAppRating().observe(this, requestRating -> {
            if (requestRating != null && requestRating) {
                final ReviewManager manager = ReviewManagerFactory.create(this);
                com.google.android.play.core.tasks.Task<ReviewInfo> request = manager.requestReviewFlow();
                // If requestReviewFlow fails, nothing is reported back. rateAppComplete runs once
                // the launched flow finishes, whatever the user did in it.
                request.addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        // We can get the ReviewInfo object
                        ReviewInfo reviewInfo = task.getResult();
                        manager.launchReviewFlow(this, reviewInfo).addOnCompleteListener(task1 ->
                                mainViewModel.rateAppComplete());
                    }
                });
            }
        });
    }

    /**
     * A circle of GEOFENCE_RADIUS_IN_METERS around the branch coordinates. It never expires and
     * reports both entering and leaving.
     */
    private Geofence buildGeoFence(com.gallevex.cloudlibrary.api.model.Geofence fence, String requestId) {
        return new Geofence.Builder()
                .setRequestId(requestId)
                .setCircularRegion(fence.getLatitude(), fence.getLongitude(),
                        GEOFENCE_RADIUS_IN_METERS)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER |
                        Geofence.GEOFENCE_TRANSITION_EXIT)
                .build();
    }

    /**
     * Only fine location is checked, even though the request also asks for coarse location.
     */
    private boolean checkPermissions() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)==PackageManager.PERMISSION_GRANTED;
    }

    private GeofencingRequest getGeoFencingRequest(List<Geofence> geofences) {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        // With both initial triggers set, a device that is already inside a fence when it is added
        // gets an enter event right away. Likewise, one already outside gets an exit event.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER |
                GeofencingRequest.INITIAL_TRIGGER_EXIT);
        builder.addGeofences(geofences);
        return builder.build();
    }

    /**
     * Created lazily on first use, then reused for both removing and adding fences.
     */
    private GeofencingClient getGeoFencingClient() {
        if (geofencingClient == null) {
            geofencingClient = LocationServices.getGeofencingClient(this);
        }
        return geofencingClient;
    }

    /**
     * Cached so that removeGeofences and addGeofences use the same PendingIntent. It is mutable so
     * that location services can fill in the geofence event extras; FLAG_MUTABLE is only added
     * from API 31 (S), where it must be given explicitly.
     */
    private PendingIntent getGeoFencePendingIntent() {
        if (geofencePendingIntent != null) {
            return geofencePendingIntent;
        }
        Intent intent = new Intent(this, GeofenceBroadcastReceiver.class);
        return geofencePendingIntent = PendingIntent.getBroadcast(this, 0, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                        PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT :
                        PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onClick(View v) {
        if (v instanceof BottomItemView) {
            switchTab(((BottomItemView) v).getItemId(), Boolean.TRUE);
        }
    }

    /**
     * The id is compared against each tab in turn, and only a matching tab updates the stored id.
     * refreshScreen only matters for My Books, where true shows the current list and false shows
     * holds. On screens that are not large, Checkout locks portrait and any other id unlocks the
     * orientation. An unknown id still unlocks the orientation and unmarks every item.
     */
    public void switchTab(int tabId, boolean refreshScreen) {
        if (tabId == binding.bottomNavigationView.btnItemHome.getItemId()) {
            getViewModel().setCurrentTabId(tabId);
            showHome(Boolean.FALSE);
        }

        if (tabId == binding.bottomNavigationView.btnItemMyBooks.getItemId()) {
            getViewModel().setCurrentTabId(tabId);
            showMyBooks(refreshScreen);
        }

        if (tabId == binding.bottomNavigationView.btnItemBrowse.getItemId()) {
            getViewModel().setCurrentTabId(tabId);
            showBrowse();
        }

        if (tabId == binding.bottomNavigationView.btnItemCheckout.getItemId()) {
            getViewModel().setCurrentTabId(tabId);
            showCheckout();

            if (!getResources().getBoolean(R.bool.isLarge)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else {
            if (!getResources().getBoolean(R.bool.isLarge)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        }

        if (tabId == binding.bottomNavigationView.btnItemAccount.getItemId()) {
            getViewModel().setCurrentTabId(tabId);
            showAccount();
        }


        // Walks the siblings of the Home button in its parent ViewGroup and marks only the item
        // whose id equals tabId as chosen.
        for (int i = 0; i < ((ViewGroup) binding.bottomNavigationView.btnItemHome.getParent()).getChildCount(); i++) {
            View child = ((ViewGroup) binding.bottomNavigationView.btnItemHome.getParent()).getChildAt(i);
            if (child instanceof BottomItemView) {
                BottomItemView itemView = (BottomItemView) child;
                itemView.setChosen(itemView.getItemId() == tabId);
            }
        }
    }

    private void showAccount() {
        setTitle(R.string.Account);

        // The "kidsModeEnabled" flag in the default preferences decides which fragment is used.
        // Each variant keeps its own tag, so the kids and regular Account fragments exist as
        // separate instances.
        boolean kidsModeEnabled = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("kidsModeEnabled", false);
        if (kidsModeEnabled) {

            Fragment accountForKids = getSupportFragmentManager().findFragmentByTag("AccountFragmentKidsMode");
            if (accountForKids == null) {
                accountForKids = new AccountFragmentKidsMode();
            }

            switchFragment(accountForKids, "AccountFragmentKidsMode");
        } else {
            Fragment account = getSupportFragmentManager().findFragmentByTag("AccountFragment");
            if (account == null) {
                account = new AccountFragment();
            }

            switchFragment(account, "AccountFragment");
        }
    }

    private void showCheckout() {
        // When the feature type is null, or is neither BARCODE nor NFC, no fragment is shown,
        // although the tab id is already stored.
        BaseUpdateDataViewModel.CheckoutFeatureType type = mainViewModel.getCheckoutFeatureType().getValue();
        if (type == BaseUpdateDataViewModel.CheckoutFeatureType.BARCODE) {
            showBarcodeCheckout();
        } else if (type == BaseUpdateDataViewModel.CheckoutFeatureType.NFC) {
            showNfcCheckout();
        }
    }

    private void showBarcodeCheckout() {
        setTitle(R.string.Checkout);

        Fragment fragment = getSupportFragmentManager().
                findFragmentByTag("CheckoutFragment");
        if (fragment == null) {
            fragment = new CheckoutFragment();
        }

        switchFragment(fragment, "CheckoutFragment");

        // The fragment is looked up again after the commit, and only a fragment the manager
        // already holds is notified. On the first visit the add is still pending, so the lookup
        // returns null and onUserNavigateToHere is not called.
        fragment = getSupportFragmentManager().
                findFragmentByTag("CheckoutFragment");
        if (fragment != null) ((CheckoutFragment) fragment).onUserNavigateToHere();
    }

    private void showNfcCheckout() {
        setTitle(R.string.Checkout);

        Fragment fragment = getSupportFragmentManager().findFragmentByTag("CheckoutNfcFragment");
        if (fragment == null) {
            fragment = CheckoutNfcFragment.newInstance();
        }

        switchFragment(fragment, "CheckoutNfcFragment");
    }

    /**
     * Does something only when the checkout type is NFC. Reader mode is limited to NFC-V tags,
     * skips the NDEF check and silences platform sounds. Each discovered tag goes to
     * onTagDiscovered.
     */
    public void enableNfcScanning() {
        if (mainViewModel.getCheckoutFeatureType().getValue() == BaseUpdateDataViewModel.CheckoutFeatureType.NFC) {
            NfcManager nfcManager = (NfcManager) getSystemService(Context.NFC_SERVICE);
            NfcAdapter nfcAdapter = nfcManager.getDefaultAdapter();

            nfcAdapter.enableReaderMode(this, this::onTagDiscovered,
                    NfcAdapter.FLAG_READER_NFC_V | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK |
                            NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS, null);
        }
    }

    /**
     * The counterpart of enableNfcScanning. It is called from onPause, so reader mode stops
     * whenever the activity leaves the foreground.
     */
    public void disableNfcScanning() {
        if (mainViewModel.getCheckoutFeatureType().getValue() == BaseUpdateDataViewModel.CheckoutFeatureType.NFC) {
            NfcManager nfcManager = (NfcManager) getSystemService(Context.NFC_SERVICE);
            NfcAdapter nfcAdapter = nfcManager.getDefaultAdapter();

            nfcAdapter.disableReaderMode(this);
        }
    }

    private void showBrowse() {
        setTitle(R.string.Search);

        boolean kidsModeEnabled = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("kidsModeEnabled", false);
        if (kidsModeEnabled) {

            Fragment browse = getSupportFragmentManager().findFragmentByTag("BrowseKidsMode");
            if (browse == null) {
                browse = new BrowseKidsModeFragment();
            }

            switchFragment(browse, "BrowseKidsMode");
        } else {
            Fragment browse = getSupportFragmentManager().findFragmentByTag("Browse");
            if (browse == null) {
                browse = new BrowseFragment();
            }

            switchFragment(browse, "Browse");
        }
    }

    private void showMyBooks(boolean displayCurrent) {
        setTitle(R.string.MyBooks);

        Fragment fragment = getSupportFragmentManager().findFragmentByTag("MyBooks");

        // With no existing fragment, the view model is asked to compute the tab's flags. The
        // fragment is created later by the getShouldConfigureMyBooksTab observer, with
        // shouldRefresh false. An existing fragment is shown again with shouldRefresh true.
        if (fragment == null) {
            getViewModel().configureMyBooksTab(displayCurrent, false);
        } else {
            switchMyBooksTab(fragment, displayCurrent, true);
        }
    }

    private void switchMyBooksTab(Fragment fragment, boolean displayCurrent, boolean shouldRefresh) {
        switchFragment(fragment, "MyBooks");

        // Forces the commit from switchFragment to run now. Without it, a fragment that was just
        // added would not yet be found by tag, and the list choice below would be skipped.
        getSupportFragmentManager().executePendingTransactions();
        if (displayCurrent) {
            MyBooksFragment fragmentInScreen = ((MyBooksFragment) getSupportFragmentManager().findFragmentByTag("MyBooks"));
            if (fragmentInScreen != null)
                fragmentInScreen.showCurrentBooksList(shouldRefresh);
        } else {
            MyBooksFragment fragmentInScreen = ((MyBooksFragment) getSupportFragmentManager().findFragmentByTag("MyBooks"));
            if (fragmentInScreen != null)
                fragmentInScreen.showHoldsList();
        }
    }

    /**
     * shouldFlip goes straight to HomeFragment.flip. switchTab always passes false; only the
     * navigate-to-home signal can pass true.
     */
    private void showHome(Boolean shouldFlip) {
        setTitle(R.string.Home);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("HomeFragment");
        if (fragment == null) {
            fragment = new HomeFragment();
        }

        switchFragment(fragment, "HomeFragment");
        ((HomeFragment) fragment).onShow();
        ((HomeFragment) fragment).flip(shouldFlip);
    }

    /**
     * Public entry points that go through switchTab with fixed tab ids. This keeps the tab
     * highlight and the stored tab id in step.
     */
    public void switchToHomeTab() {
        switchTab(binding.bottomNavigationView.btnItemHome.getItemId(), Boolean.TRUE);
    }

    public void showCurrentBooksList() {
        switchTab(binding.bottomNavigationView.btnItemMyBooks.getItemId(), Boolean.TRUE);
    }

    private void showHoldsList() {
        switchTab(binding.bottomNavigationView.btnItemMyBooks.getItemId(), Boolean.FALSE);
    }

    /**
     * Adds the fragment to main_container under its tag if it is not added yet. It hides every
     * other TabFragment and shows the chosen one; fragments that are not TabFragments are left
     * alone. commitAllowingStateLoss lets this run after the state is saved, for example from a
     * LiveData callback, but the change may then be missing after a restore.
     */
    private void switchFragment(Fragment selectedFragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (!selectedFragment.isAdded()) {
            transaction.add(R.id.main_container, selectedFragment, tag);
        }

        for (Fragment f : fragmentManager.getFragments()) {
            if (f != selectedFragment && f instanceof TabFragment) {
                transaction.hide(f);
            }
        }

        transaction.show(selectedFragment);

        transaction.commitAllowingStateLoss();

        // Rebuilds the options menu so it matches the fragment that is now visible.
        invalidateOptionsMenu();

        showHideToolbar(selectedFragment);
    }

    private void showHideToolbar(Fragment selectedFragment) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The action bar is hidden for Home, for Browse and Account in both modes, and for the
            // kids-mode variants. It is shown for My Books and for both checkout fragments.
            if (selectedFragment instanceof HomeFragment || selectedFragment instanceof BrowseFragment || selectedFragment instanceof BrowseKidsModeFragment
                    || selectedFragment instanceof AccountFragment || selectedFragment instanceof AccountFragmentKidsMode) {
                actionBar.hide();
            } else {
                actionBar.show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mainViewModel.onScreenResumed();
        // Refreshes the Home fragment on every resume, but only when Home is the current tab.
        // After the view model is told the screen resumed, the in-app update check runs as well.
        if (getViewModel().getCurrentTabId() == binding.bottomNavigationView.btnItemHome.getItemId()) {
            Fragment homeFragment = getSupportFragmentManager().findFragmentByTag("HomeFragment");

            if (homeFragment instanceof HomeFragment) {
                ((HomeFragment) homeFragment).onShow();
            }
        }
        checkForAppUpdate();
    }

    @Override
    public void onBackPressed() {
        // A list put on the back stack (the kids Browse tab's subcategories) closes first.
        if (getSupportFragmentManager().popBackStackImmediate()) {
            return;
        }
        // Back asks for confirmation first. Only OK calls closeApp; Cancel keeps the activity
        // open.
        showDialog(getString(R.string.Warning),
                getString(R.string.leaving_app),
                getString(R.string.OK), (dialogInterface, i) -> closeApp(),
                getString(R.string.Cancel), false);
    }

    private void closeApp() {
        // Calls the base class's back handling directly so that the confirmation dialog in the
        // override is not shown again.
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case REQUEST_CODE_PERMISSION_LOCATION:
                // An empty grantResults array, as when the request is interrupted, counts as
                // denied and raises the location-denied dialog flag.
                if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    mainViewModel.getShouldLocationDeniedDialog().setValue(true);
                } else {
                    mainViewModel.locationPermissionsGranted();
                }
                break;
            case REQUEST_CODE_NOTIFICATION_PERMISSION: {
                // Any answer to the notification prompt, granted or denied, marks the preference
                // as set. checkUserPreferences then stops asking.
                updateUserPreferences();
                break;
            }
        }
    }

    private void updateUserPreferences() {
        SharedPreferences preferences = getSharedPreferences("UserPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("userHasSetPushNotificationPreference", true);
        editor.apply();
    }

    /**
     * Receives the result of addGeofences. An exception is printed, and any failure is also logged
     * as a readable geofence error message.
     */
    @Override
    public void onComplete(@NonNull com.google.android.gms.tasks.Task<Void> task) {
        if (task.getException() != null) {
            task.getException().printStackTrace();
        }

        if (!task.isSuccessful()) {
            Timber.w(GeofenceErrorMessages.getErrorString(this, task.getException()));
        }
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(bookTwentyFivePercentCompletedReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(patronAuthenticateCompletedReceiver);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK from the update flow, including the user cancelling it,
        // shows the update-failed dialog.
        if (requestCode == REQUEST_CODE_APP_UPDATE && resultCode != Activity.RESULT_OK) {
            showDialog(getString(R.string.UpdateAppTitle), getString(R.string.UpdateAppFailed), false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        disableNfcScanning();
    }

    public boolean isMyBooksSelected() {
        return getViewModel().getCurrentTabId() == binding.bottomNavigationView.btnItemMyBooks.getItemId();
    }

    public void recheckLocationPermission() {
        mainViewModel.recheckLocationPermission();
    }

    public void onFavoriteActionDone() {
        mainViewModel.onFavoriteActionDone();
    }

    public void onFavoriteScreenRefreshed() {
        mainViewModel.onFavoriteScreenRefreshed();
    }

    private boolean isGooglePlayServicesAvailable() {
        int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext());
        return result == ConnectionResult.SUCCESS;
    }

    /**
     * Passes a tag read in NFC reader mode to CheckoutNfcFragment. The tag is dropped when that
     * fragment has not been added.
     */
    private void onTagDiscovered(Tag tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("CheckoutNfcFragment");
        if (fragment != null) {
            ((CheckoutNfcFragment) fragment).process(tag);
        }
    }

    //region In-App Updater
    private static final int REQUEST_CODE_APP_UPDATE = 10500;

    /**
     * Assigned in onCreate and used by checkForAppUpdate on every resume.
     */
    private AppUpdateManager appUpdateManager;

    private void checkForAppUpdate() {
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            // An immediate update already in progress is resumed at once, without the reminder
            // dialog.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, REQUEST_CODE_APP_UPDATE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }

            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {

                // Only immediate updates are offered. Missing staleness counts as 0 days. For
                // example, 120 days gives a 1-day interval, 75 days gives 3, and 10 days gives 7.
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    Integer stalenessDaysObj = appUpdateInfo.clientVersionStalenessDays();
                    int stalenessDays = 0;
                    if (stalenessDaysObj != null) {
                        stalenessDays = stalenessDaysObj;
                    }

                    // The older the installed version, the more often the user is reminded
                    int remindersIntervalInDays;
                    if (stalenessDays >= 90) {
                        remindersIntervalInDays = 1;
                    } else if (stalenessDays >= 60) {
                        remindersIntervalInDays = 3;
                    } else {
                        remindersIntervalInDays = 7;
                    }

                    final SharedPreferences preferences = this.getSharedPreferences("cloudlibrary", Context.MODE_PRIVATE);
                    // The time of the last reminder; the default 0 is the epoch. For example, a
                    // reminder stored at noon with a 3-day interval allows the next prompt only
                    // after noon three days later.
                    DateTime dateTime = new DateTime(preferences.getLong(REMIND_ME_UPDATE_APP_LAST_DATE, 0));

                    if (dateTime.plusDays(remindersIntervalInDays).isBeforeNow()) {
                        // Yes starts the immediate flow, and its result comes back to
                        // onActivityResult. The single-argument callback passed last stores the
                        // current time, which restarts the reminder interval.
                        showDialog(getString(R.string.UpdateAppTitle), getString(R.string.UpdateAppMessage), getString(R.string.Yes), (dialogInterface, i) -> {
                            try {
                                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, REQUEST_CODE_APP_UPDATE);
                            } catch (IntentSender.SendIntentException e) {
                                showDialog(getString(R.string.UpdateAppTitle), getString(R.string.UpdateAppFailed), false);
                            }
                        }, getString(R.string.RemindMeLater), null, dialogInterface -> {
                            preferences.edit().putLong(REMIND_ME_UPDATE_APP_LAST_DATE, DateTime.now().getMillis()).apply();
                        }, false);
                    }
                }
            }
        });
    }
    //endregion

    //region Rate App
    private final BroadcastReceiver bookTwentyFivePercentCompletedReceiver = new BroadcastReceiver() {
        // Forwards the 25%-read broadcast to the view model's rate-app check.
        @Override
        public void onReceive(Context context, Intent intent) {
            bookTwentyFivePercentCompleted();
        }
    };

    private final BroadcastReceiver patronAuthenticateCompletedReceiver = new BroadcastReceiver() {
        // Forwards the patron-authenticated broadcast to the view model's rate-app check.
        @Override
        public void onReceive(Context context, Intent intent) {
            patronAuthenticateCompleted();
        }
    };

    private void bookTwentyFivePercentCompleted() {
        mainViewModel.checkForRateAppLastPrompted();
    }

    private void patronAuthenticateCompleted() {
        mainViewModel.checkForRateAppPatronAuthenticate();
    }
    //endregion

    public static final String APP_DEVICE_ID = "AppDeviceId";

    /**
     * Gives the base class the same MainViewModel instance that this activity uses.
     */
    @Override
    protected BaseReadBookViewModel getBaseReadBookViewModel() {
        return mainViewModel;
    }

    public ActivityMainBinding getMainBinding() {
        return binding;
    }

    public MainViewModel getViewModel() {
        return mainViewModel;
    }

    /**
     * Returned from supportFragmentInjector so that fragments hosted here can be injected.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }

    /**
     * Both fields are created lazily by their getters and cached for the life of the activity.
     */
    private GeofencingClient geofencingClient;
    private PendingIntent geofencePendingIntent;

    //region Constants
    private static final int REQUEST_CODE_PERMISSION_LOCATION = 2000;
    /**
     * The same radius applies to every branch fence built in buildGeoFence.
     */
    private static final float GEOFENCE_RADIUS_IN_METERS = 200;
    //endregion
}
