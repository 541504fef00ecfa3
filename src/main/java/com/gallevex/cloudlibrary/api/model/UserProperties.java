/*
 * Read-only Gson model of the legacy account's numeric user id and email.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Properties of the patron's legacy account.
 */
public class UserProperties {

    /**
     * Primitive long, so a missing userID reads as 0.
     */
    @SerializedName("userID")
    private long userID;

    @SerializedName("email")
    private String email;

    public long getUserID() {
        return userID;
    }

    public String getEmail() {
        return email;
    }
}
