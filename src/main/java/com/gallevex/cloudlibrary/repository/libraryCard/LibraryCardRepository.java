/*
 * Declares the operations for library cards and the callback interfaces that carry their
 * asynchronous results. Results come back either as LiveData to observe or as a one-shot callback
 * with separate success and failure methods. Some callbacks have no failure method at all.
 * CardProfileUpdateCallback implements GetLibraryCardCallback. Once a card is loaded, it calls
 * updateCard through UpdateLibraryCardsCallback and reports its outcome through
 * ProfileFetchedAndUpdatedCallback.
 */
package com.gallevex.cloudlibrary.repository.libraryCard;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.gallevex.cloudlibrary.api.model.Country;
import com.gallevex.cloudlibrary.api.model.CountrySubdivision;
import com.gallevex.cloudlibrary.api.model.LogInResponse;
import com.gallevex.cloudlibrary.api.model.UserProperties;
import com.gallevex.cloudlibrary.api.model.ServiceEndPointsItem;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.db.model.LibraryConfigurationBranch;
import com.gallevex.cloudlibrary.model.SelectItemLibrary;
import com.gallevex.cloudlibrary.repository.catalog.CatalogRepository;

import java.util.List;
import java.util.Map;

public interface LibraryCardRepository {

    /**
     * The LiveData form lets callers observe the card list, while the overload below hands back
     * the list once through a callback.
     */
    LiveData<List<LibraryCard>> getLibraryCards();

    void getLibraryCards(GetLibraryCardsCallback getLibraryCardsCallback);

    void saveLibraryCards(List<LibraryCard> libraryCards, SaveLibraryCardsCallback saveLibraryCardsCallback);

    void saveLibraryCard(LibraryCard libraryCard, SaveLibraryCardsCallback callback);

    void updateCards(List<LibraryCard> libraryCards, UpdateLibraryCardsCallback updateLibraryCardsCallback);

    void updateCard(LibraryCard libraryCard, UpdateLibraryCardsCallback callback);

    /**
     * The boolean argument is passed along with the card, and its meaning is left to the
     * implementation.
     */
    void removeCard(LibraryCard card,boolean remove, RemoveLibraryCardCallback callback);

    void removeAllCards(RemoveLibraryCardCallback callback);

    void unlockCardById(int cardId, LibraryCardAccessChangeCallback libraryCardAccessChangeCallback);

    /**
     * Locking takes an access PIN, while unlocking needs only the card id. Both report through a
     * callback that has no failure method.
     */
    void lockCardById(int cardId, String accessPin, LibraryCardAccessChangeCallback libraryCardAccessChangeCallback);

    void isAccessCodeCorrect(int cardId, String accessPin, AccessCodeVerificationCallback accessCodeVerificationCallback);

    void getManageHoldUrl(String libraryId, LoadManageHoldUrlCallback callback);

    void logIn(List<ServiceEndPointsItem> serviceEndPoints, String username, String pin, String libraryId, LogInCallback logInCallback);

    void loadCountries(String countryCode, LoadCountriesCallback loadCountriesCallback);

    void loadCountrySubdivisions( String countryCode, String postalCode, LoadCountySubdivisionsCallback callback);

    void loadLibraries(String postCode, String libraryName, String libraryCode, LoadLibrariesCallback loadLibrariesCallback);

    void getLibraryCardByBarcodeValue(String barCode, String libraryId, GetLibraryCardCallback getLibraryCardCallback);

    void loadLibraryConfigurationBranches(List<String> ils, LoadLibraryConfigurationBranchesCallback callback);

    /**
     * Offered both as a one-shot callback and as LiveData, like the card list.
     */
    void getCurrentLibraryCard(GetLibraryCardCallback callback);

    LiveData<LibraryCard> getCurrentLibraryCard();

    void getLibraryCardById(int id, GetLibraryCardCallback callback);

    void switchCurrentCard(int id, SwitchCardCallback callback);

    void getIsRenewFromConfiguration(String id, CatalogRepository.Callback<Boolean> callBack);

    /**
     * The overload below adds a configurationId. The unnamed flag b is passed through in both.
     */
    void loadLibraryConfiguration(String libraryId, String serviceId, String branchid, boolean b, LibraryConfigurationCallback callback);

    void loadLibraryConfiguration(String libraryId, String serviceId, String branchid, boolean b, String configurationId, LibraryConfigurationCallback callback);

    void loadLibraryConfigurationByReaktorId(String id, String librarycard, String scopeId, boolean refresh, LibraryConfigurationCallback callBack);

    void getFilterAppliedText(GetFilterAppliedTextCallback callback);

    void changePatronEmailAddress(final Context context, LibraryCard currentCard, String newAddress, ChangePatronEmailAddressCallback callback);
    void editCardProfileInformation(LibraryCard currentCard, EditCardProfileCallback callback);
    /**
     * Results arrive through ProfileFetchedAndUpdatedCallback. In CardProfileUpdateCallback,
     * failures on every path carry a null message rather than an error text.
     */
    void getAndUpdateCardProfileInformation(LibraryCard currentCard, ProfileFetchedAndUpdatedCallback profileFetchedAndUpdatedCallback);

    void logInWithLibrary(LibraryConfiguration libraryConfiguration, String barcodeOrUsername, String pin, String librarySeekerIdOrReckonId, LogInCallback callback);

    void refreshPatronToken(String cardId, String pin, String libraryId, LogInCallback callback);

    void changePatronEmailAddress(String emailAddress, ChangePatronEmailAddressCallback callback);

    void getUserProperties(GetUserPropertiesCallback callback);

    void resendEmailVerification(ResendEmailVerificationCallback callback);

    void updateAdobeUserIdByCardId(int cardId, String adobeUserId, UpdateAdobeUserIdByCardIdCallback callback);

    interface GetUserPropertiesCallback {
        void onSuccess(UserProperties userProperties);

        void onError(String error);
    }

    interface ResendEmailVerificationCallback {
        void onSuccess();

        void onError(String error);
    }

    interface GetReaktorPatronCallback {
        void onSuccess(long reaktorPatronId);

        void onError(String error);
    }

    interface UpdateAdobeUserIdByCardIdCallback {
        void onUpdated();

        void onNotUpdated(String error);
    }

    /**
     * In CardProfileUpdateCallback, both methods are forwarded to the main thread. The failure
     * message is dropped and replaced with null.
     */
    interface UpdateLibraryCardsCallback {
        void onCardsUpdated();

        void onCardsNotUpdated(String message);
    }

    interface ChangePatronEmailAddressCallback {
        void changePatronEmailAddressSuccess();
        void changePatronEmailAddressFailure(String message);

    }

    interface EditCardProfileCallback {
        void onProfileEdited();
        void onProfileNotEdited(String message);

    }

    /**
     * onSuccess receives the card that was merged and saved. Callers must accept null in
     * onFailure.
     */
    interface ProfileFetchedAndUpdatedCallback {
        void onSuccess(LibraryCard libraryCard);
        void onFailure(String message);

    }

    interface GetLibraryCardsCallback {
        void onLibraryCardsLoaded(List<LibraryCard> libraryCards);

        void onLibraryCardsNotLoaded();
    }

    /**
     * CardProfileUpdateCallback implements this interface. A not-loaded result gives no reason, so
     * the only response is to report failure.
     */
    interface GetLibraryCardCallback {
        void onLibraryCardLoaded(LibraryCard libraryCard);

        void onLibraryCardNotLoaded();
    }

    interface SaveLibraryCardsCallback {
        void onLibraryCardsSaved();

        void onLibraryCardsNotSaved();
    }

    interface RemoveLibraryCardCallback {
         void onCardRemoved();
         void onCardNotRemoved();
    }

    /**
     * Has no failure method, so callers learn only that the access change finished.
     */
    interface LibraryCardAccessChangeCallback {
        void onCardAccessChanged();
    }

    /**
     * Neither result carries data. An invalid code is signalled purely by which method is called.
     */
    interface AccessCodeVerificationCallback {
        void onValidAccessCode();


        void onInvalidAccessCode();
    }

    interface LoadManageHoldUrlCallback {
        void onLoaded(String url);

        void onNotLoaded(String message);
    }

    /**
     * Has no failure method, so only completion is reported.
     */
    interface EndpointsCallback {
        void onEndpointsUpdated();
    }

    interface LogInCallback {
        void onLoggedIn(LogInResponse response);

        void onNotLoggedIn(String message);
    }

    interface LoadCountriesCallback {
        void onCountriesLoaded(List<Country> countries);

        void onCountriesNotLoaded(String message);
    }

    /**
     * The failure method is named onDivisionsNotLoaded, unlike the success method's Subdivisions
     * name.
     */
    interface LoadCountySubdivisionsCallback {
        void onSubdivisionsLoaded(List<CountrySubdivision> subdivisions);

        void onDivisionsNotLoaded(String message);
    }

    interface LoadLibrariesCallback {
        void onLibrariesLoaded(List<SelectItemLibrary> selectItemLibraries);

        void onLibrariesNotLoaded(String message);
    }

    interface SwitchCardCallback {
        void onCardSwitched();

        void onCardNotSwitched();
    }

    /**
     * The success method receives the loaded configuration, and the failure method a message.
     */
    interface LibraryConfigurationCallback {
        void onConfigurationLoaded(LibraryConfiguration libraryConfiguration);
        void onConfigurationNotLoaded(String message);

    }
    /**
     * Has a single completion method that carries the text and offers no failure path.
     */
    interface GetFilterAppliedTextCallback{
        void onComplete(String filterAppliedText);
    }



    /**
     * Results come back as a map from String to a list of branches, with no separate failure
     * method.
     */
    interface LoadLibraryConfigurationBranchesCallback{
        void onLoadLibraryConfigurationBranches(Map<String, List<LibraryConfigurationBranch>> ilsBranchesMap);
    }
}
