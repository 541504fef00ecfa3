/*
 * Reads the balance amount and its currency code from one reply.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The patron's account balance.
 */
public class BalanceResponse {

    /**
     * A primitive double, so a missing balance reads as 0.0 and cannot be told apart from a zero
     * balance.
     */
    @SerializedName("balance")
    private double balance;

    @SerializedName("currency")
    private String currency;

    public double getBalance() {
        return balance;
    }

    public String getCurrency() {
        return currency;
    }
}
