/*
 * Drives the screen where the user picks an environment, country, state and library before adding
 * a library card. Clicks on the four text fields and the next button go to SelectLibraryViewModel,
 * which answers by setting LiveData flags. The fragment watches those flags to open SelectActivity
 * for a pick, show an error dialog or enable the next button. Each pick comes back through
 * onActivityResult and is handed to the view model. The view model's chosen-value LiveData then
 * fills the matching text field, copies the value onto the hosting AddLibraryCardActivity and
 * checks again whether every field is filled.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.add.selectLibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.api.Environment;
import com.gallevex.cloudlibrary.api.model.Country;
import com.gallevex.cloudlibrary.api.model.CountrySubdivision;
import com.gallevex.cloudlibrary.databinding.FragmentSelectLibraryBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.model.SelectItem;
import com.gallevex.cloudlibrary.model.SelectItemLibrary;
import com.gallevex.cloudlibrary.ui.BaseActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.add.AddLibraryCardActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.add.SelectActivity;

import javax.inject.Inject;

public class SelectLibraryFragment extends Fragment implements Injectable {
    public static final String TAG = "SelectLibraryFragment";

    /**
     * Written from outside by SelectLibraryFragment_MembersInjector, which is why the field is not
     * private. It must be set before onCreateView, because that method passes it to
     * ViewModelProviders.of.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private SelectLibraryViewModel selectLibraryViewModel;

    /**
     * A new binding is inflated on every onCreateView, so the views it holds belong to the current
     * view only.
     */
    FragmentSelectLibraryBinding binding;

    public static SelectLibraryFragment newInstance() {
        return new SelectLibraryFragment();
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_library, container, false);
        // The view model has to exist before initViews runs, because initViews calls
        // onEnvironmentChosen on it.
        selectLibraryViewModel = ViewModelProviders.of(this, viewModelFactory).get(SelectLibraryViewModel.class);
        initViews();
        initListeners();
        // Observers are added after initViews has set the default environment. LiveData hands its
        // current value to a new observer once the fragment is active, so that PROD choice still
        // reaches the environment observer and onNewEntry.
        subscribeForNavigationEvents();
        subscribeForDataEvents();
        return binding.getRoot();
    }

    /**
     * Starts every view with PROD as the environment. Because onEnvironmentChosen also clears
     * country, state and library, the screen always opens with those three empty. The host is told
     * about the environment only when it is an AddLibraryCardActivity.
     */
    private void initViews() {
        //set default env to be PROD.
        final Environment.Environments env = Environment.Environments.PROD;
        final String environmentName = env.getEnvironmentName();
        selectLibraryViewModel.onEnvironmentChosen(new com.gallevex.cloudlibrary.model.Environment(environmentName));
        binding.txtSelectEnvironment.setText(environmentName);
        final FragmentActivity activity = getActivity();
        if (null != activity && (activity instanceof AddLibraryCardActivity)) {
            ((AddLibraryCardActivity) activity).setEnvironment(env);
        }
    }

    /**
     * Each chosen-value observer shows the display text, or an empty string for null. Null is how
     * the view model's cascading resets blank a field. The observer then passes the value to the
     * host and calls onNewEntry. The text is set first because onNewEntry reads the TextViews.
     */
    private void subscribeForDataEvents() {
        selectLibraryViewModel.getChosenCountry().observe(this, country -> {
            binding.txtSelectCountry.setText(country != null ? country.getDisplayValue() : "");
            final FragmentActivity activity = getActivity();
            if (null != activity && (activity instanceof AddLibraryCardActivity)) {
                ((AddLibraryCardActivity) activity).setCountry(country);
            }
            onNewEntry();
        });

        selectLibraryViewModel.getChosenCountrySubdivision().observe(this, countrySubdivision -> {
            binding.txtSelectState.setText(countrySubdivision != null ? countrySubdivision.getDisplayValue() : "");
            final FragmentActivity activity = getActivity();
            if (null != activity && (activity instanceof AddLibraryCardActivity)) {
                ((AddLibraryCardActivity) activity).setCountrySubdivision(countrySubdivision);
            }
            onNewEntry();
        });

        selectLibraryViewModel.getChosenEnvironment().observe(this, environment -> {
            // The environment text is written only while the field is visible. In every case
            // onNewEntry still runs, and it reads the environment from the LiveData rather than
            // from this field.
            if (null != binding.txtSelectEnvironment && View.VISIBLE == binding.txtSelectEnvironment.getVisibility()) {
                binding.txtSelectEnvironment.setText(environment != null ? environment.getDisplayValue() : "");
            }
            onNewEntry();
        });

        selectLibraryViewModel.getChosenLibrary().observe(this, library -> {
            binding.txtSelectLibrary.setText(library != null ? library.getDisplayValue() : "");
            final FragmentActivity activity = getActivity();
            if (null != activity && (activity instanceof AddLibraryCardActivity)) {
                ((AddLibraryCardActivity) activity).setLibrary(library);
            }
            onNewEntry();
        });
    }

    private void subscribeForNavigationEvents() {
        // Null counts as disabled. A disabled button is also dimmed to half opacity, and an
        // enabled one is shown at full opacity.
        selectLibraryViewModel.getShouldEnableNextButton().observe(this, enableNextButton -> {
            if (enableNextButton == null || !enableNextButton) {
                binding.btnNext.setEnabled(false);
                binding.btnNext.setAlpha(0.5f);
            } else {
                binding.btnNext.setEnabled(true);
                binding.btnNext.setAlpha(1.0f);
            }
        });

        selectLibraryViewModel.getShouldShowPrivacyScreen().observe(this, eulaUrl -> {
            // Null is the idle value for this String flag, while the Boolean navigation flags use
            // false.
            if (eulaUrl != null) {
                final FragmentActivity activity = getActivity();
                if (null != activity && (activity instanceof AddLibraryCardActivity)) {
                    ((AddLibraryCardActivity) activity).showPrivacyScreen(eulaUrl);
                }
                // reset the nav flag so it isn't handled again
                selectLibraryViewModel.getShouldShowPrivacyScreen().setValue(null);
            }
        });

        // Request codes map one-to-one onto the switch in onActivityResult: 1001 country, 1002
        // library, 1003 state and 1004 environment. The action string selects which list
        // SelectActivity shows. The environment extra falls back to PROD when none is chosen.
        selectLibraryViewModel.getShouldShowCountries().observe(this, showCountries -> {
            if (showCountries != null && showCountries) {
                final Intent intent = new Intent(getContext(), SelectActivity.class);
                intent.setAction("country");
                intent.putExtra("title", getString(R.string.SelectCountry));
                intent.putExtra("extra_environment", selectLibraryViewModel.getCurrentEnvironment());
                SelectLibraryFragment.this.startActivityForResult(intent, 1001);
                // reset the nav flag so it isn't handled again
                selectLibraryViewModel.getShouldShowCountries().setValue(false);
            }
        });

        selectLibraryViewModel.getShouldShowLibraries().observe(this, showLibraries -> {
            if (showLibraries != null && showLibraries) {
                final Intent intent = new Intent(getContext(), SelectActivity.class);
                intent.setAction("library");
                intent.putExtra("title", getString(R.string.SelectLibrary));
                intent.putExtra("extra_environment", selectLibraryViewModel.getCurrentEnvironment());
                final FragmentActivity activity = getActivity();
                if (null != activity) {
                    final AddLibraryCardActivity addLibraryCardActivity = (AddLibraryCardActivity) activity;
                    // The library list is filtered by the country code and then the subdivision
                    // code, in that order, both read from the host activity.
                    intent.putExtra("queries", new String[]{addLibraryCardActivity.getCountry().getCountryCode(), addLibraryCardActivity.getCountrySubdivision().getSubdivisionCode()});
                }
                SelectLibraryFragment.this.startActivityForResult(intent, 1002);
                // reset the nav flag so it isn't handled again
                selectLibraryViewModel.getShouldShowLibraries().setValue(false);
            }
        });

        selectLibraryViewModel.getShouldShowEnvironments().observe(this, showEnvironments -> {
            if (showEnvironments != null && showEnvironments) {
                final Intent intent = new Intent(getContext(), SelectActivity.class);
                intent.setAction("environment");
                intent.putExtra("extra_environment", selectLibraryViewModel.getCurrentEnvironment());
                intent.putExtra("title", getString(R.string.select_environment));
                // The environment list is the only picker opened without a queries extra.
                SelectLibraryFragment.this.startActivityForResult(intent, 1004);
                // reset the nav flag so it isn't handled again
                selectLibraryViewModel.getShouldShowEnvironments().setValue(false);
            }

        });

        selectLibraryViewModel.getShouldShowStates().observe(this, shouldShowStates -> {
            if (shouldShowStates != null && shouldShowStates) {
                final Intent intent = new Intent(getContext(), SelectActivity.class);
                intent.setAction("state");
                intent.putExtra("extra_environment", selectLibraryViewModel.getCurrentEnvironment());
                intent.putExtra("title", getString(R.string.SelectState));
                final FragmentActivity activity = getActivity();
                if (null != activity) {
                    // The state list is filtered by the country code alone.
                    intent.putExtra("queries", new String[]{((AddLibraryCardActivity) activity).getCountry().getCountryCode()});
                }
                SelectLibraryFragment.this.startActivityForResult(intent, 1003);
                // reset the nav flag so it isn't handled again
                selectLibraryViewModel.getShouldShowStates().setValue(false);
            }
        });

        selectLibraryViewModel.getShouldShowEnterCountry().observe(this, shouldShowEnterCountry -> {
            if (shouldShowEnterCountry != null && shouldShowEnterCountry) {
                final FragmentActivity activity = getActivity();
                // The dialog appears only when the host is a BaseActivity; with any other host the
                // flag has no effect.
                if (null != activity && (activity instanceof BaseActivity)) {
                    ((BaseActivity) activity).showDialog(getString(R.string.Error), getString(R.string.enter_country_first), false);
                }
                // reset the nav flag so it isn't handled again
                selectLibraryViewModel.getShouldShowEnterCountry().setValue(false);
            }
        });
        selectLibraryViewModel.getShouldShowEnterCountryAndDivision().observe(this, enterCountryAndDivision -> {
            if (enterCountryAndDivision != null && enterCountryAndDivision) {
                final FragmentActivity activity = getActivity();
                if (null != activity && (activity instanceof BaseActivity)) {
                    ((BaseActivity) activity).showDialog(getString(R.string.Error), getString(R.string.enter_country_and_division_first), false);
                }
                // reset the nav flag so it isn't handled again
                selectLibraryViewModel.getShouldShowEnterCountryAndDivision().setValue(false);
            }
        });
    }

    /**
     * Country and state are read back from the TextViews and trimmed, so a field that shows blank
     * text counts as not chosen. The library picker needs both values, the state picker needs the
     * country, and the country and environment pickers always open.
     */
    private void initListeners() {
        binding.btnNext.setOnClickListener(v -> selectLibraryViewModel.onNextClicked());

        binding.txtSelectLibrary.setOnClickListener(v -> {
            selectLibraryViewModel.onSelectLibraryClicked(
                    binding.txtSelectCountry.getText().toString().trim(),
                    binding.txtSelectState.getText().toString().trim()
            );
        });
        binding.txtSelectEnvironment.setOnClickListener(v -> selectLibraryViewModel.onSelectEnvironmentClicked());
        binding.txtSelectState.setOnClickListener(v -> selectLibraryViewModel.onSelectStateClicked(binding.txtSelectCountry.getText().toString().trim()));
        binding.txtSelectCountry.setOnClickListener(v -> selectLibraryViewModel.onSelectCountryClicked());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick leaves every current choice unchanged.
        // The picked object always arrives under the "value" extra, typed by request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    Country country = data.getParcelableExtra("value");
                    selectLibraryViewModel.onCountryChosen(country);
                    break;
                case 1002:
                    SelectItemLibrary library = data.getParcelableExtra("value");
                    selectLibraryViewModel.onLibraryChosen(library);
                    break;
                case 1003:
                    CountrySubdivision countrySubdivision = data.getParcelableExtra("value");
                    selectLibraryViewModel.onCountrySubdivisionChosen(countrySubdivision);
                    break;
                case 1004:
                    SelectItem environment = data.getParcelableExtra("value");
                    // onEnvironmentChosen clears country, state and library. Their observers then
                    // blank those fields and pass null to the host.
                    selectLibraryViewModel.onEnvironmentChosen(environment);
                    if (null != getActivity() && (getActivity() instanceof AddLibraryCardActivity)) {
                        ((AddLibraryCardActivity) getActivity()).setEnvironment(selectLibraryViewModel.getCurrentEnvironment());
                    }
                    break;
            }
        }
    }

    /**
     * The environment comes from the LiveData value, not the text field, because that field is not
     * updated while hidden. For example, country "Canada", state "Ontario", an empty library field
     * and environment PROD give an empty library string, so the view model disables next.
     */
    private void onNewEntry() {
        //check if all fields are filled
        selectLibraryViewModel.onNewSelection(binding.txtSelectCountry.getText().toString().trim(),
                binding.txtSelectState.getText().toString().trim(),
                binding.txtSelectLibrary.getText().toString().trim(),
                selectLibraryViewModel.getChosenEnvironment().getValue() != null ? selectLibraryViewModel.getChosenEnvironment().getValue().toString().trim() : ""
        );
    }
}
