/*
 * Room entity for one library card: the patron's identity and service tokens, the library's
 * details, and per-card preferences that start from the values set where they are declared.
 * Besides plain accessors, it derives several values from its fields: a bearer header, a
 * preferences key built from environment, library and patron ids, a theme that falls back to blue,
 * and a comma-separated ISBN seed that grows one entry at a time. Two static helpers fill an
 * ImageView, one with an avatar through the shared image loader and one with a barcode rendered on
 * a background thread. Cards sort by a string joined from four identity fields.
 */
package com.gallevex.cloudlibrary.db.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.api.model.LibraryAddress;
import com.gallevex.cloudlibrary.model.LibraryCardListItem;
import com.gallevex.cloudlibrary.utils.Themes;
import com.gallevex.cloudlibrary.utils.images.ImageLoaderFactory;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import org.joda.time.DateTime;

@Entity
public class LibraryCard implements LibraryCardListItem, Comparable<LibraryCard> {

    /**
     * The only characters isCodabarSupported accepts; any other character in a barcode number
     * sends it to Code 128 instead of Codabar.
     */
    private static final String NUMERIC_STRING = "0123456789";
    public static final String LIBRARY_CARD_NOT_FOUND = "library card not found";
    public static final String LIBRARY_CARD_NOT_SAVED = "library card not saved";

    /**
     * With autoGenerate, Room treats 0 as unset and assigns a key on insert, so a card built with
     * the no-arg constructor keeps id 0 until it is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String name;
    private String nickName;
    private String barcodeNumber;
    private boolean isCurrentCard;
    private String patronId;
    private String reaktorToken;
    private long reaktorPatronId;
    private String libraryId;
    private String libraryLogoUrl;
    private String avatarId;
    private String avatarUrl;
    private String libraryName;
    private DateTime lastUpdated;
    private String token;

    /**
     * Embedded stores the LibraryAddress fields as columns of this same table rather than in a
     * table of their own.
     */
    @Embedded
    private LibraryAddress libraryAddress;

    private String pin;
    private String locale;
    private String externalToken;
    private String externalTokenType;
    /**
     * Preference defaults for a card built without the full constructor: usage stats, every push
     * notification kind, geolocation and cellular streaming start on, while email notifications,
     * disabling the device lock, auto-opening borrowed books and cellular downloads start off.
     */
    private boolean sendAnonymousUsageStatEnabled = true;
    private boolean pushNotificationsEnabled = true;
    private boolean pushNotificationsItemsBorrowed = true;
    private boolean pushNotificationsItemsDueSoon = true;
    private boolean pushNotificationsItemsHoldPickup = true;
    private boolean pushNotificationsCheckoutComplete = true;
    private boolean emailNotifications = false;
    private boolean disableDeviceLockWhenReading = false;
    private boolean automaticallyOpenBorrowedBooks = false;
    private boolean geoLocationEnabled = true;
    private boolean allowStreamingOverCellNetwork = true;
    private boolean allowDownloadOverCellNetwork = false;
    /**
     * Starts as an empty string rather than null, and the EULA version starts at 0, unless the
     * full constructor supplies other values.
     */
    private String browseFilters = "";
    private int latestEulaVersion = 0;

    private String emailAddress;
    private String ageClassification;
    private String allowedAgeClassifications;
    private String environmentName;
    private String searchToken;
    private String adobeDeviceId;
    private String adobeUserId;

    /**
     * Comma-separated ISBN list grown by addIsbn; addIsbn never touches isbnSeedLastUpdate, which
     * changes only through its own setter.
     */
    private String isbnSeed;
    private DateTime isbnSeedLastUpdate;

    private String moviesAccessToken;
    private String comicsAccessToken;
    private String moviesRefreshToken;
    private String magazinesAccessToken;
    private String lastReadBook;
    /**
     * Null until set or until the first getThemeId call, which writes the blue theme id into it.
     */
    private String themeId;
	/**
	 * Ignore keeps the access code out of the table, so it exists only on this object and is what
	 * isLocked reads.
	 */
	@Ignore
    private String accessCode;

    /**
     * Room builds cards through this constructor, since the no-arg one is marked Ignore. Each
     * argument lands in the field of the same name and replaces that field's declared default.
     * Fields without a parameter here, such as avatarId, isbnSeed, isbnSeedLastUpdate,
     * magazinesAccessToken and themeId, keep their declared values and get their data only through
     * setters.
     */
    public LibraryCard(int id, String name, String nickName, String patronId, String reaktorToken, long reaktorPatronId,
                       String libraryId, String barcodeNumber, String libraryLogoUrl, String avatarUrl, String libraryName, String token, String pin, boolean isCurrentCard,
                       DateTime lastUpdated, LibraryAddress libraryAddress, String locale, String externalToken, String externalTokenType,
                       boolean sendAnonymousUsageStatEnabled, boolean pushNotificationsEnabled, boolean pushNotificationsItemsBorrowed,
                       boolean pushNotificationsItemsDueSoon, boolean pushNotificationsItemsHoldPickup, boolean pushNotificationsCheckoutComplete,
                       boolean emailNotifications, String emailAddress, String ageClassification, String allowedAgeClassifications,
                       boolean disableDeviceLockWhenReading, boolean automaticallyOpenBorrowedBooks, boolean geoLocationEnabled,
                       String browseFilters, String environmentName, int latestEulaVersion, String searchToken, String adobeDeviceId, String adobeUserId, boolean allowStreamingOverCellNetwork, boolean allowDownloadOverCellNetwork, String moviesAccessToken, String moviesRefreshToken, String comicsAccessToken) {
        this.id = id;
        this.name = name;
        this.nickName = nickName;
        this.barcodeNumber = barcodeNumber;
        this.isCurrentCard = isCurrentCard;
        this.patronId = patronId;
        this.reaktorToken = reaktorToken;
        this.reaktorPatronId = reaktorPatronId;
        this.libraryId = libraryId;
        this.libraryLogoUrl = libraryLogoUrl;
        this.avatarUrl = avatarUrl;
        this.libraryName = libraryName;
        this.lastUpdated = lastUpdated;
        this.token = token;
        this.libraryAddress = libraryAddress;
        this.pin = pin;
        this.locale = locale;
        this.externalToken = externalToken;
        this.externalTokenType = externalTokenType;
        this.sendAnonymousUsageStatEnabled = sendAnonymousUsageStatEnabled;
        this.pushNotificationsEnabled = pushNotificationsEnabled;
        this.pushNotificationsItemsBorrowed = pushNotificationsItemsBorrowed;
        this.pushNotificationsItemsDueSoon = pushNotificationsItemsDueSoon;
        this.pushNotificationsItemsHoldPickup = pushNotificationsItemsHoldPickup;
        this.pushNotificationsCheckoutComplete = pushNotificationsCheckoutComplete;
        this.emailNotifications = emailNotifications;
        this.emailAddress = emailAddress;
        this.ageClassification = ageClassification;
        this.allowedAgeClassifications = allowedAgeClassifications;
        this.disableDeviceLockWhenReading = disableDeviceLockWhenReading;
        this.automaticallyOpenBorrowedBooks = automaticallyOpenBorrowedBooks;
        this.geoLocationEnabled = geoLocationEnabled;
        this.browseFilters = browseFilters;
        this.environmentName = environmentName;
        this.latestEulaVersion = latestEulaVersion;
        this.searchToken = searchToken;
        this.adobeDeviceId = adobeDeviceId;
        this.adobeUserId = adobeUserId;
        this.allowStreamingOverCellNetwork = allowStreamingOverCellNetwork;
        this.allowDownloadOverCellNetwork = allowDownloadOverCellNetwork;
        this.moviesAccessToken = moviesAccessToken;
        this.comicsAccessToken = comicsAccessToken;
        this.moviesRefreshToken = moviesRefreshToken;
        this.lastReadBook = lastReadBook;
    }

    /**
     * No-arg constructor for building a card in code; Ignore hides it from Room so Room does not
     * pick it when reading rows.
     */
    @Ignore
    public LibraryCard() {
    }

    /**
     * Four cases: a URL with no placeholder loads the URL alone; a URL with a placeholder hands
     * both to the loader; no URL shows the placeholder directly; no URL and no placeholder leaves
     * the view untouched, so it keeps whatever image it already had.
     */
    public static void loadAvatar(ImageView img, final String avatarUrl, final Drawable placeholder) {
        // A null URL and an empty URL are both treated as no avatar.
        if (avatarUrl != null && !avatarUrl.isEmpty()) {
            if (placeholder == null) {
                ImageLoaderFactory.getInstance().load(avatarUrl, img);
            } else {
                ImageLoaderFactory.getInstance().load(avatarUrl, img, placeholder);
            }
        } else if (placeholder != null) {
            img.setImageDrawable(placeholder);
        }
    }

    /**
     * Locked whenever a non-empty access code is set. Because the access code is not a column, a
     * card Room has just read from the database has none and reports unlocked until setAccessCode
     * is called.
     */
    public boolean isLocked() {
        return this.accessCode != null && !accessCode.isEmpty();
    }

    /**
     * The list-item display name is the stored library name unchanged, so it is null whenever the
     * library name is.
     */
    @Override
    public String getDisplayLibraryName() {
        return getLibraryName();
    }

    /**
     * The getter writes the fallback into the field, so after the first read the card holds the
     * blue theme id and any later save of this object carries it; setting null again brings the
     * fallback back on the next read.
     */
    public String getThemeId() {
        if (themeId == null) {
            themeId = Themes.BLUE.getThemeId();
        }
        return themeId;
    }

    /**
     * Prefixes the token for a bearer authorization header. A null token gives the text "Bearer
     * null", since Java string concatenation renders null that way.
     */
    public String getAuthToken() {
        return "Bearer " + token;
    }

    /**
     * Returns null when any of environment, library id or patron id is null or empty, so callers
     * must handle a missing key. Example: environment "prod", library "42" and patron "7" give
     * "USER_PREFS--prod--42--7".
     */
    public String getUserPreferencesKey() {
        if (environmentName == null || environmentName.isEmpty()) {
            return null;
        }

        if (libraryId == null || libraryId.isEmpty()) {
            return null;
        }

        if (patronId == null || patronId.isEmpty()) {
            return null;
        }

        return "USER_PREFS--" + getEnvironmentName() + "--" + getLibraryId() + "--" + getPatronId();
    }

    /**
     * Checks one character at a time and stops at the first non-digit: "12345" returns true, while
     * "A123" fails at its first character. Upper-casing leaves digits as they are, so only the ten
     * digits pass. An empty string returns true because the loop never runs, and a null value
     * throws.
     */
    public static boolean isCodabarSupported(String value) {
        for (int i = 0; i < value.length(); i += 1) {
            String currentChar = String.valueOf(value.charAt(i)).toUpperCase();
            if (!NUMERIC_STRING.contains(currentChar)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns early on a null or empty number, leaving the view as it was; otherwise the image is
     * rendered on a background thread and set when that finishes. The view must be non-null,
     * because its context is read when the task starts.
     */
    public static void loadBarcodeImage(ImageView img, final String barcodeNumber) {
        if (barcodeNumber == null || barcodeNumber.isEmpty()) {
            return;
        }

        AsyncTask<Context, Void, Bitmap> barcodeConverter = new AsyncTask<Context, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Context... params) {
                // A new writer and encoder are made for each call, so nothing is shared between
                // concurrent barcode tasks.
                MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
                BarcodeEncoder barcodeEncoder = new BarcodeEncoder();

                // Digit-only numbers are encoded as Codabar and everything else as Code 128; for
                // example "12345" goes to Codabar and "AB-12" to Code 128.
                if (isCodabarSupported(barcodeNumber)) {
                    try {
                        Resources resources = params[0].getResources();
                        // The dimension resources come back as pixel floats and the int cast drops
                        // any fraction; the writer scales the bar matrix to that width and height.
                        BitMatrix bitMatrix = multiFormatWriter.encode(barcodeNumber, BarcodeFormat.CODABAR, (int) resources.getDimension(R.dimen.generated_barcode_width), (int) resources.getDimension(R.dimen.generated_barcode_height));
                        return barcodeEncoder.createBitmap(bitMatrix);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Same steps as the Codabar branch with only the format changed, so a size
                    // change must be made in both branches.
                    try {
                        Resources resources = params[0].getResources();
                        BitMatrix bitMatrix = multiFormatWriter.encode(barcodeNumber, BarcodeFormat.CODE_128, (int) resources.getDimension(R.dimen.generated_barcode_width), (int) resources.getDimension(R.dimen.generated_barcode_height));
                        return barcodeEncoder.createBitmap(bitMatrix);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Encoding failed: show an error icon instead of the barcode
                VectorDrawable errorDrawable = (VectorDrawable) ContextCompat.getDrawable(img.getContext(), R.drawable.ic_close_red);
                // If the drawable cannot be loaded the task returns null and onPostExecute leaves
                // the view as it was.
                if (errorDrawable != null) {
                    // Rasterizes the vector at its intrinsic size into a new ARGB bitmap; setting
                    // the bounds to the whole canvas makes the draw fill that bitmap exactly.
                    Bitmap bitmap = Bitmap.createBitmap(errorDrawable.getIntrinsicWidth(), errorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    errorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    errorDrawable.draw(canvas);
                    return bitmap;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                if (bitmap != null && img != null) {
                    img.setImageBitmap(bitmap);
                }
            }
        };
        // The view's context becomes params[0] in doInBackground, where it supplies the barcode
        // size resources.
        barcodeConverter.execute(img.getContext());
    }

    /**
     * Joins environment, library name, barcode and patron id with no separator and compares the
     * strings lexicographically, so environment decides first, then library name. For example
     * "prodCentral1239" sorts before "prodEast1239" because C comes before E. A null field joins
     * as the text "null".
     */
    @Override
    public int compareTo(LibraryCard libraryCard) {
        String thisValue = getEnvironmentName() + getLibraryName() + getBarcodeNumber() + getPatronId();
        String otherValue = libraryCard.getEnvironmentName() + libraryCard.getLibraryName() + libraryCard.getBarcodeNumber() + libraryCard.getPatronId();
        return thisValue.compareTo(otherValue);
    }

    public String getAccessCode() {
        return accessCode;
    }

    public String getAdobeDeviceId() {
        return adobeDeviceId;
    }

    public String getAdobeUserId() {
        return adobeUserId;
    }

    public String getAgeClassification() {
        return ageClassification;
    }

    public String getAllowedAgeClassifications() {
        return allowedAgeClassifications;
    }

    public String getAvatarId() {
        return avatarId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBarcodeNumber() {
        return barcodeNumber;
    }

    public String getBrowseFilters() {
        return browseFilters;
    }

    public String getComicsAccessToken() {
        return comicsAccessToken;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getEnvironmentName() {
        return environmentName;
    }

    public String getExternalToken() {
        return externalToken;
    }

    public String getExternalTokenType() {
        return externalTokenType;
    }

    public int getId() {
        return id;
    }

    public String getIsbnSeed() {
        return isbnSeed;
    }

    public DateTime getIsbnSeedLastUpdate() {
        return isbnSeedLastUpdate;
    }

    public String getLastReadBook() {
        return lastReadBook;
    }

    public DateTime getLastUpdated() {
        return lastUpdated;
    }

    public int getLatestEulaVersion() {
        return latestEulaVersion;
    }

    public LibraryAddress getLibraryAddress() {
        return libraryAddress;
    }

    public String getLibraryId() {
        return libraryId;
    }

    public String getLibraryLogoUrl() {
        return libraryLogoUrl;
    }

    public String getLibraryName() {
        return libraryName;
    }

    public String getLocale() {
        return locale;
    }

    public String getMagazinesAccessToken() {
        return magazinesAccessToken;
    }

    public String getMoviesAccessToken() {
        return moviesAccessToken;
    }

    public String getMoviesRefreshToken() {
        return moviesRefreshToken;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPatronId() {
        return patronId;
    }

    public String getPin() {
        return pin;
    }

    public long getReaktorPatronId() {
        return reaktorPatronId;
    }

    public String getReaktorToken() {
        return reaktorToken;
    }

    public String getSearchToken() {
        return searchToken;
    }

    public String getToken() {
        return token;
    }

    public boolean isAllowDownloadOverCellNetwork() {
        return allowDownloadOverCellNetwork;
    }

    public boolean isAllowStreamingOverCellNetwork() {
        return allowStreamingOverCellNetwork;
    }

    public boolean isAutomaticallyOpenBorrowedBooks() {
        return automaticallyOpenBorrowedBooks;
    }

    public boolean isCurrentCard() {
        return isCurrentCard;
    }

    public boolean isDisableDeviceLockWhenReading() {
        return disableDeviceLockWhenReading;
    }

    public boolean isEmailNotifications() {
        return emailNotifications;
    }

    public boolean isGeoLocationEnabled() {
        return geoLocationEnabled;
    }

    public boolean isPushNotificationsCheckoutComplete() {
        return pushNotificationsCheckoutComplete;
    }

    public boolean isPushNotificationsEnabled() {
        return pushNotificationsEnabled;
    }

    public boolean isPushNotificationsItemsBorrowed() {
        return pushNotificationsItemsBorrowed;
    }

    public boolean isPushNotificationsItemsDueSoon() {
        return pushNotificationsItemsDueSoon;
    }

    public boolean isPushNotificationsItemsHoldPickup() {
        return pushNotificationsItemsHoldPickup;
    }

    public boolean isSendAnonymousUsageStatEnabled() {
        return sendAnonymousUsageStatEnabled;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public void setAdobeDeviceId(String adobeDeviceId) {
        this.adobeDeviceId = adobeDeviceId;
    }

    public void setAdobeUserId(String adobeUserId) {
        this.adobeUserId = adobeUserId;
    }

    public void setAgeClassification(String ageClassification) {
        this.ageClassification = ageClassification;
    }

    public void setAllowDownloadOverCellNetwork(boolean allowDownloadOverCellNetwork) {
        this.allowDownloadOverCellNetwork = allowDownloadOverCellNetwork;
    }

    public void setAllowStreamingOverCellNetwork(boolean allowStreamingOverCellNetwork) {
        this.allowStreamingOverCellNetwork = allowStreamingOverCellNetwork;
    }

    public void setAllowedAgeClassifications(String allowedAgeClassifications) {
        this.allowedAgeClassifications = allowedAgeClassifications;
    }

    public void setAutomaticallyOpenBorrowedBooks(boolean automaticallyOpenBorrowedBooks) {
        this.automaticallyOpenBorrowedBooks = automaticallyOpenBorrowedBooks;
    }

    public void setAvatarId(String avatarId) {
        this.avatarId = avatarId;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBarcodeNumber(String barcodeNumber) {
        this.barcodeNumber = barcodeNumber;
    }

    public void setBrowseFilters(String browseFilters) {
        this.browseFilters = browseFilters;
    }

    public void setComicsAccessToken(String comicsAccessToken) {
        this.comicsAccessToken = comicsAccessToken;
    }

    public void setCurrentCard(boolean currentCard) {
        isCurrentCard = currentCard;
    }

    public void setDisableDeviceLockWhenReading(boolean disableDeviceLockWhenReading) {
        this.disableDeviceLockWhenReading = disableDeviceLockWhenReading;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setEmailNotifications(boolean emailNotifications) {
        this.emailNotifications = emailNotifications;
    }

    public void setEnvironmentName(String environmentName) {
        this.environmentName = environmentName;
    }

    public void setExternalToken(String externalToken) {
        this.externalToken = externalToken;
    }

    public void setExternalTokenType(String externalTokenType) {
        this.externalTokenType = externalTokenType;
    }

    public void setGeoLocationEnabled(boolean geoLocationEnabled) {
        this.geoLocationEnabled = geoLocationEnabled;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsbnSeed(String isbnSeed) {
        this.isbnSeed = isbnSeed;
    }

    /**
     * Adds an ISBN to the comma-separated ISBN seed the recommendations are asked for; a missing
     * ISBN or one already in the seed changes nothing.
     */
    public void addIsbn(String isbn) {
        // A null or empty ISBN returns at once and leaves the seed as it is.
        if (isbn == null || isbn.isEmpty()) {
            return;
        }
        // With no seed yet the ISBN becomes the whole seed, so no leading comma is ever written.
        if (isbnSeed == null || isbnSeed.isEmpty()) {
            isbnSeed = isbn;
        } else if (!java.util.Arrays.asList(isbnSeed.split(",")).contains(isbn)) {
            isbnSeed = isbnSeed + "," + isbn;
        }
    }

    /**
     * addIsbn does not touch this timestamp, so callers that change the seed set it themselves.
     */
    public void setIsbnSeedLastUpdate(DateTime isbnSeedLastUpdate) {
        this.isbnSeedLastUpdate = isbnSeedLastUpdate;
    }

    public void setLastReadBook(String lastReadBook) {
        // Null is ignored, so this setter can never clear the last read book back to null; an
        // empty string still replaces it.
        if (lastReadBook != null) {
            this.lastReadBook = lastReadBook;
        }
    }

    public void setLastUpdated(DateTime lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setLatestEulaVersion(int latestEulaVersion) {
        this.latestEulaVersion = latestEulaVersion;
    }

    public void setLibraryAddress(LibraryAddress libraryAddress) {
        this.libraryAddress = libraryAddress;
    }

    public void setLibraryId(String libraryId) {
        this.libraryId = libraryId;
    }

    public void setLibraryLogoUrl(String libraryLogoUrl) {
        this.libraryLogoUrl = libraryLogoUrl;
    }

    public void setLibraryName(String libraryName) {
        this.libraryName = libraryName;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setMagazinesAccessToken(String magazinesAccessToken) {
        this.magazinesAccessToken = magazinesAccessToken;
    }

    public void setMoviesAccessToken(String moviesAccessToken) {
        this.moviesAccessToken = moviesAccessToken;
    }

    public void setMoviesRefreshToken(String moviesRefreshToken) {
        this.moviesRefreshToken = moviesRefreshToken;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPatronId(String patronId) {
        this.patronId = patronId;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setPushNotificationsCheckoutComplete(boolean pushNotificationsCheckoutComplete) {
        this.pushNotificationsCheckoutComplete = pushNotificationsCheckoutComplete;
    }

    public void setPushNotificationsEnabled(boolean pushNotificationsEnabled) {
        this.pushNotificationsEnabled = pushNotificationsEnabled;
    }

    public void setPushNotificationsItemsBorrowed(boolean pushNotificationsItemsBorrowed) {
        this.pushNotificationsItemsBorrowed = pushNotificationsItemsBorrowed;
    }

    public void setPushNotificationsItemsDueSoon(boolean pushNotificationsItemsDueSoon) {
        this.pushNotificationsItemsDueSoon = pushNotificationsItemsDueSoon;
    }

    public void setPushNotificationsItemsHoldPickup(boolean pushNotificationsItemsHoldPickup) {
        this.pushNotificationsItemsHoldPickup = pushNotificationsItemsHoldPickup;
    }

    public void setReaktorPatronId(long reaktorPatronId) {
        this.reaktorPatronId = reaktorPatronId;
    }

    public void setReaktorToken(String reaktorToken) {
        this.reaktorToken = reaktorToken;
    }

    public void setSearchToken(String searchToken) {
        this.searchToken = searchToken;
    }

    public void setSendAnonymousUsageStatEnabled(boolean sendAnonymousUsageStatEnabled) {
        this.sendAnonymousUsageStatEnabled = sendAnonymousUsageStatEnabled;
    }

    /**
     * Setting null here makes the next getThemeId call fall back to the blue theme again and store
     * it.
     */
    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    /**
     * The raw token; getAuthToken adds the bearer prefix when the value is read.
     */
    public void setToken(String token) {
        this.token = token;
    }
}
