/*
 * Gson body with the EULA version; the primitive int is 0 until setEulaVersion runs, and it is
 * always written.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

public class UpdatePatronProfileEula {

    @SerializedName("eulaVersion")
    private int eulaVersion;

    public int getEulaVersion() {
        return eulaVersion;
    }

    public void setEulaVersion(int eulaVersion) {
        this.eulaVersion = eulaVersion;
    }
}
