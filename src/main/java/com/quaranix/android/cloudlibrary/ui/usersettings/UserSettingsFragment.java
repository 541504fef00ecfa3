/*
 * Builds and drives the account settings screen from a preference XML resource. refresh() clears
 * the screen and re-runs initializePreferences, which inflates the XML, rebinds every field,
 * starts an async fetch of the user, fills the checkboxes from Prefs and only then attaches
 * listeners, so the fields must be bound before loadData and registerListeners run. Email
 * notifications move through a chain: the checkbox or the address dialog calls setNewEmail, which
 * updates the server and, on success, calls sendEmail to request a verification message. Other
 * entries confirm logout with a dialog and restart the app, delete reading history, or open child
 * fragments in the hosting FragmentChangeActivity.
 */
package com.quaranix.android.cloudlibrary.ui.usersettings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.preference.CheckBoxPreference;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceScreen;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceFragmentCompat;
import androidx.fragment.app.FragmentActivity;

import com.quaranix.android.cloudlibrary.network.ChangeUserParametersAsyncTask;
import com.quaranix.android.cloudlibrary.network.DeleteReadingHistoryAsyncTask;
import com.quaranix.android.cloudlibrary.network.RequestEmailVerificationAsyncTask;
import com.quaranix.android.cloudlibrary.network.UserAsyncTask;
import com.quaranix.android.cloudlibrary.ui.RootView;
import com.quaranix.android.cloudlibrary.ui.navigation.FragmentChangeActivity;
import com.quaranix.android.cloudlibrary.util.AudioUtil;
import com.quaranix.android.cloudlibrary.util.EmailDialog;
import com.quaranix.android.cloudlibrary.util.FragmentHelper;
import com.quaranix.android.cloudlibrary.util.LibraryUserHelper;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.quaranix.android.cloudlibrary.util.ValidationUtil;
import com.brilatec.android.mmm.R;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.ChangeUserParametersResponse;
import com.utility.android.base.datacontract.response.GenericResponse;
import com.utility.android.base.datacontract.response.GetLibraryByResponseResult;
import com.utility.android.base.datacontract.response.GetUserResponse;
import com.utility.android.base.datacontract.shared.CLConstants;
import com.utility.android.base.datacontract.shared.LibraryAttributes;
import com.utility.android.base.datacontract.shared.User;
import com.utility.android.base.logging.AnalyticsUtil;
import com.utility.android.base.logging.AndroidLog;

/**
 * Implements RootView so the host can ask whether the navigation may open and can pass back
 * presses here while a child fragment covers this one.
 */
public class UserSettingsFragment extends PreferenceFragmentCompat implements RootView {
    public static final String TAG = "UserSettingsFragment";
    /**
     * Latest server copy of the user, set only when a fetchUser response arrives and null before
     * that.
     */
    private User user;

    /**
     * All preference fields below are looked up again on every refresh, and the listeners always
     * refer to the current instances.
     */
    private PreferenceCategory virtualCategory;
    private Preference virtualLibraryCard;

    private PreferenceCategory emailCategory;
    private CheckBoxPreference emailCB;
    private Preference emailResend;
    private Preference emailAddress;

    private CheckBoxPreference cellularDataDownloadingCB;
    private CheckBoxPreference cellularDataStreamingCB;

    private EditTextPreference wakeLock;

    private CheckBoxPreference autoOpenBooksCB;

    private PreferenceCategory historyCategory;
    private Preference history;

    private PreferenceCategory analyticsCategory;
    private CheckBoxPreference analyticsCB;

    private Preference about;

    private Preference logout;

    public UserSettingsFragment() {
        super();
        // Retaining the instance keeps this fragment object and its fields across configuration
        // changes instead of recreating it.
        setRetainInstance(true);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The preferences are loaded by refresh() each time the fragment resumes.
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Activity activity = getActivity();
        if (activity != null) {
            activity.setTitle(R.string.Settings);
        }

        // Both onViewCreated and onResume call refresh, so the first time the screen appears it is
        // built twice and two user fetches start.
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();

        refresh();
    }

    /**
     * Fetch a new copy of the user
     */
    private void fetchUser() {
        // The response is handled in onPostExecute, after loadData has already set the checkboxes
        // from local Prefs, so values from the server override the local ones.
        UserAsyncTask fetchUser = new UserAsyncTask(getActivity()) {
            @Override
            public void onPostExecute(GetUserResponse result) {
                super.onPostExecute(result);
                if (result != null) {
                    user = result.getResult();
                    if (user != null) {
                        // Caches the vendor user id, email and age classification in Prefs;
                        // user.getSettings() must be non-null here.
                        Prefs.setUserActivationUUID(user.getSettings().getCom_bookpac_server_user_vendorid_user());
                        Prefs.setUserEmailId(user.getEmail());
                        Prefs.setAgeClassification(user.getAgeClassification());
                        // Once the email is verified, the resend option is removed from the email
                        // category for the rest of this refresh.
                        if (user.isEmailVerified()) {
                            emailCategory.removePreference(emailResend);
                        }
                        // Only a valid server email checks the box and shows the address; an
                        // invalid or empty one leaves the state set by loadData untouched.
                        if (ValidationUtil.validateEmail(user.getEmail())) {
                            emailCB.setChecked(true);
                            emailAddress.setSummary(user.getEmail());
                        }
                    }
                }
            }
        };
        fetchUser.start();
    }

    private void registerListeners() {
        emailCB.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // Returning false rejects the change, so the checkbox keeps its old state.
                if (!(newValue instanceof Boolean)) {
                    return false;
                }
                Boolean allowEmail = (Boolean) newValue;
                // Checking the box with no valid stored address asks for one in a dialog; with a
                // valid stored address it submits that address to the server again.
                if (allowEmail) {
                    if (!ValidationUtil.validateEmail(Prefs.getUserEmailId())) {
                        createEmailDialog();
                    } else {
                        setNewEmail(Prefs.getUserEmailId());
                    }
                } else {
                    // Unchecking clears the stored email address, which disables notifications
                    ChangeUserParametersAsyncTask clearEmail = new ChangeUserParametersAsyncTask(getActivity(), "") {
                        public void onPostExecute(ChangeUserParametersResponse result) {
                            super.onPostExecute(result);

                            // A success clears the local flag, the stored email and the summary. A
                            // server error keeps the flag true, and a null result changes no Prefs
                            // at all. In both failure cases the checkbox still stays unchecked,
                            // because the listener has already returned true.
                            if (result != null){
                                if (result.getError() == null){
                                    Toast.makeText(UserSettingsFragment.this.getActivity(), R.string.NotificationsDisabled, Toast.LENGTH_SHORT).show();
                                    Prefs.setAllowEmailNotification(false);
                                    Prefs.setUserEmailId("");
                                    emailAddress.setSummary("");
                                }else{
                                    // Unable to disable notifications
                                    Toast.makeText(UserSettingsFragment.this.getActivity(), R.string.UnableToDisableNotifications, Toast.LENGTH_SHORT).show();
                                    AndroidLog.e(UserSettingsFragment.TAG, result.getError().getMsg());
                                    Prefs.setAllowEmailNotification(true);
                                }
                            }else{
                                // Unable to disable notifications
                                Toast.makeText(UserSettingsFragment.this.getActivity(), R.string.UnableToDisableNotifications, Toast.LENGTH_SHORT).show();
                            }
                        };
                    };

                    clearEmail.start();
                }

                return true;
            }
        });

        emailAddress.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                createEmailDialog();
                return true;
            }
        });

        // Always returns false, so the preference never stores the typed value itself; a valid
        // string only triggers sendEmail, which asks for verification without passing that string.
        emailAddress.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                if (newValue instanceof String && ValidationUtil.validateEmail((String) newValue)) {
                    sendEmail();
                }
                return false;
            }
        });

        emailResend.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                sendEmail();
                return true;
            }
        });

        // Returning true lets the checkbox show the new state, which is now the same as the value
        // saved in Prefs.
        cellularDataDownloadingCB.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                if (newValue instanceof Boolean) {
                    Prefs.setAllowDownloadOverCellNetwork((Boolean) newValue);
                    return true;
                }
                return false;
            }
        });

        cellularDataStreamingCB.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                if (newValue instanceof Boolean) {
                    Prefs.setAllowStreamingOverCellNetwork((Boolean) newValue);
                    return true;
                }
                return false;
            }
        });

        logout.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                createLogoutDialog();
                return true;
            }
        });

        history.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                createHistoryDialog();
                return true;
            }
        });

        virtualLibraryCard.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                FragmentActivity activity = getActivity();
                // The click is ignored when the fragment is detached or the activity cannot take a
                // fragment now; the cast requires the host to be a FragmentChangeActivity.
                if (activity != null && !FragmentHelper.isActivityTooBusyToGetFragment(activity)) {
                    FragmentChangeActivity a = (FragmentChangeActivity) activity;
                    a.switchContentToChild(new UserSettingsVirtualLibraryCardFragment(), "UserSettingsVirtualLibraryCardFragment");
                }
                return true;
            }
        });

        about.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                FragmentActivity activity = getActivity();
                if (activity != null && !FragmentHelper.isActivityTooBusyToGetFragment(activity)) {
                    FragmentChangeActivity a = (FragmentChangeActivity) getActivity();
                    a.switchContentToChild(new UserSettingsAboutFragment(), UserSettingsAboutFragment.TAG);
                }
                return true;
            }
        });

        autoOpenBooksCB.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                if (newValue instanceof Boolean) {
                    Prefs.setAutoOpenBooks((Boolean) newValue);
                    return true;
                }
                return false;
            }
        });

        // The text entry arrives as a String. "30" stores 30, and Integer.parseInt also accepts a
        // sign, so "-5" stores -5. A value such as "abc" is logged and rejected, so the field
        // keeps its old value.
        wakeLock.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                try {
                    if (newValue instanceof String) {
                        Prefs.setWakeLockTimeout(Integer.parseInt((String) newValue));
                        return true;
                    }
                } catch (NumberFormatException e) {
                    AndroidLog.e(TAG, "Wake lock value could not be parsed: " + newValue);
                }
                return false;
            }
        });

        analyticsCB.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // Any non-Boolean value is logged and rejected, leaving the analytics setting
                // unchanged.
                if (newValue instanceof Boolean) {
                    AnalyticsUtil.setPrefAnalyticsEnabled((Boolean) newValue);
                    return true;
                }else{
                    AndroidLog.e(TAG, "Unable to parse analytics pref value: " + newValue);
                }
                return false;
            }
        });
    }

    /**
     * Sets the server email to newEmail. On success it sets the notification flag and chains into
     * sendEmail for verification; on a server error it clears the flag. A null result only toasts
     * and leaves Prefs unchanged.
     */
    private void setNewEmail(String newEmail) {
        ChangeUserParametersAsyncTask changeEmail = new ChangeUserParametersAsyncTask(getActivity(), newEmail) {
            public void onPostExecute(ChangeUserParametersResponse result) {
                super.onPostExecute(result);
                // Computed once per response, so toasts are skipped when the host activity is gone
                // or already finishing.
                boolean shouldToast = UserSettingsFragment.this.getActivity() != null && !UserSettingsFragment.this.getActivity().isFinishing();
                if (result != null){
                    if (result.getError() == null){
                        if (shouldToast) {
                            Toast.makeText(UserSettingsFragment.this.getActivity(), R.string.NotificationsWillBeSentToTheGivenAddress, Toast.LENGTH_SHORT).show();
                        }
                        Prefs.setAllowEmailNotification(true);

                        // Send the verification email...
                        UserSettingsFragment.this.sendEmail();
                    }else{
                        // Unable to change notifications settings
                        if (shouldToast) {
                            Toast.makeText(UserSettingsFragment.this.getActivity(), R.string.UnableToSendNotifications, Toast.LENGTH_SHORT).show();
                        }
                        AndroidLog.e(UserSettingsFragment.TAG, result.getError().getMsg());
                        Prefs.setAllowEmailNotification(false);
                    }
                }else{
                    // Unable to send notifications settings
                    if (shouldToast) {
                        Toast.makeText(UserSettingsFragment.this.getActivity(), R.string.UnableToSendNotifications, Toast.LENGTH_SHORT).show();
                    }
                }
            };
        };
        changeEmail.start();
    }

    /**
     * Asks the server to send a verification email to the address it has stored. It only shows a
     * toast and logs, and never changes Prefs or the screen.
     */
    private void sendEmail() {
        RequestEmailVerificationAsyncTask resendVerification = new RequestEmailVerificationAsyncTask(getActivity()) {
            public void onPostExecute(GenericResponse result) {
                super.onPostExecute(result);
                boolean shouldToast = UserSettingsFragment.this.getActivity() != null && !UserSettingsFragment.this.getActivity().isFinishing();
                if (result != null){
                    // The error log sits inside this check, so a failed request is not logged when
                    // the activity is gone or finishing.
                    if (shouldToast) {
                        if (result.getError() == null) {
                            Toast.makeText(UserSettingsFragment.this.getActivity(), R.string.AVerificationEmailIsBeingSent, Toast.LENGTH_LONG).show();
                        }else{
                            AndroidLog.e(UserSettingsFragment.TAG, "Unable to send verification email");
                            Toast.makeText(UserSettingsFragment.this.getActivity(), R.string.UnableToResendVerificationEmail, Toast.LENGTH_LONG).show();
                        }
                    }
                }else{
                    // When no response arrives, isAdded decides whether the toast is shown,
                    // instead of the activity check used above.
                    if (UserSettingsFragment.this.isAdded()) {
                        Toast.makeText(UserSettingsFragment.this.getActivity(), R.string.UnableToResendVerificationEmail, Toast.LENGTH_LONG).show();
                    }
                }
            };
        };
        resendVerification.start();
    }

    /**
     * Confirms logout. The positive button releases audio state, clears stored user data and then
     * restarts the app through its own launch intent; the negative button only closes the dialog.
     */
    private void createLogoutDialog() {
        FragmentChangeActivity activity = (FragmentChangeActivity) getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(getString(R.string.Logout));
        builder.setMessage(getString(R.string.LogoutConfirmMsg));
        builder.setPositiveButton(R.string.Logout, new android.content.DialogInterface.OnClickListener() {
            public void onClick(android.content.DialogInterface dialog, int id) {
                // Audio is cleaned up before the user data is cleared, and the restart happens
                // only after both.
                AudioUtil.getInstance().cleanUpForLogout();
                LibraryUserHelper.clearUserInformationForLogout();
                dialog.dismiss();

                // Restart the app
                Activity activity = getActivity();
                if (activity != null) {
                    Intent i = activity.getPackageManager()
                            .getLaunchIntentForPackage(activity.getPackageName());
                    if (i != null) {
                        // NEW_TASK together with CLEAR_TASK starts the launch activity in a fresh
                        // task and removes the current one, so Back cannot return to this screen
                        // after logout.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                        // Mark the restart as coming from a logout
                        i.putExtra("ExtraLegacyStateKey", CLConstants.EXTRA_LEGACY_STATE.DID_LOGOUT);

                        UserSettingsFragment.this.startActivity(i);
                    }
                }
            }
        });
        builder.setNegativeButton(getString(android.R.string.cancel), new android.content.DialogInterface.OnClickListener() {
            public void onClick(android.content.DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.create();
        builder.show();
    }

    /**
     * Confirms deleting reading history. The confirm dialog is dismissed only inside
     * onPostExecute, so it stays on screen until the request finishes, whatever the outcome.
     */
    private void createHistoryDialog() {
        FragmentChangeActivity activity = (FragmentChangeActivity) getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(getString(R.string.ClearHistory));
        builder.setMessage(getString(R.string.ConfirmClearHistory));
        builder.setPositiveButton(android.R.string.yes, new android.content.DialogInterface.OnClickListener() {
            public void onClick(final android.content.DialogInterface dialog, int id) {
                DeleteReadingHistoryAsyncTask clearHistory = new DeleteReadingHistoryAsyncTask(getActivity()) {
                    public void onPostExecute(GenericResponse result) {
                        super.onPostExecute(result);
                        // Success shows no toast. A server error is logged and toasted, and a null
                        // result only toasts.
                        if (result != null) {
                            if (result.getError() != null) {
                                AndroidLog.e(UserSettingsFragment.TAG, "Unable to delete reading history: " + result.getError().getMsg());
                                Toast.makeText(UserSettingsFragment.this.getActivity(), R.string.DeleteLoanHistoryFailed, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(UserSettingsFragment.this.getActivity(), R.string.DeleteLoanHistoryFailed, Toast.LENGTH_SHORT).show();
                        }
                        dialog.dismiss();
                    }
                };
                clearHistory.start();
            }
        });
        builder.setNegativeButton(getString(android.R.string.cancel), new android.content.DialogInterface.OnClickListener() {
            public void onClick(android.content.DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        builder.create();
        builder.show();
    }

    /**
     * Asks for a notification address, filled in with the stored email. Cancel unchecks the box,
     * and Save with a valid address stores it and sends it to the server.
     */
    private void createEmailDialog() {
        FragmentChangeActivity activity = (FragmentChangeActivity) getActivity();
        EmailDialog dialog = new EmailDialog(activity);
        dialog.setTitle(getString(R.string.EnableEmail));
        dialog.setMessage(getString(R.string.EnterYourEmailForNotifications));
        dialog.setValue(Prefs.getUserEmailId());
        dialog.setNegativeButton(getString(android.R.string.cancel), new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int which) {
                // setChecked only changes the box; the change listener runs on user clicks, so
                // unchecking here does not start the clear-email request.
                emailCB.setChecked(false);
                dialog.dismiss();
            }
        });
        dialog.setPositiveButton(getString(R.string.Save), new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int which) {
                String email = ((EmailDialog) dialog).getEmail();
                AndroidLog.d(TAG, "Email Entered = " + email);
                if (ValidationUtil.validateEmail(email)) {
                    // Prefs and the summary are updated before the server confirms. If setNewEmail
                    // fails, it sets the flag back to false but keeps the new address stored.
                    Prefs.setAllowEmailNotification(true);
                    Prefs.setUserEmailId(email);
                    emailAddress.setSummary(email);

                    // Update the user's email address and send verification email...
                    setNewEmail(email);

                    dialog.dismiss();
                } else {
                    // An invalid address only toasts; dismiss is not called on this path.
                    Toast.makeText(getActivity(), R.string.EnterAValidEmailAddress, Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.show();
    }

    /**
     * The navigation may open only while this screen is visible, not while a child fragment covers
     * it.
     */
    @Override
    public boolean isReadyToOpenNav() {
        return isVisible();
    }

    /**
     * A child fragment opened from here makes this one invisible, so Back pops that child off the
     * back stack. When this screen itself is visible, returning false leaves Back to the host.
     */
    @Override
    public boolean handleBack() {
        // Only handle back for this fragment if we are coming
        // from a child (therefore, this fragment #isVisible is false)
        if (!isVisible() && getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    /**
     * Clear all preferences and load them again, fetching a new copy of the user
     */
    public void refresh() {
        PreferenceScreen preferenceScreen = getPreferenceScreen();
        if (preferenceScreen != null) {
            // addPreferencesFromResource adds to the existing screen, so clearing it first keeps
            // entries from appearing twice after each refresh.
            preferenceScreen.removeAll();
        }
        initializePreferences();
    }

    private void initializePreferences() {
        // Must run before the lookups below; the casts assume the XML declares these keys with
        // matching preference types.
        addPreferencesFromResource(R.xml.user_settings);

        virtualCategory = (PreferenceCategory) findPreference("user_settings_virtual_category");
        virtualLibraryCard = findPreference("user_settings_virtual_library_card");

        emailCategory = (PreferenceCategory) findPreference("user_settings_email_category");
        emailCB = (CheckBoxPreference) findPreference("user_settings_email_notification_cb");
        emailResend = findPreference("user_settings_email_resend");
        emailAddress = findPreference("user_settings_email_address");

        cellularDataDownloadingCB = (CheckBoxPreference) findPreference("user_settings_cellular_downloading_audio_cb");
        cellularDataStreamingCB = (CheckBoxPreference) findPreference("user_settings_cellular_streaming_audio_cb");

        wakeLock = (EditTextPreference) findPreference("user_settings_wake_lock_timeout");

        autoOpenBooksCB = (CheckBoxPreference) findPreference("user_settings_auto_open_books");

        historyCategory = (PreferenceCategory) findPreference("user_settings_history_category");
        history = findPreference("user_settings_reading_history");

        analyticsCategory = (PreferenceCategory) findPreference("user_settings_analytics_category");
        analyticsCB = (CheckBoxPreference) findPreference("user_settings_analytics");

        about = findPreference("user_settings_about");

        logout = findPreference("user_settings_logout");

        // fetchUser only starts an async request, so loadData runs before its result arrives and
        // registerListeners attaches listeners to the freshly bound fields.
        fetchUser();
        loadData();
        registerListeners();
    }

    private void loadData(){
        // Populate the user data into preferences
        emailCB.setChecked(Prefs.isAllowEmailNotification());
        cellularDataDownloadingCB.setChecked(Prefs.isAllowDownloadOverCellNetwork());
        cellularDataStreamingCB.setChecked(Prefs.isAllowStreamingOverCellNetwork());
        autoOpenBooksCB.setChecked(Prefs.isAutoOpenBooks());

        // Hide categories and options based on the availability of library features
        // e.g., Loan History & Virtual Library Card
        GetLibraryByResponseResult result = Prefs.getLibraryInformation();
        if (result != null) {
            if (!result.isSupportsLoanHistory()) {
                getPreferenceScreen().removePreference(historyCategory);
            }
            LibraryAttributes attributes = result.getAttributes();
            // Missing attributes are treated the same as the barcode being disabled, so the
            // virtual card category is removed.
            if (attributes == null || !attributes.isShowBarcodeEnabled()) {
                getPreferenceScreen().removePreference(virtualCategory);
            }
        }

        // The analytics category is removed only when both Google Analytics and Crashlytics are
        // disabled in the app config; if either is enabled it stays.
        if (!Globals.getInstance().getAppConfig().isGoogleAnalyticsEnabled() && !Globals.getInstance().getAppConfig().isCrashlyticsEnabled()){
            getPreferenceScreen().removePreference(analyticsCategory);
        }
    }
}
