/*
 * Carries the checkout, fulfillment, license and session identifiers together with the ordered
 * chapter list for one borrowed audiobook. It implements Serializable so it can be passed whole
 * between components, and each setter lets callers build or adjust one outside Gson.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * What the audio engine needs to play a borrowed audiobook.
 */
public class AudioBookFulfillment implements Serializable {

    @SerializedName("checkoutId")
    private String checkoutId;

    @SerializedName("fulfillmentId")
    private String fulfillmentId;

    @SerializedName("licenseId")
    private String licenseId;

    @SerializedName("sessionKey")
    private String sessionKey;

    /**
     * Serialization works only while the list's runtime type is serializable. Gson fills it with
     * an ArrayList, and every AudioBookFulfillmentItem is Serializable.
     */
    @SerializedName("items")
    private List<AudioBookFulfillmentItem> items;

    public String getCheckoutId() {
        return checkoutId;
    }

    public void setCheckoutId(String checkoutId) {
        this.checkoutId = checkoutId;
    }

    public String getFulfillmentId() {
        return fulfillmentId;
    }

    public void setFulfillmentId(String fulfillmentId) {
        this.fulfillmentId = fulfillmentId;
    }

    public String getLicenseId() {
        return licenseId;
    }

    public void setLicenseId(String licenseId) {
        this.licenseId = licenseId;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public List<AudioBookFulfillmentItem> getItems() {
        return items;
    }

    /**
     * Stores the list reference as given, without copying it, so later changes to the caller's
     * list show here too.
     */
    public void setItems(List<AudioBookFulfillmentItem> items) {
        this.items = items;
    }
}
