/*
 * Gson reads code and message from a legacy error object; code is a primitive int, so a missing
 * code reads as 0.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Error object of a legacy service response.
 */
public class LegacyServiceError {

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
