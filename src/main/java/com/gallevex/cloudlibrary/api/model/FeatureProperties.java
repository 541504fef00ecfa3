/*
 * A flat set of optional strings that Gson fills from a feature's properties object. Each key a
 * feature does not send stays null, and the setters let code fill or override values after
 * parsing. Nothing here checks which properties belong together, so callers must test each one for
 * null before use.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Properties of a library feature; which ones are set depends on the feature.
 */
public class FeatureProperties {

    /**
     * authUrl, authKey and libraryAuthId are raw strings; none is validated or combined here.
     */
    @SerializedName("authUrl")
    private String authUrl;

    @SerializedName("authKey")
    private String authKey;

    @SerializedName("libraryAuthId")
    private String libraryAuthId;

    /**
     * serviceUrl and subscriptionEndpoint are kept apart, and nothing here joins them into one
     * address.
     */
    @SerializedName("serviceUrl")
    private String serviceUrl;

    @SerializedName("subscriptionEndpoint")
    private String subscriptionEndpoint;

    /**
     * Stored exactly as sent, with no format check.
     */
    @SerializedName("key")
    private String key;

    @SerializedName("manageHoldsUrl")
    private String manageHoldsUrl;

    /**
     * registrationUrl and registrationMessage are independent, so either can be set without the
     * other.
     */
    @SerializedName("registrationUrl")
    private String registrationUrl;

    @SerializedName("registrationMessage")
    private String registrationMessage;

    /**
     * Free text as the service sends it, null when absent.
     */
    @SerializedName("libraryCheckoutMessage")
    private String libraryCheckoutMessage;

    /**
     * Stored as the raw string from the JSON rather than a boolean, so callers have to parse it;
     * null when the feature omits it.
     */
    @SerializedName("patronBarcodeUseCodabar")
    private String patronBarcodeUseCodabar;

    /**
     * The Codabar start and stop characters arrive as strings, not chars, and nothing here checks
     * that each holds exactly one character.
     */
    @SerializedName("patronBarcodeCodabarStartCharacter")
    private String patronBarcodeCodabarStartCharacter;

    @SerializedName("patronBarcodeCodabarStopCharacter")
    private String patronBarcodeCodabarStopCharacter;

    /**
     * Like the use-Codabar flag, the padding flag is a string that callers must interpret
     * themselves.
     */
    @SerializedName("patronBarcodeCodabarUseLeadingPadding")
    private String patronBarcodeCodabarUseLeadingPadding;

    public String getAuthUrl() {
        return authUrl;
    }

    /**
     * Each setter replaces one value and touches no other field.
     */
    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public String getAuthKey() {
        return authKey;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public String getLibraryAuthId() {
        return libraryAuthId;
    }

    public void setLibraryAuthId(String libraryAuthId) {
        this.libraryAuthId = libraryAuthId;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public String getSubscriptionEndpoint() {
        return subscriptionEndpoint;
    }

    public void setSubscriptionEndpoint(String subscriptionEndpoint) {
        this.subscriptionEndpoint = subscriptionEndpoint;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getManageHoldsUrl() {
        return manageHoldsUrl;
    }

    public void setManageHoldsUrl(String manageHoldsUrl) {
        this.manageHoldsUrl = manageHoldsUrl;
    }

    public String getRegistrationUrl() {
        return registrationUrl;
    }

    public void setRegistrationUrl(String registrationUrl) {
        this.registrationUrl = registrationUrl;
    }

    public String getRegistrationMessage() {
        return registrationMessage;
    }

    public void setRegistrationMessage(String registrationMessage) {
        this.registrationMessage = registrationMessage;
    }

    public String getLibraryCheckoutMessage() {
        return libraryCheckoutMessage;
    }

    public void setLibraryCheckoutMessage(String libraryCheckoutMessage) {
        this.libraryCheckoutMessage = libraryCheckoutMessage;
    }

    public String getPatronBarcodeUseCodabar() {
        return patronBarcodeUseCodabar;
    }

    public void setPatronBarcodeUseCodabar(String patronBarcodeUseCodabar) {
        this.patronBarcodeUseCodabar = patronBarcodeUseCodabar;
    }

    public String getPatronBarcodeCodabarStartCharacter() {
        return patronBarcodeCodabarStartCharacter;
    }

    public void setPatronBarcodeCodabarStartCharacter(String patronBarcodeCodabarStartCharacter) {
        this.patronBarcodeCodabarStartCharacter = patronBarcodeCodabarStartCharacter;
    }

    public String getPatronBarcodeCodabarStopCharacter() {
        return patronBarcodeCodabarStopCharacter;
    }

    public void setPatronBarcodeCodabarStopCharacter(String patronBarcodeCodabarStopCharacter) {
        this.patronBarcodeCodabarStopCharacter = patronBarcodeCodabarStopCharacter;
    }

    public String getPatronBarcodeCodabarUseLeadingPadding() {
        return patronBarcodeCodabarUseLeadingPadding;
    }

    public void setPatronBarcodeCodabarUseLeadingPadding(String patronBarcodeCodabarUseLeadingPadding) {
        this.patronBarcodeCodabarUseLeadingPadding = patronBarcodeCodabarUseLeadingPadding;
    }
}
