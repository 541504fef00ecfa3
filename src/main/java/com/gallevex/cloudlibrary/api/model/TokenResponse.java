/*
 * Gson model of an OAuth token reply; @SerializedName maps the snake_case keys onto camelCase
 * fields.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * OAuth token response of the shared services.
 */
public class TokenResponse {

    /**
     * Null when the reply lacks access_token.
     */
    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("token_type")
    private String tokenType;

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }
}
