/*
 * Collects the patron's barcode and PIN, a fee flag and a batch id for one checkout body.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A physical checkout; the fee is accepted on the second try of an item that failed for a fee.
 */
public class BorrowRequest {

    @SerializedName("patronBarcode")
    private String patronBarcode;

    @SerializedName("patronPin")
    private String patronPin;

    /**
     * A primitive boolean that defaults to false, so a first attempt sends false unless the caller
     * sets it.
     */
    @SerializedName("feeAccepted")
    private boolean feeAccepted;

    /**
     * Lets separate checkouts carry the same batch id; it is null until set.
     */
    @SerializedName("batchId")
    private String batchId;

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
     * The getter is named getFeeAccepted, not isFeeAccepted. Code that looks up the property by
     * bean naming must use that name.
     */
    public boolean getFeeAccepted() {
        return feeAccepted;
    }

    public void setFeeAccepted(boolean feeAccepted) {
        this.feeAccepted = feeAccepted;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }
}
