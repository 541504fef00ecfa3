/*
 * Gson fills the three login values; reaktorToken and token are separate strings, and each is null
 * when the response omits it.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

public class LogInResponse {

    @SerializedName("patronId")
    private String patronId;

    @SerializedName("reaktorToken")
    private String reaktorToken;

    @SerializedName("token")
    private String token;

    public String getPatronId() {
        return patronId;
    }

    public String getReaktorToken() {
        return reaktorToken;
    }

    public String getToken() {
        return token;
    }
}
