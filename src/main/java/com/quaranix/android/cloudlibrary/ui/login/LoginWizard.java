package com.quaranix.android.cloudlibrary.ui.login;

import android.os.Bundle;

import com.quaranix.android.cloudlibrary.ui.views.loginwizard.WizardActivity;
import com.quaranix.android.cloudlibrary.ui.views.loginwizard.WizardFlow;
import com.brilatec.android.mmm.R;
import com.utility.android.base.shared.BasePrefs;

/**
 * This activity is the main entry point for visitors who want to identify themselves
 * for accessing the library.
 */
public class LoginWizard extends WizardActivity {

    public final static String INTENT_DEFAULT_ENVIRONMENT_KEY = "INTENT_DEFAULT_ENVIRONMENT_KEY";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_wizard);
    }

    @Override
    public void onSetup(WizardFlow flow) {

        WizardFlow.Builder flowBuilder = new WizardFlow.Builder()
                .setActivity(this)
                .setContainerId(R.id.step_container);

        // Steps run in this order. Locality sets the nature and the anonymous token that Library
        // needs, and Library sets the library ID.
        super.onSetup(flowBuilder
                .addStep(LoginStepWelcome.class)
                .addStep(LoginStepLocality.class)
                .addStep(LoginStepLibrary.class)
                .addStep(LoginStepTerms.class)
                .addStep(LoginStepCredentials.class)
                .create());
    }

    /**
     * When the login wizard is done, we stop this activity
     */
    @Override
    public void onWizardDone() {
        finish();
    }

    /**
     * Defines library-specific configuration parameters.
     */
    public static class LoginParameters {

        /**
         * Anonymous token.
         */
        private static String anonymousToken;

        /**
         * Library's nature.
         */
        private static String libraryNature;

        /**
         * Library's ID.
         */
        private static String libraryId;

        /**
         * Language code
         */
        private static String languageCode;

        /**
         * Clears all pre-set values.
         */
        public static void clear() {
            libraryNature = null;
            libraryId = null;
            anonymousToken = null;
            languageCode = null;
        }

        /**
         * @return The anonymous token.
         */
        public static String getAnonymousToken() {
            return anonymousToken;
        }

        /**
         * Set the anonymous token.
         *
         * @param anonymousToken The anonymous token.
         */
        public static void setAnonymousToken(String anonymousToken) {
            LoginParameters.anonymousToken = anonymousToken;
        }

        /**
         * @return The library's nature
         */
        public static String getLibraryNature() {
            return libraryNature;
        }

        /**
         * Set the library's nature
         *
         * @param libraryNature The libraries nature.
         */
        public static void setLibraryNature(String libraryNature) {
            LoginParameters.libraryNature = libraryNature;
        }

        public static String getLibraryId() {
            return libraryId;
        }

        public static void setLibraryId(String libraryId) {
            LoginParameters.libraryId = libraryId;
        }

        public static String getLanguageCode() {
            // The language code is read lazily from preferences on first access, and again after
            // clear() resets it to null.
            if (languageCode == null) {
                languageCode = BasePrefs.getSelectedLanguageCode();
            }
            return languageCode;
        }

        public static void setLanguageCode(String languageCode) {
            LoginParameters.languageCode = languageCode;
        }
    }

    @Override
    protected String getLanguageCode() {
        return LoginParameters.getLanguageCode();
    }
}
