/*
 * Carries a gold price together with its currency symbol, currency code and a USD price, each as
 * an unparsed string.
 */
package com.evrorex.gallevex.models;

public class GetGoldPrice {
    /**
     * Both price fields are strings, so no arithmetic or formatting happens here; callers must
     * parse them and handle the null left by an unset field.
     */
    private String goldPrice;

    private String currencySymbol;

    private String currencyCode;

    private String priceInUsd;

    public String getCurrencyCode ()
    {
        return currencyCode;
    }

    public void setCurrencyCode (String currencyCode)
    {
        this.currencyCode = currencyCode;
    }

    public String getCurrencySymbol ()
    {
        return currencySymbol;
    }

    public void setCurrencySymbol (String currencySymbol)
    {
        this.currencySymbol = currencySymbol;
    }

    public String getGoldPrice ()
    {
        return goldPrice;
    }

    public void setGoldPrice (String goldPrice)
    {
        this.goldPrice = goldPrice;
    }

    public String getPriceInUsd ()
    {
        return priceInUsd;
    }

    public void setPriceInUsd (String priceInUsd)
    {
        this.priceInUsd = priceInUsd;
    }
}
