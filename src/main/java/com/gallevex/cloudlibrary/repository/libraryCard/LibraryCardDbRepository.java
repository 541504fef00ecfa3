/*
 * Keeps the app's library cards, their per-library feature flags and their library configurations
 * in a local database, and links a card to the older preference-based patron account store. Most
 * methods do their DAO work on the disk executor and then post the result to the callback on the
 * main thread, so callers always hear back asynchronously and on the main thread; the two LiveData
 * getters instead return DAO LiveData directly. A card's access code is stored as a lowercase
 * SHA-1 hex string, and verifying a code hashes the input the same way before comparing.
 * setupLegacyLoginAccount uses Prefs and Globals instead of the DAOs: it either refreshes a stored
 * patron account or chains three network tasks to build and save a new one. Calling the methods
 * that only throw UnsupportedOperationException fails at once.
 */
package com.gallevex.cloudlibrary.repository.libraryCard;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.api.model.ServiceEndPointsItem;
import com.gallevex.cloudlibrary.db.dao.FeatureDao;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationBranchDao;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationDao;
import com.gallevex.cloudlibrary.db.model.FeaturesItem;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryCardCurrent;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.db.model.LibraryConfigurationBranch;
import com.gallevex.cloudlibrary.repository.catalog.CatalogRepository;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;
import com.quaranix.android.cloudlibrary.network.Authorization;
import com.quaranix.android.cloudlibrary.network.LibraryDetailsAsyncTask;
import com.quaranix.android.cloudlibrary.network.UserAsyncTask;
import com.quaranix.android.cloudlibrary.util.AudioUtil;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GetLibraryByResponseResult;
import com.utility.android.base.datacontract.response.GetUserResponse;
import com.utility.android.base.datacontract.shared.Address;
import com.utility.android.base.datacontract.shared.LibraryPatronAccount;
import com.utility.android.base.datacontract.shared.User;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Under javax.inject one instance is shared per injector, so all callers work through the same
 * DAOs and executors.
 */
@Singleton
public class LibraryCardDbRepository implements LibraryCardRepository {

    private final LibraryCardDao libraryCardDao;
    private final FeatureDao featureDao;
    private final LibraryConfigurationDao libraryConfigurationDao;
    private final LibraryConfigurationBranchDao libraryConfigurationBranchDao;
    /**
     * diskIO runs every DAO call in the async methods, and mainThread delivers every callback,
     * which keeps database work off the main thread and callback code on it.
     */
    private final AppExecutors appExecutors;
    private final StringsProvider stringsProvider;

    /**
     * Every branch of setupLegacyLoginAccount ends by calling exactly one of these two methods,
     * and each failure passes the localized LoginFailedMessage text.
     */
    public interface SetupLegacyLoginAccountCallback {
        void onSetupLegacyLoginAccountComplete();
        void onSetupLegacyLoginAccountFailed(String errorMessage);
    }

    /**
     * Every dependency is passed in by the injector and kept in a final field; nothing else is
     * created here.
     */
    @Inject
    public LibraryCardDbRepository(AppExecutors appExecutors,
                                   LibraryCardDao libraryCardDao,
                                   FeatureDao featureDao,
                                   LibraryConfigurationDao libraryConfigurationDao,
                                   LibraryConfigurationBranchDao libraryConfigurationBranchDao,
                                   StringsProvider stringsProvider) {
        this.appExecutors = appExecutors;
        this.libraryCardDao = libraryCardDao;
        this.featureDao = featureDao;
        this.libraryConfigurationDao = libraryConfigurationDao;
        this.libraryConfigurationBranchDao = libraryConfigurationBranchDao;
        this.stringsProvider = stringsProvider;
    }



    @Override
    public void getCurrentLibraryCard(final GetLibraryCardCallback callback) {
        // The card is read on the disk thread and may be null when no card is current; unlike
        // getLibraryCardById, null is still passed to onLibraryCardLoaded rather than
        // onLibraryCardNotLoaded.
        appExecutors.diskIO().execute(() -> {
            final LibraryCard libraryCard = libraryCardDao.getCurrentLibraryCard();
            appExecutors.mainThread().execute(() -> callback.onLibraryCardLoaded(libraryCard));
        });
    }

    @Override
    public void getLibraryCardById(int cardId, GetLibraryCardCallback callback) {
        appExecutors.diskIO().execute(() -> {
            final LibraryCard libraryCard = libraryCardDao.getLibraryCardById(cardId);
            // A missing id is reported through onLibraryCardNotLoaded, so onLibraryCardLoaded here
            // only ever receives a non-null card.
            if (libraryCard != null)
                appExecutors.mainThread().execute(() -> callback.onLibraryCardLoaded(libraryCard));
            else
                appExecutors.mainThread().execute(callback::onLibraryCardNotLoaded);
        });
    }
    @Override
    public void getLibraryCardByBarcodeValue(String barcodeNumber, String libId, GetLibraryCardCallback callback) {
        appExecutors.diskIO().execute(() -> {
            final LibraryCard libraryCard = libraryCardDao.getLibraryCardByBarcodeValue(barcodeNumber, libId);
            // The callback is optional here: with a null callback the lookup still runs but
            // nothing is posted, and a card that is not found is passed on as null.
            if (callback != null) {
                appExecutors.mainThread().execute(() -> callback.onLibraryCardLoaded(libraryCard));
            }
        });
    }

    @Override
    public void lockCardById(int cardId, String accessCode, LibraryCardAccessChangeCallback callback) {
        appExecutors.diskIO().execute(() -> {
            // The card row must exist, since its id and fields are reused below and the code is
            // written back onto the same object.
            final LibraryCard libraryCard = libraryCardDao.getLibraryCardById(cardId);
            String codeResult = accessCode;

            // The plain code is kept if SHA-1 is unavailable, so in that case the stored value is
            // the raw code; isAccessCodeCorrect falls back the same way, so a lock and a later
            // check still agree.
            try {
                codeResult = convertToSHA1(codeResult);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }

            libraryCard.setAccessCode(codeResult);
            // The row is read again by the loaded card's own id to choose between update and
            // insert, and the callback is posted only after the write.
            final LibraryCard theLibraryCard = libraryCardDao.getLibraryCardById(libraryCard.getId());
            if (theLibraryCard != null) {
                libraryCardDao.update(libraryCard);
            }
            else {
                libraryCardDao.insert(libraryCard);
            }
            appExecutors.mainThread().execute(callback::onCardAccessChanged);
        });

    }

    /**
     * Hashes the code's ISO-8859-1 bytes and returns them as 40 lowercase hex characters.
     * ISO-8859-1 encodes every char as exactly one byte, so code.length() equals the byte count
     * passed to update; a char outside that charset becomes a single replacement byte rather than
     * changing the length.
     */
    private static String convertToSHA1(String code) throws NoSuchAlgorithmException {
        MessageDigest md;
        md = MessageDigest.getInstance("SHA-1");

        byte[] sha1hash1;
        md.update(code.getBytes(StandardCharsets.ISO_8859_1), 0, code.length());
        sha1hash1 = md.digest();
        return convertToHex(sha1hash1);
    }

    /**
     * Writes each byte as two hex digits, high nibble first. Example: byte 0xA3 (-93) widens to
     * 0xFFFFFFA3, >>> 4 and & 0x0F give 0xA, written as 'a', then b & 0x0F gives 3, written as
     * '3', so the pair is "a3". Masking with 0x0F drops the sign-extended bits, so each halfbyte
     * stays in 0..15.
     */
    private static String convertToHex(byte[] data) {
        StringBuilder buf = new StringBuilder();
        for (final byte b : data) {
            int halfbyte = (b >>> 4) & 0x0F;
            // The do-while tests two_halfs++ < 1 as 0 < 1 and then 1 < 1, so its body runs exactly
            // twice per byte, once for each nibble.
            int two_halfs = 0;
            do {
                buf.append((0 <= halfbyte) && (halfbyte <= 9) ? (char) ('0' + halfbyte)
                        : (char) ('a' + (halfbyte - 10)));
                halfbyte = b & 0x0F;
            } while (two_halfs++ < 1);
        }
        return buf.toString();
    }

    @Override
    public void unlockCardById(int cardId, LibraryCardAccessChangeCallback callback) {
        appExecutors.diskIO().execute(() -> {
            final LibraryCard libraryCard = libraryCardDao.getLibraryCardById(cardId);
            // A null access code marks the card as unlocked. After this, isAccessCodeCorrect
            // reports every code as invalid, because a hashed string never equals null.
            libraryCard.setAccessCode(null);
            libraryCardDao.update(libraryCard);
            appExecutors.mainThread().execute(callback::onCardAccessChanged);
        });

    }

    @Override
    public void isAccessCodeCorrect(int cardId, String accessCode, AccessCodeVerificationCallback callback) {
        appExecutors.diskIO().execute(() -> {
            final LibraryCard libraryCard = libraryCardDao.getLibraryCardById(cardId);
            String codeResult = accessCode;
            try {
                codeResult = convertToSHA1(codeResult);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            // The comparison is between the hash of the entered code and the stored hash, which
            // lockCardById wrote in the same format, so the plain code itself is never compared.
            if (codeResult.equals(libraryCard.getAccessCode()))
                appExecutors.mainThread().execute(callback::onValidAccessCode);
            else
                appExecutors.mainThread().execute(callback::onInvalidAccessCode);
        });
    }

    @Override
    public LiveData<LibraryCard> getCurrentLibraryCard() {
        // Returns the DAO's LiveData without using an executor, so observers are told whenever the
        // current card changes.
        return libraryCardDao.getCurrentLibraryCardLiveData();
    }

    @Override
    public void getManageHoldUrl(String libraryId, LoadManageHoldUrlCallback callback) {
        appExecutors.diskIO().execute(() -> {
            String manageHoldUrl = null;
            List<FeaturesItem> featureList = getFeatures(libraryId);
            // The loop does not stop at the first match: if several available
            // PhysicalTitleManageHolds features carry properties, the last one's URL wins, and the
            // result stays null when none match.
            for (FeaturesItem feature : featureList) {
                if (feature.getFeatureName().equals("PhysicalTitleManageHolds") && feature.isIsAvailable()) {
                    if (feature.getFeatureProperties() != null) {
                        manageHoldUrl = feature.getFeatureProperties().getManageHoldsUrl();
                    }
                }
            }
            // A final copy is needed because the lambda posted to the main thread cannot capture
            // the reassigned local.
            final String finalManageHoldUrl = manageHoldUrl;
            appExecutors.mainThread().execute(() -> callback.onLoaded(finalManageHoldUrl));
        });
    }

    /**
     * Runs on the caller's thread; the async methods in this class call it only from inside their
     * diskIO tasks.
     */
    public List<FeaturesItem> getFeatures(String libraryId) {
        return featureDao.getFeatures(libraryId);
    }

    @Override
    public void getIsRenewFromConfiguration(String libraryId, CatalogRepository.Callback<Boolean> callback) {
        appExecutors.diskIO().execute(() -> {
            List<FeaturesItem> featureList = getFeatures(libraryId);
            for (FeaturesItem feature : featureList) {
                if (feature.getFeatureName().equals("PhysicalTitleRenew") && feature.isIsAvailable())  {
                    // The return leaves the disk task after the first available PhysicalTitleRenew
                    // feature, so onSuccess(false) below is posted only when no feature matched.
                    appExecutors.mainThread().execute(() -> callback.onSuccess(true));
                    return;
                }
            }

            appExecutors.mainThread().execute(() -> callback.onSuccess(false));
        });
    }

    @Override
    public void getLibraryCards(GetLibraryCardsCallback callback) {
        appExecutors.diskIO().execute(() -> {
            final List<LibraryCard> libraryCards = libraryCardDao.getLibraryCards();
            appExecutors.mainThread().execute(() -> callback.onLibraryCardsLoaded(libraryCards));
        });
    }

    @Override
    public void saveLibraryCards(List<LibraryCard> libraryCards, SaveLibraryCardsCallback callback) {
        appExecutors.diskIO().execute(() -> {
            // The callback is required here and in saveLibraryCard, since it is called without a
            // null check once the insert finishes.
            libraryCardDao.insert(libraryCards);
            appExecutors.mainThread().execute(callback::onLibraryCardsSaved);
        });
    }

    @Override
    public void saveLibraryCard(LibraryCard libraryCard, SaveLibraryCardsCallback callback) {
        appExecutors.diskIO().execute(() -> {
            libraryCardDao.insert(libraryCard);
            appExecutors.mainThread().execute(callback::onLibraryCardsSaved);
        });
    }

    @Override
    public void updateCard(LibraryCard libraryCard, UpdateLibraryCardsCallback callback) {
        appExecutors.diskIO().execute(() -> {
            libraryCardDao.update(libraryCard);
            // The callback is optional for both update methods; the update still runs when it is
            // null.
            if (callback != null) {
                appExecutors.mainThread().execute(callback::onCardsUpdated);
            }
        });
    }

    @Override
    public void updateCards(List<LibraryCard> libraryCards, UpdateLibraryCardsCallback callback) {
        appExecutors.diskIO().execute(() -> {
            libraryCardDao.update(libraryCards);
            if (callback != null) {
                appExecutors.mainThread().execute(callback::onCardsUpdated);
            }
        });
    }

    @Override
    public void removeCard(LibraryCard libraryCard, boolean setCurrentIfPrevious, RemoveLibraryCardCallback callback) {
        appExecutors.diskIO().execute(() -> {
            // Only a null card leads to onCardNotRemoved; a card that is not null is always
            // reported as removed once the DAO call returns.
            if (libraryCard != null) {
                libraryCardDao.removeLibraryCard(libraryCard);
                appExecutors.mainThread().execute(callback::onCardRemoved);
            }
            else {
                appExecutors.mainThread().execute(callback::onCardNotRemoved);
            }
        });
    }

    @Override
    public void removeAllCards(RemoveLibraryCardCallback callback) {
        appExecutors.diskIO().execute(() -> {
            // Clears both the card table and the current-card table, so no current-card row is
            // left pointing at a deleted card.
            libraryCardDao.removeAllLibraryCards();
            libraryCardDao.removeAllLibraryCardsCurrent();
            if (callback != null)
                appExecutors.mainThread().execute(callback::onCardRemoved);
        });
    }

    @Override
    public void loadCountries(String environment,
                              final LoadCountriesCallback callback) {
        // Countries cannot be loaded through this class; any call throws right away.
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadCountrySubdivisions(String environment,
                                        String countryCode,
                                        final LoadCountySubdivisionsCallback callback) {
        // Country subdivisions are not provided here either, and calling this throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadLibraries(String environment,
                              String countryCode,
                              String subdivisionCode,
                              final LoadLibrariesCallback callback) {
        // Libraries cannot be listed from this class; the call throws
        // UnsupportedOperationException before any work starts.
        throw new UnsupportedOperationException();
    }



    @Override
    public void loadLibraryConfiguration(String environment,
                                         String libraryId,
                                         String bearerAuthorizationToken,
                                         boolean useEnvironmentAppToken,
                                         final LibraryConfigurationCallback callback) {
        appExecutors.diskIO().execute(() -> {
            // The configuration must already be stored for libraryId, because setFeaturesItems is
            // called on it straight away. The feature list is attached before posting, so the
            // callback gets the configuration and its features together.
            final LibraryConfiguration config = libraryConfigurationDao.getLibraryConfiguration(libraryId);
            List<FeaturesItem> featureList = getFeatures(libraryId);
            config.setFeaturesItems(featureList);
            appExecutors.mainThread().execute(() -> callback.onConfigurationLoaded(config));
        });
    }

    @Override
    public void loadLibraryConfiguration(String environment,
                                         String libraryId, String bearerAuthorizationToken,
                                         boolean useEnvironmentAppToken, String version,
                                         LibraryConfigurationCallback callback) {
        appExecutors.diskIO().execute(() -> {
            // Does the same local lookup as the overload above; the configuration comes from
            // libraryId alone and gets that library's features attached.
            final LibraryConfiguration config = libraryConfigurationDao.getLibraryConfiguration(libraryId);
            List<FeaturesItem> featureList = getFeatures(libraryId);
            config.setFeaturesItems(featureList);
            appExecutors.mainThread().execute(() -> callback.onConfigurationLoaded(config));
        });
    }

    @Override
    public void loadLibraryConfigurationByReaktorId(String environment,
                                                    String libraryReaktorId,
                                                    String bearerAuthorizationToken,
                                                    boolean useEnvironmentAppToken,
                                                    final LibraryConfigurationCallback callback) {
        appExecutors.diskIO().execute(() -> {
            final LibraryConfiguration config = libraryConfigurationDao.
                    getLibraryConfigurationByReaktorId(libraryReaktorId);
            // Features are keyed by library id rather than the Reaktor id, so they are looked up
            // with the id taken from the loaded configuration.
            List<FeaturesItem> featureList = getFeatures(config.getLibraryId());
            config.setFeaturesItems(featureList);
            appExecutors.mainThread().execute(() -> callback.onConfigurationLoaded(config));
        });
    }

    @Override
    public void logIn(List<ServiceEndPointsItem> serviceEndPointsItems,
                      final String libraryCardNumber,
                      String pin,
                      String appToken,
                      final LogInCallback callback) {
        // Logging in by card number and PIN is not handled here; the call throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }


    @Override
    public void getAndUpdateCardProfileInformation(LibraryCard libraryCard,
                                                   ProfileFetchedAndUpdatedCallback callback) {
        // Fetching and updating a card's profile throws UnsupportedOperationException in this
        // class.
        throw new UnsupportedOperationException();
    }

    @Override
    public void editCardProfileInformation(LibraryCard libraryCard,
                                           EditCardProfileCallback callback) {
        // Profile editing is not done here; any call throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public void changePatronEmailAddress(Context applicationContext,
                                         LibraryCard libraryCard,
                                         String newAddress,
                                         ChangePatronEmailAddressCallback callback) {
        // This overload, which takes a Context and a card, throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public void getFilterAppliedText(GetFilterAppliedTextCallback callback) {
        // Reuses getCurrentLibraryCard, so the text is built on the main thread once the card has
        // been read from disk. Both methods of this callback end by calling callback.onComplete
        // once.
        final GetLibraryCardCallback libraryCallback = new GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                // The default is the filters_applied string formatted with the "none" string; it
                // is used when there is no card or its filter string is null or empty.
                String filterApplied = stringsProvider.getString(
                        "filters_applied",
                        stringsProvider.getString("none"));
                if (libraryCard != null) {
                    String filterString = libraryCard.getBrowseFilters();
                    if (filterString != null && !filterString.isEmpty()) {
                        StringBuilder filterAppliedBuilder = new StringBuilder();
                        String separator = ", ";
                        // Matching is by substring on the raw filter string, and each category is
                        // added at most once whatever its number of matching tokens. Example:
                        // "ebook,audiobook,language" yields "Format, " and then "Language, ".
                        if (filterString.contains("ebook") || filterString.contains("audiobook")) {
                            filterAppliedBuilder.append(stringsProvider.getString("Format")).append(separator);
                        }
                        if (filterString.contains("all_library_stock")
                                || filterString.contains("available_stock")
                                || filterString.contains("suggestions")) {
                            filterAppliedBuilder.append(stringsProvider.getString("Availability")).append(separator);
                        }
                        if (filterString.contains("language")) {
                            filterAppliedBuilder.append(stringsProvider.getString("Language")).append(separator);
                        }
                        // Cuts the trailing ", " (two characters) from the last entry, so the
                        // example above becomes "Format, Language". A non-empty filter string that
                        // matches no category gives the "none" string instead of an empty list.
                        if (filterAppliedBuilder.length() > 0) {
                            filterAppliedBuilder.setLength(filterAppliedBuilder.length() - separator.length());
                        } else {
                            filterAppliedBuilder.append(stringsProvider.getString("none"));
                        }
                        filterApplied = stringsProvider.getString("filters_applied", filterAppliedBuilder);
                    }
                }
                callback.onComplete(filterApplied);
            }

            @Override
            public void onLibraryCardNotLoaded() {
                String filterApplied = stringsProvider.getString(
                        "filters_applied",
                        stringsProvider.getString("none"));
                callback.onComplete(filterApplied);
            }
        };

        getCurrentLibraryCard(libraryCallback);
    }

    @Override
    public LiveData<List<LibraryCard>> getLibraryCards() {
        // Returns the DAO's LiveData list directly, so no executor is involved and observers are
        // told of every change to the card table.
        return libraryCardDao.getLibraryCardsLiveData();
    }

    @Override
    public void loadLibraryConfigurationBranches(List<String> libraryIds,
                                             LoadLibraryConfigurationBranchesCallback callback) {
        appExecutors.diskIO().execute(() -> {
            // A null id list gives a null map in the callback, while an empty list gives an empty
            // map.
            if (libraryIds != null) {
                Map<String, List<LibraryConfigurationBranch>> libraryConfigurations = new HashMap<>();
                for (String libraryId : libraryIds) {
                    List<LibraryConfigurationBranch> configurations =
                            libraryConfigurationBranchDao.getLibraryConfigurationBranches(libraryId);
                    // Only libraries that have at least one stored branch get a key, so callers
                    // must treat a missing key as meaning no branches.
                    if (configurations != null && !configurations.isEmpty()) {
                        libraryConfigurations.put(libraryId, configurations);
                    }
                }
                appExecutors.mainThread().execute(() -> callback.onLoadLibraryConfigurationBranches(libraryConfigurations));
            } else
                appExecutors.mainThread().execute(() -> callback.onLoadLibraryConfigurationBranches(null));
        });
    }

    @Override
    public void switchCurrentCard(int cardId, SwitchCardCallback callback) {
        appExecutors.diskIO().execute(() -> {
            List<LibraryCard> libraryCards = libraryCardDao.getLibraryCards();
            boolean cardFound = false;

            // Looks the card up in the full list instead of by id, and stops at the first card
            // whose id matches.
            for (LibraryCard card : libraryCards) {
                if (card.getId() == cardId) {
                    // The target card's browse filters are reset to an empty string before it
                    // becomes current, so a switched-to card starts with no filters applied.
                    card.setBrowseFilters("");
                    libraryCardDao.update(card);
                    // The current-card row is always built with 0 as its first argument and the
                    // chosen card's id, and it is written after the filter reset.
                    LibraryCardCurrent currentLibraryCard = new LibraryCardCurrent(0, card.getId());
                    libraryCardDao.insert(currentLibraryCard);
                    cardFound = true;
                    break;
                }
            }

            if (cardFound) {
                // Playback and downloads are stopped only when the switch happened, and this runs
                // on the disk thread before onCardSwitched is posted.
                AudioUtil.getInstance().stopAudio();
                AudioUtil.getInstance().cancelAllDownload();
                appExecutors.mainThread().execute(callback::onCardSwitched);
            }
            else {
                appExecutors.mainThread().execute(callback::onCardNotSwitched);
            }
        });
    }

    /**
     * Runs on the caller's thread, and with a null card it reports completion at once without
     * changing anything. Otherwise it makes the card's environment active, looks for a stored
     * patron account, and then either refreshes that account or builds a new one through the
     * asynchronous chain below. libraryConfiguration must not be null when libraryCard is not
     * null.
     */
    public void setupLegacyLoginAccount(Context context,
                                        LibraryConfiguration libraryConfiguration,
                                        LibraryCard libraryCard,
                                        SetupLegacyLoginAccountCallback setupLegacyLoginAccountCallback) {

        if (libraryCard != null) {
            // The Reaktor id, not the library id, identifies the library both when matching stored
            // accounts and in the network calls below.
            String libraryId = libraryConfiguration.getReaktorId();
            String libraryCardNumber = libraryCard.getBarcodeNumber();
            String libraryCardPin = libraryCard.getPin();

            String catalogName = libraryConfiguration.getCatalogName();

            String environmentName = libraryCard.getEnvironmentName();
            // The card's environment is made active before anything else, including on the failure
            // path taken when the card has no token.
            Prefs.setActiveEnvironment(environmentName);

            LibraryPatronAccount libraryPatronAccount = null;
            // A stored account matches only when its environment, library and card number all
            // equal the card's values; the first such account is used.
            for (LibraryPatronAccount account : Prefs.getLibraryPatronAccounts()) {
                if (account.getEnvironment().equals(environmentName) &&
                        account.getLibraryId().equals(libraryId) &&
                        account.getLibraryCardId().equals(libraryCardNumber)) {
                    libraryPatronAccount = account;
                    break;
                }
            }

            final String reaktorToken = libraryCard.getReaktorToken();

            // A card without a Reaktor token cannot be tied to an account, so setup fails whether
            // or not a stored account matched.
            if (reaktorToken == null || reaktorToken.isEmpty())
            {
                setupLegacyLoginAccountCallback.onSetupLegacyLoginAccountFailed(context.getString(R.string.LoginFailedMessage));
                return;

            } else if (libraryPatronAccount != null) {
                // Refreshes the stored account's token and makes that account active, then also
                // sets the token in Globals, so both hold the card's current token.
                libraryPatronAccount.setAuthenticatedToken(reaktorToken);
                Prefs.setActiveLibraryPatronAccount(libraryPatronAccount);
                Globals.getInstance().setToken(reaktorToken);
                final String languageCode = libraryCard.getLocale();
                // The stored account's user nature fills the second key part here, while the
                // new-account path below passes the catalog name in that position.
                final SharedPreferences userPrefs = Prefs.getUserPrefs(environmentName,
                        libraryPatronAccount.getLibraryUserNature(),
                        libraryConfiguration.getReaktorId(),
                        libraryPatronAccount.getUserId());
                Prefs.setSelectedLanguageCode(languageCode, userPrefs);
                setupLegacyLoginAccountCallback.onSetupLegacyLoginAccountComplete();
                return;
            }

            // No stored account yet: load the library details and the user, then register the account.
            Authorization auth = new Authorization(catalogName) {

                @Override
                protected void onPostExecute(final String byRef) {
                    // The library-details step needs both the value returned by Authorization and
                    // a non-empty library id; if either is missing, setup fails without any
                    // further request.
                    if (byRef != null && !byRef.isEmpty() && libraryId != null && !libraryId.isEmpty()) {
                        final String pin = libraryCardPin;
                        new LibraryDetailsAsyncTask(context, byRef, libraryId) {

                            @Override
                            public void onPostExecute(GetLibraryByResponseResult getLibraryByResponseResult) {
                                super.onPostExecute(getLibraryByResponseResult);

                                if (getLibraryByResponseResult != null) {
                                    final String libraryByName = getLibraryByResponseResult.getName();

                                    final String pwd;

                                    // An empty PIN is stored as null rather than as an empty
                                    // string in setUserLibraryHash.
                                    if (pin != null && !pin.isEmpty()) {
                                        pwd = pin;
                                    } else {
                                        pwd = null;
                                    }

                                    // The card's token is put in Globals before the user task is
                                    // started.
                                    Globals.getInstance().setToken(reaktorToken);

                                    new UserAsyncTask(context) {
                                        @Override
                                        public void onPostExecute(GetUserResponse getUserResponse) {
                                            super.onPostExecute(getUserResponse);
                                            if (getUserResponse != null) {
                                                final String languageCode = libraryCard.getLocale();

                                                final User user = getUserResponse.getResult();
                                                if (user != null) {
                                                    // The new account is built from the user's numeric
                                                    // id and user name together with the library name
                                                    // from the details response and the card's token.
                                                    final String userId = Long.toString(user.getUserID());
                                                    final String cardNumber = user.getUserName();
                                                    final LibraryPatronAccount account = new LibraryPatronAccount(
                                                            environmentName,
                                                            catalogName,
                                                            libraryId,
                                                            userId,
                                                            libraryByName,
                                                            cardNumber,
                                                            reaktorToken);

                                                    // The account is added and made active first, and
                                                    // the per-user preferences are keyed by environment,
                                                    // catalog name, library id and user id, so every
                                                    // setting below goes to this user's preferences.
                                                    Prefs.addActiveLibraryPatronAccount(account);
                                                    final SharedPreferences userPrefs = Prefs.getUserPrefs(
                                                            environmentName, catalogName, libraryId, userId);
                                                    Prefs.setLibraryName(libraryByName, userPrefs);

                                                    String countryCode = null;
                                                    String stateName = null;
                                                    String cityName;
                                                    final Address address = getLibraryByResponseResult.getAddress();
                                                    // With no address in the details response, the
                                                    // country, state and city are all stored as null.
                                                    if (address != null) {
                                                        countryCode = address.getCountryCode();
                                                        stateName = address.getState();

                                                        cityName = address.getCity();
                                                    } else {
                                                        cityName = null;
                                                    }
                                                    Prefs.setLibraryCountry(countryCode, userPrefs);
                                                    Prefs.setLibraryState(stateName, userPrefs);
                                                    Prefs.setLibraryCity(cityName, userPrefs);
                                                    Prefs.setHasLibraryLogo(getLibraryByResponseResult.isHasImage(), userPrefs);
                                                    Prefs.setLibraryUrl(getLibraryByResponseResult.getUrl(), userPrefs);
                                                    Prefs.setLibraryInformation(getLibraryByResponseResult, userPrefs);
                                                    // user.getSettings() is dereferenced without a
                                                    // check, so the user response must include settings.
                                                    Prefs.setUserActivationUUID(user.getSettings().getCom_bookpac_server_user_vendorid_user(), userPrefs);
                                                    Prefs.setUserEmailId(user.getEmail(), userPrefs);
                                                    Prefs.setAgeClassification(user.getAgeClassification(), userPrefs);
                                                    Prefs.setUserLibraryCard(user.getUserName(), userPrefs);
                                                    Prefs.setUserLibraryHash(pwd, userPrefs);

                                                    Prefs.setSelectedLanguageCode(languageCode, userPrefs);
                                                    // Success is reported only after every preference
                                                    // has been written, and the return skips the failure
                                                    // call below.
                                                    setupLegacyLoginAccountCallback.onSetupLegacyLoginAccountComplete();
                                                    return;
                                                }
                                            }
                                            // Reached when the user response or its user is null;
                                            // both cases report the same login-failed message.
                                            setupLegacyLoginAccountCallback.onSetupLegacyLoginAccountFailed(context.getString(R.string.LoginFailedMessage));
                                            return;
                                        }
                                    }.start();
                                } else {
                                    // A null library-details result ends setup here, before the
                                    // user task starts.
                                    setupLegacyLoginAccountCallback.onSetupLegacyLoginAccountFailed(context.getString(R.string.LoginFailedMessage));
                                    return;
                                }
                            }
                        }.start();
                    } else {
                        setupLegacyLoginAccountCallback.onSetupLegacyLoginAccountFailed(context.getString(R.string.LoginFailedMessage));
                        return;
                    }
                }
            };
            // Starting the task begins the asynchronous chain; this method returns without
            // waiting, and the callback fires later from whichever step succeeds or fails.
            auth.start();
        } else {
            setupLegacyLoginAccountCallback.onSetupLegacyLoginAccountComplete();
        }
    }

    @Override
    public void logInWithLibrary(LibraryConfiguration libraryConfiguration, String barcodeOrUsername, String pin, String librarySeekerIdOrReckonId, LogInCallback callback) {
        // Logging in against a library configuration is not handled here; the call throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public void refreshPatronToken(String cardId, String pin, String libraryId, LogInCallback callback) {
        // Refreshing a patron token throws UnsupportedOperationException in this class.
        throw new UnsupportedOperationException();
    }

    @Override
    public void changePatronEmailAddress(String emailAddress, ChangePatronEmailAddressCallback callback) {
        // This overload, which takes only an address and a callback, throws as well.
        throw new UnsupportedOperationException();
    }

    @Override
    public void getUserProperties(GetUserPropertiesCallback callback) {
        // User properties cannot be read through this class; the call throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public void resendEmailVerification(ResendEmailVerificationCallback callback) {
        // Resending email verification throws UnsupportedOperationException here.
        throw new UnsupportedOperationException();
    }

    @Override
    public void updateAdobeUserIdByCardId(int cardId, String adobeUserId, UpdateAdobeUserIdByCardIdCallback callback) {
        // Storing another user id for a card is not done here; the call throws
        // UnsupportedOperationException before touching any card.
        throw new UnsupportedOperationException();
    }
}
