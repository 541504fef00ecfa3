/*
 * Gson body with a patron barcode and PIN, built through the two-argument constructor or through
 * the no-argument one plus the setters.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The patron's credentials sent with account requests.
 */
public class PatronItemRequest {

    @SerializedName("patronBarcode")
    private String patronBarcode;

    @SerializedName("patronPin")
    private String patronPin;

    public String getPatronBarcode() {
        return patronBarcode;
    }

    public void setPatronBarcode(String patronBarcode) {
        this.patronBarcode = patronBarcode;
    }

    public String getPatronPin() {
        return patronPin;
    }

    public void setPatronPin(String patronPin) {
        this.patronPin = patronPin;
    }

    /**
     * Leaves both fields null; with Gson's default settings a null field is left out of the JSON.
     */
    public PatronItemRequest() {
    }

    public PatronItemRequest(String patronBarcode, String patronPin) {
        this.patronBarcode = patronBarcode;
        this.patronPin = patronPin;
    }
}
