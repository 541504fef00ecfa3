/*
 * Holds either the parsed result or the legacy error, and both are null when the body carries
 * neither key.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

public class GetUserPropertiesResponse {

    @SerializedName("result")
    private UserProperties result;

    @SerializedName("error")
    private LegacyServiceError error;

    public UserProperties getResult() {
        return result;
    }

    public LegacyServiceError getError() {
        return error;
    }
}
