/*
 * Holds a patron's summary counts read from JSON by Gson, each exposed through a getter and setter
 * with no derived values.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

public class PatronSummaryResponse {

    /**
     * Each count defaults to 0 when its key is absent.
     */
    @SerializedName("digitalHoldsAvailable")
    private int digitalHoldsAvailable;

    /**
     * The Java name drops the physical prefix of the JSON key. The same goes for
     * printHoldsAvailable, read from physicalHoldsAvailable, and returnItemsDue, read from
     * physicalReturnItemsDue, so search by the key when tracing a value.
     */
    @SerializedName("physicalItemsBorrowed")
    private int itemsBorrowed;

    @SerializedName("patronId")
    private String patronId;

    @SerializedName("physicalHoldsAvailable")
    private int printHoldsAvailable;

    @SerializedName("physicalReturnItemsDue")
    private int returnItemsDue;

    public int getDigitalHoldsAvailable() {
        return digitalHoldsAvailable;
    }

    public int getItemsBorrowed() {
        return itemsBorrowed;
    }

    public String getPatronId() {
        return patronId;
    }

    public int getPrintHoldsAvailable() {
        return printHoldsAvailable;
    }

    public int getReturnItemsDue() {
        return returnItemsDue;
    }

    public void setDigitalHoldsAvailable(int digitalHoldsAvailable) {
        this.digitalHoldsAvailable = digitalHoldsAvailable;
    }

    public void setItemsBorrowed(int itemsBorrowed) {
        this.itemsBorrowed = itemsBorrowed;
    }

    public void setPatronId(String patronId) {
        this.patronId = patronId;
    }

    public void setPrintHoldsAvailable(int printHoldsAvailable) {
        this.printHoldsAvailable = printHoldsAvailable;
    }

    public void setReturnItemsDue(int returnItemsDue) {
        this.returnItemsDue = returnItemsDue;
    }
}
