/*
 * Maps one offer from JSON with Gson. Each field has its own @SerializedName, so renaming a Java
 * field does not change the key it reads. The start and end dates are typed as Object and keep
 * whatever form the JSON value arrives in.
 */
package com.evrorex.gallevex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Offer {

    /**
     * As Object, Gson stores a JSON string as a String, a number as a Double, an object as a map
     * and null as null, so callers must check the type before using it.
     */
    @SerializedName("endDate")
    @Expose
    private Object endDate;
    /**
     * The identifiers for the two platforms are kept as separate fields, so each is read from its
     * own JSON key.
     */
    @SerializedName("offerAndroidIdent")
    @Expose
    private String offerAndroidIdent;
    @SerializedName("offerIosIdent")
    @Expose
    private String offerIosIdent;
    @SerializedName("startDate")
    @Expose
    private Object startDate;

    public Object getEndDate() {
        return endDate;
    }

    public String getOfferAndroidIdent() {
        return offerAndroidIdent;
    }

    public String getOfferIosIdent() {
        return offerIosIdent;
    }

    public Object getStartDate() {
        return startDate;
    }

    public void setEndDate(Object endDate) {
        this.endDate = endDate;
    }

    public void setOfferAndroidIdent(String offerAndroidIdent) {
        this.offerAndroidIdent = offerAndroidIdent;
    }

    public void setOfferIosIdent(String offerIosIdent) {
        this.offerIosIdent = offerIosIdent;
    }

    public void setStartDate(Object startDate) {
        this.startDate = startDate;
    }

}
