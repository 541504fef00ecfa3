/*
 * Lets the user pick a library nature from a spinner and then a location from a list, the two
 * levels the library step builds on. getCountries loads the natures of the active environment
 * through CompanyAsyncTask. Choosing a nature records its home country and name, writes the name
 * to LoginWizard.LoginParameters and calls getStates. getStates first gets an anonymous token for
 * that nature from Authorization and only then runs LocationAsyncTask with it, caching both the
 * token and the locations. Tapping a location stores its abbreviation and name, copies the token
 * for the current nature into LoginParameters and calls done().
 */
package com.quaranix.android.cloudlibrary.ui.login;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;

import com.quaranix.android.cloudlibrary.network.Authorization;
import com.quaranix.android.cloudlibrary.network.CompanyAsyncTask;
import com.quaranix.android.cloudlibrary.network.LocationAsyncTask;
import com.quaranix.android.cloudlibrary.ui.login.adapters.LoginAdapter;
import com.quaranix.android.cloudlibrary.ui.views.loginwizard.ContextVariable;
import com.quaranix.android.cloudlibrary.ui.views.loginwizard.WizardStep;
import com.quaranix.android.cloudlibrary.util.FragmentHelper;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.brilatec.android.mmm.R;
import com.utility.android.base.datacontract.response.GetCompanyResponse;
import com.utility.android.base.datacontract.response.GetLocationsResponse;
import com.utility.android.base.datacontract.shared.Location;
import com.utility.android.base.datacontract.shared.Nature;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This wizard step asks the user to select his library type and country/state.
 */
public class LoginStepLocality extends WizardStep implements View.OnClickListener {

    /**
     * Anonymous tokens keyed by nature name. They are filled when getStates fetches locations and
     * read again when a location is tapped. The map is final, so restoring copies entries into it
     * instead of replacing it.
     */
    private final HashMap<String, String> anonymousTokens = new HashMap<String, String>();

    @ContextVariable
    private String firstLevelId;
    @ContextVariable
    private String secondLevelId;
    @ContextVariable
    private String userNature;
    @ContextVariable
    private String secondLevelName;

    private LoginAdapter countryAdapter;
    private LoginAdapter locationAdapter;
    private Spinner spinner;

    /**
     * Nature lists keyed by the active environment alone.
     */
    private HashMap<String, ArrayList<Serializable>> countries = new HashMap<String, ArrayList<Serializable>>();
    /**
     * Location lists keyed by environment plus nature name: environment "E" and nature "N" give
     * "E:N".
     */
    private HashMap<String, ArrayList<Serializable>> states = new HashMap<String, ArrayList<Serializable>>();

    private ProgressDialog dialog;

    /**
     * Spinner position of the chosen nature, reapplied by getCountries when the nature list comes
     * from the cache; it is -1 until a nature is selected.
     */
    private Integer selectedCountryIndex = -1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.login_step_locality, container, false);

        if (savedInstanceState != null) {

            Serializable countriesSerializable = savedInstanceState.getSerializable("countries");
            if (countriesSerializable instanceof HashMap<?, ?>) {
                countries = (HashMap<String, ArrayList<Serializable>>) countriesSerializable;
            }

            Serializable statesSerializable = savedInstanceState.getSerializable("states");
            if (statesSerializable instanceof HashMap<?, ?>) {
                states = (HashMap<String, ArrayList<Serializable>>) statesSerializable;
            }

            Serializable tokensSerializable = savedInstanceState.getSerializable("anonymousTokens");
            if (tokensSerializable instanceof HashMap<?, ?>) {
                anonymousTokens.putAll((HashMap<String, String>) tokensSerializable);
            }

            // getInt yields 0 if the key is absent, so such a bundle starts at the first nature
            // rather than -1.
            selectedCountryIndex = savedInstanceState.getInt("selectedCountryIndex");

            // Restored so that getStates and the token lookup use the same nature as before
            // recreation.
            userNature = savedInstanceState.getString("userNature");
        }

        spinner = (Spinner) v.findViewById(R.id.spinner);

        countryAdapter = new LoginAdapter(getActivity());

        spinner.setAdapter(countryAdapter);

        getCountries();

        locationAdapter = new LoginAdapter(getActivity());

        ListView locationLV = (ListView) v.findViewById(R.id.listView);

        locationLV.setAdapter(locationAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A null item leaves the previous firstLevelId and userNature in place. The nature
                // is still written to LoginParameters and the locations reloaded.
                Nature nature = (Nature) parent.getItemAtPosition(position);
                if (nature != null) {
                    firstLevelId = nature.getHomeCountry();
                    userNature = nature.getName();
                }

                LoginWizard.LoginParameters.setLibraryNature(userNature);

                // Remembered so the cached nature list can restore this position after recreation.
                selectedCountryIndex = position;

                getStates();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        locationLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                secondLevelId = ((Location) parent.getItemAtPosition(position)).getAbbreviation();
                secondLevelName = ((Location) parent.getItemAtPosition(position)).getName();

                // A location with no abbreviation is ignored, so done() runs only with a non-empty
                // second-level id.
                if (secondLevelId != null && secondLevelId.length() > 0) {

                    // anonymousTokens is saved in the bundle alongside the cached states.
                    String anonymousToken = anonymousTokens.get(userNature);

                    // get returns null when no token has been stored for this nature, and that
                    // null is passed on as is.
                    LoginWizard.LoginParameters.setAnonymousToken(anonymousToken);

                    done();
                }
            }
        });

        return v;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle args) {
        super.onSaveInstanceState(args);

        args.putSerializable("states", states);
        args.putSerializable("countries", countries);
        args.putSerializable("anonymousTokens", anonymousTokens);
        // putInt unboxes the Integer field.
        args.putInt("selectedCountryIndex", selectedCountryIndex);
        args.putString("userNature", userNature);
    }

    private void getStates() {

        // Keyed by nature name, not firstLevelId, so natures that share a home country still get
        // separate location lists.
        final String statesKey = Prefs.getActiveEnvironment() + ":" + userNature;

        if (states.get(statesKey) != null) {

            locationAdapter.updateData(states.get(statesKey));

        } else {

            // One dialog covers both chained requests; only the location callback dismisses it.
            dialog = ProgressDialog.show(getActivity(), "", getString(R.string.LoadingList), true);

            // get anonymous token
            Authorization authorizationTask = new Authorization(userNature) {

                @Override
                protected void onPostExecute(String anonymousToken) {
                    // The token is stored, even if null, before the location request starts, so a
                    // later tap on a location can find it.
                    anonymousTokens.put(userNature, anonymousToken);

                    // Nested inside the token callback because the location request takes the
                    // token as its argument.
                    LocationAsyncTask locationTask = new LocationAsyncTask(LoginStepLocality.this.getActivity(), anonymousToken) {

                        @Override
                        public void onPostExecute(GetLocationsResponse result) {
                            super.onPostExecute(result);

                            // When checkResponse rejects the response the cache is untouched and
                            // the next call retries. Otherwise the list already in the map is
                            // cleared and refilled.
                            if (checkResponse(result, true)) {

                                ArrayList<Serializable> someStates = states.get(statesKey);
                                if (someStates == null) {
                                    someStates = new ArrayList<Serializable>();
                                    states.put(statesKey, someStates);
                                }
                                someStates.clear();
                                someStates.addAll(result.getResult());
                                locationAdapter.updateData(someStates);
                            }

                            // The dialog is dismissed only if
                            // FragmentHelper.isFragmentTooBusyForUpdate returns false for this
                            // fragment and the dialog is still showing.
                            if (!FragmentHelper.isFragmentTooBusyForUpdate(LoginStepLocality.this) && dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    };

                    locationTask.start();
                }
            };

            authorizationTask.start();
        }
    }

    private void getCountries() {
        // Natures depend only on the environment, so there is one entry per environment.
        final String countriesKey = Prefs.getActiveEnvironment();

        if (countries.get(countriesKey) != null) {

            countryAdapter.updateData(countries.get(countriesKey));

            // Reapplies the nature chosen before recreation; this happens only on the cached path.
            spinner.setSelection(selectedCountryIndex);

        } else {

            dialog = ProgressDialog.show(getActivity(), "", getString(R.string.LoadingList), true);

            CompanyAsyncTask companyTask = new CompanyAsyncTask(getActivity()) {
                @Override
                public void onPostExecute(GetCompanyResponse result) {
                    super.onPostExecute(result);

                    if (checkResponse(result, true)) {

                        ArrayList<Serializable> someCountries = countries.get(countriesKey);
                        if (someCountries == null) {
                            someCountries = new ArrayList<Serializable>();
                            countries.put(countriesKey, someCountries);
                        }

                        // The cache holds the company's Nature objects, and the spinner listener
                        // casts its items to Nature.
                        List<Nature> results = result.getCompany().getNatures();

                        someCountries.clear();
                        someCountries.addAll(results);

                        countryAdapter.updateData(someCountries);
                    }

                    if (!FragmentHelper.isFragmentTooBusyForUpdate(LoginStepLocality.this) && dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            };

            companyTask.start();
        }
    }

    @Override
    public void onClick(View v) {
        done();
    }

}
