package com.utility.android.base.shared;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.utility.android.base.UtilityApplication;

import java.util.Locale;

/**
 * Base for activities that apply the language chosen in Settings and dismiss any open custom alert
 * when paused.
 */
public class BaseActivity extends AppCompatActivity {

    /** Shows custom alerts */
    private BaseAlertDialog mmmAlertDialog;

    public BaseAlertDialog getMmmAlertDialog() {
        return mmmAlertDialog;
    }

    public void setMmmAlertDialog(BaseAlertDialog mmmAlertDialog) {
        this.mmmAlertDialog = mmmAlertDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /**
         * Sets the locale for the activity for the device
         */
        configureLocale();
    }

    @Override
    protected void onPause(){
        super.onPause();
        if(mmmAlertDialog != null) {
            // Dismissing here also clears the stored alert, so a later pause does not animate an
            // already removed layout.
            mmmAlertDialog.dismissAlert(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        /**
         * Sets the locale for the activity for the device
         */
        configureLocale();
    }

    /**
     * Returns the selected language code, formatted as 'aa' or 'aa-bb', ex: 'en-us'
     *
     * @return returns the selected language code
     */
    protected String getLanguageCode() {
        return BasePrefs.getSelectedLanguageCode();
    }

    /**
     * Configure the locale based on the language code set in Settings
     */
    protected void configureLocale() {

        Locale locale;
        String config = getLanguageCode();
        // A code with no dash yields a single token, so only the language is taken from it; an
        // empty code gives an empty language.
        String[] configTokens = config.split("-");



        String language = configTokens[0];

        // Use the country of the language-only locale as default
        String country = new Locale(language).getCountry();



        if (configTokens.length > 1) {
            country = configTokens[1];
        }
        // Locale.Builder exists only from Lollipop on; older devices fall back to the two-argument
        // constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            locale  = new Locale.Builder().setLanguage(language).setRegion(country).build();

        }
        else {
            locale = new Locale (language, country);
        }

        Locale.setDefault(locale);
        Configuration config2 = new Configuration();
        config2.locale = locale;
        getBaseContext().getResources().updateConfiguration(config2, getBaseContext().getResources().getDisplayMetrics());
        // The application context is updated as well so resources loaded outside this activity use
        // the same language.
        UtilityApplication.getAppContext().getResources().updateConfiguration(config2, getBaseContext().getResources().getDisplayMetrics());
    }
}
