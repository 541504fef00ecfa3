/*
 * Offers a language choice and an optional environment choice, and moves the wizard on when the
 * user taps the step's root view. Changing the language writes the code to
 * LoginWizard.LoginParameters and starts a fresh LoginWizard, keeping any environment passed in
 * the launching intent. The environment spinner shows only when the app config allows it and the
 * intent fixed no environment. A choice there is written through Prefs.setActiveEnvironment, whose
 * value the later steps use as the prefix of their cache keys.
 */
package com.quaranix.android.cloudlibrary.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.adobe.reader.R;
import com.quaranix.android.cloudlibrary.ui.views.loginwizard.WizardStep;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.shared.BasePrefs;

/**
 * This wizard step welcomes the user. The intro is handled by
 * a click listener that proceeds to the next step.
 */
public class LoginStepWelcome extends WizardStep implements View.OnClickListener {
    /**
     * Environment names in spinner order; a spinner position indexes straight into this array.
     */
    private String[] environments;
    /**
     * Environment passed in by the launching intent, or null. When set, the environment spinner is
     * hidden and the value is forwarded on language restarts.
     */
    private String intentActiveEnvironment;
    /**
     * Spinner position of the current language, also used to ignore selection events that do not
     * change the language.
     */
    private int selectedLanguageSpinnerPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        environments = getResources().getStringArray(R.array.environment_items);
        intentActiveEnvironment = getActivity().getIntent().getStringExtra(LoginWizard.INTENT_DEFAULT_ENVIRONMENT_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(com.brilatec.android.mmm.R.layout.login_step_welcome, container, false);

        Spinner languageSpinner = (Spinner) v.findViewById(com.brilatec.android.mmm.R.id.languageSpinner);
        String selectedLanguageCode = LoginWizard.LoginParameters.getLanguageCode();
        String[] languageCodes = getResources().getStringArray(R.array.available_languages_code_array);
        // Counts codes until it reaches the current one: with codes {"en","fr","de"} and current
        // "fr" the loop stops at 1. If nothing matches, the counter ends equal to the array
        // length.
        for (String languageCode : languageCodes) {
            if (languageCode.equals(selectedLanguageCode)) {
                break;
            }
            selectedLanguageSpinnerPosition++;
        }
        languageSpinner.setSelection(selectedLanguageSpinnerPosition);

        languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != selectedLanguageSpinnerPosition) { // prevent reload if language is the same
                    String[] languageCodes = getResources().getStringArray(R.array.available_languages_code_array);
                    String languageCode = languageCodes[position];
                    LoginWizard.LoginParameters.setLanguageCode(languageCode);

                    Activity activity = getActivity();
                    Intent i = new Intent(activity, LoginWizard.class);
                    if (intentActiveEnvironment != null) { // set active environment if required
                        i.putExtra(LoginWizard.INTENT_DEFAULT_ENVIRONMENT_KEY, intentActiveEnvironment);
                    }
                    // The current activity is finished and a new LoginWizard started.
                    // LoginParameters holds static fields, so the language code set above carries
                    // over to the new activity.
                    activity.finish();
                    activity.overridePendingTransition(com.brilatec.android.mmm.R.anim.fade_in, R.anim.fade_out);
                    activity.startActivity(i);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Nothing to do here.
            }
        });

        Spinner environmentSpinner = (Spinner) v.findViewById(com.brilatec.android.mmm.R.id.environmentSpinner);
        boolean isEnvironmentSelectorPermitted = Globals.getInstance().getAppConfig().isEnvironmentSelector();

        if (isEnvironmentSelectorPermitted) {
            int selectedEnvironmentSpinnerPosition = 0;
            if (intentActiveEnvironment == null) {
                // If the stored environment is not in the array, position 0 stays selected.
                String activeEnvironment = BasePrefs.getActiveEnvironment();
                for (int i = 0; i < environments.length; ++i) {
                    if (activeEnvironment.equals(environments[i])) {
                        selectedEnvironmentSpinnerPosition = i;
                        break;
                    }
                }
                environmentSpinner.setSelection(selectedEnvironmentSpinnerPosition);

                environmentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        String environment = environments[position];
                        // The LoginStepLocality and LoginStepLibrary steps include
                        // Prefs.getActiveEnvironment() in their cache keys, so a change here keeps
                        // their cached lists apart per environment.
                        Prefs.setActiveEnvironment(environment);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        // Nothing to do here.
                    }
                });
            } else { // hide environment spinner if active environment should not be switchable from UI
                environmentSpinner.setVisibility(View.GONE);
            }
        } else { // hide environment spinner if environment selector is not permitted in app config
            environmentSpinner.setVisibility(View.GONE);
        }

        // A tap on the root view reaches onClick, which calls done() to move on.
        v.setOnClickListener(this);

        return v;
    }

    @Override
    public void onClick(View v) {
        done();
    }

}
