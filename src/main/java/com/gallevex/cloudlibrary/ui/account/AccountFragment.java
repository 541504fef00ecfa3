/*
 * Runs the account tab: a list of account actions, the current library card and an edit button,
 * with each user action passed to AccountViewModel and each LiveData event it publishes turned
 * into navigation, a dialog or local cleanup. Data events rebuild the action list, retheme the app
 * from the current card, and wipe local files, notifications, geofences or the database. Most
 * one-shot events are set back to false or null by their observer once handled, so a redelivery
 * after the view is rebuilt does nothing. The kids mode toggle goes through a passcode screen
 * whose result flips a shared preference and restarts the app.
 */
package com.gallevex.cloudlibrary.ui.account;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gallevex.cloudlibrary.CloudLibraryApp;
import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.FragmentAccountBinding;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.ui.BaseThemedActivity;
import com.gallevex.cloudlibrary.ui.PasscodeActivity;
import com.gallevex.cloudlibrary.ui.TabFragment;
import com.gallevex.cloudlibrary.ui.account.about.AboutActivity;
import com.gallevex.cloudlibrary.ui.account.anonUsageStats.AnonymousUsageStatsActivity;
import com.gallevex.cloudlibrary.ui.account.cellDataUsage.CellularDataUsageActivity;
import com.gallevex.cloudlibrary.ui.account.helpSupport.HelpAndSupportActivity;
import com.gallevex.cloudlibrary.ui.account.libraryDetails.LibraryDetailsActivity;
import com.gallevex.cloudlibrary.ui.account.notifications.NotificationsActivity;
import com.gallevex.cloudlibrary.ui.account.readerSettings.ReaderEBookSettingsActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.ViewLibraryCardsActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.edit.EditCardActivity;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.ui.splash.SplashActivity;
import com.gallevex.cloudlibrary.ui.views.LibraryCardView;
import com.gallevex.cloudlibrary.utils.NotificationUtil;
import com.gallevex.cloudlibrary.utils.Themes;
import com.gallevex.cloudlibrary.utils.strings.GeoFencingCardInfo;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.LocationServices;

import io.multimoon.colorful.ColorfulKt;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import org.apache.commons.io.FileUtils;

public class AccountFragment extends TabFragment implements Injectable, ActionsAdapter.UserActionsListener {
    public static final String TAG = AccountFragment.class.getSimpleName();
    /**
     * Request code for the notification settings screen; onActivityResult matches on it to recheck
     * location permission after that screen returns OK.
     */
    private static final int REQUEST_CODE_UPDATED_NOTIFICATIONS = 999;

    /**
     * Created in onCreateView and used by every observer to swap the action list adapter, set the
     * card loader and style the edit button.
     */
    private FragmentAccountBinding binding;
    private AccountViewModel accountViewModel;

    /**
     * Filled in by injection; it must be set before onCreateView, because ViewModelProviders.of
     * uses it there to build AccountViewModel.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Built lazily by getGeoFencingClient; it stays null while Google Play services is not
     * available or no activity is attached.
     */
    private GeofencingClient geofencingClient;

    /**
     * Registered while the field is initialised, since AndroidX requires registerForActivityResult
     * to be called before the fragment is created; launching it later from an observer is then
     * allowed.
     */
    private ActivityResultLauncher<Intent> passcodeLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                // Only an OK result that carries data is read; any other result finishes the child
                // activity with a fixed request code instead.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String passcode = data.getStringExtra("confirmed_passcode");
                    boolean passcodeSkipped = data.getBooleanExtra("passcode_skipped", false);
                    boolean cancelled = data.getBooleanExtra("activity_cancelled", false);
                    // A confirmed passcode flips the stored kids mode flag rather than setting it,
                    // so false becomes true and true becomes false, then stores the code and
                    // restarts the app so every screen reads the new mode.
                    if (passcode != null && !passcode.isEmpty()) {
                        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
                        boolean kidsModeEnabledSetting = sharedPreferences.getBoolean("kidsModeEnabled", false);
                        sharedPreferences
                                .edit()
                                .putBoolean("kidsModeEnabled", !kidsModeEnabledSetting)
                                .apply();
                        sharedPreferences
                                .edit()
                                .putString("KidsModeAccessCode", passcode)
                                .apply();
                        restartApp();
                    } else if (passcodeSkipped) {
                        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
                        boolean kidsModeEnabledSetting = sharedPreferences.getBoolean("kidsModeEnabled", false);
                        sharedPreferences
                                .edit()
                                .putBoolean("kidsModeEnabled", !kidsModeEnabledSetting)
                                .apply();
                        sharedPreferences
                                .edit()
                                .putString("KidsModeAccessCode", null)
                                .apply();
                        restartApp();
                    } else if (cancelled) {
                        getActivity().finishActivity(50567);
                    }

                } else {
                    getActivity().finishActivity(50567);
                }
            });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host attaches the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false);
        setHasOptionsMenu(false);
        // Scoped to this fragment, so the same AccountViewModel and its pending events outlive a
        // rebuild of the view.
        accountViewModel = ViewModelProviders.of(this, viewModelFactory).get(AccountViewModel.class);
        binding.setAccountViewModel(accountViewModel);
        // Lets LiveData expressions in the layout refresh on their own while this fragment is
        // active.
        binding.setLifecycleOwner(this);
        // Observers are attached before the full list is set, but LiveData only delivers once the
        // fragment is started, so an observer can later replace the list that initViews installs.
        initListeners();
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        // A vertical LinearLayoutManager; every adapter that is set later reuses it.
        binding.recyclerViewAccountActions.setLayoutManager(new LinearLayoutManager(getContext()));
        setupFullAdapter();

        // getContext can be null when the fragment is detached, so the button styling is skipped
        // in that case.
        Context context = getContext();
        if (context != null) {
            binding.btnFabEdit.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            // Tints the edit icon with the current Colorful primary colour, the same colour the
            // card observer sets from the card theme.
            binding.btnFabEdit.getDrawable().setTint(ColorfulKt.Colorful().getPrimaryColor().getColorPack().normal().asInt());
        }
    }

    /**
     * Shows all ten actions; onActionClicked switches on each entry's text resource, and the
     * integer passed with each entry is handed to ActionsAdapter unchanged.
     */
    private void setupFullAdapter() {
        binding.recyclerViewAccountActions.setAdapter(new ActionsAdapter(
                this,
                Arrays.asList(
                        new ActionsAdapter.Action(0, R.string.Cards),
                        new ActionsAdapter.Action(0, R.string.LibraryDetails),
                        new ActionsAdapter.Action(0, R.string.Notifications),
                        new ActionsAdapter.Action(0, R.string.CellularDataUsage),
                        new ActionsAdapter.Action(0, R.string.ReaderSettings),
                        new ActionsAdapter.Action(0, R.string.anonymous_usage_stats),
                        new ActionsAdapter.Action(0, R.string.HelpSupport),
                        new ActionsAdapter.Action(0, R.string.About),
                        new ActionsAdapter.Action(4, R.string.KidsMode),
                        new ActionsAdapter.Action(1, R.string.Logout)
                )
        ));

        // Both the toolbar group and the edit button are shown whenever the full list is set.
        binding.grpToolbarLayout.setVisibility(View.VISIBLE);
        binding.btnFabEdit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called each time the screen becomes visible again, so the view model can refresh its
        // state, including after returning from a child screen.
        accountViewModel.onScreenReady();
    }

    private void initListeners() {
        // Shares onEditBtnClicked with the card's Options button, so both lead to the same edit
        // card event.
        binding.btnFabEdit.setOnClickListener(view -> accountViewModel.onEditBtnClicked());

        subscribeForDataEvents();
        subscribeForNavigationEvents();
    }

    private void subscribeForDataEvents() {

        // When digital content is not available, a seven-entry list without cellular data usage,
        // reader settings and kids mode is shown; true or null decide between the two lists.
        accountViewModel.getIsDigitalContentAvailable().observe(this, isDigitalContentAvailable -> {
            if (isDigitalContentAvailable != null && isDigitalContentAvailable) {
                setupFullAdapter();
            } else {
                binding.recyclerViewAccountActions.setAdapter(new ActionsAdapter(
                        this,
                        Arrays.asList(
                                new ActionsAdapter.Action(0, R.string.Cards),
                                new ActionsAdapter.Action(0, R.string.LibraryDetails),
                                new ActionsAdapter.Action(0, R.string.Notifications),
                                new ActionsAdapter.Action(0, R.string.anonymous_usage_stats),
                                new ActionsAdapter.Action(0, R.string.HelpSupport),

                                new ActionsAdapter.Action(0, R.string.About),
                                new ActionsAdapter.Action(1, R.string.Logout)
                        )
                ));
            }
        });

        // Switches the host to the browse tab without consuming the event; the cast assumes the
        // host activity is MainActivity.
        accountViewModel.getShouldShowSearch().observe(getViewLifecycleOwner(), shouldShowSearch -> {
           if (shouldShowSearch != null && shouldShowSearch) {
               MainActivity mainActivity = (MainActivity) getActivity();
               if (mainActivity != null) {
                   mainActivity.switchTab(mainActivity.getMainBinding().bottomNavigationView.btnItemBrowse.getItemId(), false);
               }
           }
        });

        // Retheme the app from the current card and rebind the card view, so a change of card
        // updates both colours and text.
        accountViewModel.getCurrentLibraryCard().observe(this, libraryCard -> {

            if (getActivity() != null && getContext() != null) {

                // Example: a card whose theme id is null or empty, or no card at all, falls back
                // to the blue theme id.
                String themeId;
                if (libraryCard != null) {

                    themeId = libraryCard.getThemeId();
                } else {
                    themeId = Themes.BLUE.getThemeId();
                }
                if (themeId == null || themeId.isEmpty()) themeId = Themes.BLUE.getThemeId();

                // Sets primary and accent colours from the chosen theme, always light and not
                // translucent; the Kotlin callback must return Unit.INSTANCE when written in Java.
                ColorfulKt.Colorful().edit()
                        .setPrimaryColor(Themes.getThemeById(themeId, getActivity().getApplication()).getPrimaryColor())
                        .setAccentColor(Themes.getThemeById(themeId, getActivity().getApplication()).getAccentColor())
                        .setDarkTheme(false)
                        .setTranslucent(false).apply(getContext(), () -> Unit.INSTANCE);
            }

            // Each getter reads the captured card when the view asks, so the loader reflects the
            // card as it was when this event was delivered.
            binding.setLoader(new LibraryCardView.LibraryCardLoader() {
                @Override
                public String getBackFirstRowText() {
                    return libraryCard.getNickName();
                }

                @Override
                public String getBackSecondRowText() {
                    return libraryCard.getLibraryName();
                }

                @Override
                public String getBarcodeNumber() {
                    return libraryCard.getBarcodeNumber();
                }

                @Override
                public String getFrontFirstRowText() {
                    // Example: a nickname of "   " trims to empty, so the barcode number is shown
                    // on the front in its place.
                    if (libraryCard.getNickName() == null || libraryCard.getNickName().trim().isEmpty()) {
                        return libraryCard.getBarcodeNumber();
                    } else {
                        return libraryCard.getNickName();
                    }
                }

                @Override
                public String getFrontSecondRowText() {
                    return libraryCard.getLibraryName();
                }

                @Override
                public String getButtonText() {
                    // The button label is the Options string in upper case.
                    return getString(R.string.Options).toUpperCase();
                }

                @Override
                public void onButtonClick() {
                    accountViewModel.onEditBtnClicked();
                }

                @Override
                public String getAvatarUrl() {
                    return libraryCard.getAvatarUrl();
                }

                @Override
                public String getLibraryLogoUrl() {
                    return libraryCard.getLibraryLogoUrl();
                }

                @Override
                public Drawable getButtonDrawable() {
                    // No drawable is supplied for the card button.
                    return null;
                }
            });
        });
        // Delete all locally stored pictures and downloaded ebooks when the view model asks for
        // it, usually as part of logout cleanup.
        accountViewModel.getShouldDeleteAllLocalFiles().observe(this, shouldDeleteAllLocalFiles -> {
            if (shouldDeleteAllLocalFiles != null && shouldDeleteAllLocalFiles) {
                // Reset before the files are deleted, so a redelivery of the event does not delete
                // again.
                accountViewModel.getShouldDeleteAllLocalFiles().setValue(false);
                Context context = getContext();

                if (context != null) {
                    // getExternalFilesDir returns null when shared storage is unavailable, which
                    // is why every folder is checked before use.
                    File picturesFolder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    if (picturesFolder != null && picturesFolder.exists()) {
                        // Only the top-level entries of the pictures folder are listed and deleted
                        // one by one; the folder itself is kept.
                        File[] files = picturesFolder.listFiles();
                        if (files != null && files.length > 0) {
                            for (File f : files) {
                                if (f != null) {
                                    f.delete();
                                }
                            }
                        }
                    }
                    File ebooksFolder = context.getExternalFilesDir("ebooks");
                    if (ebooksFolder != null) {
                        try {
                            // Removes the ebooks folder together with all its contents; an
                            // IOException is printed and the observer carries on.
                            FileUtils.deleteDirectory(ebooksFolder);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        accountViewModel.getClearSystemNotifications().observe(this, shouldClearNotifications -> {
            if (shouldClearNotifications != null) {
                // The Boolean value is passed on to NotificationUtil.clear as it is, so false is
                // forwarded too; only null is skipped.
                NotificationUtil.clear(getContext(), shouldClearNotifications);
            }
        });

        // Remove the geofences and geofence notifications of the given cards; each card's barcode
        // number serves as its geofence id.
        accountViewModel.getShouldRemoveAllGeofences().observe(this, cardsWithGeofences -> {
            if (cardsWithGeofences != null) {
                List<String> geofenceIdList = new ArrayList<>();

                for (LibraryCard libraryCard: cardsWithGeofences) {
                    geofenceIdList.add(libraryCard.getBarcodeNumber());
                    // Each card's notification is cancelled with a fixed id and a tag built from
                    // the card by GeoFencingCardInfo, so the tag must match the one used when it
                    // was posted.
                    if (getActivity() != null)
                        NotificationUtil.cancelNotification(getActivity(), 21454354,
                                GeoFencingCardInfo.generateGeoFencingCardInfoString(libraryCard));
                }

                // A geofence request is sent only when Play services gives a client and at least
                // one id was collected.
                if (getGeoFencingClient() != null && !geofenceIdList.isEmpty())
                    getGeoFencingClient().removeGeofences(geofenceIdList);

                // Reset to null so the same card list is not processed twice.
                accountViewModel.getShouldRemoveAllGeofences().setValue(null);

            }
        });

        accountViewModel.getShouldRemoveAllPushNotifications().observe(this, shouldRemoveAllPushNotifications -> {
            if (shouldRemoveAllPushNotifications != null && shouldRemoveAllPushNotifications) {
                if (getContext() != null) {
                    NotificationManager notificationManager =
                            (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    if (notificationManager != null) {
                        // NotificationManager.cancelAll removes every notification this app has
                        // posted.
                        notificationManager.cancelAll();
                    }

                    // The reset happens only when a context was present, so the event stays
                    // pending until the fragment is attached.
                    accountViewModel.getShouldRemoveAllPushNotifications().setValue(null);
                }
            }
        });

        accountViewModel.getShouldClearTheWholeDatabase().observe(this, shouldClearTheWholeDatabase -> {
            if (shouldClearTheWholeDatabase != null && shouldClearTheWholeDatabase && getActivity() != null) {
                // Runs only while an activity is attached, since the application object is reached
                // through it.
                CloudLibraryApp.clearTheWholeDatabase((CloudLibraryApp) getActivity().getApplication());
                accountViewModel.getShouldClearTheWholeDatabase().setValue(null);
            }
        });

        // Picks the action list from two inputs: whether the library offers kids mode and whether
        // kids mode is turned on in the default shared preferences.
        accountViewModel.getIsKidsModeLibraryEnabled().observe(this, isKidsModeLibraryEnabled -> {
                    boolean isKidsModeEnabled;
                    if (isKidsModeLibraryEnabled) {
                        isKidsModeEnabled = PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("kidsModeEnabled", false);
                        // With kids mode on, the list holds only the kids mode entry, so the
                        // toggle is the only action shown.
                        if (isKidsModeEnabled) {
                            binding.recyclerViewAccountActions.setAdapter(new ActionsAdapter(
                                    this,
                                    Arrays.asList(
                                            new ActionsAdapter.Action(4, R.string.KidsMode)
                                    )
                            ));
                        } else {
                            // Kids mode is offered but turned off: the full ten-entry list, the
                            // same as setupFullAdapter shows.
                            binding.recyclerViewAccountActions.setAdapter(new ActionsAdapter(
                                    this,
                                    Arrays.asList(
                                            new ActionsAdapter.Action(0, R.string.Cards),
                                            new ActionsAdapter.Action(0, R.string.LibraryDetails),
                                            new ActionsAdapter.Action(0, R.string.Notifications),
                                            new ActionsAdapter.Action(0, R.string.CellularDataUsage),
                                            new ActionsAdapter.Action(0, R.string.ReaderSettings),
                                            new ActionsAdapter.Action(0, R.string.anonymous_usage_stats),
                                            new ActionsAdapter.Action(0, R.string.HelpSupport),
                                            new ActionsAdapter.Action(0, R.string.About),
                                            new ActionsAdapter.Action(4, R.string.KidsMode),
                                            new ActionsAdapter.Action(1, R.string.Logout)
                                    )
                            ));
                        }

                    } else {
                        // The library has no kids mode: nine entries, the full list minus the kids
                        // mode toggle.
                        binding.recyclerViewAccountActions.setAdapter(new ActionsAdapter(
                                this,
                                Arrays.asList(
                                        new ActionsAdapter.Action(0, R.string.Cards),
                                        new ActionsAdapter.Action(0, R.string.LibraryDetails),
                                        new ActionsAdapter.Action(0, R.string.Notifications),
                                        new ActionsAdapter.Action(0, R.string.CellularDataUsage),
                                        new ActionsAdapter.Action(0, R.string.ReaderSettings),
                                        new ActionsAdapter.Action(0, R.string.anonymous_usage_stats),
                                        new ActionsAdapter.Action(0, R.string.HelpSupport),
                                        new ActionsAdapter.Action(0, R.string.About),
                                        new ActionsAdapter.Action(1, R.string.Logout)
                                )
                        ));
                    }
                }
        );
    }

    private void subscribeForNavigationEvents() {
        // Each navigation observer below opens its screen and then sets the event back to false,
        // so it opens once per request.
        accountViewModel.shouldNavigateToViewLibraryCardsScreen().observe(this, shouldNavigateToViewLibraryCardsScreen -> {
            if (shouldNavigateToViewLibraryCardsScreen != null && shouldNavigateToViewLibraryCardsScreen) {
                navigateToVirtualCards();
                accountViewModel.shouldNavigateToViewLibraryCardsScreen().setValue(false);
            }
        });

        // The about event carries a server URL instead of a flag; the EULA address is built from
        // it and the event is reset with null.
        accountViewModel.shouldNavigateToAboutScreen().observe(this, serverUrl -> {
            if (serverUrl != null) {
                String eulaRelativePart = getString(R.string.legal_terms_filename);
                URL eulaURL = null;
                try {
                    // Joins with exactly one slash: a value "base" becomes "base/" plus the file
                    // name, while "base/" gets no extra slash.
                    eulaURL = new URL(serverUrl + (serverUrl.endsWith("/") ? "" : "/") + eulaRelativePart);
                } catch (MalformedURLException ignored) {
                }

                // A malformed URL leaves eulaURL null, so no screen opens, but the event is still
                // reset below.
                if (eulaURL != null) {
                    navigateToAbout(eulaURL.toString());
                }
                accountViewModel.shouldNavigateToAboutScreen().setValue(null);
            }

        });

        accountViewModel.shouldNavigateToLibraryDetailsScreen().observe(this, shouldNavigateToLibraryDetailsScreen -> {
            if (shouldNavigateToLibraryDetailsScreen != null && shouldNavigateToLibraryDetailsScreen) {
                navigateToLibraryDetails();
                accountViewModel.shouldNavigateToLibraryDetailsScreen().setValue(false);
            }
        });

        accountViewModel.shouldNavigateToNotificationSettingsScreen().observe(this, shouldNavigateToNotificationSettingsScreen -> {
            if (shouldNavigateToNotificationSettingsScreen != null && shouldNavigateToNotificationSettingsScreen) {
                navigateToNotificationSettings();
                accountViewModel.shouldNavigateToNotificationSettingsScreen().setValue(false);
            }
        });

        accountViewModel.shouldNavigateToCellularDataUsageScreen().observe(this, shouldNavigateToCellularDataUsageScreen -> {
            if (shouldNavigateToCellularDataUsageScreen != null && shouldNavigateToCellularDataUsageScreen) {
                navigateToCellularDataUsage();
                accountViewModel.shouldNavigateToCellularDataUsageScreen().setValue(false);
            }
        });

        accountViewModel.shouldNavigateToAnonymousUsageStatsScreen().observe(this, shouldNavigateToAnonymousUsageStatsScreen -> {
            if (shouldNavigateToAnonymousUsageStatsScreen != null && shouldNavigateToAnonymousUsageStatsScreen) {
                navigateToAnonymousUsageStats();
                accountViewModel.shouldNavigateToAnonymousUsageStatsScreen().setValue(false);
            }
        });

        accountViewModel.shouldNavigateToReaderEBookSettingsScreen().observe(this, shouldNavigateToReaderEBookSettingsScreen -> {
            if (shouldNavigateToReaderEBookSettingsScreen != null && shouldNavigateToReaderEBookSettingsScreen) {
                navigateToReaderEBookSettings();
                accountViewModel.shouldNavigateToReaderEBookSettingsScreen().setValue(false);
            }
        });

        accountViewModel.shouldNavigateToHelpAndSupportScreen().observe(this, shouldNavigateToHelpAndSupportScreen -> {
            if (shouldNavigateToHelpAndSupportScreen != null && shouldNavigateToHelpAndSupportScreen) {
                navigateToHelpAndSupport();
                accountViewModel.shouldNavigateToHelpAndSupportScreen().setValue(false);
            }
        });

        accountViewModel.shouldNavigateToEditCardScreen().observe(this, libraryCard -> {
            if (libraryCard != null) {
                // The card id travels as an extra, and the screen starts for a result with a fixed
                // request code.
                Intent editCardIntent = new Intent(getContext(), EditCardActivity.class);
                editCardIntent.putExtra("card_id_extra", libraryCard.getId());
                startActivityForResult(editCardIntent, 45567);
                accountViewModel.shouldNavigateToEditCardScreen().setValue(null);
            }
        });

        accountViewModel.getShouldShowLogoutConfirmation().observe(this, shouldShowLogoutConfirmation -> {
            if (shouldShowLogoutConfirmation != null && shouldShowLogoutConfirmation) {
                // The confirmation dialog is shown only if the host activity can show it; see
                // askLogOutConfirmation.
                askLogOutConfirmation();
                accountViewModel.getShouldShowLogoutConfirmation().setValue(false);
            }
        });

        accountViewModel.getShouldLogout().observe(this, shouldLogout -> {
            if (shouldLogout != null && shouldLogout) {
                // Leaving is handled by doLogout; the event is reset afterwards like the others.
                doLogout();
                accountViewModel.getShouldLogout().setValue(false);
            }
        });

        // This event is reset after launching, like the others, so a re-delivery after view
        // recreation does not launch the passcode screen again.
        accountViewModel.shouldNavigateToPasscodeScreen().observe(this, shouldNavigateToPasscodeScreen -> {
            if (shouldNavigateToPasscodeScreen != null && shouldNavigateToPasscodeScreen) {
                Intent intent = new Intent(getContext(), PasscodeActivity.class);
                // Both prompt texts come from string resources, and the passcode screen is told to
                // start in its "Lock" state.
                intent.putExtra("initial_passcode_text_extra", getString(R.string.KidsModeInitialPasscode));
                intent.putExtra("confirm_passcode_text_extra", getString(R.string.KidsModeConfirmPasscode));
                intent.putExtra("passcode_initial_state_extra", "Lock");
                passcodeLauncher.launch(intent);
                accountViewModel.shouldNavigateToPasscodeScreen().setValue(false);
            }
        });
    }

    /**
     * Restarts at the splash screen in a new task with the old task cleared, so Back cannot return
     * to the account screen.
     */
    private void doLogout() {
        Intent intent = new Intent(getContext(), SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void askLogOutConfirmation() {
        FragmentActivity activity = getActivity();
        // The dialog needs BaseThemedActivity's showDialog; with any other host no dialog is shown
        // and logout never starts.
        if (activity instanceof BaseThemedActivity) {
            ((BaseThemedActivity) activity).showDialog(
                    getString(R.string.Warning),
                    getString(R.string.LeavingApplication),
                    getString(R.string.Cancel),
                    (DialogInterface.OnClickListener) null,
                    getString(R.string.Logout),
                    (dialogInterface, i) -> accountViewModel.onLogOutConfirmClicked(),
                    null,
                    false);
        }
    }

    private void navigateToVirtualCards() {
        Intent virtualLibraryIntent = new Intent(getContext(), ViewLibraryCardsActivity.class);
        startActivity(virtualLibraryIntent);
    }

    private void navigateToCellularDataUsage() {
        Intent cellularDataUsageIntent = new Intent(getContext(), CellularDataUsageActivity.class);
        startActivity(cellularDataUsageIntent);
    }

    private void navigateToAnonymousUsageStats() {
        Intent anonymousUsageStatsIntent = new Intent(getContext(), AnonymousUsageStatsActivity.class);
        startActivity(anonymousUsageStatsIntent);
    }

    private void navigateToReaderEBookSettings() {
        Intent ereaderSettingsIntent = new Intent(getContext(), ReaderEBookSettingsActivity.class);
        startActivity(ereaderSettingsIntent);
    }

    private void navigateToHelpAndSupport() {
        Intent helpSupportIntent = new Intent(getContext(), HelpAndSupportActivity.class);
        startActivity(helpSupportIntent);
    }

    private void navigateToLibraryDetails() {
        Intent libraryDetailsIntent = new Intent(getContext(), LibraryDetailsActivity.class);
        startActivity(libraryDetailsIntent);
    }

    private void navigateToNotificationSettings() {
        Intent notificationSettingsIntent = new Intent(getContext(), NotificationsActivity.class);
        // Started for a result so onActivityResult can react when the notification settings come
        // back with OK.
        startActivityForResult(notificationSettingsIntent, REQUEST_CODE_UPDATED_NOTIFICATIONS);
    }

    private void navigateToAbout(String eulaURL) {
        Intent fullEULAIntent = new Intent(getContext(), AboutActivity.class);
        fullEULAIntent.putExtra("url", eulaURL);
        startActivity(fullEULAIntent);
    }

    @Override
    public void onActionClicked(ActionsAdapter.Action action) {
        // Switches on the string resource id of the tapped entry; an id with no case here does
        // nothing.
        switch (action.textResId) {
            case R.string.Cards:
                accountViewModel.onVirtualCardsBtnClicked();
                break;
            case R.string.Notifications:
                accountViewModel.onNotificationsBtnClicked();
                break;
            case R.string.CellularDataUsage:
                accountViewModel.onCellularDataUsageBtnClicked();
                break;
            case R.string.anonymous_usage_stats:
                accountViewModel.onAnonymousUsageStatsClicked();
                break;
            case R.string.ReaderSettings:
                accountViewModel.onReaderEBookSettingsClicked();
                break;
            case R.string.HelpSupport:
                accountViewModel.onHelpAndSupportBtnClicked();
                break;
            case R.string.LibraryDetails:
                accountViewModel.onLibraryDetailsBtnClicked();
                break;
            case R.string.KidsMode:
                accountViewModel.onKidsModeToggleClicked();
                break;
            case R.string.About:
                accountViewModel.onAboutBtnClicked();
                break;
            case R.string.Logout:
                accountViewModel.onLogOutClick();
                break;
        }


    }

    /**
     * Starts the app's own launch activity in a fresh, cleared task and finishes the current one;
     * if the package has no launch intent, nothing happens.
     */
    protected void restartApp () {

        Context context = getActivity().getApplicationContext();
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        // Launch intent of this app, used to start it over in a fresh task
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        if ( intent != null ) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

            getActivity().finish();
        }
    }

    private GeofencingClient getGeoFencingClient() {
        // Play services availability is checked on every call, but the client is created only
        // once, on the first call where the check succeeds and an activity is attached.
        int response = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext());

        if (geofencingClient == null && getActivity() != null && response == ConnectionResult.SUCCESS) {
            geofencingClient = LocationServices.getGeofencingClient(getActivity());
        }

        return geofencingClient;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the notification settings screen triggers a location permission
        // recheck, and only when the host is MainActivity.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_UPDATED_NOTIFICATIONS) {
            FragmentActivity activity = getActivity();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).recheckLocationPermission();
            }
        }
    }
}
