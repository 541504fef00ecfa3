/*
 * First screen when no library card is stored. It hosts the steps of adding a card, one fragment
 * at a time in add_card_content: ChooseLanguageFragment, SelectLibraryFragment, PrivacyFragment,
 * CardInformationFragment and, when the library offers it, PatronRegistrationFragment. The order
 * comes from AddLibraryCardViewModel; the fragments call back into this activity, which keeps the
 * chosen environment, country, state and library for the later steps. Each step after the first
 * goes on the back stack, so Back returns to the previous one (through web page history first).
 */
package com.gallevex.cloudlibrary.ui.libraryCards.add;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.api.Environment;
import com.gallevex.cloudlibrary.api.model.Country;
import com.gallevex.cloudlibrary.api.model.CountrySubdivision;
import com.gallevex.cloudlibrary.databinding.ActivityAddLibraryCardBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.model.SelectItemLibrary;
import com.gallevex.cloudlibrary.ui.BaseActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.add.cardInfo.CardInformationFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.language.ChooseLanguageFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.patronRegistration.PatronRegistrationFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.selectLibrary.SelectLibraryFragment;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * addLibraryCardViewModel is assigned only in initFields. The onScreenReady call in onCreate
 * therefore needs init to have run initFields first.
 */
public class AddLibraryCardActivity extends BaseActivity<ActivityAddLibraryCardBinding>
        implements HasSupportFragmentInjector, Injectable {

    /**
     * Returned by supportFragmentInjector, so each step fragment hosted here can ask this activity
     * for its own injection.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    /**
     * Used in initFields, so it must be injected before init runs.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    ActivityAddLibraryCardBinding binding;
    private AddLibraryCardViewModel addLibraryCardViewModel;

    /**
     * Shared state for the steps: environment starts as PROD, while country, subdivision and
     * library stay null until a step calls their setters.
     */
    private Environment.Environments environment = Environment.Environments.PROD;
    private Country country;
    private CountrySubdivision countrySubdivision;
    private SelectItemLibrary library;
    private String libraryCardId;
    private String libraryCardPin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout; getBinding and the view model are expected to be ready after this
        // call.
        init(R.layout.activity_add_library_card);
        // After a re-creation the fragment manager restores the shown step itself.
        if (savedInstanceState == null) {
            // Publishes CHOOSE_LANGUAGE. That step is shown without a back stack entry, so it is
            // the root that Back finally leaves.
            addLibraryCardViewModel.onScreenReady();
        }
    }

    @Override
    protected void initFields() {
        binding = getBinding();
        // The view model is scoped to this activity, so eulaUrl and registrationLink survive a
        // configuration change together with the restored fragments.
        addLibraryCardViewModel = ViewModelProviders.of(this, viewModelFactory).get(AddLibraryCardViewModel.class);
    }

    @Override
    protected void initViews() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.app_name);
        }
    }

    @Override
    protected void initListeners() {
        // Null means the last step was already handled. A re-delivered null after rotation does
        // nothing, so no step is added twice.
        addLibraryCardViewModel.getScreenToShow().observe(this, screen -> {
            if (screen != null) {
                switch (screen) {
                    case CHOOSE_LANGUAGE:
                        showFragment(ChooseLanguageFragment.newInstance(), ChooseLanguageFragment.TAG, false);
                        break;
                    case SELECT_LIBRARY:
                        showFragment(SelectLibraryFragment.newInstance(), SelectLibraryFragment.TAG, true);
                        break;
                    case PRIVACY:
                        // The view model stores eulaUrl before it publishes PRIVACY. For example,
                        // onLibrarySelected(url) saves url, setValue reaches this observer, and
                        // getEulaUrl returns that same url here.
                        showFragment(PrivacyFragment.newInstance(addLibraryCardViewModel.getEulaUrl()), PrivacyFragment.TAG, true);
                        break;
                    case CARD_INFORMATION:
                        showFragment(CardInformationFragment.newInstance(), CardInformationFragment.TAG, true);
                        break;
                    case PATRON_REGISTRATION:
                        showFragment(PatronRegistrationFragment.newInstance(addLibraryCardViewModel.getRegistrationLink()), PatronRegistrationFragment.TAG, true);
                        break;
                }
                // reset the nav flag so it isn't handled again
                addLibraryCardViewModel.getScreenToShow().setValue(null);
            }
        });
    }

    /**
     * The keyboard is hidden before the swap so it does not stay over the next step. replace
     * removes whatever step is currently in add_card_content.
     */
    private void showFragment(Fragment fragment, String tag, boolean addToBackStack) {
        hideKeyboard();
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.add_card_content, fragment, tag);
        // Only CHOOSE_LANGUAGE passes false. Every later step gets an entry named by its tag, so
        // Back pops to the step before it.
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    /**
     * This method and the three below it only forward to the view model. The fragment appears once
     * the observer in initListeners sees the new screen value.
     */
    public void navigateToSelectLibraryScreen() {
        addLibraryCardViewModel.onLanguageChosen();
    }

    /**
     * The url is handed to the view model, which keeps it until the PRIVACY step reads it.
     */
    public void showPrivacyScreen(String eulaUrl) {
        addLibraryCardViewModel.onLibrarySelected(eulaUrl);
    }

    public void navigateToCardInformationScreen() {
        addLibraryCardViewModel.onPrivacyAccepted();
    }

    /**
     * The registration link is stored the same way and read when PATRON_REGISTRATION is shown.
     */
    public void showGetLibraryCardScreen(String registrationLink) {
        addLibraryCardViewModel.onGetLibraryCardClicked(registrationLink);
    }

    @Override
    public void onBackPressed() {
        // This is the step currently shown, because each step replaces the previous one in this
        // container.
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.add_card_content);
        // Page history inside the web step is used up first. For example, on a second page of the
        // privacy terms, Back returns to the first page and stays on the step; with no page
        // history left, super pops to the previous step.
        if (current instanceof PrivacyFragment && ((PrivacyFragment) current).canGoBackInWebView()) {
            ((PrivacyFragment) current).navigateBackInWebView();
        } else if (current instanceof PatronRegistrationFragment && ((PatronRegistrationFragment) current).canGoBackInWebView()) {
            ((PatronRegistrationFragment) current).navigateBackInWebView();
        } else {
            // With an empty back stack, which happens on the first step, the default handling
            // leaves the activity.
            super.onBackPressed();
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }

    /**
     * These getters and setters are the state shared across steps. Each setter replaces only its
     * own field.
     */
    public Environment.Environments getEnvironment() {
        return environment;
    }

    public void setEnvironment(Environment.Environments environment) {
        this.environment = environment;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public CountrySubdivision getCountrySubdivision() {
        return countrySubdivision;
    }

    public void setCountrySubdivision(CountrySubdivision countrySubdivision) {
        this.countrySubdivision = countrySubdivision;
    }

    public SelectItemLibrary getLibrary() {
        return library;
    }

    public void setLibrary(SelectItemLibrary library) {
        this.library = library;
    }

    /**
     * Card id and PIN to prefill on the card information step; none is known before the user types
     * them.
     */
    public String getLibraryCardId() {
        // Both card values are only read through these getters.
        return libraryCardId;
    }

    public String getLibraryCardPin() {
        return libraryCardPin;
    }
}
