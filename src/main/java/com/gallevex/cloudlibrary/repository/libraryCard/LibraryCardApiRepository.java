package com.gallevex.cloudlibrary.repository.libraryCard;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.LegacyService;
import com.gallevex.cloudlibrary.api.LibraryConfigurationService;
import com.gallevex.cloudlibrary.api.PatronProfileService;
import com.gallevex.cloudlibrary.api.model.ActionOperationError;
import com.gallevex.cloudlibrary.api.model.ActionOperationResponse;
import com.gallevex.cloudlibrary.api.model.BranchesItem;
import com.gallevex.cloudlibrary.api.model.ChangeEmailUserPropertyRequest;
import com.gallevex.cloudlibrary.api.model.ChangeEmailUserSettingsRequest;
import com.gallevex.cloudlibrary.api.model.Country;
import com.gallevex.cloudlibrary.api.model.CountrySubdivision;
import com.gallevex.cloudlibrary.api.model.GetUserPropertiesRequest;
import com.gallevex.cloudlibrary.api.model.GetUserPropertiesResponse;
import com.gallevex.cloudlibrary.api.model.LegacyServiceError;
import com.gallevex.cloudlibrary.api.model.Library;
import com.gallevex.cloudlibrary.api.model.LogInResponse;
import com.gallevex.cloudlibrary.api.model.LoginRequest;
import com.gallevex.cloudlibrary.api.model.ProfilePreferences;
import com.gallevex.cloudlibrary.api.model.ProfileResponse;
import com.gallevex.cloudlibrary.api.model.ResendEmailVerificationRequest;
import com.gallevex.cloudlibrary.api.model.ServiceEndPointsItem;
import com.gallevex.cloudlibrary.api.model.UpdateProfileModel;
import com.gallevex.cloudlibrary.db.dao.FeatureDao;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationBranchDao;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationDao;
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao;
import com.gallevex.cloudlibrary.db.model.Avatar;
import com.gallevex.cloudlibrary.db.model.FeaturesItem;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.db.model.LibraryConfigurationBranch;
import com.gallevex.cloudlibrary.model.LibraryConfigurationResponse;
import com.gallevex.cloudlibrary.model.SelectItemLibrary;
import com.gallevex.cloudlibrary.repository.BaseApiRepository;
import com.gallevex.cloudlibrary.repository.avatars.AppVisualsDbRepository;
import com.gallevex.cloudlibrary.repository.avatars.AppVisualsRepository;
import com.gallevex.cloudlibrary.repository.catalog.CatalogRepository;
import com.gallevex.cloudlibrary.utils.Avatars;
import com.gallevex.cloudlibrary.utils.ErrorParser;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * A model class implementation for the {@link LibraryCardRepository} class.
 */
@Singleton
public class LibraryCardApiRepository extends BaseApiRepository implements LibraryCardRepository {

    /**
     * Supplies the three executors used throughout: networkIO for blocking HTTP calls, diskIO for
     * DAO and database-repository work, and mainThread for delivering results to callbacks.
     */
    private final AppExecutors appExecutors;

    private final LibraryConfigurationService libraryConfigurationService;
    /**
     * Written with the parsed configuration on each successful configuration load, and read back
     * to find the current card's configuration before the legacy-service calls.
     */
    private final LibraryConfigurationDao libraryConfigurationDao;
    private final LibraryConfigurationBranchDao libraryConfigurationBranchDao;
    /**
     * Receives a downloaded configuration's feature list after each feature has been stamped with
     * that configuration's library id.
     */
    private final FeatureDao featureDao;
    /**
     * Holds the endpoints a configuration load replaces: all rows for the library id are deleted
     * before the new list is inserted.
     */
    private final ServiceEndPointDao serviceEndPointDao;
    /**
     * Turns raw error bodies, status codes or marker strings into the message handed to failure
     * callbacks; the profile fetch is the one path that forwards its error text without it.
     */
    private final ErrorParser errorParser;
    private final PatronProfileService profileService;
    private final AppVisualsDbRepository appVisualsDbRepository;
    private final LibraryCardDao libraryCardDao;
    /**
     * Used by the profile refresh to reload the stored card by id and to persist the merged
     * profile fields.
     */
    private final LibraryCardDbRepository cardDbRepository;
    /**
     * Resolves localized messages by key; it supplies the substitutes for recognized login errors
     * and the GeneralError text for the legacy-service calls.
     */
    private final StringsProvider stringsProvider;
    private final LegacyService legacyService;

    /**
     * Two ServiceEndPointDao parameters are accepted: endPointDao goes to the base class, and
     * serviceEndPointDao is kept as the field used for endpoint replacement in the configuration
     * load.
     */
    @Inject
    public LibraryCardApiRepository(final AppExecutors appExecutors,
                                    final LibraryConfigurationService libraryConfigurationService,
                                    final ErrorParser errorParser,
                                    final LibraryConfigurationDao libraryConfigurationDao,
                                    final LibraryConfigurationBranchDao libraryConfigurationBranchDao,
                                    final FeatureDao featureDao,
                                    final ServiceEndPointDao serviceEndPointDao,
                                    final PatronProfileService profileService,
                                    final LegacyService legacyService,
                                    final LibraryCardDbRepository cardDbRepository,
                                    final AppVisualsDbRepository appVisualsDbRepository,
                                    final LibraryCardDao libraryCardDao,
                                    final ServiceEndPointDao endPointDao,
                                    final StringsProvider stringsProvider) {
        super(libraryCardDao, endPointDao);
        this.appExecutors = appExecutors;
        this.featureDao = featureDao;
        this.profileService = profileService;
        this.legacyService = legacyService;
        this.cardDbRepository = cardDbRepository;
        this.libraryConfigurationService = libraryConfigurationService;
        this.errorParser = errorParser;
        this.libraryConfigurationDao = libraryConfigurationDao;
        this.libraryConfigurationBranchDao = libraryConfigurationBranchDao;
        this.serviceEndPointDao = serviceEndPointDao;
        this.appVisualsDbRepository = appVisualsDbRepository;
        this.libraryCardDao = libraryCardDao;
        this.stringsProvider = stringsProvider;
    }

    /**
     * Local card listing is not served by this class; calling it throws
     * UnsupportedOperationException at once, before any callback.
     */
    @Override
    public void getLibraryCards(GetLibraryCardsCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void getLibraryCardById(int id, GetLibraryCardCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeAllCards(RemoveLibraryCardCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void updateCards(List<LibraryCard> cards, UpdateLibraryCardsCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void updateCard(LibraryCard card, UpdateLibraryCardsCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public LiveData<List<LibraryCard>> getLibraryCards() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void getLibraryCardByBarcodeValue(String barcodeValue, String libraryId, GetLibraryCardCallback callback) {
        throw new UnsupportedOperationException();
    }

    /**
     * Saving cards is not supported here either; the call throws UnsupportedOperationException
     * without touching the callback.
     */
    @Override
    public void saveLibraryCards(List<LibraryCard> cards, SaveLibraryCardsCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void saveLibraryCard(LibraryCard libraryCard, SaveLibraryCardsCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeCard(LibraryCard card, boolean isCurrentCard, RemoveLibraryCardCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void lockCardById(int libraryCardId, String accessCode,
                             LibraryCardAccessChangeCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unlockCardById(int libraryCardId, LibraryCardAccessChangeCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void isAccessCodeCorrect(final int libraryCardId, final String accessCode,
                                    final AccessCodeVerificationCallback callback) {
        throw new UnsupportedOperationException();
    }

    /**
     * Current-card lookup throws UnsupportedOperationException here; the legacy-service methods
     * below read the current card straight from libraryCardDao instead.
     */
    @Override
    public void getCurrentLibraryCard(final GetLibraryCardCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void switchCurrentCard(final int id, final SwitchCardCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public LiveData<LibraryCard> getCurrentLibraryCard() {
        throw new UnsupportedOperationException();
    }

    /**
     * Refreshes a card from the patron profile service. It fetches the profile over the network,
     * reloads the stored card, merges age classification, theme, nickname and avatar into it,
     * syncs the custom avatar row, and persists the card before it reports the merged card to the
     * caller.
     */
    @Override
    public void getAndUpdateCardProfileInformation(LibraryCard libraryCard, ProfileFetchedAndUpdatedCallback callback) {
        appExecutors.networkIO().execute(() -> {
            // The base URL comes from the inherited helper, keyed by library id. The path is built
            // from the library and patron ids: for example, base B, library 7 and patron 55 give
            // B/api/7/patron/55/profile.
            String serviceEndPoint = getPatronProfileBaseUrl(libraryCard.getLibraryId());
            String url = serviceEndPoint + "/api/" + libraryCard.getLibraryId() + "/patron/" + libraryCard.getPatronId() + "/profile";
            Response<ProfileResponse> response;
            String errorMessage = null;
            try {
                // The call blocks this network thread and sends the card's auth token along with
                // the request.
                response = profileService.getPatronProfile(url, libraryCard.getAuthToken()).execute();
                if (!response.isSuccessful()) {
                    // A non-2xx status becomes its numeric code as text, so 401 gives "401". That
                    // string reaches onFailure unparsed.
                    errorMessage = String.valueOf(response.code());
                }
            } catch (IOException exception) {
                // A transport failure is reported as the fixed marker io_exception and clears the
                // response, so nothing below reads it.
                errorMessage = "io_exception";
                response = null;
            }
            if (errorMessage == null) {
                // The response is copied to an effectively final local so that the anonymous
                // callback can capture it.
                Response<ProfileResponse> finalResponse = response;
                // The card is reloaded by id rather than taken from the argument, so stored fields
                // that changed since the caller read the card are kept and only the profile fields
                // below are overwritten. Inside the callback, the reloaded card shadows the
                // parameter.
                cardDbRepository.getLibraryCardById(libraryCard.getId(), new LibraryCardRepository.GetLibraryCardCallback() {
                    @Override
                    public void onLibraryCardLoaded(LibraryCard libraryCard) {
                        ProfileResponse profileResponse = finalResponse.body();
                        // A successful status whose body is empty is reported as a failure with a
                        // null message, and nothing is saved.
                        if (profileResponse != null) {
                            libraryCard.setAgeClassification(profileResponse.getAgeClassification());
                            List<String> allowedAgeClassifications = profileResponse.getAllowedAgeClassifications();
                            // A null or empty list leaves the stored allowed classifications
                            // unchanged. Otherwise the values are joined with commas, so A and B
                            // become "A,B".
                            if (allowedAgeClassifications != null && !allowedAgeClassifications.isEmpty()) {
                                String allowedAgeClassificationsJoined = StringUtils.join(allowedAgeClassifications, ",");
                                libraryCard.setAllowedAgeClassifications(allowedAgeClassificationsJoined);
                            }
                            ProfilePreferences preferences = profileResponse.getPreferences();
                            if (preferences != null) {
                                libraryCard.setThemeId(preferences.getThemeId());
                                libraryCard.setNickName(preferences.getNickname());
                                // When the profile selects the custom avatar, the server link
                                // replaces the stored URL only if that URL already contains
                                // "http". A stored local path, or null, is written back unchanged.
                                if (preferences.getAvatar().getAvatarId().equals(Avatars.CUSTOM_AVATAR.getAvatarId())) {
                                    String avatarUrl = libraryCard.getAvatarUrl();
                                    // It could be custom avatar that is not saved on WebService.
                                    if (avatarUrl != null && avatarUrl.contains("http")) {
                                        libraryCard.setAvatarUrl(preferences.getAvatar().getAvatarLink());
                                    } else {
                                        libraryCard.setAvatarUrl(avatarUrl);
                                    }
                                } else {
                                    // Every non-custom avatar takes the link the server provides.
                                    libraryCard.setAvatarUrl(preferences.getAvatar().getAvatarLink());
                                }
                                libraryCard.setAvatarId(preferences.getAvatar().getAvatarId());
                                // Marks the card with the local time of this merge.
                                libraryCard.setLastUpdated(DateTime.now());

                                // The avatar table sync runs alongside the card update below. Its
                                // outcome does not change which callback the caller receives, and
                                // a failure to load avatars is ignored.
                                appVisualsDbRepository.getAvatarsByCardId(libraryCard.getId(), new AppVisualsRepository.GetAvatarsCallback() {
                                    @Override
                                    public void onAvatarsLoaded(List<Avatar> avatars) {
                                        // Only the first custom-avatar row is changed. It gets the
                                        // card's resolved URL when the profile selects the custom
                                        // avatar; otherwise its link is cleared, so the stored
                                        // custom image link is dropped once another avatar is
                                        // chosen.
                                        for (Avatar avatar : avatars) {
                                            if (avatar.getAvatarId().equals(Avatars.CUSTOM_AVATAR.getAvatarId())) {
                                                if (Avatars.CUSTOM_AVATAR.getAvatarId().equals(preferences.getAvatar().getAvatarId())) {
                                                    avatar.setAvatarLink(libraryCard.getAvatarUrl());
                                                } else {
                                                    avatar.setAvatarLink(null);
                                                }
                                                break;
                                            }
                                        }
                                        // All loaded avatars are written back, even when no custom
                                        // row was found, and no completion callback is requested.
                                        appVisualsDbRepository.updateAvatars(avatars, null);
                                    }

                                    @Override
                                    public void onAvatarsNotLoaded(String error) {
                                    }
                                });

                                // Success is reported only after the merged card is persisted, and
                                // the caller gets the reloaded card instance, not the argument.
                                cardDbRepository.updateCard(libraryCard, new LibraryCardRepository.UpdateLibraryCardsCallback() {
                                    @Override
                                    public void onCardsUpdated() {
                                        if (callback != null) {
                                            appExecutors.mainThread().execute(() -> {
                                                callback.onSuccess(libraryCard);
                                            });
                                        }
                                    }

                                    @Override
                                    public void onCardsNotUpdated(String error) {
                                        if (callback != null) {
                                            appExecutors.mainThread().execute(() -> {
                                                // A persistence failure is reported with a null
                                                // message; the database error text is not passed on.
                                                callback.onFailure(null);
                                            });
                                        }
                                    }
                                });
                            } else {
                                // A profile without preferences skips both the avatar sync and the
                                // save, and ends in a null-message failure.
                                if (callback != null) {
                                    callback.onFailure(null);
                                }
                            }
                        } else {
                            if (callback != null) {
                                appExecutors.mainThread().execute(() -> {
                                    callback.onFailure(null);
                                });
                            }
                        }
                    }

                    @Override
                    public void onLibraryCardNotLoaded() {
                        // A card id that is missing from the database also ends in a null-message
                        // failure.
                        if (callback != null) {
                            appExecutors.mainThread().execute(() -> {
                                callback.onFailure(null);
                            });
                        }
                    }
                });
            } else {
                // The message is copied to a final local because errorMessage is reassigned above,
                // so the lambda cannot capture it.
                String errorMessageCopy = errorMessage;
                if (callback != null) {
                    appExecutors.mainThread().execute(() -> {
                        callback.onFailure(errorMessageCopy);
                    });
                }
            }
        });
    }

    /**
     * Sends the card's avatar id, nickname and theme id to the same profile URL the fetch uses. No
     * other card field is sent, and nothing is written locally.
     */
    @Override
    public void editCardProfileInformation(LibraryCard libraryCard, EditCardProfileCallback callback) {
        appExecutors.networkIO().execute(() -> {
            String serviceEndPoint = getPatronProfileBaseUrl(libraryCard.getLibraryId());
            String url = serviceEndPoint + "/api/" + libraryCard.getLibraryId() + "/patron/" + libraryCard.getPatronId() + "/profile";

            UpdateProfileModel updateProfileModel = new UpdateProfileModel();
            updateProfileModel.setAvatarId(libraryCard.getAvatarId());
            updateProfileModel.setNickname(libraryCard.getNickName());
            updateProfileModel.setThemeId(libraryCard.getThemeId());

            String errorMessage = null;
            try {
                // Only the HTTP status matters here; the call returns no body.
                Response<Void> response = profileService.updatePatronProfile(url, updateProfileModel, libraryCard.getAuthToken()).execute();
                if (!response.isSuccessful()) {
                    errorMessage = String.valueOf(response.code());
                }
            } catch (IOException exception) {
                errorMessage = "io_exception";
            }
            if (errorMessage == null) {
                if (callback != null) {
                    appExecutors.mainThread().execute(() -> {
                        callback.onProfileEdited();
                    });
                }
            } else {
                String errorMessageCopy = errorMessage;
                if (callback != null) {
                    appExecutors.mainThread().execute(() -> {
                        // The status code text or the io_exception marker goes through errorParser
                        // before onProfileNotEdited, unlike the fetch, which forwards its text
                        // raw.
                        callback.onProfileNotEdited(errorParser.parse(errorMessageCopy));
                    });
                }
            }
        });
    }

    /**
     * Fetches the country list from a base URL that the caller supplies, rather than one resolved
     * from stored endpoints, then sorts the list and posts it to the callback.
     */
    @Override
    public void loadCountries(String baseUrl, LoadCountriesCallback callback) {
        appExecutors.networkIO().execute(() -> {
            String url = baseUrl + "/api/LibraryLocation/Countries";
            Response<List<Country>> response;
            String errorMessage = null;
            try {
                response = libraryConfigurationService.getCountries(url).execute();
                if (response.isSuccessful()) {
                    errorMessage = null;
                } else {
                    final ResponseBody errorBody = response.errorBody();
                    // On a failed status the error body text becomes the message. With no body it
                    // becomes the empty string, which is non-null and so still takes the failure
                    // branch.
                    errorMessage = errorBody != null ? errorBody.string() : "";
                }
            } catch (IOException e) {
                response = null;
                errorMessage = "io_exception";
            }

            // Extract any error with the request.
            if (errorMessage == null) {
                // The response is always set when errorMessage is null, so the check only guards
                // the body read. A null body is delivered as a null list through the success
                // callback.
                List<Country> countryList = response == null ? null : response.body();
                if (countryList != null) {
                    // Sorts the response list in place by natural String order, which is
                    // case-sensitive, so "Zambia" comes before "australia". A pair in which either
                    // display value is null compares as equal.
                    Collections.sort(countryList, (o1, o2) -> {
                        String displayValue1 = o1.getDisplayValue();
                        String displayValue2 = o2.getDisplayValue();
                        if (displayValue1 != null && displayValue2 != null) {
                            return displayValue1.compareTo(displayValue2);
                        } else {
                            return 0;
                        }
                    });
                }
                appExecutors.mainThread().execute(() -> {
                    callback.onCountriesLoaded(countryList);
                });
            } else {
                final String savedErrorMessage = errorMessage;
                appExecutors.mainThread().execute(() -> {
                    callback.onCountriesNotLoaded(errorParser.parse(savedErrorMessage));
                });
            }
        });
    }

    /**
     * Same flow as loadCountries, except that the country code is passed to the service call to
     * narrow the result.
     */
    @Override
    public void loadCountrySubdivisions(String baseUrl, String countryCode, LoadCountySubdivisionsCallback callback) {
        appExecutors.networkIO().execute(() -> {
            String url = baseUrl + "/api/LibraryLocation/CountrySubdivisions";
            Response<List<CountrySubdivision>> response;
            String errorMessage = null;
            try {
                response = libraryConfigurationService.getCountrySubdivisions(url, countryCode).execute();
                if (response.isSuccessful()) {
                    errorMessage = null;
                } else {
                    final ResponseBody errorBody = response.errorBody();
                    errorMessage = errorBody != null ? errorBody.string() : "";
                }
            } catch (IOException e) {
                response = null;
                // A transport failure here passes the exception's toString text to errorParser,
                // instead of the io_exception marker used by the other loaders.
                errorMessage = e.toString();
            }

            // Extract any error with the request.
            if (errorMessage == null) {
                List<CountrySubdivision> divisionList = response == null ? null : response.body();
                if (divisionList != null) {
                    Collections.sort(divisionList, (o1, o2) -> {
                        String displayValue1 = o1.getDisplayValue();
                        String displayValue2 = o2.getDisplayValue();
                        if (displayValue1 != null && displayValue2 != null) {
                            return displayValue1.compareTo(displayValue2);
                        } else {
                            return 0;
                        }
                    });
                }
                appExecutors.mainThread().execute(() -> {
                    callback.onSubdivisionsLoaded(divisionList);
                });
            } else {
                final String savedErrorMessage = errorMessage;
                appExecutors.mainThread().execute(() -> {
                    callback.onDivisionsNotLoaded(errorParser.parse(savedErrorMessage));
                });
            }
        });
    }

    /**
     * Fetches the libraries for a country and subdivision and flattens them into one
     * alphabetically sorted list of selectable branches.
     */
    @Override
    public void loadLibraries(String baseUrl, String countryCode,
                              String subdivisionCode, LoadLibrariesCallback callback) {
        appExecutors.networkIO().execute(() -> {
            String url = baseUrl + "/api/LibraryLocation/Libraries";
            Response<List<Library>> response;
            String errorMessage = null;
            try {
                response = libraryConfigurationService.getLibraries(url, countryCode, subdivisionCode).execute();
                if (response.isSuccessful()) {
                    errorMessage = null;
                } else {
                    final ResponseBody errorBody = response.errorBody();
                    errorMessage = errorBody != null ? errorBody.string() : "";
                }
            } catch (IOException e) {
                response = null;
                errorMessage = "io_exception";
            }

            // Extract any error with the request.
            if (errorMessage == null) {
                // Flatten all the branches from all the libraries to a single SelectItemLibrary array.
                List<Library> libraryList = response == null ? null : response.body();
                if (libraryList != null) {
                    List<SelectItemLibrary> selectItems = new ArrayList<>();
                    for (Library library : libraryList) {
                        // Each branch becomes one item carrying its branch id, Reaktor branch id,
                        // name and the parent library's id. For example, two libraries with 2 and
                        // 1 branches give 3 items, and a library with an empty branch list adds
                        // none.
                        for (BranchesItem branchesItem : library.getBranches()) {
                            selectItems.add(new SelectItemLibrary(
                                    branchesItem.getBranchId(),
                                    branchesItem.getReaktorBranchId(),
                                    branchesItem.getBranchName(),
                                    library.getLibraryId()));
                        }
                    }

                    // Sort the libraries alphabetically.
                    Collections.sort(selectItems, (o1, o2) -> {
                        String displayValue1 = o1.getDisplayValue();
                        String displayValue2 = o2.getDisplayValue();
                        if (displayValue1 != null && displayValue2 != null) {
                            return displayValue1.compareTo(displayValue2);
                        } else {
                            return 0;
                        }
                    });
                    // The list may be empty when no library has branches, and an empty list is
                    // still delivered as a successful load.
                    appExecutors.mainThread().execute(() -> {
                        callback.onLibrariesLoaded(selectItems);
                    });
                } else {
                    // A null body is reported as a successful load with null, not as an error.
                    appExecutors.mainThread().execute(() -> {
                        callback.onLibrariesLoaded(null);
                    });
                }
            } else {
                final String savedErrorMessage = errorMessage;
                appExecutors.mainThread().execute(() -> {
                    callback.onLibrariesNotLoaded(errorParser.parse(savedErrorMessage));
                });
            }
        });
    }

    /**
     * Loads by library id without an auth token.
     */
    @Override
    public void loadLibraryConfiguration(String baseUrl, String libraryId, String branchId,
                                         boolean shouldSetLastUpdated,
                                         LibraryConfigurationCallback callback) {
        loadLibraryConfigurationCommon(baseUrl, libraryId, branchId, shouldSetLastUpdated, false, null, callback);
    }

    /**
     * Same as the overload above, but sends authToken with the configuration request.
     */
    @Override
    public void loadLibraryConfiguration(String baseUrl, String libraryId, String branchId,
                                         boolean shouldSetLastUpdated,
                                         String authToken, LibraryConfigurationCallback callback) {
        loadLibraryConfigurationCommon(baseUrl, libraryId, branchId, shouldSetLastUpdated, false, authToken, callback);
    }

    /**
     * The Reaktor id goes in the path where a library id normally sits, and the query flag
     * byReaktorId=true tells the service how to read it. Stored rows are still keyed by the
     * library id the response returns.
     */
    @Override
    public void loadLibraryConfigurationByReaktorId(String baseUrl, String reaktorId, String branchId,
                                                    boolean shouldSetLastUpdated,
                                                    LibraryConfigurationCallback callback) {
        loadLibraryConfigurationCommon(baseUrl, reaktorId, branchId, shouldSetLastUpdated, true, null, callback);
    }

    /**
     * Shared path for all three configuration loaders: it requests the configuration, then
     * replaces the library's stored configuration, features, endpoints and branches in a single
     * disk task, and only then reports the configuration.
     */
    private void loadLibraryConfigurationCommon(final String baseUrl, final String idOrReaktorId,
                                                final String branchId, final boolean shouldSetLastUpdated,
                                                final boolean queryByReaktorId, final String authToken,
                                                LibraryConfigurationCallback callback) {
        appExecutors.networkIO().execute(() -> {
            String url;
            if (queryByReaktorId) {
                // For example, base B and Reaktor id 12 give
                // B/api/12/LibraryConfiguration?byReaktorId=true; without the flag the query
                // string is omitted.
                url = baseUrl + "/api/" + idOrReaktorId + "/LibraryConfiguration?byReaktorId=true";
            } else {
                url = baseUrl + "/api/" + idOrReaktorId + "/LibraryConfiguration";
            }
            Response<LibraryConfigurationResponse> response;
            String errorMessage = null;
            try {
                // authToken is null for the two overloads that do not take one.
                response = libraryConfigurationService.getLibraryConfiguration(url, authToken).execute();
                if (response.isSuccessful()) {
                    errorMessage = null;
                } else {
                    final ResponseBody errorBody = response.errorBody();
                    errorMessage = errorBody != null ? errorBody.string() : "";
                }
            } catch (IOException e) {
                response = null;
                errorMessage = "io_exception";
            }

            // Extract any error with the request.
            if (errorMessage == null) {
                LibraryConfigurationResponse libraryConfigurationResponse;
                libraryConfigurationResponse = response == null ? null : response.body();
                // A body without a library id cannot key the stored rows, so it is reported as not
                // loaded with an empty message that skips errorParser.
                if (libraryConfigurationResponse != null && libraryConfigurationResponse.getLibraryId() != null) {
                    // The caller's branch id is stored with the configuration, not taken from the
                    // response.
                    LibraryConfiguration configuration = new LibraryConfiguration(libraryConfigurationResponse, branchId);
                    // The timestamp is set only when the caller asks for it; otherwise lastUpdated
                    // keeps whatever the constructor gives it.
                    if (shouldSetLastUpdated) {
                        configuration.setLastUpdated(DateTime.now());
                    }

                    final LibraryConfigurationResponse savedLibraryConfigurationResponse = libraryConfigurationResponse;
                    // All writes run in one disk task, so they happen in this order and are
                    // finished before the same task posts the callback.
                    appExecutors.diskIO().execute(() -> {
                        // Add the library configuration to the db.
                        libraryConfigurationDao.insert(configuration);

                        // Add library features to the db.
                        if (savedLibraryConfigurationResponse.getFeatures() != null
                                && savedLibraryConfigurationResponse.getFeatures().size() > 0) {
                            // Features arrive without an owning library, so each is stamped with
                            // the response's library id before the batch insert.
                            for (FeaturesItem feature : savedLibraryConfigurationResponse.getFeatures()) {
                                feature.setLibraryId(savedLibraryConfigurationResponse.getLibraryId());
                            }
                            featureDao.insert(savedLibraryConfigurationResponse.getFeatures());
                        }

                        // Add services end points to the db.

                        List<ServiceEndPointsItem> serviceEndPoints = savedLibraryConfigurationResponse.getServiceEndPoints();
                        if (serviceEndPoints != null) {
                            for (ServiceEndPointsItem serviceEndPoint : serviceEndPoints) {
                                serviceEndPoint.setLibraryId(savedLibraryConfigurationResponse.getLibraryId());
                            }
                            // Old endpoints for the library are deleted first, so endpoints the
                            // server no longer lists do not remain. When the endpoint list is
                            // null, the existing rows are left alone.
                            serviceEndPointDao.removeAllByLibraryId(savedLibraryConfigurationResponse.getLibraryId());
                            serviceEndPointDao.insert(serviceEndPoints);
                        }

                        // Add library configuration branches.
                        libraryConfigurationBranchDao.removeLibraryConfigurationBranches(savedLibraryConfigurationResponse.getLibraryId());
                        // The branches are cleared just above even when the response has none, so
                        // a null list leaves the library with no stored branches.
                        List<BranchesItem> branches = savedLibraryConfigurationResponse.getBranches();
                        if (branches != null) {
                            for (BranchesItem branch : branches) {
                                // Branches without an id are skipped and never stored.
                                if (branch.getBranchId() != null) {
                                    LibraryConfigurationBranch libraryConfigurationBranch = new LibraryConfigurationBranch(
                                            savedLibraryConfigurationResponse.getLibraryId(),
                                            branch.getBranchId(),
                                            branch.getReaktorBranchId(),
                                            branch.getBranchName(),
                                            branch.getGeofence());
                                    libraryConfigurationBranchDao.insert(libraryConfigurationBranch);
                                }
                            }
                        }

                        // Posted only after every write above, so a listener that reads the
                        // database on success sees the new rows.
                        appExecutors.mainThread().execute(() -> {
                            callback.onConfigurationLoaded(configuration);
                        });
                    });
                } else {
                    appExecutors.mainThread().execute(() -> {
                        callback.onConfigurationNotLoaded("");
                    });
                }
            } else {
                final String savedErrorMessage = errorMessage;
                appExecutors.mainThread().execute(() -> {
                    callback.onConfigurationNotLoaded(errorParser.parse(savedErrorMessage));
                });
            }
        });
    }

    /**
     * Branch loading for several libraries is not served by this class and throws
     * UnsupportedOperationException.
     */
    @Override
    public void loadLibraryConfigurationBranches(List<String> libraryIds,
                                                 LoadLibraryConfigurationBranchesCallback
                                                         callback) {
        throw new UnsupportedOperationException();
    }

    /**
     * Takes the server of the first endpoint whose service name equals Auth, ignoring case, and
     * builds the patron-auth URL over https. The seeker or reckon id goes in the path.
     */
    @Override
    public void logInWithLibrary(LibraryConfiguration libraryConfiguration,
                                 String barcodeOrUsername, String pin,
                                 String librarySeekerIdOrReckonId, LogInCallback callback) {
        String authServer = null;
        for (ServiceEndPointsItem itemsItem : libraryConfiguration.getServiceEndPoints()) {
            if ("Auth".equalsIgnoreCase(itemsItem.getService())) {
                authServer = itemsItem.getServer();
                break;
            }
        }
        // When no Auth endpoint exists, authServer stays null and requireNonNull throws
        // NullPointerException on the caller's thread, before any request is queued.
        final String baseUrl = "https://" + Objects.requireNonNull(authServer);
        String url = baseUrl + "/api/" + librarySeekerIdOrReckonId + "/patronauth";
        logIn(url, barcodeOrUsername, pin, callback);
    }

    /**
     * Same Auth-endpoint lookup as logInWithLibrary, but over a bare endpoint list, with the
     * library id placed in the path.
     */
    @Override
    public void logIn(List<ServiceEndPointsItem> serviceEndPoints, String username, String pin, String libraryId, LogInCallback callback) {
        String authServer = null;
        for (ServiceEndPointsItem itemsItem : serviceEndPoints) {
            if ("Auth".equalsIgnoreCase(itemsItem.getService())) {
                authServer = itemsItem.getServer();
                break;
            }
        }
        logIn("https://" + Objects.requireNonNull(authServer) + "/api/" + libraryId + "/patronauth", username, pin, callback);
    }

    /**
     * The inherited base-URL lookup runs on the disk executor, then the private logIn queues the
     * request on the network executor. The card id serves as the login value.
     */
    @Override
    public void refreshPatronToken(String cardId, String pin, String libraryId, LogInCallback callback) {
        appExecutors.diskIO().execute(() -> {
            String libraryBaseUrl = getPatronAuthBaseUrl(libraryId);
            String url = libraryBaseUrl + "/api/" + libraryId + "/patronauth";
            logIn(url, cardId, pin, callback);
        });
    }

    /**
     * Shared login request: it posts the login and optional pin, delivers the response body on
     * success, and maps known server error phrases to localized messages before reporting a
     * failure.
     */
    private void logIn(String url, String barcodeOrUsername, String pin,
                       LogInCallback callback) {
        appExecutors.networkIO().execute(() -> {
            Objects.requireNonNull(url);
            Response<LogInResponse> response;
            String errorMessage = null;
            try {
                LoginRequest loginRequest = new LoginRequest();
                loginRequest.setLogin(barcodeOrUsername);
                // A null or empty pin leaves the request's pin unset, so only the login value is
                // sent.
                if (pin != null && !pin.isEmpty()) {
                    loginRequest.setPin(pin);
                }
                response = libraryConfigurationService.logIn(url, loginRequest).execute();
                if (response.isSuccessful()) {
                    errorMessage = null;
                } else {
                    final ResponseBody errorBody = response.errorBody();
                    errorMessage = errorBody != null ? errorBody.string() : "";
                }
            } catch (IOException e) {
                response = null;
                errorMessage = "io_exception";
            }

            // Extract any error with the request.
            if (errorMessage == null) {
                // A successful status with no body is reported as a failed login with an empty
                // message.
                LogInResponse logInResponse = response == null ? null : response.body();
                if (logInResponse != null) {
                    final LogInResponse savedlogInResponse = logInResponse;
                    appExecutors.mainThread().execute(() -> {
                        callback.onLoggedIn(savedlogInResponse);
                    });
                } else {
                    appExecutors.mainThread().execute(() -> {
                        callback.onNotLoggedIn("");
                    });
                }
            } else {
                // Known phrases in the raw error body are checked in this order, and the first
                // match is replaced by a localized string. For example, a body containing User
                // BLOCKED becomes the LibraryUserBlocked text.
                if (errorMessage.contains("library that does not participate")) {
                    errorMessage = stringsProvider.getString("LibraryNotCustomer");
                } else if (errorMessage.contains("User BLOCKED")) {
                    errorMessage = stringsProvider.getString("LibraryUserBlocked");
                } else if (errorMessage.contains("Privilege has expired")) {
                    errorMessage = stringsProvider.getString("LibraryUserExpired");
                } else if (errorMessage.contains("\"message\"")) {
                    try {
                        JSONObject jsonObject = new JSONObject(errorMessage);
                        errorMessage = jsonObject.getString("message");
                        if (errorMessage.isEmpty()) {
                            errorMessage = stringsProvider.getString("LoginAuthenticationFailed");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                final String savedErrorMessage = errorMessage;
                appExecutors.mainThread().execute(() -> {
                    // Every failure text, including the localized substitutes, still passes
                    // through errorParser.
                    callback.onNotLoggedIn(errorParser.parse(savedErrorMessage));
                });
            }
        });
    }

    @Override
    public void getManageHoldUrl(String libraryId, LoadManageHoldUrlCallback callback) {
        throw new UnsupportedOperationException();
    }

    /**
     * The context and card arguments are ignored; the overload below reads the current card from
     * the database itself.
     */
    @Override
    public void changePatronEmailAddress(Context context, LibraryCard currentCard, String newAddress, ChangePatronEmailAddressCallback callback) {
        changePatronEmailAddress(newAddress, callback);
    }

    /**
     * Changes the email in two legacy-service steps, first the user property and then the user
     * setting, for the card the database marks as current.
     */
    @Override
    public void changePatronEmailAddress(final String emailAddress, final ChangePatronEmailAddressCallback callback) {
        appExecutors.diskIO().execute(() -> {
            // These checks run inside the disk task, so a null argument throws on the executor
            // thread rather than back to the caller.
            Objects.requireNonNull(emailAddress);
            Objects.requireNonNull(callback);
            Objects.requireNonNull(libraryCardDao);
            Objects.requireNonNull(libraryConfigurationDao);
            Objects.requireNonNull(legacyService);
            Objects.requireNonNull(appExecutors);

            // When there is no current card, the method ends here and no callback is invoked.
            LibraryCard card = libraryCardDao.getCurrentLibraryCard();
            if (card != null) {
                LibraryConfiguration libraryConfiguration = libraryConfigurationDao.getLibraryConfiguration(card.getLibraryId());
                // The service URL is derived from the stored configuration by an inherited helper,
                // and the card's Reaktor token is sent in each request.
                final String serviceUrl = getReaktorServiceUrl(libraryConfiguration);
                final String userToken = card.getReaktorToken();
                appExecutors.networkIO().execute(() -> {
                    Response<ActionOperationResponse> response;
                    String errorMessage = null;
                    try {
                        ChangeEmailUserPropertyRequest request = new ChangeEmailUserPropertyRequest(userToken, emailAddress);
                        response = legacyService.changeEmailUserProperty(serviceUrl, request).execute();
                        // An HTTP failure carries the parsed error body, or the bare status code
                        // when there is no body. These texts are parsed here and reach the
                        // callback without being parsed again.
                        if (!response.isSuccessful()) {
                            if (response.errorBody() != null) {
                                errorMessage = errorParser.parse(response.errorBody().string());
                            } else {
                                errorMessage = String.valueOf(response.code());
                            }
                        } else {
                            // The setting change is tried only after the property change succeeds.
                            // A failure of the setting change sets the error, but when it succeeds
                            // the outcome below is decided by the property response body alone.
                            final ChangeEmailUserSettingsRequest settingsRequest = new ChangeEmailUserSettingsRequest(userToken, emailAddress);
                            Response<ActionOperationResponse> settingsResponse = legacyService.changeEmailUserSetting(serviceUrl, settingsRequest).execute();
                            if (!settingsResponse.isSuccessful()) {
                                if (settingsResponse.errorBody() != null) {
                                    errorMessage = errorParser.parse(settingsResponse.errorBody().string());
                                } else {
                                    errorMessage = String.valueOf(settingsResponse.code());
                                }
                            }
                        }
                    } catch (IOException ex) {
                        response = null;
                        errorMessage = "io_exception";
                    }
                    // Tell the view.
                    if (errorMessage == null) {
                        ActionOperationResponse actionOperationResponse = response == null ? null : response.body();
                        if (actionOperationResponse != null) {
                            ActionOperationError errorObject = actionOperationResponse.getError();
                            // A 2xx response can still hold an error object. Its message, or the
                            // GeneralError text when the message is null, goes to the failure
                            // callback.
                            if (errorObject != null) {
                                if (errorObject.getMessage() != null) {
                                    final String responseMessage = errorObject.getMessage();
                                    appExecutors.mainThread().execute(() -> {
                                        callback.changePatronEmailAddressFailure(responseMessage);
                                    });
                                } else {
                                    final String responseMessage = stringsProvider.getString("GeneralError");
                                    appExecutors.mainThread().execute(() -> {
                                        callback.changePatronEmailAddressFailure(responseMessage);
                                    });
                                }
                            } else {
                                appExecutors.mainThread().execute(() -> {
                                    callback.changePatronEmailAddressSuccess();
                                });
                            }
                        } else {
                            // An empty body on a successful status is reported as a failure with
                            // the GeneralError text.
                            final String responseMessage = stringsProvider.getString("GeneralError");
                            appExecutors.mainThread().execute(() -> {
                                callback.changePatronEmailAddressFailure(responseMessage);
                            });
                        }
                    } else {
                        final String errorVal = errorMessage;
                        appExecutors.mainThread().execute(() -> {
                            callback.changePatronEmailAddressFailure(errorVal);
                        });
                    }
                });
            }
        });
    }

    /**
     * Reads the current card's user properties from the legacy service, with one request and the
     * same error handling as the email change.
     */
    @Override
    public void getUserProperties(final GetUserPropertiesCallback callback) {
        appExecutors.diskIO().execute(() -> {
            Objects.requireNonNull(callback);
            Objects.requireNonNull(libraryCardDao);
            Objects.requireNonNull(libraryConfigurationDao);
            Objects.requireNonNull(legacyService);
            Objects.requireNonNull(appExecutors);

            LibraryCard card = libraryCardDao.getCurrentLibraryCard();
            if (card != null) {
                LibraryConfiguration libraryConfiguration = libraryConfigurationDao.getLibraryConfiguration(card.getLibraryId());
                final String serviceUrl = getReaktorServiceUrl(libraryConfiguration);
                final String userToken = card.getReaktorToken();
                // Unlike the other legacy calls, a missing or empty service URL or token is caught
                // before any request and reported through onError with a fixed message.
                if (serviceUrl == null || serviceUrl.isEmpty() || userToken == null || userToken.isEmpty()) {
                    appExecutors.mainThread().execute(() -> {
                        callback.onError("Reaktor url and/or token not found");
                    });
                } else {
                    appExecutors.networkIO().execute(() -> {
                        Response<GetUserPropertiesResponse> response;
                        String errorMessage = null;
                        try {
                            GetUserPropertiesRequest request = new GetUserPropertiesRequest(userToken);
                            response = legacyService.getUserProperties(serviceUrl, request).execute();
                            if (!response.isSuccessful()) {
                                if (response.errorBody() != null) {
                                    errorMessage = errorParser.parse(response.errorBody().string());
                                } else {
                                    errorMessage = String.valueOf(response.code());
                                }
                            }
                        } catch (IOException ex) {
                            response = null;
                            errorMessage = "io_exception";
                        }
                        // Tell the view.
                        if (errorMessage == null) {
                            GetUserPropertiesResponse userPropertiesResponse = response == null ? null : response.body();
                            if (userPropertiesResponse != null) {
                                LegacyServiceError errorObject = userPropertiesResponse.getError();
                                if (errorObject != null) {
                                    if (errorObject.getMessage() != null) {
                                        final String responseMessage = errorObject.getMessage();
                                        appExecutors.mainThread().execute(() -> {
                                            callback.onError(responseMessage);
                                        });
                                    } else {
                                        final String responseMessage = stringsProvider.getString("GeneralError");
                                        appExecutors.mainThread().execute(() -> {
                                            callback.onError(responseMessage);
                                        });
                                    }
                                } else {
                                    appExecutors.mainThread().execute(() -> {
                                        // The result is passed on as-is; its content is not
                                        // checked here.
                                        callback.onSuccess(userPropertiesResponse.getResult());
                                    });
                                }
                            } else {
                                final String responseMessage = stringsProvider.getString("GeneralError");
                                appExecutors.mainThread().execute(() -> {
                                    callback.onError(responseMessage);
                                });
                            }
                        } else {
                            final String errorVal = errorMessage;
                            appExecutors.mainThread().execute(() -> {
                                callback.onError(errorVal);
                            });
                        }
                    });
                }
            }
        });
    }

    /**
     * Asks the legacy service to resend the verification email for the current card's token. Error
     * handling mirrors the email change, with a single request.
     */
    @Override
    public void resendEmailVerification(final ResendEmailVerificationCallback callback) {
        appExecutors.diskIO().execute(() -> {
            Objects.requireNonNull(callback);
            Objects.requireNonNull(libraryCardDao);
            Objects.requireNonNull(libraryConfigurationDao);
            Objects.requireNonNull(legacyService);
            Objects.requireNonNull(appExecutors);

            // As with the email change, when there is no current card no callback is invoked.
            LibraryCard card = libraryCardDao.getCurrentLibraryCard();
            if (card != null) {
                LibraryConfiguration libraryConfiguration = libraryConfigurationDao.getLibraryConfiguration(card.getLibraryId());
                final String serviceUrl = getReaktorServiceUrl(libraryConfiguration);
                final String userToken = card.getReaktorToken();
                appExecutors.networkIO().execute(() -> {
                    Response<ActionOperationResponse> response;
                    String errorMessage = null;
                    try {
                        ResendEmailVerificationRequest request = new ResendEmailVerificationRequest(userToken);
                        response = legacyService.resendEmailVerification(serviceUrl, request).execute();
                        if (!response.isSuccessful()) {
                            if (response.errorBody() != null) {
                                errorMessage = errorParser.parse(response.errorBody().string());
                            } else {
                                errorMessage = String.valueOf(response.code());
                            }
                        }
                    } catch (IOException ex) {
                        response = null;
                        errorMessage = "io_exception";
                    }
                    // Tell the view.
                    if (errorMessage == null) {
                        ActionOperationResponse actionOperationResponse = response == null ? null : response.body();
                        if (actionOperationResponse != null) {
                            ActionOperationError errorObject = actionOperationResponse.getError();
                            if (errorObject != null) {
                                if (errorObject.getMessage() != null) {
                                    final String responseMessage = errorObject.getMessage();
                                    appExecutors.mainThread().execute(() -> {
                                        callback.onError(responseMessage);
                                    });
                                } else {
                                    final String responseMessage = stringsProvider.getString("GeneralError");
                                    appExecutors.mainThread().execute(() -> {
                                        callback.onError(responseMessage);
                                    });
                                }
                            } else {
                                appExecutors.mainThread().execute(() -> {
                                    callback.onSuccess();
                                });
                            }
                        } else {
                            final String responseMessage = stringsProvider.getString("GeneralError");
                            appExecutors.mainThread().execute(() -> {
                                callback.onError(responseMessage);
                            });
                        }
                    } else {
                        final String errorVal = errorMessage;
                        appExecutors.mainThread().execute(() -> {
                            callback.onError(errorVal);
                        });
                    }
                });
            }
        });
    }

    /**
     * Renew settings are not resolved by this class; the call throws
     * UnsupportedOperationException.
     */
    @Override
    public void getIsRenewFromConfiguration(String libraryId, CatalogRepository.Callback<Boolean> callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void getFilterAppliedText(GetFilterAppliedTextCallback callback) {
        throw new UnsupportedOperationException();
    }

    /**
     * Storing an Adobe user id is not served here and throws UnsupportedOperationException before
     * the callback is touched.
     */
    @Override
    public void updateAdobeUserIdByCardId(int cardId, String adobeUserId, UpdateAdobeUserIdByCardIdCallback callback) {
        throw new UnsupportedOperationException();
    }
}
