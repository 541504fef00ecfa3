/*
 * Gson body with the patron barcode and PIN for a renewal; with no setters, both values are fixed
 * once the constructor runs.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

public class RenewBookRequest {

    @SerializedName("patronBarcode")
    private String patronBarcode;

    @SerializedName("patronPin")
    private String patronPin;

    public String getPatronBarcode() {
        return patronBarcode;
    }

    public String getPatronPin() {
        return patronPin;
    }

    /**
     * Stores the arguments without checks, null included.
     */
    public RenewBookRequest(String patronBarcode, String patronPin) {
        this.patronBarcode = patronBarcode;
        this.patronPin = patronPin;
    }
}
