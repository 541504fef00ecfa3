/*
 * Holds one library's feature switches, service settings and patron barcode settings as a
 * serializable bean that Jackson fills from a JSON settings object. Callers then read the values
 * back through the getters. Unknown keys in the payload are skipped. On output, a null String is
 * left out, while booleans and ints are always written. Nothing is checked or derived: each setter
 * stores its argument as given and each getter returns the stored value, so a key missing from the
 * payload leaves the field at false, 0 or null.
 */
package com.utility.android.base.datacontract.shared;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * The LibraryAttributes is the data model representing various
 * attributes that comprise a library's settings.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@SuppressWarnings("PMD.BooleanGetMethodName")
public class LibraryAttributes implements Serializable {
	/** The serial version UID. */
	private static final long serialVersionUID = 9019444964564173864L;

	/** Whether library events is enabled. */
	@JsonProperty("eventsEnabled")
	private boolean eventsEnabled;

	/** Whether patron registration is supported. */
	@JsonProperty("patronRegistrationEnabled")
	private boolean patronRegistrationEnabled;

	/** Whether we're running in kiosk mode. */
	@JsonProperty("kioskModeEnabled")
	private boolean kioskModeEnabled;

	/** The URL used to register a new patron with the library. */
	@JsonProperty("LIBRARY_PATRON_REGISTRATION_URL")
	private String libraryPatronRegisterUrl;

	/** The custom message to display about patron registration enablement. */
	@JsonProperty("patronRegistrationMessage")
	private String patronRegistrationMessage;

	/** The shared services URL. */
	@JsonProperty("SHARED_SERVICES_URL")
	private String sharedServicesUrl;

	/** The shared services identifier. */
	@JsonProperty("SHARED_SERVICES_IDENTIFIER")
	private String sharedServicesIdentifier;

	/** The shared services key. */
	@JsonProperty("SHARED_SERVICES_KEY")
	private String sharedServicesKey;

	/** The authenticated shared services URL. */
	@JsonProperty("SHARED_SERVICES_AUTH_URL")
	private String sharedServicesAuthUrl;

	/** The Azure Search services key. */
	@JsonProperty("AZURE_SEARCH_SERVICES_KEY")
	private String searchAzureServicesKey;

	/** Whether search service is enabled. */
	@JsonProperty("SEARCH_SERVICE_ENABLED")
	private boolean searchServiceEnabled;

	/** Whether recommendations is enabled. */
	@JsonProperty("recommendationsEnabled")
	private boolean recommendationsEnabled;

	/** Whether to show the barcode feature. */
	@JsonProperty("showBarcodeEnabled")
	private boolean showBarcodeEnabled;

	/** Whether to use the Codabar barcode type. */
	@JsonProperty("patronBarcodeUseCodabar")
	private boolean patronBarcodeUseCodabar;

	/** The number of digits used in a Codabar value. */
	@JsonProperty("patronBarcodeCodabarLength")
	private int patronBarcodeCodabarLength;

	/** The start character used in a Codabar value. */
	@JsonProperty("patronBarcodeCodabarStartCharacter")
	private String patronBarcodeCodabarStartCharacter;

	/** The stop character used in a Codabar value. */
	@JsonProperty("patronBarcodeCodabarStopCharacter")
	private String patronBarcodeCodabarStopCharacter;

	/** Whether to use leading padding when generating a Codabar barcode string. */
	@JsonProperty("patronBarcodeCodabarUseLeadingPadding")
	private boolean patronBarcodeCodabarUseLeadingPadding;

	/** The minimum EULA version supported. */
	@JsonProperty("MINIMUM_EULA_VERSION")
	private int minimumEulaVersion;

	/**
	 * Gets whether kiosk mode is enabled.
	 *
	 * @return true if the kiosk mode is enabled; otherwise, false.
	 */
	@JsonProperty("kioskModeEnabled")
	public boolean isKioskModeEnabled() {
		// Plain field read; it is false unless a payload or a caller set it, because the boolean
		// field has no initializer.
		return kioskModeEnabled;
	}

	/**
	 * Sets whether we're running in kiosk mode.
	 *
	 * @param isEnabled
	 * true for kiosk mode; otherwise false for regular mode.
	 */
	@JsonProperty("kioskModeEnabled")
	public void setKioskModeEnabled(boolean isEnabled) {
		// Only overwrites the flag and has no side effects; no other member reads it, so it
		// changes nothing but what isKioskModeEnabled returns afterwards.
		this.kioskModeEnabled = isEnabled;
	}

	/**
	 * Gets whether patron registration is supported or enabled.
	 *
	 * @return true if patron registration is supported; otherwise, false.
	 */
	@JsonProperty("patronRegistrationEnabled")
	public boolean isPatronRegistrationEnabled() {
		// False when the settings payload carried no value for this flag, since a missing key
		// leaves the primitive at its default.
		return patronRegistrationEnabled;
	}

	/**
	 * Sets whether patron registration is supported.
	 *
	 * @param value <tt>true</tt> if patron registration is supported; otherwise,
	 * <tt>false</tt>.
	 */
	@JsonProperty("patronRegistrationEnabled")
	public void setPatronRegistrationEnabled(boolean value) {
		// Stored without checks; the class does not require a registration message or URL to be
		// present when this flag is true.
		this.patronRegistrationEnabled = value;
	}

	/**
	 * Gets the custom message to display about patron registration enablement.
	 *
	 * @return A custom message value.
	 */
	@JsonProperty("patronRegistrationMessage")
	public String getPatronRegistrationMessage() {
		// May be null, and a null value is left out when the object is written back to JSON
		// because of the NON_NULL inclusion rule on the class.
		return patronRegistrationMessage;
	}

	/**
	 * Sets the custom message to display about patron registration enablement.
	 *
	 * @param value A custom message value.
	 */
	@JsonProperty("patronRegistrationMessage")
	public void setPatronRegistrationMessage(String value) {
		// Accepts null or an empty string alike, with no trimming or validation.
		patronRegistrationMessage = value;
	}

	/**
	 * Gets the URL used to register a new patron with the library.
	 *
	 * @return The URL for patron registration.
	 */
	@JsonProperty("libraryPatronRegisterUrl")
	public String getLibraryPatronRegisterUrl() {
		// Null when never set; nothing here checks that the stored text is a well-formed URL.
		return libraryPatronRegisterUrl;
	}

	/**
	 * Sets the URL used to register a new patron with the library.
	 *
	 * @param url The URL for patron registration.
	 */
	@JsonProperty("libraryPatronRegisterUrl")
	public void setLibraryPatronRegisterUrl(String url) {
		// Stored verbatim, so any later getter call returns exactly this reference.
		libraryPatronRegisterUrl = url;
	}

	/**
	 * Gets whether library events is enabled.
	 *
	 * @return true if library events are enabled; otherwise, false.
	 */
	@JsonProperty("eventsEnabled")
	public boolean isEventsEnabled() {
		// False by default when the payload omits the flag, the same as an explicit false.
		return eventsEnabled;
	}

	/**
	 * Sets whether library events are supported.
	 *
	 * @param eventsEnabled true if library events is supported; otherwise, false.
	 */
	@JsonProperty("eventsEnabled")
	public void setEventsEnabled(boolean eventsEnabled) {
		this.eventsEnabled = eventsEnabled;
	}

	/**
	 * Gets the shared service url.
	 *
	 * @return the shared service url
	 */
	@JsonProperty("sharedServicesUrl")
	public String getSharedServicesUrl() {
		// Null when absent, and then left out of serialized output.
		return sharedServicesUrl;
	}

	/**
	 * Sets the shared service url.
	 *
	 * @param sharedServicesUrl
	 * The shared service url.
	 */
	@JsonProperty("sharedServicesUrl")
	public void setSharedServicesUrl(String sharedServicesUrl) {
		// No normalization is done, for example of a trailing slash, so callers that join paths
		// onto it get exactly what was stored.
		this.sharedServicesUrl = sharedServicesUrl;
	}

	/**
	 * Gets the shared service identifier.
	 *
	 * @return the shared service identifier.
	 */
	@JsonProperty("sharedServicesIdentifier")
	public String getSharedServicesIdentifier() {
		// Null until it is set by the payload or by setSharedServicesIdentifier; no default is
		// supplied.
		return sharedServicesIdentifier;
	}

	/**
	 * Sets the shared service identifier.
	 *
	 * @param sharedServicesIdentifier
	 * The shared service identifier.
	 */
	@JsonProperty("sharedServicesIdentifier")
	public void setSharedServicesIdentifier(String sharedServicesIdentifier) {
		this.sharedServicesIdentifier = sharedServicesIdentifier;
	}

	/**
	 * Gets the shared service key.
	 *
	 * @return the shared service key.
	 */
	@JsonProperty("sharedServicesKey")
	public String getSharedServicesKey() {
		// Returned as stored; null when the payload had no value, and a null is dropped from
		// serialized output.
		return sharedServicesKey;
	}

	/**
	 * Sets the shared service key.
	 *
	 * @param sharedServicesKey
	 * The shared service key.
	 */
	@JsonProperty("sharedServicesKey")
	public void setSharedServicesKey(String sharedServicesKey) {
		this.sharedServicesKey = sharedServicesKey;
	}

	/**
	 * Gets the authenticated shared services URL.
	 *
	 * @return The authenticated shared services URL.
	 */
	@JsonProperty("sharedServicesAuthUrl")
	public String getSharedServicesAuthUrl() {
		// Kept separately from getSharedServicesUrl, and neither value is derived from the other,
		// so each must be supplied on its own.
		return sharedServicesAuthUrl;
	}

	/**
	 * Sets the authenticated shared services URL.
	 *
	 * @param url The authenticated shared services URL.
	 */
	@JsonProperty("sharedServicesAuthUrl")
	public void setSharedServicesAuthUrl(String url) {
		this.sharedServicesAuthUrl = url;
	}

	/**
	 * Gets the key used for Azure Search services.
	 *
	 * @return
	 *   A string representing the key to use against Azure Search services; otherwise,
	 *   null.
	 */
	@JsonProperty("AZURE_SEARCH_SERVICES_KEY")
	public String getSearchAzureServicesKey() {
		// The getter, setter and field all carry the same JSON key here, so this value reads and
		// writes under one consistent name.
		return searchAzureServicesKey;
	}

	/**
	 * Sets the key for Azure Search services.
	 *
	 * @param searchAzureServicesKey The key to use in Azure Search requests.
	 */
	@JsonProperty("AZURE_SEARCH_SERVICES_KEY")
	public void setSearchAzureServicesKey(String searchAzureServicesKey) {
		// Null clears the key and drops it from serialized output; an empty string is kept and
		// written as is.
		this.searchAzureServicesKey = searchAzureServicesKey;
	}

	/**
	 * Gets whether recommendations are enabled.
	 *
	 * @return Whether recommendations are enabled for the system.
	 */
	@JsonProperty("recommendationsEnabled")
	public boolean isRecommendationsEnabled() {
		// False when the payload omits the key; no other flag in this class is consulted.
		return recommendationsEnabled;
	}

	/**
	 * Sets whether recommendations are enabled.
	 *
	 * @param recommendationsEnabled
	 *   Whether recommendations are enabled.
	 */
	@JsonProperty("recommendationsEnabled")
	public void setRecommendationsEnabled(boolean recommendationsEnabled) {
		this.recommendationsEnabled = recommendationsEnabled;
	}

	/**
	 * Gets whether the barcode feature is shown.
	 *
	 * @return Whether the barcode feature is shown.
	 */
	@JsonProperty("showBarcodeEnabled")
	public boolean isShowBarcodeEnabled() {
		// Independent of the Codabar flags below; turning this off leaves those values unchanged.
		return showBarcodeEnabled;
	}

	/**
	 * Sets whether to show the barcode feature.
	 *
	 * @param showBarcodeEnabled Whether the barcode is shown.
	 */
	@JsonProperty("showBarcodeEnabled")
	public void setShowBarcodeEnabled(boolean showBarcodeEnabled) {
		this.showBarcodeEnabled = showBarcodeEnabled;
	}

	/**
	 * Gets whether the Codabar setting is enabled for the library.
	 *
	 * @return Whether Codabar is used.
	 */
	@JsonProperty("patronBarcodeUseCodabar")
	public boolean isPatronBarcodeUseCodabar() {
		// False by default, so a payload without this key leaves the Codabar length, start, stop
		// and padding settings as plain stored values, and nothing here combines them.
		return patronBarcodeUseCodabar;
	}

	/**
	 * Sets whether to use Codabar when generating barcodes.
	 *
	 * @param patronBarcodeUseCodabar Whether to use Codabar.
	 */
	@JsonProperty("patronBarcodeUseCodabar")
	public void setPatronBarcodeUseCodabar(boolean patronBarcodeUseCodabar) {
		this.patronBarcodeUseCodabar = patronBarcodeUseCodabar;
	}

	/**
	 * Gets the number of digits used in the Codabar value.
	 *
	 * @return The Codabar length.
	 */
	@JsonProperty("patronBarcodeCodabarLength")
	public int getPatronBarcodeCodabarLength() {
		// Zero when the payload omits the key; any int, including zero or a negative number, is
		// stored without range checks.
		return patronBarcodeCodabarLength;
	}

	/**
	 * Sets the number of digits used in the Codabar value.
	 *
	 * @param patronBarcodeCodabarLength The Codabar length.
	 */
	@JsonProperty("patronBarcodeCodabarLength")
	public void setPatronBarcodeCodabarLength(int patronBarcodeCodabarLength) {
		// No check ties this length to the start or stop characters, or to the padding flag.
		this.patronBarcodeCodabarLength = patronBarcodeCodabarLength;
	}

	/**
	 * Gets whether to use leading padding when generating a Codabar barcode string.
	 *
	 * @return Whether to use leading padding.
	 */
	@JsonProperty("patronBarcodeCodabarUseLeadingPadding")
	public boolean isPatronBarcodeCodabarUseLeadingPadding() {
		// False by default when the key is missing.
		return patronBarcodeCodabarUseLeadingPadding;
	}

	/**
	 * Sets whether to use leading padding when generating a Codabar barcode string.
	 *
	 * @param patronBarcodeCodabarUseLeadingPaddinding Whether to use leading padding.
	 */
	@JsonProperty("patronBarcodeCodabarUseLeadingPadding")
	public void setPatronBarcodeCodabarUseLeadingPadding(boolean patronBarcodeCodabarUseLeadingPaddinding) {
		this.patronBarcodeCodabarUseLeadingPadding = patronBarcodeCodabarUseLeadingPaddinding;
	}

	/**
	 * Gets the start character for the codabar string.
	 *
	 * @return The start character.
	 */
	@JsonProperty("patronBarcodeCodabarStartCharacter")
	public String getPatronBarcodeCodabarStartCharacter() {
		// Held as a String rather than a char, so it may be null, empty or longer than one
		// character; no length check is made.
		return patronBarcodeCodabarStartCharacter;
	}

	/**
	 * Sets the start character for the codabar string.
	 *
	 * @param patronBarcodeCodabarStartCharacter The start character.
	 */
	@JsonProperty("patronBarcodeCodabarStartCharacter")
	public void setPatronBarcodeCodabarStartCharacter(String patronBarcodeCodabarStartCharacter) {
		this.patronBarcodeCodabarStartCharacter = patronBarcodeCodabarStartCharacter;
	}

	/**
	 * Gets the stop character for the codabar string.
	 *
	 * @return The stop character.
	 */
	@JsonProperty("patronBarcodeCodabarStopCharacter")
	public String getPatronBarcodeCodabarStopCharacter() {
		// As with the start character, null is allowed and is left out of serialized output.
		return patronBarcodeCodabarStopCharacter;
	}

	/**
	 * Sets the stop character for the codabar string.
	 *
	 * @param patronBarcodeCodabarStopCharacter The stop character.
	 */
	@JsonProperty("patronBarcodeCodabarStopCharacter")
	public void setPatronBarcodeCodabarStopCharacter(String patronBarcodeCodabarStopCharacter) {
		this.patronBarcodeCodabarStopCharacter = patronBarcodeCodabarStopCharacter;
	}

	/**
	 * Gets whether search service is enabled.
	 *
	 * @return
	 *   Whether search service is enabled.
	 */
	@JsonProperty("SEARCH_SERVICE_ENABLED")
	public boolean isSearchServiceEnabled() {
		// False when the payload omits the key; it does not depend on whether
		// getSearchAzureServicesKey holds a value.
		return searchServiceEnabled;
	}

	/**
	 * Sets whether search service is enabled.
	 *
	 * @param searchServiceEnabled Whether search service is enabled.
	 */
	@JsonProperty("SEARCH_SERVICE_ENABLED")
	public void setSearchServiceEnabled(boolean searchServiceEnabled) {
		this.searchServiceEnabled = searchServiceEnabled;
	}

	/**
	 * Gets the minimum EULA version supported.
	 *
	 * @return The minimum EULA version supported.
	 */
	@JsonProperty("MINIMUM_EULA_VERSION")
	public int getMinimumEulaVersion() {
		// Zero when the payload omits the key, because the int field has no initializer.
		return minimumEulaVersion;
	}

	/**
	 * Sets the minimum EULA version supported.
	 *
	 * @param minimumEulaVersion The new minimum EULA version.
	 */
	@JsonProperty("MINIMUM_EULA_VERSION")
	public void setMinimumEulaVersion(int minimumEulaVersion) {
		// Stored without comparison against any current or previous value, so a lower number
		// simply replaces a higher one.
		this.minimumEulaVersion = minimumEulaVersion;
	}
}
