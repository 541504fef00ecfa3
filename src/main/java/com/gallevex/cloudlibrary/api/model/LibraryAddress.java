/*
 * Postal address that Gson fills or that code builds with the constructor; there are no setters,
 * so the values never change after creation.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Postal address of a library.
 */
public class LibraryAddress {

    @SerializedName("line1")
    private String line1;

    @SerializedName("line2")
    private String line2;

    @SerializedName("city")
    private String city;

    @SerializedName("subdivision")
    private String subdivision;

    @SerializedName("postalCode")
    private String postalCode;

    @SerializedName("countryCode")
    private String countryCode;

    /**
     * The parameters run in a different order from the fields: subdivision, city, countryCode,
     * postalCode, line2, line1. All are Strings, so a call written in field order still compiles
     * and puts line1 into subdivision.
     */
    public LibraryAddress(String subdivision, String city, String countryCode, String postalCode, String line2, String line1) {
        this.subdivision = subdivision;
        this.city = city;
        this.countryCode = countryCode;
        this.postalCode = postalCode;
        this.line2 = line2;
        this.line1 = line1;
    }

    public String getLine1() {
        return line1;
    }

    public String getLine2() {
        return line2;
    }

    public String getCity() {
        return city;
    }

    public String getSubdivision() {
        return subdivision;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
