/*
 * A price of an issue in one origin/currency/country, as the issue details send it.
 */
package com.evrorex.gallevex.models;

public class DiffPrice {
    private String origin;
    private String currencycode;
    private String countrycode;
    private String price;

    public String getOrigin() {
        return origin;
    }

    public String getCurrencycode() {
        return currencycode;
    }

    public String getCountrycode() {
        return countrycode;
    }

    public String getPrice() {
        return price;
    }
}
