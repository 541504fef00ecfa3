/*
 * Stand-in for the Readium SDK launcher (org.readium.sdk.android.launcher.model.OpenPageRequest):
 * which page the reader opens on, here the start of a spine item.
 */
package org.readium.sdk.android.launcher.model;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenPageRequest {
    private final String idref;

    private OpenPageRequest(String idref) {
        this.idref = idref;
    }

    public static OpenPageRequest fromIdref(String idref) {
        return new OpenPageRequest(idref);
    }

    JSONObject toJSON() throws JSONException {
        return new JSONObject().put("idref", idref);
    }

    @Override
    public String toString() {
        return "OpenPageRequest{idref=" + idref + "}";
    }
}
