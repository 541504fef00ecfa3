/*
 * Holds the selection state of the select-library screen and turns UI events into LiveData flags
 * that the fragment observes. Choices cascade downward: a new environment clears country, state
 * and library, a new country clears state and library, and a new state clears library. This keeps
 * a lower choice from outliving the parent it was picked under. When next is clicked, the view
 * model loads the library configuration for the chosen environment and library, then publishes
 * either the EULA URL or an error message.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.add.selectLibrary;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.api.Environment;
import com.gallevex.cloudlibrary.api.model.Country;
import com.gallevex.cloudlibrary.api.model.CountrySubdivision;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.model.SelectItem;
import com.gallevex.cloudlibrary.model.SelectItemLibrary;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardApiRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;

import javax.inject.Inject;

public class SelectLibraryViewModel extends ViewModel {

    /**
     * Used only by onNextClicked to load the library configuration.
     */
    private final LibraryCardApiRepository libraryCardApiRepository;
    //events
    private MutableLiveData<String> shouldShowPrivacyScreen = new MutableLiveData<>();

    private MutableLiveData<Boolean> shouldShowEnterCountryAndDivision = new MutableLiveData<>();
    private MutableLiveData<Boolean> shouldShowLibraries = new MutableLiveData<>();
    private MutableLiveData<Boolean> shouldShowCountries = new MutableLiveData<>();
    private MutableLiveData<Boolean> shouldShowStates = new MutableLiveData<>();
    private MutableLiveData<Boolean> shouldEnableNextButton = new MutableLiveData<>();
    private MutableLiveData<Boolean> shouldShowEnterCountry = new MutableLiveData<>();
    private MutableLiveData<Boolean> shouldShowEnvironments = new MutableLiveData<>();
    private MutableLiveData<String> shouldShowError = new MutableLiveData<>();

    //data
    private MutableLiveData<Country> chosenCountry = new MutableLiveData<>();
    private MutableLiveData<CountrySubdivision> chosenCountrySubdivision = new MutableLiveData<>();
    private MutableLiveData<SelectItemLibrary> chosenLibrary = new MutableLiveData<>();
    private MutableLiveData<SelectItem> chosenEnvironment = new MutableLiveData<>();

    @Inject
    public SelectLibraryViewModel(final LibraryCardApiRepository libraryCardApiRepository) {
        this.libraryCardApiRepository = libraryCardApiRepository;
    }


    /**
     * Does nothing unless both an environment and a library are chosen. The environment constant
     * is found from the chosen item's display value, and its configuration base URL is used with
     * the library and branch ids.
     */
    public void onNextClicked() {
        final SelectItem chosenEnv = this.chosenEnvironment.getValue();
        if (null != chosenEnv) {
            final Environment.Environments environmentSelected = Environment.getEnvironment(chosenEnv.getDisplayValue());
            final SelectItemLibrary selectItemLibrary = this.chosenLibrary.getValue();
            if (null != selectItemLibrary) {
                //getConfigurationInfo
                libraryCardApiRepository.loadLibraryConfiguration(environmentSelected.getConfigurationBaseUrl(),
                        selectItemLibrary.getLibraryId(),
                        selectItemLibrary.getBranchId(),
                        false,
                        new LibraryCardRepository.LibraryConfigurationCallback() {
                            @Override
                            public void onConfigurationLoaded(LibraryConfiguration configuration) {
                                // A non-null URL makes the fragment open the privacy screen
                                // through its host activity.
                                SelectLibraryViewModel.this.shouldShowPrivacyScreen.setValue(configuration.getEulaUrl());
                            }

                            @Override
                            public void onConfigurationNotLoaded(String errorMessage) {
                                SelectLibraryViewModel.this.shouldShowError.setValue(errorMessage);
                            }
                        });
            }
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so any one missing value disables next.
     * For example, ("Canada", "Ontario", "", "PROD") gives false, and filling the library gives
     * true.
     */
    public void onNewSelection(final String country, final String state, final String library, final String environment) {
        //If all four are selected, activate next button (move from disabled state to enabled)
        if (!TextUtils.isEmpty(country) && !TextUtils.isEmpty(state) && !TextUtils.isEmpty(library) && !TextUtils.isEmpty(environment)) {
            shouldEnableNextButton.setValue(true);
        } else {
            shouldEnableNextButton.setValue(false);
        }
    }

    /**
     * Falls back to PROD when nothing is chosen, which matches the default that the fragment sets
     * in initViews.
     */
    public Environment.Environments getCurrentEnvironment() {
        if (null == chosenEnvironment.getValue()) {
            return Environment.Environments.PROD;
        } else {
            return Environment.getEnvironment(chosenEnvironment.getValue().getDisplayValue());
        }
    }

    public MutableLiveData<String> getShouldShowPrivacyScreen() {
        return shouldShowPrivacyScreen;
    }

    /**
     * A blank country or state shows the error dialog instead of opening the library list. For
     * example, ("Canada", "") sets shouldShowEnterCountryAndDivision.
     */
    public void onSelectLibraryClicked(final String country, final String state) {
        if (TextUtils.isEmpty(country) || TextUtils.isEmpty(state)) {
            shouldShowEnterCountryAndDivision.setValue(true);
        } else {
            shouldShowLibraries.setValue(true);
        }
    }

    public void onSelectStateClicked(final String country) {
        if (TextUtils.isEmpty(country)) {
            shouldShowEnterCountry.setValue(true);
        } else {
            shouldShowStates.setValue(true);
        }
    }

    public void onSelectCountryClicked() {
        shouldShowCountries.setValue(true);
    }

    public void onCountryChosen(final Country country) {
        // Clearing state and library makes the fragment's observers blank those fields and tell
        // the host they are null.
        chosenCountry.setValue(country);
        chosenCountrySubdivision.setValue(null);
        chosenLibrary.setValue(null);
    }

    public void onCountrySubdivisionChosen(final CountrySubdivision countrySubdivision) {
        chosenCountrySubdivision.setValue(countrySubdivision);
        chosenLibrary.setValue(null);
    }

    public void onLibraryChosen(final SelectItemLibrary library) {
        chosenLibrary.setValue(library);
    }

    public void onSelectEnvironmentClicked() {
        shouldShowEnvironments.setValue(true);
    }

    /**
     * Every list the fragment opens is passed the current environment, so all three lower choices
     * are cleared when it changes.
     */
    public void onEnvironmentChosen(final SelectItem item) {
        chosenEnvironment.setValue(item);
        chosenCountry.setValue(null);
        chosenCountrySubdivision.setValue(null);
        chosenLibrary.setValue(null);
    }

    public MutableLiveData<Boolean> getShouldShowCountries() {
        return shouldShowCountries;
    }

    public MutableLiveData<Boolean> getShouldShowLibraries() {
        return shouldShowLibraries;
    }

    public MutableLiveData<Boolean> getShouldShowStates() { return shouldShowStates; }

    public MutableLiveData<Boolean> getShouldEnableNextButton() { return shouldEnableNextButton; }

    public MutableLiveData<Boolean> getShouldShowEnterCountry() {
        return shouldShowEnterCountry;
    }

    public MutableLiveData<Boolean> getShouldShowEnterCountryAndDivision() {
        return shouldShowEnterCountryAndDivision;
    }

    public MutableLiveData<Country> getChosenCountry() {
        return chosenCountry;
    }

    public MutableLiveData<CountrySubdivision> getChosenCountrySubdivision() {
        return chosenCountrySubdivision;
    }

    public MutableLiveData<SelectItemLibrary> getChosenLibrary() {
        return chosenLibrary;
    }

    public MutableLiveData<Boolean> getShouldShowEnvironments() {
        return shouldShowEnvironments;
    }

    public MutableLiveData<SelectItem> getChosenEnvironment() {
        return chosenEnvironment;
    }
}
