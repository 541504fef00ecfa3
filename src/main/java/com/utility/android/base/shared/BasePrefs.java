/*
 * Stores the app's settings and cached server data in Android SharedPreferences, split between one
 * global file returned by get() and one file per user account. The global file holds the active
 * environment, the patron account list, the active account and a few app-wide values.
 * getUserPrefs() builds the per-user file name from the active environment and the active
 * account's library nature, library id and user id, so the user-scoped accessors without a
 * SharedPreferences argument follow whichever account is active at call time. Values are stored as
 * primitives, as JSON from PojoMapper, as delimited strings, or as Java-serialized objects encoded
 * in Base64. Two static caches, stringCache and the active account, are reset only through
 * setActiveLibraryPatronAccount, removeKey or clear().
 */
package com.utility.android.base.shared;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.util.Base64;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.utility.android.base.R;
import com.utility.android.base.UtilityApplication;
import com.utility.android.base.datacontract.response.GetDocumentsInHoldQueueResponse;
import com.utility.android.base.datacontract.response.GetLibraryByResponseResult;
import com.utility.android.base.datacontract.response.GetLoanedDocumentsResponse;
import com.utility.android.base.datacontract.shared.AudioBookFulfillment;
import com.utility.android.base.datacontract.shared.Document;
import com.utility.android.base.datacontract.shared.LibraryPatronAccount;
import com.utility.android.base.datacontract.shared.LoanedDocument;
import com.utility.android.base.datacontract.shared.SearchSource;
import com.utility.android.base.logging.AndroidLog;
import com.utility.android.base.network.PojoMapper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Every member is static and holds no state of its own beyond the two caches declared below; the
 * preference files are the real store, so values survive process restarts except for
 * promptEbookReader.
 */
@Instrumented
public class BasePrefs {
    private static final String TAG = "BasePrefs";

    /**
     * Name of the global file opened by get(), and also the prefix of each per-user file name
     * built in getUserPrefs(String, String, String, String).
     */
    private static final String USER_PREFS_LOCATION = "USER_PREFS";

    // Key Constants
    private static final String SERVER_ENV = "serverEnv";
    /**
     * This key and LIBRARY_ID are used only by do_3_1_upgrade, which reads them from the global
     * file and then removes them; the user-scoped nature and id now come from the active account
     * instead.
     */
    private static final String LIBRARY_NATURE = "libaryNature";
    private static final String LIBRARY_NAME = "libraryName";
    private static final String LIBRARY_ID = "libraryId";
    private static final String AGE_CLASSIFICATION_KEY = "ageClassification";
    private static final String ADOBE_PROV = "adobeProv";
    private static final String SERVER_URL = "serverUrl";
    private static final String SERVER_IMG_URL = "serverImgUrl";
    private static final String LICENSE_ACCEPTED = "isLicenseAccepted";
    private static final String USER_EMAIL_ID = "userEmailId";
    private static final String USER_ACTIVATION_UUID = "userActivationUuid";
    private static final String LIBRARY_STATE = "libraryState";
    private static final String LIBRARY_COUNTRY = "libraryCountry";
    private static final String TWITTER_BEARER_TOKEN = "twitterBearerToken";
    private static final String LIBRARY_CITY = "libraryCity";
    private static final String READ_BOOK = "readBook";
    private static final String UPGRADE_VERSION = "upgradeVersion";
    private static final String LIBRARY_PATRON_ACCOUNTS = "libraryPatronAccounts";
    private static final String ACTIVE_LIBRARY_PATRON_ACCOUNT = "activeLibraryPatronAccount";
    private static final String LIBRARY_TWITTER = "libraryTwitter";
    private static final String LIBRARY_URL = "libraryUrl";
    private static final String LIBRARY_SUPPORT_URL = "librarySupportUrl";
    private static final String LIBRARY_SUPPORT_EMAIL = "librarySupportEmail";
    private static final String NAV_OPEN = "navOpen";
    private static final String USER_LIBRARY_CARD = "userLibaryCard";
    private static final String USER_LIBRARY_HASH = "userLibaryHash";
    private static final String AUDIO_SESSION_KEY = "audioSessionKey";
    /**
     * AUDIO_FULFILLMENT, AUDIO_FULFILLMENT_ID_TO_DOC_ID and DOCUMENT are key prefixes: the stored
     * key appends an id, so publisher doc id D1 is saved under audioFulfillmentD1 and documentD1.
     */
    private static final String AUDIO_FULFILLMENT = "audioFulfillment";
    private static final String AUDIO_FULFILLMENT_ID_TO_DOC_ID = "audioFulfillmentIdToDocId";
    private static final String DOWNLOAD_OVER_CELL_NETWORK = "downloadOverCellNetwork";
    private static final String ALLOW_EMAIL_NOTIFICATION = "allowEmailNotification";
    private static final String ACTIVE_ENVIRONMENT = "activeEnvironment";
    private static final String CATEGORY_INTRO_ON = "categoryIntroOn";
    private static final String BOOKS_OF_INTEREST_TOOLTIP_ON = "booksOfInterestTooltipOn";
    private static final String WAKE_LOCK_TIMEOUT = "wakeLockTimeout";
    private static final String STREAMING_OVER_CELL_NETWORK = "streamingOverCellNetwork";
    private static final String AUDIO_PLAYER_PLAYBACK_SPEED = "audioPlayerPlaybackSpeed";
    private static final String DOCUMENT = "document";
    private static final String AUTO_OPEN_BOOKS_KEY = "autoOpenBooks";

    /**
     * Key in the active user's file that holds the loaned-documents response as JSON.
     */
    public static final String LOANED_DOCUMENTS = "LOANED_DOCUMENTS";

    private static final String LAST_READ_USER_DOCUMENT = "lastReadDocument";
    private static final String SHOW_RATING_AFTER_CHECKIN = "showRatingAfterCheckin";
    private static final String LAST_UPTIME_RATINGS_DIALOG_SHOWN = "lastUptimeRatingsDialogShown";
    private static final String ASK_FOR_RATING = "askForRating";
    private static final String LIBRARY_INFO = "libraryInfo";
    private static final String READING_DISPLAY_BRIGHTNESS = "READING_DISPLAY_BRIGHTNESS";
    private static final String HAS_LIBRARY_LOGO = "hasLibraryLogo";
    private static final String CONTENT_TYPE_SEARCH_SOURCES = "contentTypeSearchSources";
    private static final String HELD_DOCUMENTS = "heldDocuments";
    private static final String HOLD_EMAIL_PROMPT = "holdEmailPrompt";
    private static final String LAST_KNOWN_DOWNLOAD_PROGRESSES = "lastKnownDownloadProgresses";

    // Reader Settings
    private static final String READER_MODE_KEY = "readerModeKey";
    private static final String READER_ORIENTATION_KEY = "readerOrientationKey";
    private static final String READER_PAGE_ANIMATION_KEY = "readerPageAnimationKey";
    private static final String READER_VOLUME_BUTTONS_KEY = "readerVolumeButtonsKey";
    private static final String READER_FONT_SIZE_KEY = "readerFontSizeKey";
    private static final String READER_FONT_SIZE_KEY_EPUB3 = "readerFontSizeKeyEpub3";
    private static final String READER_MARGIN_SIZE_HORIZONTAL_KEY = "readerMarginSizeHorizontalKey";
    private static final String READER_MARGIN_SIZE_HORIZONTAL_KEY_EPUB3 = "readerMarginSizeHorizontalKeyEpub3";
    private static final String READER_MEDIA_OVERLAY_PLAYBACK_SPEED = "readerMediaOverlayPlaybackSpeed";
    /**
     * Defaults used when the user file has no value. The two font sizes are multiplied by display
     * density before use, the horizontal margins are returned as is, and the vertical margin is
     * never stored and is always returned as this constant.
     */
    private static final int DEFAULT_READER_HORIZONTAL_MARGIN = 100;
    private static final int DEFAULT_READER_HORIZONTAL_MARGIN_EPUB3 = 100;
    private static final int DEFAULT_READER_VERTICAL_MARGIN = 128;
    private static final int DEFAULT_READER_FONT_SIZE = 24;
    private static final int DEFAULT_READER_FONT_SIZE_EPUB3 = 16;
    private static final float DEFAULT_MEDIA_OVERLAY_PLAYBACK_SPEED = 1.0f;

    private static final String DIGITAL_RECOMMENDATIONS_LIST = "digitalRecommendationsList";
    private static final String DIGITAL_RECOMMENDATIONS_LAST_UPDATE = "digitalRecommendationsLastUpdate";
    private static final String DIGITAL_RECOMMENDATIONS_SEED_ISBNS = "digitalRecommendationsSeedISBNs";
    /**
     * Upper bound on the seed ISBN list kept by addDigitalRecommendationsSeedISBN; once a new
     * entry pushes the list past it, the oldest entries at the end are dropped.
     */
    private static final int DEFAULT_MAXIMUM_DIGITAL_RECOMMENDATIONS_SEED_ISBNS = 50;
    /**
     * The seed list is stored as one string joined with this delimiter and split on it when read,
     * so an ISBN containing a comma would come back as two entries.
     */
    private static final String DEFAULT_DIGITAL_RECOMMENDATIONS_DELIMITER = ",";

    private static final String LAST_FRAGMENT_VISITED = "lastFragmentVisited";
    private static final String SELECTED_LANGUAGE_CODE = "selectedLanguageCode";
    private static final String DEFAULT_LANGUAGE_CODE = "en";

    // Server variable caches
    private static final Map<String, String> stringCache = new HashMap<>();

    /**
     * Lazily loaded copy of the active account from the global file. getUserPrefs() builds the
     * user file name from it, so this value decides which user file every user-scoped read and
     * write touches.
     */
    private static transient LibraryPatronAccount activeLibraryPatronAccount;

    public static final String LAST_SERVER_LIBRARY_MESSAGE_CREATION_DATE_TIME = "lastServerLibraryMessageCreationDate";
    public static final String LAST_VIEWED_LIBRARY_MESSAGE_CREATION_DATE_TIME = "lastViewedLibraryMessageCreationDate";

    /**
     * Used in the per-user file name when nature, library id or user id is null, so values written
     * before any account is active share one default file per environment.
     */
    private static final String DEFAULT_USER_KEY = "default_user";

    private static final String DEFAULT_AGE_CLASSIFICATION = "NotSpecified";

    /**
     * In-memory flag for whether to prompt about the default ebook reader
     */
    private static transient boolean promptEbookReader = false;

    /**
     * The system setting for display brightness When the system value is -1, the reader brightness
     * will be ignored therefore a negative brightness value is appropriate
     */
    public static final float READER_DEFAULT_BRIGHTNESS = -1.0f;

    /**
     * Enum for the 3 reader modes (Day, Night and Sepia)
     */
    public enum READING_MODES {
        /**
         * getReaderMode indexes values() by the stored numVal, so each numVal must equal the
         * constant's declaration position; here DayMode 0, NightMode 1, SepiaMode 2.
         */
        DayMode(0), NightMode(1), SepiaMode(2);

        private final int numVal;

        READING_MODES(int val) {
            this.numVal = val;
        }

        public int getNumVal() {
            return this.numVal;
        }

    }

    /**
     * Parses the LIBRARY_INFO JSON from the active user's file on every call; a missing or empty
     * string, or any exception from PojoMapper, yields null.
     */
    public static GetLibraryByResponseResult getLibraryInformation() {
        GetLibraryByResponseResult result = null;

        String jsonStr = getUserPrefs().getString(LIBRARY_INFO, null);
        if (jsonStr != null && !jsonStr.isEmpty()) {
            try {
                result = PojoMapper.fromJson(jsonStr, GetLibraryByResponseResult.class);
            } catch (Exception ex) {
                AndroidLog.printStackTrace(TAG, ex);
                result = null;
            }
        }
        return result;
    }

    /**
     * Writes the response as JSON into the active user's file; when serialization throws, the
     * error is logged and the stored value is left unchanged.
     */
    public static void setLibraryInformation(GetLibraryByResponseResult info) {
        try {
            String jsonString = PojoMapper.toJson(info, false);
            setUserString(LIBRARY_INFO, jsonString);
        } catch (Exception e) {
            AndroidLog.printStackTrace(TAG, e);
        }
    }

    /**
     * Same as the one-argument form but writes into the supplied file, so a caller can fill a user
     * file opened through getUserPrefs(String, String, String, String) whichever account is
     * active.
     */
    public static void setLibraryInformation(GetLibraryByResponseResult info, SharedPreferences pref) {
        try {
            String jsonString = PojoMapper.toJson(info, false);
            setUserString(LIBRARY_INFO, jsonString, pref);
        } catch (Exception e) {
            AndroidLog.printStackTrace(TAG, e);
        }
    }

    /**
     * Mirrors getLibraryInformation for the loans response: null when nothing is stored, the
     * string is empty, or parsing fails.
     */
    public static GetLoanedDocumentsResponse getLoanedDocuments() {
        GetLoanedDocumentsResponse result = null;

        String jsonStr = getUserPrefs().getString(LOANED_DOCUMENTS, null);
        if (jsonStr != null && !jsonStr.equals("")) {
            try {
                result = PojoMapper.fromJson(jsonStr, GetLoanedDocumentsResponse.class);
            } catch (Exception ex) {
                AndroidLog.printStackTrace(TAG, ex);
                result = null;
            }
        }
        return result;
    }

    public static void setLoanedDocuments(GetLoanedDocumentsResponse response) {
        try {
            String jsonString = PojoMapper.toJson(response, false);
            setUserString(LOANED_DOCUMENTS, jsonString);
        } catch (Exception e) {
            AndroidLog.printStackTrace(TAG, e);
        }
    }

    /**
     * Reads the stored loans, removes the first entry whose document id equals publisherDocId, and
     * writes the whole response back. Nothing is written when nothing is stored or no entry
     * matches, and entries with a null document are skipped. publisherDocId must be non-null
     * because equals is called on it.
     */
    public static void removeLoanedDocument(String publisherDocId) {
        GetLoanedDocumentsResponse response = getLoanedDocuments();
        if (response != null) {
            List<LoanedDocument> loanedDocuments = response.getResult();
            for (LoanedDocument loanedDocument : loanedDocuments) {
                Document doc = loanedDocument.getDocument();
                if (doc != null && publisherDocId.equals(doc.getDocumentID())) {
                    // The break right after the removal stops the for-each before its iterator
                    // advances over the changed list, and limits the method to one removal per
                    // call.
                    loanedDocuments.remove(loanedDocument);
                    response.setResult(loanedDocuments);
                    setLoanedDocuments(response);
                    break;
                }
            }
        }
    }

    /**
     * Stores the hold-queue response as JSON in the active user's file; serialization errors are
     * logged and nothing is written.
     */
    public static void setHeldDocuments(GetDocumentsInHoldQueueResponse response) {
        try {
            String jsonString = PojoMapper.toJson(response, false);
            setUserString(HELD_DOCUMENTS, jsonString);
        } catch (Exception e) {
            AndroidLog.printStackTrace(TAG, e);
        }
    }

    public static void setPromptForHoldEmailEntry(boolean promptForHoldEntry) {
        setUserBoolean(HOLD_EMAIL_PROMPT, promptForHoldEntry);
    }

    /**
     * Defaults to true, so the prompt stays on for a user until false is stored through
     * setPromptForHoldEmailEntry.
     */
    public static boolean promptForHoldEmailEntry() {
        return getUserPrefs().getBoolean(HOLD_EMAIL_PROMPT, true);
    }

    /**
     * Returns the entry of environment_url_items at the active environment's position. This and
     * the other environment arrays must line up entry by entry with environment_items; an array
     * with fewer entries would throw for a later environment.
     */
    public static String getServerUrl() {
        int index = getEnvironmentItemsPosition();
        String[] serverUrls = UtilityApplication.getAppContext().getResources().getStringArray(R.array.environment_url_items);
        return serverUrls[index];
    }

    /**
     * Same positional lookup against environment_url_img_items.
     */
    public static String getServerImageUrl() {
        int index = getEnvironmentItemsPosition();
        String[] serverUrls = UtilityApplication.getAppContext().getResources().getStringArray(R.array.environment_url_img_items);
        return serverUrls[index];
    }

    /**
     * Raw country codes as stored under LIBRARY_COUNTRY; getLibraryCountryHumanReadable turns each
     * of these two into a two-letter form.
     */
    public static final class Country {
        public static final String US = "3m.us";
        public static final String CA = "3m.ca";
    }

    /**
     * Positional lookup against environment_web_patron_url_items, using the same index as
     * getServerUrl.
     */
    public static String getWebPatronUrl() {
        int index = getEnvironmentItemsPosition();
        String[] serverUrls = UtilityApplication.getAppContext().getResources().getStringArray(R.array.environment_web_patron_url_items);
        return serverUrls[index];
    }

    /**
     * Positional lookup against environment_search_services_url_items.
     */
    public static String getSearchServicesURL() {
        int index = getEnvironmentItemsPosition();
        String[] searchServicesURLS = UtilityApplication.getAppContext().getResources().getStringArray(R.array.environment_search_services_url_items);
        return searchServicesURLS[index];
    }

    /**
     * Both library-info accessors parse the full stored JSON on each call and return null when no
     * library information is stored or it fails to parse.
     */
    public static String getLibraryInfoUrlName() {
        String result = null;
        GetLibraryByResponseResult info = getLibraryInformation();
        if (info != null) {
            result = info.getUrlName();
        }
        return result;
    }

    public static String getLibraryInfoCatalogName() {
        String result = null;
        GetLibraryByResponseResult info = getLibraryInformation();
        if (info != null) {
            result = (String) info.getCatalogName();
        }
        return result;
    }

    /**
     * Positional lookup against environment_adobe_provider_items.
     */
    public static String getAdobeProvider() {
        int index = getEnvironmentItemsPosition();
        String[] serverUrls = UtilityApplication.getAppContext().getResources().getStringArray(R.array.environment_adobe_provider_items);
        return serverUrls[index];
    }

    /**
     * getLibraryId, getUserId and getLibraryNature read the cached active account from the global
     * file rather than a user file. getUserPrefs() calls all three to choose the user file, so
     * routing them through getUserPrefs() would recurse. Each returns null when no account is
     * active.
     */
    public static String getLibraryId() {
        String libId = null;

        LibraryPatronAccount account = getActiveLibraryPatronAccount();
        if (account != null) {
            libId = account.getLibraryId();
        }

        return libId;
    }

    /**
     * The library and user fields that follow are plain per-user strings or booleans; each setter
     * that takes a SharedPreferences writes into that file instead of the active user's.
     */
    public static String getLibraryName() {
        return getUserPrefs().getString(LIBRARY_NAME, null);
    }

    public static void setLibraryName(String libName) {
        setUserString(LIBRARY_NAME, libName);
    }

    public static void setLibraryName(String libName, SharedPreferences pref) {
        setUserString(LIBRARY_NAME, libName, pref);
    }

    public static String getUserLibraryCard() {
        return getUserPrefs().getString(USER_LIBRARY_CARD, null);
    }

    public static void setUserLibraryCard(String card) {
        setUserString(USER_LIBRARY_CARD, card);
    }

    public static void setUserLibraryCard(String card, SharedPreferences pref) {
        setUserString(USER_LIBRARY_CARD, card, pref);
    }

    public static String getUserLibraryHash() {
        return getUserPrefs().getString(USER_LIBRARY_HASH, null);
    }

    public static void setUserLibraryHash(String hash) {
        setUserString(USER_LIBRARY_HASH, hash);

    }

    /**
     * Reads the hash from the supplied file, pairing with setUserLibraryHash(String,
     * SharedPreferences).
     */
    public static String getUserLibraryHash(SharedPreferences pref) {
        return pref.getString(USER_LIBRARY_HASH, null);
    }

    public static void setUserLibraryHash(String hash, SharedPreferences pref) {
        setUserString(USER_LIBRARY_HASH, hash, pref);
    }

    public static String getUserId() {
        String userId = null;

        LibraryPatronAccount account = getActiveLibraryPatronAccount();
        if (account != null) {
            userId = account.getUserId();
        }

        return userId;
    }

    public static String getLibraryNature() {
        String libraryNature = null;

        LibraryPatronAccount account = getActiveLibraryPatronAccount();
        if (account != null) {
            libraryNature = account.getLibraryUserNature();
        }

        return libraryNature;
    }

    public static String getLibraryUrl() {
        return getUserPrefs().getString(LIBRARY_URL, null);
    }

    public static void setLibraryUrl(String libUrl) {
        setUserString(LIBRARY_URL, libUrl);
    }

    public static void setLibraryUrl(String libUrl, SharedPreferences pref) {
        setUserString(LIBRARY_URL, libUrl, pref);
    }

    public static void setHasLibraryLogo(boolean hasLogo) {
        setUserBoolean(HAS_LIBRARY_LOGO, hasLogo);
    }

    public static void setHasLibraryLogo(boolean hasLogo, SharedPreferences pref) {
        setUserBoolean(HAS_LIBRARY_LOGO, hasLogo, pref);
    }

    public static boolean hasLibraryLogo() {
        return getUserPrefs().getBoolean(HAS_LIBRARY_LOGO, false);
    }

    public static String getLibraryState() {
        return getUserPrefs().getString(LIBRARY_STATE, null);
    }

    public static void setLibraryState(String state) {
        setUserString(LIBRARY_STATE, state);
    }

    public static void setLibraryState(String state, SharedPreferences pref) {
        setUserString(LIBRARY_STATE, state, pref);
    }

    public static String getLibraryCountry() {
        return getUserPrefs().getString(LIBRARY_COUNTRY, null);
    }

    public static void setLibraryCountry(String country) {
        setUserString(LIBRARY_COUNTRY, country);
    }

    public static void setLibraryCountry(String country, SharedPreferences pref) {
        setUserString(LIBRARY_COUNTRY, country, pref);
    }

    /**
     * Maps the two Country codes to "US" and "CA" and returns any other stored value unchanged, or
     * null when nothing is stored; for example a value equal to Country.CA becomes "CA".
     */
    public static String getLibraryCountryHumanReadable() {
        String libraryCountry = getLibraryCountry();
        if (libraryCountry == null) {
            return null;
        }
        if (libraryCountry.equals(Country.US)) {
            return "US";
        } else if (libraryCountry.equals(Country.CA)) {
            return "CA";
        } else {
            return libraryCountry;
        }
    }

    public static String getTwitterBearerToken() {
        return getUserPrefs().getString(TWITTER_BEARER_TOKEN, null);
    }

    public static void setTwitterBearerToken(String token) {
        setUserString(TWITTER_BEARER_TOKEN, token);
    }

    public static String getLibraryCity() {
        return getUserPrefs().getString(LIBRARY_CITY, null);
    }

    public static void setLibraryCity(String city) {
        setUserString(LIBRARY_CITY, city);
    }

    public static void setLibraryCity(String city, SharedPreferences pref) {
        setUserString(LIBRARY_CITY, city, pref);
    }

    public static String getUserEmailId() {
        return getUserPrefs().getString(USER_EMAIL_ID, null);
    }

    public static void setUserEmailId(String emailId) {
        setUserString(USER_EMAIL_ID, emailId);
    }

    public static void setUserEmailId(String emailId, SharedPreferences pref) {
        setUserString(USER_EMAIL_ID, emailId, pref);
    }

    public static String getUserActivationUUID() {
        return getUserPrefs().getString(USER_ACTIVATION_UUID, null);
    }

    public static void setUserActivationUUID(String uuid) {
        setUserString(USER_ACTIVATION_UUID, uuid);
    }

    public static void setUserActivationUUID(String uuid, SharedPreferences pref) {
        setUserString(USER_ACTIVATION_UUID, uuid, pref);
    }

    /**
     * Kept in the global file, so it stays the same across account switches; -1 means no version
     * has been stored yet.
     */
    public static Integer getMostRecentUpgradeVersionCode() {
        return get().getInt(UPGRADE_VERSION, -1);
    }

    /**
     * The Integer argument is unboxed into setInt, so passing null throws a NullPointerException.
     */
    public static void setMostRecentUpgradeVersionCode(Integer version) {
        setInt(UPGRADE_VERSION, version);
    }

    /**
     * Deserializes the object stored under AUDIO_FULFILLMENT plus the doc id in the user file.
     * Null comes back when the key is absent or unreadable, and the cast throws if an object of
     * another type was stored there.
     */
    public static AudioBookFulfillment getAudioFulfillment(String publisherDocId) {
        return (AudioBookFulfillment) getUserSerializable(AUDIO_FULFILLMENT + publisherDocId);
    }

    public static void setAudioFulfillment(String publisherDocId, AudioBookFulfillment fulfillment) {
        setSerializable(AUDIO_FULFILLMENT + publisherDocId, fulfillment, true);
    }

    /**
     * Forward mapping: one user-file key per fulfillment id, each holding a publisher doc id;
     * returns null for an unknown id.
     */
    public static String getAudioFulfillmentIdToDocId(String audioFulfillmentId) {
        return getUserPrefs().getString(AUDIO_FULFILLMENT_ID_TO_DOC_ID + audioFulfillmentId, null);
    }

    /**
     * Reverse lookup with no index of its own: scans every entry in the active user's file for
     * keys with the AUDIO_FULFILLMENT_ID_TO_DOC_ID prefix whose value equals publisherDocId, then
     * strips the prefix to recover the fulfillment id. Returns null when no key matches.
     */
    public static String getDocIdToAudioFulfillmentId(String publisherDocId) {
        String audioFulfillmentId = null;

        Map<String, ?> allValues = getUserPrefs().getAll();
        for (Map.Entry<String, ?> entry : allValues.entrySet()) {
            String key = entry.getKey();
            if (key != null && key.startsWith(AUDIO_FULFILLMENT_ID_TO_DOC_ID)) {
                // The cast requires every value under this prefix to be a String, which holds as
                // long as setAudioFulfillmentIdToDocId is the only writer.
                String value = (String) entry.getValue();
                if (value.equals(publisherDocId)) {
                    // For key audioFulfillmentIdToDocIdF9 this yields F9. When several fulfillment
                    // ids map to the same doc id, the one returned depends on the map's iteration
                    // order.
                    audioFulfillmentId = key.substring(AUDIO_FULFILLMENT_ID_TO_DOC_ID.length());
                    break;
                }

            }
        }
        return audioFulfillmentId;
    }

    public static void setAudioFulfillmentIdToDocId(String audioFulfillmentId, String publisherDocId) {
        setUserString(AUDIO_FULFILLMENT_ID_TO_DOC_ID + audioFulfillmentId, publisherDocId);
    }

    /**
     * Read through getString, so stringCache is checked first and the global file second; an empty
     * string is returned when no key was ever set.
     */
    public static String getAudioSessionKey() {
        return getString(AUDIO_SESSION_KEY, "");
    }

    public static void setAudioSessionKey(String audioSessionKey) {
        setString(AUDIO_SESSION_KEY, audioSessionKey);
    }

    /**
     * Returns the user's enabled search sources. When nothing is stored, the default string
     * enables every content type plus AVAILABLE_LIBRARY_STOCK. The stored form is one string
     * separated by semicolons.
     */
    public static List<String> getContentTypeSearchSources() {
        List<String> sources = new ArrayList<String>();
        String val = getUserPrefs().getString(CONTENT_TYPE_SEARCH_SOURCES,
            SearchSource.CONTENT_TYPE_EBOOK.toString() + ";" + SearchSource.CONTENT_TYPE_AUDIO.toString() + ";" +
            SearchSource.CONTENT_TYPE_EPUB.toString() + ";" + SearchSource.CONTENT_TYPE_EPUB3.toString() + ";" +
            SearchSource.CONTENT_TYPE_PDF.toString() + ";" + SearchSource.CONTENT_TYPE_MP3.toString() + ";" +
                SearchSource.AVAILABLE_LIBRARY_STOCK.toString()); // by default everything is on
        if (val != null) {
            Collections.addAll(sources, val.split(";"));
            // A stored CONTENT_TYPE_EBOOK entry is replaced by EPUB, EPUB3 and PDF, appended at
            // the end when missing. For example, stored EBOOK;AUDIO is read back as AUDIO, EPUB,
            // EPUB3, PDF, and the default string becomes AUDIO, EPUB, EPUB3, PDF, MP3,
            // AVAILABLE_LIBRARY_STOCK.
            if (sources.contains(SearchSource.CONTENT_TYPE_EBOOK.toString())) {
                sources.remove(SearchSource.CONTENT_TYPE_EBOOK.toString());
                if (!sources.contains(SearchSource.CONTENT_TYPE_EPUB.toString())) sources.add(SearchSource.CONTENT_TYPE_EPUB.toString());
                if (!sources.contains(SearchSource.CONTENT_TYPE_EPUB3.toString())) sources.add(SearchSource.CONTENT_TYPE_EPUB3.toString());
                if (!sources.contains(SearchSource.CONTENT_TYPE_PDF.toString())) sources.add(SearchSource.CONTENT_TYPE_PDF.toString());
            }
        }
        return sources;
    }

    /**
     * Joined with semicolons to match the split in getContentTypeSearchSources; any EBOOK
     * expansion is kept in the stored form once the list read back is saved.
     */
    public static void setContentTypeSearchSources(List<String> sources) {
        setUserString(CONTENT_TYPE_SEARCH_SOURCES, StringUtils.join(sources, ";"));
    }

    /**
     * Builds a fresh list without reading storage; unlike the stored default above it keeps
     * CONTENT_TYPE_EBOOK unexpanded and leaves out AVAILABLE_LIBRARY_STOCK.
     */
    public static List<String> getDefaultTypeSearchSources() {
        List<String> sources = new ArrayList<>();
        String defaultSources = SearchSource.CONTENT_TYPE_EBOOK.toString() + ";" +
                SearchSource.CONTENT_TYPE_AUDIO.toString() + ";" +
                SearchSource.CONTENT_TYPE_EPUB.toString() + ";" +
                SearchSource.CONTENT_TYPE_EPUB3.toString() + ";" +
                SearchSource.CONTENT_TYPE_PDF.toString() + ";" +
                SearchSource.CONTENT_TYPE_MP3.toString();
        Collections.addAll(sources, defaultSources.split(";"));
        return sources;
    }

    public static boolean isReadBook() {
        return getUserPrefs().getBoolean(READ_BOOK, false);
    }

    public static void setReadBook(boolean isRead) {
        setUserBoolean(READ_BOOK, isRead);
    }

    /**
     * Stored in the global file rather than per user, and defaults to true.
     */
    public static boolean isNavOpen() {
        return get().getBoolean(NAV_OPEN, true);
    }

    public static void setNavOpen(boolean isNavOpen) {
        setBoolean(NAV_OPEN, isNavOpen);
    }

    /**
     * Downloads over a cell network default to off, while streaming over a cell network (below)
     * defaults to on.
     */
    public static boolean isAllowDownloadOverCellNetwork() {
        return getUserPrefs().getBoolean(DOWNLOAD_OVER_CELL_NETWORK, false);
    }

    public static void setAllowDownloadOverCellNetwork(boolean allowed) {
        setUserBoolean(DOWNLOAD_OVER_CELL_NETWORK, allowed);
    }

    public static boolean isAllowStreamingOverCellNetwork() {
        return getUserPrefs().getBoolean(STREAMING_OVER_CELL_NETWORK, true);
    }

    public static void setAllowStreamingOverCellNetwork(boolean allowed) {
        setUserBoolean(STREAMING_OVER_CELL_NETWORK, allowed);
    }

    /**
     * Defaults to off; the Boolean setter below is unboxed, so a null argument throws a
     * NullPointerException.
     */
    public static boolean isAllowEmailNotification() {
        return getUserPrefs().getBoolean(ALLOW_EMAIL_NOTIFICATION, false);
    }

    public static void setAllowEmailNotification(Boolean allowed) {
        setUserBoolean(ALLOW_EMAIL_NOTIFICATION, allowed);
    }

    public static boolean isShowRatingAfterCheckin() {
        return getUserPrefs().getBoolean(SHOW_RATING_AFTER_CHECKIN, true);
    }

    public static void setShowRatingAfterCheckin(boolean show) {
        setUserBoolean(SHOW_RATING_AFTER_CHECKIN, show);
    }

    /**
     * True when the active environment equals the first entry of environment_items; with nothing
     * stored this holds, because getActiveEnvironment falls back to that same entry.
     */
    public static boolean isProductionEnvironment() {
        return getActiveEnvironment().equals(getProductionEnvironmentName());
    }

    public static boolean isCategoryIntroOn() {
        return getUserPrefs().getBoolean(CATEGORY_INTRO_ON, true);
    }

    public static void setCategoryIntroOn(boolean show) {
        setUserBoolean(CATEGORY_INTRO_ON, show);
    }

    public static boolean isBooksOfInterestTooltipOn() {
        return getUserPrefs().getBoolean(BOOKS_OF_INTEREST_TOOLTIP_ON, true);
    }

    public static void setBooksOfInterestTooltipOn(boolean on) {
        setUserBoolean(BOOKS_OF_INTEREST_TOOLTIP_ON, on);
    }

    public static boolean isAutoOpenBooks() {
        return getUserPrefs().getBoolean(AUTO_OPEN_BOOKS_KEY, true);
    }

    public static void setAutoOpenBooks(boolean on) {
        setUserBoolean(AUTO_OPEN_BOOKS_KEY, on);
    }

    /**
     * The production environment is by convention the first entry of environment_items;
     * getActiveEnvironment and isProductionEnvironment both rely on that position.
     */
    private static String getProductionEnvironmentName() {
        String[] environments = UtilityApplication.getAppContext().getResources().getStringArray(R.array.environment_items);
        return environments[0];
    }


    /**
     * Reads the global file directly instead of through getString. setActiveEnvironment still
     * shows up here at once, because apply updates the in-memory preferences before the disk write
     * finishes.
     */
    public static String getActiveEnvironment() {
        String defaultEnv = getProductionEnvironmentName();
        return get().getString(ACTIVE_ENVIRONMENT, defaultEnv);
    }

    /**
     * The environment is part of every per-user file name, so changing it also switches which user
     * file getUserPrefs() returns, even with the same active account.
     */
    public static void setActiveEnvironment(String environment) {
        setString(ACTIVE_ENVIRONMENT, environment);
    }

    public static String getLastReadUserDocument() {
        return getUserPrefs().getString(LAST_READ_USER_DOCUMENT, null);
    }

    public static void setLastReadUserDocument(String isbn) {
        setUserString(LAST_READ_USER_DOCUMENT, isbn);
    }

    /**
     * Joins nature, library id and library card, each lowercased and trimmed, with colons; nature
     * " Pub", id "Lib1 " and card "ABC" give "pub:lib1:abc". It needs an active account and a
     * stored card, since any null among the three throws a NullPointerException.
     */
    public static String getAdobeVendorId() {
        return getLibraryNature().toLowerCase().trim() + ":" + getLibraryId().toLowerCase().trim() + ":" +
            getUserLibraryCard().toLowerCase().trim();
    }

    /**
     * Defaults to 10 when no value is stored for the user; the Integer setter below throws a
     * NullPointerException on null when unboxed.
     */
    public static int getWakeLockTimeout() {
        return getUserPrefs().getInt(WAKE_LOCK_TIMEOUT, 10);
    }

    public static void setWakeLockTimeout(Integer timeoutMins) {
        setUserInt(WAKE_LOCK_TIMEOUT, timeoutMins);
    }

    /**
     * Held only in the static field and never persisted, so it reads false again after every
     * process restart.
     */
    public static boolean isPromptEbookReader() {
        return promptEbookReader;
    }

    public static void setPromptEbookReader(boolean promptEbookReader) {
        BasePrefs.promptEbookReader = promptEbookReader;
    }

    public static float getAudioPlayerPlaybackSpeed() {
        return getUserPrefs().getFloat(AUDIO_PLAYER_PLAYBACK_SPEED, 1.0f);
    }

    public static void setAudioPlayerPlaybackSpeed(float audioPlaybackSpeed) {
        setUserFloat(AUDIO_PLAYER_PLAYBACK_SPEED, audioPlaybackSpeed);
    }

    /**
     * Serializes the whole Document into the user file under DOCUMENT plus the doc id, so a user
     * switch hides documents saved under another account.
     */
    public static void setDocument(String publisherDocId, Document document) {
        setSerializable(DOCUMENT + publisherDocId, document, true);
    }

    /**
     * Returns null both when nothing is stored and when the deserialized object is not a Document,
     * so a stored value of another type does not cause a cast failure.
     */
    public static Document getDocument(String publisherDocId) {
        Document document = null;

        Object obj = getUserSerializable(DOCUMENT + publisherDocId);
        if (obj instanceof Document) {
            document = (Document) obj;
        }

        return document;
    }

    /**
     * Zero means the dialog has never been recorded as shown for this user.
     */
    public static long getLastUptimeRatingsDialogShown() {
        return getUserPrefs().getLong(LAST_UPTIME_RATINGS_DIALOG_SHOWN, 0L);
    }

    public static void setLastUptimeRatingsDialogShown(long timeInMillis) {
        setUserLong(LAST_UPTIME_RATINGS_DIALOG_SHOWN, timeInMillis);
    }

    public static boolean isAskForRating() {
        return getUserPrefs().getBoolean(ASK_FOR_RATING, true);
    }

    public static void setAskForRating(boolean askForRating) {
        setUserBoolean(ASK_FOR_RATING, askForRating);
    }

    /**
     * With nothing stored this returns READER_DEFAULT_BRIGHTNESS (-1), which the field's comment
     * defines as deferring to the system setting.
     */
    public static float getReadingDisplayBrightness() {
        return getUserPrefs().getFloat(READING_DISPLAY_BRIGHTNESS, READER_DEFAULT_BRIGHTNESS);
    }

    public static void setReadingDisplayBrightness(float brightness) {
        setUserFloat(READING_DISPLAY_BRIGHTNESS, brightness);
    }

    public static final String BOOK_READING_PROGRESS = "BOOK_READING_PROGRESS_";

    /**
     * Per-book key is the prefix plus the ISBN, for example BOOK_READING_PROGRESS_123; books
     * without a stored value read as 0.
     */
    public static int getBookReadingProgress(String isbn) {
        return getUserPrefs().getInt(BOOK_READING_PROGRESS + isbn, 0);
    }

    /**
     * A null ISBN is ignored, which avoids writing a shared key ending in "null".
     */
    public static void setBookReadingProgress(String isbn, int progress) {
        if (isbn != null) {
            setUserInt(BOOK_READING_PROGRESS + isbn, progress);
        }
    }

    public static void removeBookReadingProgress(String isbn) {
        if (isbn != null) {
            getUserPrefs().edit().remove(BOOK_READING_PROGRESS + isbn).apply();
        }
    }

    /**
     * The account list lives in the global file, so it is shared across users and environments. An
     * empty list comes back when nothing is stored, decoding fails, or the stored object is not an
     * ArrayList.
     */
    public static ArrayList<LibraryPatronAccount> getLibraryPatronAccounts() {
        ArrayList<LibraryPatronAccount> accounts;

        final Object accountsObj = getSerializableInternal(get(), LIBRARY_PATRON_ACCOUNTS);
        if (accountsObj instanceof ArrayList) {
            // The element type is not checked; the cast relies on setLibraryPatronAccounts being
            // the only writer of this key.
            accounts = (ArrayList<LibraryPatronAccount>) accountsObj;
        } else {
            accounts = new ArrayList<>();
        }

        return accounts;
    }

    /**
     * A null list is ignored rather than clearing the stored accounts; the list is serialized into
     * the global file through setString.
     */
    private static void setLibraryPatronAccounts(ArrayList<LibraryPatronAccount> libraryPatronAccounts) {
        if (libraryPatronAccounts != null) {
            setSerializable(LIBRARY_PATRON_ACCOUNTS, libraryPatronAccounts, false);
        }
    }

    /**
     * Appends the account only if no equal account (by LibraryPatronAccount.equals) is already
     * stored, then always makes it the active one, so re-adding an existing account just switches
     * to it.
     */
    public static void addActiveLibraryPatronAccount(LibraryPatronAccount newAccount) {
        final ArrayList<LibraryPatronAccount> accounts = getLibraryPatronAccounts();

        if (!accounts.contains(newAccount)) {
            accounts.add(newAccount);
            setLibraryPatronAccounts(accounts);
        }
        setActiveLibraryPatronAccount(newAccount);
    }

    /**
     * Replaces the stored copy with the passed one when an equal account exists; accounts not
     * already stored are ignored.
     */
    public static void updateLibraryPatronAccount(LibraryPatronAccount currentAccount) {
        final ArrayList<LibraryPatronAccount> accounts = getLibraryPatronAccounts();

        if (accounts != null && accounts.contains(currentAccount)) {
            // Remove then add stores the caller's object, with any changed fields, in place of the
            // old one, and moves the account to the end of the list.
            accounts.remove(currentAccount);
            accounts.add(currentAccount);
            setLibraryPatronAccounts(accounts);
        }
    }

    /**
     * Only the list is changed; if this account is the active one it stays active until
     * setActiveLibraryPatronAccount or clear() is called.
     */
    public static void removeLibraryPatronAccount(LibraryPatronAccount currentAccount) {
        final ArrayList<LibraryPatronAccount> accounts = getLibraryPatronAccounts();

        if (accounts != null && accounts.contains(currentAccount)) {
            accounts.remove(currentAccount);
            setLibraryPatronAccounts(accounts);
        }
    }

    public static int getReaderMarginSizeVertical() {
        return DEFAULT_READER_VERTICAL_MARGIN;
    }

    /** Single place to access the font defaults */
    public static int getReaderDefaultFontSize() {
        // Scales the base size by display density and truncates. At density 1.5 this is 24 * 1.5 =
        // 36, and at 2.0 it is 48.
        float scale = UtilityApplication.getAppContext().getResources().getDisplayMetrics().density;
        return (int) (DEFAULT_READER_FONT_SIZE * scale);
    }

    /**
     * The density-scaled default is recomputed on each read, so devices with different densities
     * get different defaults from the same code.
     */
    public static int getReaderFontSize() {
        return getUserPrefs().getInt(READER_FONT_SIZE_KEY, getReaderDefaultFontSize());
    }

    public static void setReaderFontSize(int fontSize) {
        setUserInt(READER_FONT_SIZE_KEY, fontSize);
    }

    public static int getReaderDefaultFontSizeEpub3() {
        // Same scaling for EPUB3: 16 * 1.5 = 24 at density 1.5.
        float scale = UtilityApplication.getAppContext().getResources().getDisplayMetrics().density;
        return (int) (DEFAULT_READER_FONT_SIZE_EPUB3 * scale);
    }

    public static int getReaderFontSizeEpub3() {
        return getUserPrefs().getInt(READER_FONT_SIZE_KEY_EPUB3, getReaderDefaultFontSizeEpub3());
    }

    public static void setReaderFontSizeEpub3(int fontSize) {
        setUserInt(READER_FONT_SIZE_KEY_EPUB3, fontSize);
    }

    public static int getReaderMarginSizeHorizontal() {
        return getUserPrefs().getInt(READER_MARGIN_SIZE_HORIZONTAL_KEY, DEFAULT_READER_HORIZONTAL_MARGIN);
    }

    public static void setReaderMarginSizeHorizontal(int marginSize) {
        setUserInt(READER_MARGIN_SIZE_HORIZONTAL_KEY, marginSize);
    }

    public static int getReaderMarginSizeHorizontalEpub3() {
        return getUserPrefs().getInt(READER_MARGIN_SIZE_HORIZONTAL_KEY_EPUB3,
            DEFAULT_READER_HORIZONTAL_MARGIN_EPUB3);
    }

    public static void setReaderMarginSizeHorizontalEpub3(int marginSize) {
        setUserInt(READER_MARGIN_SIZE_HORIZONTAL_KEY_EPUB3, marginSize);
    }

    /**
     * Removing the four keys makes the getters fall back to their defaults. Each removal is a
     * separate apply on the file resolved at that moment.
     */
    public static void resetReaderFontMarginSizes() {
        getUserPrefs().edit().remove(READER_FONT_SIZE_KEY).apply();
        getUserPrefs().edit().remove(READER_FONT_SIZE_KEY_EPUB3).apply();
        getUserPrefs().edit().remove(READER_MARGIN_SIZE_HORIZONTAL_KEY).apply();
        getUserPrefs().edit().remove(READER_MARGIN_SIZE_HORIZONTAL_KEY_EPUB3).apply();
    }

    /**
     * Defaults to SCREEN_ORIENTATION_UNSPECIFIED, which isReaderOrientationLockOn treats as
     * unlocked.
     */
    public static int getReaderOrientation() {
        return getUserPrefs().getInt(READER_ORIENTATION_KEY, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /**
     * Only the exact PORTRAIT and LANDSCAPE constants count as locked; any other stored
     * orientation value, including the sensor-based ones, reads as unlocked.
     */
    public static boolean isReaderOrientationLockOn() {
        int orientationInt = getReaderOrientation();
        return (orientationInt == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            || orientationInt == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * Stores an ActivityInfo orientation constant as is; passing SCREEN_ORIENTATION_UNSPECIFIED
     * turns the lock off.
     */
    public static void setReaderOrientationLockOn(int orientation) {
        setUserInt(READER_ORIENTATION_KEY, orientation);
    }

    public static boolean isReaderPageAnimationOn() {
        return getUserPrefs().getBoolean(READER_PAGE_ANIMATION_KEY, true);
    }

    public static void setReaderPageAnimation(boolean pageAnimationOn) {
        setUserBoolean(READER_PAGE_ANIMATION_KEY, pageAnimationOn);
    }

    public static boolean isReaderVolumeButtonsOn() {
        return getUserPrefs().getBoolean(READER_VOLUME_BUTTONS_KEY, true);
    }

    public static void setReaderVolumeButtons(boolean volumeButtonsOn) {
        setUserBoolean(READER_VOLUME_BUTTONS_KEY, volumeButtonsOn);
    }

    /**
     * The stored int is used directly as an index into values(), so it must be 0, 1 or 2; any
     * other value throws ArrayIndexOutOfBoundsException.
     */
    public static READING_MODES getReaderMode() {
        int readerIndex = getUserPrefs().getInt(READER_MODE_KEY, READING_MODES.DayMode.getNumVal());
        return READING_MODES.values()[readerIndex];
    }

    public static void setReaderMode(READING_MODES readerModes) {
        setUserInt(READER_MODE_KEY, readerModes.getNumVal());
    }

    /**
     * Defaults to 1.0 (normal speed) when nothing is stored for this user.
     */
    public static float getMediaOverlayPlaybackSpeed() {
        return getUserPrefs().getFloat(READER_MEDIA_OVERLAY_PLAYBACK_SPEED, DEFAULT_MEDIA_OVERLAY_PLAYBACK_SPEED);
    }

    public static void setMediaOverlayPlaybackSpeed(float mediaOverlayPlaybackSpeed) {
        setUserFloat(READER_MEDIA_OVERLAY_PLAYBACK_SPEED, mediaOverlayPlaybackSpeed);
    }

    /**
     * Used to get the active Library Patron Account for the current user
     */
    public static LibraryPatronAccount getActiveLibraryPatronAccount() {
        // Lazily cached for the life of the process. Only setActiveLibraryPatronAccount and clear
        // reset the cache, so other writes to ACTIVE_LIBRARY_PATRON_ACCOUNT are not seen here.
        if (activeLibraryPatronAccount == null) {
            // A null result (nothing stored or decoding failed) is not cached, so each later call
            // retries the read until an account exists.
            activeLibraryPatronAccount = (LibraryPatronAccount) getSerializableInternal(get(), ACTIVE_LIBRARY_PATRON_ACCOUNT);
        }

        return activeLibraryPatronAccount;
    }

    /**
     * Helper method to set the active library patron account for the current user.
     */
    public static void setActiveLibraryPatronAccount(LibraryPatronAccount libraryPatronAccount) {
        // The cache is dropped before the write so the next getActiveLibraryPatronAccount reloads
        // from the file; apply updates the in-memory preferences at once, so that reload sees the
        // new account. From then on getUserPrefs() resolves to the new account's file.
        activeLibraryPatronAccount = null;
        setSerializable(ACTIVE_LIBRARY_PATRON_ACCOUNT, libraryPatronAccount, false);
    }

    /**
     * Returns null when nothing has been stored; the cast accepts any stored HashMap, with element
     * types unchecked.
     */
    public static HashMap<String, Integer> getLastKnownDownloadProgresses() {
        return (HashMap<String, Integer>) getSerializableInternal(get(), LAST_KNOWN_DOWNLOAD_PROGRESSES);
    }

    /**
     * Kept in the global file, so the map is shared across user accounts.
     */
    public static void setLastKnownDownloadProgresses(HashMap<String, Integer> progresses) {
        setSerializable(LAST_KNOWN_DOWNLOAD_PROGRESSES, progresses, false);
    }

    /**
     * Linear search for the active environment in environment_items. An environment name not found
     * there yields 0, so every positional URL lookup then falls back to the production entries.
     */
    private static int getEnvironmentItemsPosition() {
        String curEnv = getActiveEnvironment();
        int index = 0;
        String[] envs = UtilityApplication.getAppContext().getResources().getStringArray(R.array.environment_items);
        for (int i = 0; i < envs.length; i++) {
            if (envs[i].equals(curEnv)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Gets the current digital recommendations list
     */
    public static JSONArray getDigitalRecommendationsList() {
        // Returns null when nothing is stored, the string is empty, or the JSON does not parse; a
        // parse error is swallowed without logging.
        JSONArray jsonArray = null;

        String s = getUserPrefs().getString(DIGITAL_RECOMMENDATIONS_LIST, null);
        if (s != null && !s.isEmpty()) {
            try {
                jsonArray = new JSONArray(s);
            } catch (JSONException jex) {
                // Do nothing
            }
        }

        return jsonArray;
    }


    /**
     * Sets the digital recommendations list.
     */
    public static void setDigitalRecommendationsList(JSONArray recommendationsArray) {
        // A null or empty array is ignored, so the previously stored list is kept rather than
        // cleared.
        if (recommendationsArray != null && recommendationsArray.length() > 0) {
            // Store the recommendationsArray
            String recommendationsString = recommendationsArray.toString();
            setUserString(DIGITAL_RECOMMENDATIONS_LIST, recommendationsString);
        }
    }

    /**
     * Splits the stored string on the comma delimiter; an absent or empty value gives an empty
     * list.
     */
    public static List<String> getDigitalRecommendationsSeedISBNs() {
        List<String> seedISBNs = new ArrayList<>();

        String s = getUserPrefs().getString(DIGITAL_RECOMMENDATIONS_SEED_ISBNS, "");
        if (s != null && !s.isEmpty()) {
            Collections.addAll(seedISBNs, s.split(DEFAULT_DIGITAL_RECOMMENDATIONS_DELIMITER));
        }

        return seedISBNs;
    }

    private static void setDigitalRecommendationsSeedISBNs(List<String> seedISBNs) {
        if (seedISBNs != null) {
            String delimiter = DEFAULT_DIGITAL_RECOMMENDATIONS_DELIMITER;
            String joinedISBNs = StringUtils.join(seedISBNs, delimiter);
            setUserString(DIGITAL_RECOMMENDATIONS_SEED_ISBNS, joinedISBNs);
        }
    }

    /**
     * Adds the ISBN at the front, keeping the newest first. Returns false without writing when the
     * ISBN is null, empty or already stored, and an existing entry is not moved to the front.
     */
    public static boolean addDigitalRecommendationsSeedISBN(String seedISBN) {
        boolean added = false;

        if( seedISBN != null && ! seedISBN.isEmpty() ) {
            List<String> currentSeedISBNs = new ArrayList<>(getDigitalRecommendationsSeedISBNs());
            if( ! currentSeedISBNs.contains(seedISBN) ) {
                // seedISBN has not been stored, so allow it to proceed
                currentSeedISBNs.add(0, seedISBN);
                // With 50 stored, adding a new ISBN makes 51; one pass removes the last (oldest)
                // entry and returns the list to 50.
                while( currentSeedISBNs.size() > DEFAULT_MAXIMUM_DIGITAL_RECOMMENDATIONS_SEED_ISBNS ) {
                    currentSeedISBNs.remove(currentSeedISBNs.size() - 1);
                }
                setDigitalRecommendationsSeedISBNs(currentSeedISBNs);
                added = true;
            }
        }

        return added;
    }

    /**
     * With nothing stored the current time is returned, so a never-updated list reads as just
     * updated rather than as time zero.
     */
    public static long getDigitalRecommendationsLastUpdate() {

        Date now = new Date();
        return getUserPrefs().getLong(DIGITAL_RECOMMENDATIONS_LAST_UPDATE, now.getTime());
    }

    public static void setDigitalRecommendationsLastUpdate(long dateTimeAsLong) {
        setUserLong(DIGITAL_RECOMMENDATIONS_LAST_UPDATE, dateTimeAsLong);
    }


    /**
     * Serves a cached value first, even when that value is null; otherwise reads the global file
     * without adding the result to the cache.
     */
    private static String getString(String key, String defaultValue) {
        if (stringCache.containsKey(key)) {
            return stringCache.get(key);
        } else {
            SharedPreferences pref = get();
            return pref.getString(key, defaultValue);
        }
    }

    /**
     * The cache is updated before the write, so getString returns the new value even though apply
     * finishes the disk write later.
     */
    private static void setString(String key, String value) {
        stringCache.put(key, value);

        SharedPreferences p = get();
        SharedPreferences.Editor e = p.edit();
        e.putString(key, value);
        e.apply();
    }

    /**
     * Resolves the user file at call time through getUserPrefs(), so the account active at that
     * moment decides where the value lands.
     */
    protected static void setUserString(String key, String value) {
        SharedPreferences p = getUserPrefs();
        SharedPreferences.Editor e = p.edit();
        e.putString(key, value);
        e.apply();
    }

    protected static void setUserString(String key, String value, SharedPreferences pref) {
        SharedPreferences.Editor e = pref.edit();
        e.putString(key, value);
        e.apply();
    }

    /**
     * The user-scoped int, float, boolean and long setters all resolve the file through
     * getUserPrefs() in the same way, while setInt and setBoolean target the global file.
     */
    private static void setUserInt(String key, int val) {
        SharedPreferences p = getUserPrefs();
        SharedPreferences.Editor e = p.edit();
        e.putInt(key, val);
        e.apply();
    }

    private static void setUserFloat(String key, float val) {
        SharedPreferences p = getUserPrefs();
        SharedPreferences.Editor e = p.edit();
        e.putFloat(key, val);
        e.apply();
    }

    private static void setInt(String key, int val) {
        SharedPreferences p = get();
        SharedPreferences.Editor e = p.edit();
        e.putInt(key, val);
        e.apply();
    }

    private static void setBooleanInternal(SharedPreferences pref, String key, boolean val) {
        SharedPreferences.Editor e = pref.edit();
        e.putBoolean(key, val);
        e.apply();
    }

    private static void setLongInternal(SharedPreferences pref, String key, long val) {
        SharedPreferences.Editor e = pref.edit();
        e.putLong(key, val);
        e.apply();
    }

    private static void setUserBoolean(String key, boolean val) {
        setBooleanInternal(getUserPrefs(), key, val);
    }

    private static void setUserBoolean(String key, boolean val, SharedPreferences pref) {
        setBooleanInternal(pref, key, val);
    }

    private static void setUserLong(String key, long val) {
        setLongInternal(getUserPrefs(), key, val);
    }

    private static void setBoolean(String key, boolean val) {
        setBooleanInternal(get(), key, val);
    }

    /**
     * Removes a key from the global file only, and also evicts it from stringCache so getString
     * cannot return the old value.
     */
    private static void removeKey(String key) {
        stringCache.remove(key);

        SharedPreferences pref = get();
        SharedPreferences.Editor e = pref.edit();
        e.remove(key);
        e.apply();
    }

    /**
     * Java-serializes the value into memory, Base64-encodes the bytes and stores the text either
     * in the active user's file or, through setString, in the global file, which also caches it in
     * stringCache. The value and every object it references must be Serializable.
     */
    private static void setSerializable(String key, Serializable value, boolean isUserSpecific) {
        // write the object out as a byte array
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(bos);
            out.writeObject(value);
        } catch (IOException e) {
            AndroidLog.printStackTrace(TAG, e);
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException exc) {
                AndroidLog.w(TAG, exc.getMessage());
            }
        }

        // encode the object into a base64 encoded string
        String encodedString = new String(Base64.encode(bos.toByteArray(), Base64.DEFAULT));
        if (isUserSpecific) {
            setUserString(key, encodedString);
        } else {
            setString(key, encodedString);
        }
    }

    /**
     * Reverse of setSerializable for the given file: returns null when the key is missing, the
     * Base64 text does not decode, or deserialization fails with an IO or missing-class error. The
     * cache is not consulted, since it reads the file directly.
     */
    private static Object getSerializableInternal(SharedPreferences pref, String key) {
        String encodedString = pref.getString(key, null);
        if (encodedString == null) {
            return null;
        }

        // decode the base64 encoded string
        byte[] data;
        try {
            data = Base64.decode(encodedString, Base64.DEFAULT);
        } catch (IllegalArgumentException ex) {
            AndroidLog.w(TAG, "Unable to deserialize object for key (" + key + ")", ex);
            return null;
        }

        ObjectInputStream in = null;
        Object returnObj = null;
        try {
            in = new ObjectInputStream(new ByteArrayInputStream(data));
            // Fails with ClassNotFoundException when the stored class is no longer present, and
            // possibly with an IOException when the class has changed incompatibly; both end in a
            // logged null.
            returnObj = in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            AndroidLog.printStackTrace(TAG, e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException exc) {
                    AndroidLog.w(TAG, exc.getMessage());
                }
            }
        }
        return returnObj;
    }

    private static Object getUserSerializable(String key) {
        return getSerializableInternal(getUserPrefs(), key);
    }

    /**
     * The global file, named by USER_PREFS_LOCATION and opened in private mode; it does not depend
     * on the active account.
     */
    public static SharedPreferences get() {
        return UtilityApplication.getAppContext().getSharedPreferences(USER_PREFS_LOCATION, UtilityApplication.MODE_PRIVATE);
    }

    /**
     * With env E, nature N, library L1 and user U7 the file is USER_PREFS-E-N-L1-U7; if any of the
     * last three is null it is USER_PREFS-E-default_user, whatever the others hold.
     */
    public static SharedPreferences getUserPrefs(String serverEnv, String libNature, String libId, String userId) {
        String filename;
        if (libNature == null || libId == null || userId == null) {
            filename = USER_PREFS_LOCATION + "-" + serverEnv + "-" + DEFAULT_USER_KEY;
        } else {
            filename = USER_PREFS_LOCATION + "-" + serverEnv + "-" + libNature + "-" + libId + "-" + userId;
        }
        return UtilityApplication.getAppContext().getSharedPreferences(filename, UtilityApplication.MODE_PRIVATE);
    }

    /**
     * Resolves the file on every call from the active environment and the cached active account,
     * both kept in the global file, so nothing here depends on a user file already being open.
     */
    public static SharedPreferences getUserPrefs() {
        return getUserPrefs(getActiveEnvironment(), getLibraryNature(), getLibraryId(), getUserId());
    }

    /**
     * Clears only the global file, the string cache and the cached active account. Per-user
     * files are left in place.
     */
    public static void clear() {
        // Only the global file is wiped, so the active environment, account list and active
        // account are gone, while each user's own file keeps its values for when that account is
        // active again.
        SharedPreferences.Editor e = get().edit();
        e.clear();
        e.apply();

        stringCache.clear();
        // Dropping the cached account matters because getUserPrefs() would otherwise keep
        // resolving to the removed account's file.
        activeLibraryPatronAccount = null;
    }

    /**
     * Returns an empty string rather than null when nothing is stored for this user.
     */
    public static String getLastFragmentVisited() {
        return getUserPrefs().getString(LAST_FRAGMENT_VISITED, "");
    }

    public static void setLastFragmentVisited(String className) {
        setUserString(LAST_FRAGMENT_VISITED, className);
    }

    public static void removeLastFragmentVisited() {
        getUserPrefs().edit().remove(LAST_FRAGMENT_VISITED).apply();
    }

    /**
     * Falls back to DEFAULT_LANGUAGE_CODE ("en") when no language is stored for the active user.
     */
    public static String getSelectedLanguageCode() {
        return getUserPrefs().getString(SELECTED_LANGUAGE_CODE, DEFAULT_LANGUAGE_CODE);
    }

    public static void setSelectedLanguageCode(String selectedLanguageCode) {
        setUserString(SELECTED_LANGUAGE_CODE, selectedLanguageCode);
    }

    public static void setSelectedLanguageCode(String selectedLanguageCode, SharedPreferences pref) {
        setUserString(SELECTED_LANGUAGE_CODE, selectedLanguageCode, pref);
    }

    /**
     * Falls back to DEFAULT_AGE_CLASSIFICATION when nothing is stored for the active user.
     */
    public static String getAgeClassification() {
        return getUserPrefs().getString(AGE_CLASSIFICATION_KEY, DEFAULT_AGE_CLASSIFICATION);
    }

    public static void setAgeClassification(String ageClassification) {
        setUserString(AGE_CLASSIFICATION_KEY, ageClassification);
    }

    public static void setAgeClassification(String ageClassification, SharedPreferences pref) {
        setUserString(AGE_CLASSIFICATION_KEY, ageClassification, pref);
    }

    /**
     * Used to get the most recent creation date time of the server library message
     *
     * @return long - The creation date and time or zero if the date and time does not exist
     */
    public static long getLastServerLibraryMessageCreationDateTime() {
        return getUserPrefs().getLong(LAST_SERVER_LIBRARY_MESSAGE_CREATION_DATE_TIME, 0L);
    }

    /**
     * Used to set the most recent creation date of the server library message
     *
     * @param creationDateTime - A long value representing the library message's creationDate value
     */
    public static void setLastServerLibraryMessageCreationDateTime(long creationDateTime) {
        setUserLong(LAST_SERVER_LIBRARY_MESSAGE_CREATION_DATE_TIME, creationDateTime);
    }

    /**
     * Used to get the most recent creation date time of the viewed server library message
     *
     * @return long - The creation date and time or zero if the date and time does not exist
     */
    public static long getLastViewedLibraryMessageCreationDateTime() {
        return getUserPrefs().getLong(LAST_VIEWED_LIBRARY_MESSAGE_CREATION_DATE_TIME, 0L);
    }

    /**
     * Used to set the most recent creation date time of the viewed server library message
     *
     * @param creationDateTime - A long value representing the library message's creationDate value
     */
    public static void setLastViewedLibraryMessageCreationDateTime(long creationDateTime) {
        setUserLong(LAST_VIEWED_LIBRARY_MESSAGE_CREATION_DATE_TIME, creationDateTime);
    }

    /**
     * Moves values from the legacy global layout into per-user storage. If all six required legacy
     * values are present, it builds a patron account from them, makes it active and copies the
     * remaining fields into that account's file. Whether or not any account was migrated, it then
     * removes the listed legacy keys from the global file; keys it does not list, such as
     * LIBRARY_NAME, LIBRARY_INFO and LIBRARY_URL, stay there.
     */
    public static void do_3_1_upgrade() {
        SharedPreferences cmlPref = get();

        String serverEnv = cmlPref.getString(SERVER_ENV, null);
        String libNature = cmlPref.getString(LIBRARY_NATURE, null);
        String libId = cmlPref.getString(LIBRARY_ID, null);
        String activationUUID = cmlPref.getString(USER_ACTIVATION_UUID, null);
        String libraryCard = cmlPref.getString(USER_LIBRARY_CARD, null);
        String libraryName = cmlPref.getString(LIBRARY_NAME, null);

        // All six values must be non-null; if any is missing nothing is copied, but the removal
        // below still runs.
        if (serverEnv != null && libNature != null && libId != null && activationUUID != null &&
            libraryName != null && libraryCard != null) {
            // Store the library patron account
            String givenNames = "";
            LibraryPatronAccount account = new LibraryPatronAccount(serverEnv, libNature, libId, activationUUID,
                libraryName, libraryCard, givenNames);
            // The account must be made active first: every setter that follows writes through
            // getUserPrefs(), which only then resolves to this account's file instead of the
            // default one.
            addActiveLibraryPatronAccount(account);

            // Then load all the properties that go with that account
            setHasLibraryLogo(cmlPref.getBoolean(HAS_LIBRARY_LOGO, false));

            try {
                // LIBRARY_INFO is read from the global side through getString, so a value cached
                // in stringCache wins over the file. Only an IOException from parsing is caught
                // here.
                GetLibraryByResponseResult libResult = PojoMapper.fromJson(getString(LIBRARY_INFO, null),
                        GetLibraryByResponseResult.class);
                setLibraryInformation(libResult);
            } catch (IOException e) {
                AndroidLog.printStackTrace(TAG, e);
            }
            // The remaining values come from the global file, captured in cmlPref, and go into the
            // now-active account's file; absent ones are written as null or false.
            setLibraryName(libraryName);
            setLibraryUrl(cmlPref.getString(LIBRARY_URL, null));
            setLibraryState(cmlPref.getString(LIBRARY_STATE, null));
            setLibraryCountry(cmlPref.getString(LIBRARY_COUNTRY, null));
            setTwitterBearerToken(cmlPref.getString(TWITTER_BEARER_TOKEN, null));
            setLibraryCity(cmlPref.getString(LIBRARY_CITY, null));
            setUserActivationUUID(activationUUID);
            setReadBook(cmlPref.getBoolean(READ_BOOK, false));
            setUserLibraryCard(libraryCard);
            setUserLibraryHash(cmlPref.getString(USER_LIBRARY_HASH, null));

        } // Else - nothing in shared preferences to port over.


        // Clear out the globals.
        cmlPref.edit().remove(SERVER_ENV)
            .remove(LIBRARY_NATURE)
            .remove(LIBRARY_ID)
            .remove(ADOBE_PROV)
            .remove(SERVER_URL)
            .remove(SERVER_IMG_URL)
            .remove(LICENSE_ACCEPTED)
            .remove(LIBRARY_TWITTER)
            .remove(LIBRARY_SUPPORT_URL)
            .remove(LIBRARY_SUPPORT_EMAIL)
            .remove(USER_ACTIVATION_UUID)
            .remove(LICENSE_ACCEPTED)
            .remove(AUDIO_FULFILLMENT_ID_TO_DOC_ID)
            .remove(DOCUMENT)
            .remove(CONTENT_TYPE_SEARCH_SOURCES)
            .remove(READ_BOOK)
            .remove(USER_LIBRARY_CARD)
            .remove(USER_LIBRARY_HASH)
            .apply();

    }
}
