/*
 * Stand-in for the Readium SDK launcher (org.readium.sdk.android.launcher.model.ViewerSettings):
 * the reader's layout settings.
 */
package org.readium.sdk.android.launcher.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewerSettings {
    private final boolean syntheticSpread;
    private final int fontSize;
    private final int columnGap;

    public ViewerSettings(boolean syntheticSpread, int fontSize, int columnGap) {
        this.syntheticSpread = syntheticSpread;
        this.fontSize = fontSize;
        this.columnGap = columnGap;
    }

    JSONObject toJSON() throws JSONException {
        // Spread is only "double" or "single" here; the Readium SDK class also has an "auto" mode.
        return new JSONObject()
                .put("syntheticSpread", syntheticSpread ? "double" : "single")
                .put("fontSize", fontSize)
                .put("columnGap", columnGap);
    }
}
