/*
 * Backs the notification settings screen: it fills a list of rows supplied by the screen from the
 * stored library card and from server preferences, reacts to toggles, and saves changes.
 * onScreenReady reads the current card and loads the library configuration to decide which toggles
 * are hidden. It then draws the local card values and replaces the physical-item toggles with
 * server preferences, while a separate user-properties request refreshes the email rows. Apply
 * reads the card again, saves the server preferences, may change the patron email, then writes the
 * toggles to the local card and signals navigation back. The rows are reached by key and by fixed
 * position: 0 is the push toggle, 1 to 5 are its sub-toggles, 6 is the email toggle, 7 the email
 * field and 8 an action row.
 */
package com.gallevex.cloudlibrary.ui.account.notifications;

import android.Manifest;
import android.app.Application;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.api.Environment;
import com.gallevex.cloudlibrary.api.model.PatronProfilePreference;
import com.gallevex.cloudlibrary.api.model.UserProperties;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.model.FilterEditTextItem;
import com.gallevex.cloudlibrary.model.FilterItem;
import com.gallevex.cloudlibrary.model.FilterSwitchItem;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardApiRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;
import com.gallevex.cloudlibrary.repository.preferences.PreferencesRepository;
import com.gallevex.cloudlibrary.ui.account.ActionsAdapter;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Repository callbacks end in LiveData.setValue, which throws off the main thread, so this class
 * relies on those callbacks being delivered on the main thread.
 */
public class NotificationsViewModel extends ViewModel {

    private final LibraryCardApiRepository libraryCardApiRepository;
    private final LibraryCardDbRepository libraryCardDbRepository;
    private final PreferencesRepository preferencesRepository;
    private final StringsProvider stringsProvider;
    private final Application application;

    /**
     * Card read at screen start. loadLegacyUserDetails changes it and applyOffline saves it, so
     * both paths share this one object.
     */
    private LibraryCard libraryCard;
    /**
     * Null until server preferences load. doApplyPreferences then reuses this object, so fields
     * the screen does not edit are sent back with the values the server gave.
     */
    private PatronProfilePreference patronProfilePreference;
    /**
     * Kept by reference and changed in place. Each cast by position throws ClassCastException if
     * the list order differs from the fixed layout. It is null until setNotificationSettings is
     * called, which onSwitchToggle and loadNotifications check.
     */
    private List<FilterItem> notificationSettings;
    /**
     * When true, loadOffline checks the email toggle whatever the stored card says.
     */
    private boolean isEmailEnabledByDefault;
    private final MutableLiveData<Boolean> shouldNavigateToPreviousScreen = new MutableLiveData<>();
    /**
     * True while a server load or save is running; every path that sets it to true sets it back to
     * false on both success and failure.
     */
    private final MutableLiveData<Boolean> shouldShowVail = new MutableLiveData<>();
    private final MutableLiveData<String> applyError = new MutableLiveData<>();
    private final MutableLiveData<String> shouldShowToastMessage = new MutableLiveData<>();
    private final MutableLiveData<List<FilterItem>> notificationSettingsLiveData = new MutableLiveData<>();
    /**
     * Posts the positions of rows changed in place, whereas notificationSettingsLiveData is posted
     * only from loadOffline.
     */
    private final MutableLiveData<List<Integer>> notificationsSettingsIndexesLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowGooglePlayServicesUnavailableError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldRequestEmailVerification = new MutableLiveData<>();
    /**
     * Keys of rows that the library configuration rules out. It is an ArrayList, so repeated loads
     * can add a key twice, which does not change the result of contains().
     */
    private final List<String> hiddenToggles = new ArrayList<>();

    /**
     * Keys compared with FilterSwitchItem.getKey(). The switch in loadOffline needs them as
     * compile-time constants.
     */
    public static final String PUSH_NOTIFICATIONS = "pushNotifications";
    public static final String PUSH_NOTIFICATIONS_ITEMS_BORROWED = "pushNotificationsItemsBorrowed";
    public static final String PUSH_NOTIFICATIONS_GEO_LOCATION = "geoLocationNotification";
    public static final String PUSH_NOTIFICATIONS_CHECKOUT_COMPLETE = "pushNotificationsCheckoutComplete";
    public static final String PUSH_NOTIFICATIONS_DUE_SOON = "pushNotificationsItemsDueSoon";
    public static final String PUSH_NOTIFICATIONS_HOLD_PICKUP = "pushNotificationsItemsHoldPickup";
    public static final String EMAIL_NOTIFICATIONS = "emailNotifications";

    @Inject
    public NotificationsViewModel(LibraryCardApiRepository libraryCardApiRepository,
                                  LibraryCardDbRepository libraryCardDbRepository,
                                  @Named(value = "apiPreferencesRepository") PreferencesRepository preferencesRepository,
                                  StringsProvider stringsProvider,
                                  Application application) {
        this.libraryCardApiRepository = libraryCardApiRepository;
        this.libraryCardDbRepository = libraryCardDbRepository;
        this.preferencesRepository = preferencesRepository;
        this.stringsProvider = stringsProvider;
        this.application = application;
    }

    /**
     * Start of the load chain. The flag is stored first because loadOffline reads it later, from a
     * callback.
     */
    public void onScreenReady(boolean isEmailEnabledByDefault) {
        this.isEmailEnabledByDefault = isEmailEnabledByDefault;
        loadLibraryCurrentCard();
    }

    /**
     * Copies the stored card onto every row. The push toggle also needs Play Services and the geo
     * toggle needs fine-location permission at this moment, so a card flag set to true still shows
     * as off without them. Nothing happens when no card is held.
     */
    private void loadOffline() {
        boolean locationPermissionGranted = ActivityCompat.checkSelfPermission(application.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PermissionChecker.PERMISSION_GRANTED;

        // Build each switch/checkbox accordingly
        if (libraryCard != null) {
            for (FilterItem notification : notificationSettings) {
                if (notification instanceof FilterSwitchItem) {
                    FilterSwitchItem switchItem = (FilterSwitchItem) notification;
                    switch (switchItem.getKey()) {
                        case PUSH_NOTIFICATIONS:
                            switchItem.setChecked(libraryCard.isPushNotificationsEnabled() && isGooglePlayServicesAvailable());
                            break;
                        case PUSH_NOTIFICATIONS_ITEMS_BORROWED:
                            switchItem.setChecked(libraryCard.isPushNotificationsItemsBorrowed());
                            break;
                        case PUSH_NOTIFICATIONS_GEO_LOCATION:
                            switchItem.setChecked(libraryCard.isGeoLocationEnabled() && locationPermissionGranted);
                            break;
                        case PUSH_NOTIFICATIONS_CHECKOUT_COMPLETE:
                            switchItem.setChecked(libraryCard.isPushNotificationsCheckoutComplete());
                            break;
                        case PUSH_NOTIFICATIONS_DUE_SOON:
                            switchItem.setChecked(libraryCard.isPushNotificationsItemsDueSoon());
                            break;
                        case PUSH_NOTIFICATIONS_HOLD_PICKUP:
                            switchItem.setChecked(libraryCard.isPushNotificationsItemsHoldPickup());
                            break;
                        case EMAIL_NOTIFICATIONS:
                            // With isEmailEnabledByDefault the toggle is on. Otherwise it needs
                            // the stored flag and an address that is neither null nor empty, so a
                            // true flag with a null address shows as off.
                            if (isEmailEnabledByDefault)
                                switchItem.setChecked(true);
                            else
                                switchItem.setChecked(libraryCard.isEmailNotifications() && libraryCard.getEmailAddress() != null && !libraryCard.getEmailAddress().isEmpty());
                            break;
                    }
                } else if (notification instanceof FilterEditTextItem)
                    ((FilterEditTextItem) notification).setValue(libraryCard.getEmailAddress());
            }

            // Visibility is worked out only after all checked states are set. The email rows
            // follow row 6, and the sub-toggles follow row 0 without changing their checked state
            // (false). Then the whole list is posted.
            enableDisableEmailSettings(((FilterSwitchItem) notificationSettings.get(6)).isChecked());
            showHidePushNotificationSettings(((FilterSwitchItem) notificationSettings.get(0)).isChecked(), false);
            notificationSettingsLiveData.setValue(notificationSettings);
        }
    }

    /**
     * Shows rows 1 to 5 when push is on. With updateCheckboxStatus it also sets all five to the
     * push state, except row 5, which is checked only when fine-location permission is granted.
     * Rows hidden by key stay invisible but are still checked or unchecked.
     */
    private void showHidePushNotificationSettings(boolean pushNotificationsOn, boolean updateCheckboxStatus) {
        boolean locationPermissionGranted = ActivityCompat.checkSelfPermission(application.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PermissionChecker.PERMISSION_GRANTED;
        showHideToggle(1, pushNotificationsOn);
        showHideToggle(2, pushNotificationsOn);
        showHideToggle(3, pushNotificationsOn);
        showHideToggle(4, pushNotificationsOn);
        showHideToggle(5, pushNotificationsOn);
        if (updateCheckboxStatus) {
            ((FilterSwitchItem) notificationSettings.get(1)).setChecked(pushNotificationsOn);
            ((FilterSwitchItem) notificationSettings.get(2)).setChecked(pushNotificationsOn);
            ((FilterSwitchItem) notificationSettings.get(3)).setChecked(pushNotificationsOn);
            ((FilterSwitchItem) notificationSettings.get(4)).setChecked(pushNotificationsOn);
            ((FilterSwitchItem) notificationSettings.get(5)).setChecked(pushNotificationsOn && locationPermissionGranted);
        }
    }

    /**
     * A key in hiddenToggles forces the row to be invisible whatever the push state, so a hidden
     * row stays hidden even when push is turned on.
     */
    private void showHideToggle(int index, boolean pushNotificationsOn) {
        if (hiddenToggles.contains(((FilterSwitchItem) notificationSettings.get(index)).getKey()))
            ((FilterSwitchItem) notificationSettings.get(index)).setVisible(false);
        else
            ((FilterSwitchItem) notificationSettings.get(index)).setVisible(pushNotificationsOn);
    }

    /**
     * Handles a toggle from the screen and may refuse it. The checked state is stored here, and a
     * refused change is posted back by index so the view redraws that row as off.
     */
    public void onSwitchToggle(String switchKey, boolean checked) {
        if (notificationSettings == null)
            return;

        if (PUSH_NOTIFICATIONS.equals(switchKey)) { // checkbox to enable push notifications
            if (checked) {
                // Turning push on works only when Play Services reports SUCCESS; then all five
                // sub-toggles are checked and shown. Otherwise the push row is unchecked, the
                // error flag is raised and only row 0 is refreshed.
                if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(application.getApplicationContext()) == ConnectionResult.SUCCESS) {
                    setChecked(switchKey, true);
                    showHidePushNotificationSettings(true, true);
                    notificationsSettingsIndexesLiveData.setValue(Arrays.asList(1, 2, 3, 4, 5));
                } else {
                    setChecked(switchKey, false);
                    shouldShowGooglePlayServicesUnavailableError.setValue(true);
                    notificationsSettingsIndexesLiveData.setValue(Collections.singletonList(0));
                }
            } else {
                // Turning push off unchecks and hides rows 1 to 5.
                setChecked(switchKey, false);
                showHidePushNotificationSettings(false, true);
                notificationsSettingsIndexesLiveData.setValue(Arrays.asList(1, 2, 3, 4, 5));
            }
        } else if (EMAIL_NOTIFICATIONS.equals(switchKey)) {
            setChecked(switchKey, checked);
            enableDisableEmailSettings(checked);
            // Only rows 7 and 8 are refreshed; row 6 already shows the change the user just made.
            notificationsSettingsIndexesLiveData.setValue(Arrays.asList(7, 8));
        } else if (PUSH_NOTIFICATIONS_GEO_LOCATION.equals(switchKey)) {
            if (checked) {
                // Geo can be turned on only with fine-location permission granted. Otherwise row 5
                // is redrawn as off and a localized message goes to applyError.
                if (ActivityCompat.checkSelfPermission(application.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PermissionChecker.PERMISSION_GRANTED) {
                    setChecked(switchKey, true);
                } else {
                    setChecked(switchKey, false);
                    notificationsSettingsIndexesLiveData.setValue(Collections.singletonList(5));
                    applyError.setValue(stringsProvider.getString("location_app_permission_not_enabled"));
                }
            } else {
                setChecked(switchKey, false);
            }
        } else
            setChecked(switchKey, checked);
    }

    /**
     * Sets the first switch row whose key matches. Rows that are not switches are skipped, and an
     * unknown key changes nothing.
     */
    private void setChecked(String toggleKey, boolean checked) {
        for (FilterItem item : notificationSettings) {
            if (!(item instanceof FilterSwitchItem))
                continue;
            FilterSwitchItem toggle = (FilterSwitchItem) item;
            if (toggle.getKey().equals(toggleKey)) {
                toggle.setChecked(checked);
                break;
            }
        }
    }

    /**
     * If the library hides email, the toggle row is hidden and the field and action rows are
     * treated as off whatever the argument. Otherwise the field follows checked, and the action
     * row shows only when checked and the field holds a value. For example, checked with a null
     * address leaves it hidden.
     */
    private void enableDisableEmailSettings(boolean checked) {
        if (hiddenToggles.contains(EMAIL_NOTIFICATIONS)) {
            ((FilterSwitchItem) notificationSettings.get(6)).setVisible(false); // email toggle
            checked = false;
        }

        ((FilterEditTextItem) notificationSettings.get(7)).setEnabled(checked); // email field
        ((FilterEditTextItem) notificationSettings.get(7)).setVisible(checked);
        if (checked) {
            String emailAddress = ((FilterEditTextItem) notificationSettings.get(7)).getValue().get();
            ((ActionsAdapter.Action) notificationSettings.get(8)).setVisible(emailAddress != null && !emailAddress.isEmpty()); // resend verification button
        } else
            ((ActionsAdapter.Action) notificationSettings.get(8)).setVisible(false); // resend verification button
    }

    /**
     * Public entry for the action row; the result is reported only through shouldShowToastMessage.
     */
    public void resendVerificationEmailClicked() {
        resendVerificationEmail();
    }

    /**
     * Reads the current card from the local database. A found card starts two independent
     * requests, configuration then preferences, and user properties, whose callbacks can finish in
     * either order. A null card stops the chain with nothing drawn.
     */
    private void loadLibraryCurrentCard() {
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard card) {
                libraryCard = card;
                if (libraryCard != null) {
                    loadConfiguration(libraryCard);
                    loadLegacyUserDetails();
                }
            }

            @Override
            public void onLibraryCardNotLoaded() {
                // The field is not updated here, so loadOffline draws only if a card was already
                // held from an earlier load.
                loadOffline();
            }
        });
    }

    /**
     * Runs once loadLibraryCurrentCard has found a card. It writes into libraryCard, which the card
     * callback has already set.
     */
    private void loadLegacyUserDetails() {
        libraryCardApiRepository.getUserProperties(new LibraryCardRepository.GetUserPropertiesCallback() {
            @Override
            public void onSuccess(UserProperties userProperties) {
                if (userProperties != null) {
                    String emailAddress = userProperties.getEmail();
                    // hasEmail sets both the stored flag and the toggle: a patron with a server
                    // address gets email notifications turned on, and one without gets them turned
                    // off.
                    boolean hasEmail = emailAddress != null && !emailAddress.isEmpty();
                    libraryCard.setEmailAddress(emailAddress);
                    libraryCard.setEmailNotifications(hasEmail);
                    long userId = userProperties.getUserID();
                    // The server user ID is put on the card before the single database update
                    // below.
                    libraryCard.setReaktorPatronId(userId);
                    libraryCardDbRepository.updateCard(libraryCard, new LibraryCardRepository.UpdateLibraryCardsCallback() {
                        @Override
                        public void onCardsUpdated() {
                            // Rows change only after the database write succeeds and only if the
                            // screen has supplied them. A failed update or a failed properties
                            // request leaves the rows as they were.
                            if (notificationSettings != null) {
                                ((FilterSwitchItem) notificationSettings.get(6)).setChecked(hasEmail); // email toggle
                                ((FilterEditTextItem) notificationSettings.get(7)).setValue(emailAddress); // email field
                                enableDisableEmailSettings(hasEmail);
                                notificationsSettingsIndexesLiveData.setValue(Arrays.asList(6, 7, 8));
                            }
                        }

                        @Override
                        public void onCardsNotUpdated(String message) {

                        }
                    });
                }
            }

            @Override
            public void onError(String errorText) {

            }
        });
    }

    /**
     * Builds hiddenToggles from the feature flags of the card's library before notifications load,
     * so loadOffline and showHideToggle see the final set. If the configuration fails,
     * notifications still load, with only keys added by earlier loads hidden.
     */
    private void loadConfiguration(LibraryCard libraryCard) {
        Environment.Environments environment = Environment.getEnvironment(libraryCard.getEnvironmentName());
        libraryCardDbRepository.loadLibraryConfiguration(environment.getConfigurationBaseUrl(), libraryCard.getLibraryId(), "", true, new LibraryCardRepository.LibraryConfigurationCallback() {
            @Override
            public void onConfigurationLoaded(LibraryConfiguration libraryConfiguration) {
                if (!libraryConfiguration.isFeatureSupported("PhysicalTitleCheckout"))
                    hiddenToggles.add(PUSH_NOTIFICATIONS_CHECKOUT_COMPLETE);
                if (!libraryConfiguration.isFeatureSupported("DigitalContent")) {
                    hiddenToggles.add(PUSH_NOTIFICATIONS_HOLD_PICKUP);
                    hiddenToggles.add(EMAIL_NOTIFICATIONS);
                }
                // Geo is hidden unless VirtualBarcode is supported and the library is not
                // digital-only.
                if (!libraryConfiguration.isFeatureSupported("VirtualBarcode"))
                    hiddenToggles.add(PUSH_NOTIFICATIONS_GEO_LOCATION);
                else if (libraryConfiguration.isDigitalOnly())
                    hiddenToggles.add(PUSH_NOTIFICATIONS_GEO_LOCATION);
                // A digital-only library that supports every feature hides geo, items-borrowed and
                // due-soon, which leaves checkout-complete and hold-pickup under push.
                if (libraryConfiguration.isDigitalOnly()) {
                    hiddenToggles.add(PUSH_NOTIFICATIONS_ITEMS_BORROWED);
                    hiddenToggles.add(PUSH_NOTIFICATIONS_DUE_SOON);
                }
                loadNotifications(libraryCard);
            }

            @Override
            public void onConfigurationNotLoaded(String errorMessage) {
                loadNotifications(libraryCard);
            }
        });
    }

    /**
     * When rows exist, the local values are drawn at once, then the veil covers the server fetch.
     * Success lays the server values over them; failure redraws the local ones.
     */
    private void loadNotifications(LibraryCard libraryCard) {
        if (notificationSettings != null) { // show offline settings first
            loadOffline();
        }
        shouldShowVail.setValue(true);
        preferencesRepository.getPreferences(libraryCard, new PreferencesRepository.LoadSettingsCallback<PatronProfilePreference>() {
            @Override
            public void onSettingsLoaded(PatronProfilePreference preferences) {
                loadOnline(preferences);
                shouldShowVail.setValue(false);
            }

            @Override
            public void onSettingsNotLoaded(String errorMessage) {
                loadOffline();
                shouldShowVail.setValue(false);
            }
        });
    }

    /**
     * Overwrites only the four physical-item toggles from the server preferences, leaving push,
     * geo and email at their local values. It changes no visibility and refreshes only rows 1 to 5
     * rather than posting the whole list.
     */
    private void loadOnline(PatronProfilePreference preferences) {
        this.patronProfilePreference = preferences;
        for (FilterItem notification : notificationSettings) {
            if (notification instanceof FilterSwitchItem) {
                FilterSwitchItem switchItem = (FilterSwitchItem) notification;
                if (PUSH_NOTIFICATIONS_ITEMS_BORROWED.equals(switchItem.getKey())) { // Checked item borrowed
                    switchItem.setChecked(preferences.isNotifyPhysicalItemBorrowed());
                } else if (PUSH_NOTIFICATIONS_DUE_SOON.equals(switchItem.getKey())) { // Checked item due
                    switchItem.setChecked(preferences.isNotifyPhysicalItemDue());
                } else if (PUSH_NOTIFICATIONS_HOLD_PICKUP.equals(switchItem.getKey())) { // Checked hold available
                    switchItem.setChecked(preferences.isNotifyPhysicalHoldAvailable());
                } else if (PUSH_NOTIFICATIONS_CHECKOUT_COMPLETE.equals(switchItem.getKey())) { // Checked checkout complete
                    switchItem.setChecked(preferences.isNotifyPhysicalCheckoutComplete());
                }
            }
        }
        notificationsSettingsIndexesLiveData.setValue(Arrays.asList(1, 2, 3, 4, 5));
    }

    /**
     * Writes the rows back onto the card held in the field, saves it locally, and then asks to
     * navigate back whether or not the save succeeded. Push-related flags are copied only while
     * Play Services is available; without it the card keeps its earlier push values.
     */
    private void applyOffline() {
        String emailAddress = null;
        boolean receiveEmail = false;

        if (libraryCard != null) {
            for (FilterItem notification : notificationSettings) {
                if (notification instanceof FilterSwitchItem) {
                    FilterSwitchItem switchItem = (FilterSwitchItem) notification;
                    if (switchItem.getKey().equals(PUSH_NOTIFICATIONS) && isGooglePlayServicesAvailable())
                        libraryCard.setPushNotificationsEnabled(switchItem.isChecked());
                    if (switchItem.getKey().equals(PUSH_NOTIFICATIONS_CHECKOUT_COMPLETE) && isGooglePlayServicesAvailable())
                        libraryCard.setPushNotificationsCheckoutComplete(switchItem.isChecked());
                    if (switchItem.getKey().equals(PUSH_NOTIFICATIONS_DUE_SOON) && isGooglePlayServicesAvailable())
                        libraryCard.setPushNotificationsItemsDueSoon(switchItem.isChecked());
                    if (switchItem.getKey().equals(PUSH_NOTIFICATIONS_HOLD_PICKUP) && isGooglePlayServicesAvailable())
                        libraryCard.setPushNotificationsItemsHoldPickup(switchItem.isChecked());
                    if (switchItem.getKey().equals(PUSH_NOTIFICATIONS_ITEMS_BORROWED) && isGooglePlayServicesAvailable())
                        libraryCard.setPushNotificationsItemsBorrowed(switchItem.isChecked());
                    if (switchItem.getKey().equals(EMAIL_NOTIFICATIONS)) {
                        receiveEmail = switchItem.isChecked();
                        libraryCard.setEmailNotifications(receiveEmail);
                    }
                    if (switchItem.getKey().equals(PUSH_NOTIFICATIONS_GEO_LOCATION) && isGooglePlayServicesAvailable())
                        libraryCard.setGeoLocationEnabled(switchItem.isChecked());
                } else if (notification instanceof FilterEditTextItem) {
                    FilterEditTextItem emailField = (FilterEditTextItem) notification;
                    // If there were several edit-text rows, the value of the last one would be
                    // used.
                    emailAddress = emailField.getValue().get();
                }
            }

            // The address is stored only with email on; with email off the card's address is set
            // to null.
            libraryCard.setEmailAddress(receiveEmail ? emailAddress : null);
            libraryCardDbRepository.updateCard(libraryCard, new LibraryCardRepository.UpdateLibraryCardsCallback() {
                @Override
                public void onCardsUpdated() {
                    shouldNavigateToPreviousScreen.setValue(true);
                }

                @Override
                public void onCardsNotUpdated(String message) {
                    shouldNavigateToPreviousScreen.setValue(true);
                }
            });
        }
    }

    /**
     * Reads the current card again instead of using the field. A missing card posts a generic
     * localized error and nothing is saved.
     */
    public void onApplyClicked() {
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                doApplyPreferences(libraryCard);
            }

            @Override
            public void onLibraryCardNotLoaded() {
                applyError.setValue(stringsProvider.getString("Error"));
            }
        });
    }

    /**
     * Copies the physical-item toggles into the patron preferences and saves them on the server.
     * It then changes the email only if the library shows the email toggle and the card has a
     * ReaktorToken, and finally saves locally through applyOffline. With a null card or no rows,
     * nothing runs and the veil is never shown.
     */
    private void doApplyPreferences(LibraryCard libraryCard) {
        boolean applyOnlineFailedDueToGoogleServicesNotAvailable = false;
        if (libraryCard != null && notificationSettings != null) {
            shouldShowVail.setValue(true);
            // With no server preferences loaded, a new object is built with both cellular audio
            // flags on; the screen has no rows for them, so these are the only values they get.
            if (patronProfilePreference == null) {
                patronProfilePreference = new PatronProfilePreference();
                patronProfilePreference.setUseCellularForDownloadingAudio(true);
                patronProfilePreference.setUseCellularForStreamingAudio(true);
            }

            // Patron and library IDs always come from the card just read, not from the field.
            patronProfilePreference.setPatronId(libraryCard.getPatronId());
            patronProfilePreference.setLibraryId(libraryCard.getLibraryId());

            for (FilterItem setting : notificationSettings) {
                if (setting instanceof FilterSwitchItem) {
                    FilterSwitchItem switchItem = (FilterSwitchItem) setting;
                    if (PUSH_NOTIFICATIONS_ITEMS_BORROWED.equals(switchItem.getKey())) {
                        patronProfilePreference.setNotifyPhysicalItemBorrowed(switchItem.isChecked());
                    } else if (PUSH_NOTIFICATIONS_DUE_SOON.equals(switchItem.getKey())) {
                        patronProfilePreference.setNotifyPhysicalItemDue(switchItem.isChecked());
                    } else if (PUSH_NOTIFICATIONS_HOLD_PICKUP.equals(switchItem.getKey())) {
                        // One hold-pickup toggle sets both the digital and the physical hold
                        // flags.
                        patronProfilePreference.setNotifyDigitalHoldAvailable(switchItem.isChecked());
                        patronProfilePreference.setNotifyPhysicalHoldAvailable(switchItem.isChecked());
                    } else if (PUSH_NOTIFICATIONS_CHECKOUT_COMPLETE.equals(switchItem.getKey())) {
                        patronProfilePreference.setNotifyPhysicalCheckoutComplete(switchItem.isChecked());
                    } else if (PUSH_NOTIFICATIONS.equals(switchItem.getKey()) && switchItem.isChecked() && !isGooglePlayServicesAvailable())
                        applyOnlineFailedDueToGoogleServicesNotAvailable = true;
                }
            }

            // A checked push row while Play Services is unavailable blocks the whole save and
            // raises the error flag instead; an unchecked push row does not block.
            if (!applyOnlineFailedDueToGoogleServicesNotAvailable) {
                preferencesRepository.savePreferences(libraryCard, patronProfilePreference, new PreferencesRepository.SavePreferencesCallback() {
                    @Override
                    public void onPreferencesSaved() {
                        boolean emailToggleHidden = hiddenToggles.contains(EMAIL_NOTIFICATIONS);
                        // A null or empty ReaktorToken skips the email change, as does a hidden
                        // email toggle; in both cases the local save runs directly.
                        boolean hasReaktorToken = libraryCard.getReaktorToken() != null && !libraryCard.getReaktorToken().isEmpty();

                        if (!emailToggleHidden && hasReaktorToken) {
                            doApplyEmailPreference(new DoApplyEmailPreferenceCallback() {
                                @Override
                                public void doApplyEmailPreferenceSuccess() {
                                    // applyOffline ends the flow by posting navigation back.
                                    applyOffline();
                                    shouldShowVail.setValue(false);
                                }

                                @Override
                                public void doApplyEmailPreferenceFailure(String message) {
                                    // An email failure stops before the local save, so the server
                                    // preferences stay saved while the card is not updated and the
                                    // screen stays open.
                                    applyError.setValue(message);
                                    shouldShowVail.setValue(false);
                                }
                            });
                        } else {
                            applyOffline();
                            shouldShowVail.setValue(false);
                        }
                    }

                    @Override
                    public void onPreferencesNotSaved(String errorMessage) {
                        applyError.setValue(errorMessage);
                        shouldShowVail.setValue(false);
                    }
                });
            } else {
                shouldShowGooglePlayServicesUnavailableError.setValue(true);
                shouldShowVail.setValue(false);
            }
        }
    }

    /**
     * Validates and sends the state of the email toggle. When on, the value must match
     * Patterns.EMAIL_ADDRESS; for example "name@" fails with a localized message and no request is
     * made. When off, the change call is made with an empty string. Unset rows report a generic
     * error.
     */
    private void doApplyEmailPreference(DoApplyEmailPreferenceCallback callback) {
        if (notificationSettings != null) {
            FilterSwitchItem emailNotificationToggle = (FilterSwitchItem) notificationSettings.get(6); // toggle to enable email notifications
            if (emailNotificationToggle.isChecked()) {
                FilterEditTextItem emailField = (FilterEditTextItem) notificationSettings.get(7); //email field
                String email = emailField.getValue().get();
                if (email == null || TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches())
                    callback.doApplyEmailPreferenceFailure(stringsProvider.getString("EnterAValidEmailAddress"));
                else {
                    changePatronEmailAddress(email, new ChangePatronEmailAddressCallback() {
                        @Override
                        public void changePatronEmailAddressSuccess() {
                            // The verification resend starts and success is reported at once; the
                            // resend outcome shows only as a toast and does not affect the apply
                            // result.
                            resendVerificationEmail();
                            callback.doApplyEmailPreferenceSuccess();
                        }

                        @Override
                        public void changePatronEmailAddressFailure(String message) {
                            callback.doApplyEmailPreferenceFailure(message);
                        }
                    });
                }
            } else {
                changePatronEmailAddress("", new ChangePatronEmailAddressCallback() {
                    @Override
                    public void changePatronEmailAddressSuccess() {
                        callback.doApplyEmailPreferenceSuccess();
                    }

                    @Override
                    public void changePatronEmailAddressFailure(String message) {
                        callback.doApplyEmailPreferenceFailure(message);
                    }
                });
            }
        } else {
            callback.doApplyEmailPreferenceFailure(stringsProvider.getString("Error"));
        }
    }

    /**
     * Forwards the repository callback to this class's callback, passing the error text through
     * unchanged.
     */
    private void changePatronEmailAddress(String email, ChangePatronEmailAddressCallback callback) {
        libraryCardApiRepository.changePatronEmailAddress(email, new LibraryCardRepository.ChangePatronEmailAddressCallback() {
            @Override
            public void changePatronEmailAddressSuccess() {
                callback.changePatronEmailAddressSuccess();
            }

            @Override
            public void changePatronEmailAddressFailure(String errorText) {
                callback.changePatronEmailAddressFailure(errorText);
            }
        });
    }

    /**
     * Both outcomes post a localized toast message; the server's error text is not shown.
     */
    private void resendVerificationEmail() {
        libraryCardApiRepository.resendEmailVerification(new LibraryCardRepository.ResendEmailVerificationCallback() {
            @Override
            public void onSuccess() {
                shouldShowToastMessage.setValue(stringsProvider.getString("AVerificationEmailIsBeingSent"));
            }

            @Override
            public void onError(String errorText) {
                shouldShowToastMessage.setValue(stringsProvider.getString("UnableToResendVerificationEmail"));
            }
        });
    }

    /**
     * Only ConnectionResult.SUCCESS counts; any other status, such as a required update, is
     * treated as unavailable.
     */
    private boolean isGooglePlayServicesAvailable() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(application.getApplicationContext()) == ConnectionResult.SUCCESS;
    }

    /**
     * The getters return the mutable holders themselves, which the screen observes.
     */
    public MutableLiveData<String> getApplyError() {
        return applyError;
    }

    public MutableLiveData<List<FilterItem>> getNotificationSettingsLiveData() {
        return notificationSettingsLiveData;
    }

    public MutableLiveData<List<Integer>> getNotificationsSettingsIndexesLiveData() {
        return notificationsSettingsIndexesLiveData;
    }

    public MutableLiveData<Boolean> getShouldShowGooglePlayServicesUnavailableError() {
        return shouldShowGooglePlayServicesUnavailableError;
    }

    public MutableLiveData<String> getShouldShowToastMessage() {
        return shouldShowToastMessage;
    }

    public MutableLiveData<Boolean> getShouldShowVail() {
        return shouldShowVail;
    }

    /**
     * Rows are drawn only if this list is set before the load callbacks run; every method here
     * changes it in place.
     */
    public void setNotificationSettings(List<FilterItem> notificationSettings) {
        this.notificationSettings = notificationSettings;
    }

    public MutableLiveData<Boolean> shouldNavigateToPreviousScreen() {
        return shouldNavigateToPreviousScreen;
    }

    public MutableLiveData<Boolean> shouldRequestEmailVerification() {
        return shouldRequestEmailVerification;
    }

    /**
     * Success and failure pair used by changePatronEmailAddress to report to
     * doApplyEmailPreference.
     */
    interface ChangePatronEmailAddressCallback {
        void changePatronEmailAddressSuccess();

        void changePatronEmailAddressFailure(String message);
    }

    /**
     * Reports the email step back to doApplyPreferences, which then runs applyOffline on success
     * or posts to applyError on failure.
     */
    interface DoApplyEmailPreferenceCallback {
        void doApplyEmailPreferenceSuccess();

        void doApplyEmailPreferenceFailure(String message);
    }

}
