/*
 * Stand-in for the Readium SDK launcher (org.readium.sdk.android.launcher.model.ReadiumJSApi):
 * drives the reader's JavaScript (ReadiumSDK.reader) in the web view through a JSLoader. A script
 * run with an index >= 0 hands its result back through LauncherUI.setJSRetVal(index, result).
 */
package org.readium.sdk.android.launcher.model;

import org.json.JSONException;
import org.json.JSONObject;
import org.readium.sdk.android.Package;

public class ReadiumJSApi {
    public interface JSLoader {
        void loadJS(String javascript);
    }

    private final JSLoader loader;

    public ReadiumJSApi(JSLoader loader) {
        this.loader = loader;
    }

    public void openBook(Package pckg, ViewerSettings viewerSettings, OpenPageRequest openPageRequest) {
        try {
            JSONObject openBookData = new JSONObject()
                    .put("package", pckg.toJSON())
                    .put("settings", viewerSettings.toJSON())
                    .put("openPageRequest", openPageRequest.toJSON());
            loader.loadJS("javascript:ReadiumSDK.reader.openBook(" + openBookData + ")");
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void evaluateJS(int index, String script) {
        String run = "var result = eval(" + JSONObject.quote(script) + ");";
        if (index >= 0) {
            run += "LauncherUI.setJSRetVal(" + index + ", result === undefined || result === null ? null : String(result));";
        }
        loader.loadJS("javascript:(function(){" + run + "})()");
    }
}
