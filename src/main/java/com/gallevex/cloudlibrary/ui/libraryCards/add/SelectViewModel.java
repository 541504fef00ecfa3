/*
 * Backs a selection screen that lists languages, environments, countries, states of a country or
 * libraries, chosen by a list-type string. onScreenReady picks the branch: language and
 * environment only raise flags so the screen fills those lists itself, while country, state and
 * library ask LibraryCardApiRepository for data using the chosen environment's configuration base
 * URL. Every remote load raises shouldShowVail first and lowers it in both its success and failure
 * callbacks, publishing either the result list with a matching empty-list flag or the error
 * message. The screen reads all state through the LiveData getters.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.add;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.api.Environment;
import com.gallevex.cloudlibrary.api.model.Country;
import com.gallevex.cloudlibrary.api.model.CountrySubdivision;
import com.gallevex.cloudlibrary.model.SelectItemLibrary;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardApiRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;

import java.util.List;

import javax.inject.Inject;

public class SelectViewModel extends ViewModel {

    private final LibraryCardApiRepository libraryCardApiRepository;
    /**
     * Latest country list from the repository; it may be null or empty, which
     * shouldShowNoCountries reports.
     */
    private MutableLiveData<List<Country>> countries = new MutableLiveData<>();
    private MutableLiveData<List<CountrySubdivision>> countrySubdivisions = new MutableLiveData<>();
    private MutableLiveData<List<SelectItemLibrary>> libraries = new MutableLiveData<>();
    /**
     * Tells the screen to fill the list with languages itself; the screen must then call
     * onLanguagesLoaded.
     */
    private MutableLiveData<Boolean> shouldLoadLanguages = new MutableLiveData<>();
    private MutableLiveData<Boolean> shouldLoadEnvironments = new MutableLiveData<>();
    private MutableLiveData<Boolean> shouldShowVail = new MutableLiveData<>();
    /**
     * Holds either a repository failure message or the literal "error" for an unknown list type.
     */
    private MutableLiveData<String> errors = new MutableLiveData<>();
    private MutableLiveData<Boolean> shouldShowNoLibraries = new MutableLiveData<>();
    private MutableLiveData<Boolean> shouldShowNoCountries = new MutableLiveData<>();
    private MutableLiveData<Boolean> shouldShowNoCountrySubdivisions = new MutableLiveData<>();

    @Inject
    public SelectViewModel(LibraryCardApiRepository libraryCardApiRepository) {
        this.libraryCardApiRepository = libraryCardApiRepository;
    }

    /**
     * extraData carries the ids the remote lookups need and is ignored for other types: for
     * "state" index 0 is the country id, and for "library" index 0 is the country id and index 1
     * the state id. Example: listType "library" with {"c1", "s1"} calls loadLibraries(environment,
     * "c1", "s1").
     */
    public void onScreenReady(Environment.Environments environment, String listType, String[] extraData) {
        switch (listType) {
            case "language":
                loadLanguage();
                break;
            case "environment":
                loadEnvironments();
                break;
            case "country":
                loadCountries(environment);
                break;
            case "state":
                loadCountrySubdivisions(environment, extraData[0]);
                break;
            case "library":
                loadLibraries(environment, extraData[0], extraData[1]);
                break;
            default:
                // An unknown list type starts no load and only publishes a generic error.
                errors.setValue("error");
        }
    }

    /**
     * The languages come from the screen, so the veil raised here stays up until onLanguagesLoaded
     * lowers it.
     */
    private void loadLanguage() {
        shouldShowVail.setValue(true);
        shouldLoadLanguages.setValue(true);
    }

    /**
     * Unlike the language case, no veil is raised for environments.
     */
    private void loadEnvironments() {
        shouldLoadEnvironments.setValue(true);
    }

    /**
     * The only step that hides the veil raised by loadLanguage, so the screen must call it once
     * its languages are shown.
     */
    public void onLanguagesLoaded() {
        shouldShowVail.setValue(false);
    }

    private void loadCountrySubdivisions(Environment.Environments environment, String countryId) {
        shouldShowVail.setValue(true);
        libraryCardApiRepository.loadCountrySubdivisions(environment.getConfigurationBaseUrl(), countryId, new LibraryCardRepository.LoadCountySubdivisionsCallback() {
            @Override
            public void onSubdivisionsLoaded(List<CountrySubdivision> divisions) {
                // Null and empty results both count as nothing found; the flag is published before
                // the list, so its observers run first.
                if (divisions == null || divisions.isEmpty()) {
                    shouldShowNoCountrySubdivisions.setValue(true);
                }
                else {
                    shouldShowNoCountrySubdivisions.setValue(false);
                }
                // The list is published even when null or empty, so its observers must accept
                // both.
                countrySubdivisions.setValue(divisions);
                shouldShowVail.setValue(false);
            }

            @Override
            public void onDivisionsNotLoaded(String message) {
                // A failure leaves the previous list in place and only reports the message.
                errors.setValue(message);
                shouldShowVail.setValue(false);
            }
        });
    }

    private void loadLibraries(Environment.Environments environment, String countryId, String stateId) {
        shouldShowVail.setValue(true);
        // The state id narrows the library lookup within the country; both ids come from
        // extraData.
        libraryCardApiRepository.loadLibraries(environment.getConfigurationBaseUrl(), countryId, stateId, new LibraryCardRepository.LoadLibrariesCallback() {
            @Override
            public void onLibrariesLoaded(List<SelectItemLibrary> libs) {
                if (libs == null || libs.isEmpty()) {
                    shouldShowNoLibraries.setValue(true);
                }
                else {
                    shouldShowNoLibraries.setValue(false);
                }
                libraries.setValue(libs);
                shouldShowVail.setValue(false);
            }

            @Override
            public void onLibrariesNotLoaded(String message) {
                errors.setValue(message);
                shouldShowVail.setValue(false);
            }
        });
    }

    private void loadCountries(Environment.Environments environment) {
        shouldShowVail.setValue(true);
        // Countries need only the environment's base URL, no other id.
        libraryCardApiRepository.loadCountries(environment.getConfigurationBaseUrl(), new LibraryCardRepository.LoadCountriesCallback() {
            @Override
            public void onCountriesLoaded(List<Country> countriesList) {
                if (countriesList == null || countriesList.isEmpty()) {
                    shouldShowNoCountries.setValue(true);
                }
                else {
                    shouldShowNoCountries.setValue(false);
                }
                countries.setValue(countriesList);
                shouldShowVail.setValue(false);
            }

            @Override
            public void onCountriesNotLoaded(String message) {
                errors.setValue(message);
                shouldShowVail.setValue(false);
            }
        });
    }

    /**
     * Getters hand out the mutable holders themselves, so callers can also set values on them, as
     * the screens do to reset one-shot signals.
     */
    public MutableLiveData<List<Country>> getCountries() {
        return countries;
    }

    public MutableLiveData<List<SelectItemLibrary>> getLibraries() {
        return libraries;
    }

    public MutableLiveData<List<CountrySubdivision>> getCountrySubdivisions() {
        return countrySubdivisions;
    }

    public MutableLiveData<String> getErrors() {
        return errors;
    }

    public MutableLiveData<Boolean> getShouldShowVail() {
        return shouldShowVail;
    }

    public MutableLiveData<Boolean> getShouldLoadLanguages() {
        return shouldLoadLanguages;
    }

    public MutableLiveData<Boolean> getShouldShowNoLibraries() {
        return shouldShowNoLibraries;
    }

    public MutableLiveData<Boolean> getShouldShowNoCountries() {
        return shouldShowNoCountries;
    }

    public MutableLiveData<Boolean> getShouldShowNoCountrySubdivisions() {
        return shouldShowNoCountrySubdivisions;
    }

    public MutableLiveData<Boolean> getShouldLoadEnvironments() {
        return shouldLoadEnvironments;
    }
}
