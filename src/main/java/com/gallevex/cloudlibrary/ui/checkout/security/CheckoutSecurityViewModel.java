/*
 * Holds the confirmation screen's state as LiveData: the book count, the checkout message and a
 * navigate-home flag. When it is built, it loads the current library card and then that card's
 * library configuration. If the configuration has a PhysicalTitleCheckout feature with a non-empty
 * checkout message, that message replaces the current one. The activity sets the first count and
 * message through onScreenReady, raises the flag through onBtnOkayClicked, and reads all three
 * through the getters.
 */
package com.gallevex.cloudlibrary.ui.checkout.security;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.api.Environment;
import com.gallevex.cloudlibrary.api.model.FeatureProperties;
import com.gallevex.cloudlibrary.db.model.FeaturesItem;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;

import java.util.List;

import javax.inject.Inject;

public class CheckoutSecurityViewModel extends ViewModel {
    private final MutableLiveData<Integer> scannedBooksCount = new MutableLiveData<>();
    private final MutableLiveData<Boolean> navigateToHomeScreen = new MutableLiveData<>();
    private final MutableLiveData<String> checkoutMessage = new MutableLiveData<>();


    @Inject
    public CheckoutSecurityViewModel(LibraryCardDbRepository repository) {
        // Loading starts in the constructor. Where it falls relative to onScreenReady depends on
        // when these callbacks fire, and the message from whichever setValue runs last is the one
        // shown.
        repository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard card) {
                Environment.Environments environment = Environment.getEnvironment(card.getEnvironmentName());
                // The two empty failure callbacks mean that a failed card or configuration load
                // leaves the current message as it is.
                repository.loadLibraryConfiguration(environment.getConfigurationBaseUrl(), card.getLibraryId(), "", true, new LibraryCardRepository.LibraryConfigurationCallback() {
                    @Override
                    public void onConfigurationLoaded(LibraryConfiguration libraryConfiguration) {
                        initBasedOnCardConfiguration(libraryConfiguration);
                    }

                    @Override
                    public void onConfigurationNotLoaded(String errorMessage) {

                    }
                });
            }

            @Override
            public void onLibraryCardNotLoaded() {

            }
        });
    }

    private void initBasedOnCardConfiguration(LibraryConfiguration libraryConfiguration) {
        List<FeaturesItem> featuresItems = libraryConfiguration.getFeaturesItems();
        // Only the first PhysicalTitleCheckout entry is checked. The loop stops after it even when
        // that entry has no usable message.
        if (featuresItems != null && featuresItems.size() > 0) {
            for (FeaturesItem featuresItem : featuresItems) {
                if ("PhysicalTitleCheckout".equals(featuresItem.getFeatureName())) {

                    FeatureProperties featureProperties = featuresItem.getFeatureProperties();
                    if (featureProperties != null) {
                        String checkoutMessage = featureProperties.getLibraryCheckoutMessage();
                        if (checkoutMessage != null && !checkoutMessage.isEmpty()) {
                            this.checkoutMessage.setValue(checkoutMessage);
                        }
                    }
                    break;
                }
            }
        }
    }


    public void onScreenReady(int count, String message) {
        scannedBooksCount.setValue(count);
        checkoutMessage.setValue(message);
    }

    public void onBtnOkayClicked() {
        navigateToHomeScreen.setValue(true);
    }

    public MutableLiveData<Integer> getScannedBooksCount() {
        return scannedBooksCount;
    }

    /**
     * Returned as mutable so the activity can set it back to false after navigating.
     */
    public MutableLiveData<Boolean> navigateToHomeScreen() {
        return this.navigateToHomeScreen;
    }

    public MutableLiveData<String> getCheckoutMessage() {
        return checkoutMessage;
    }
}
