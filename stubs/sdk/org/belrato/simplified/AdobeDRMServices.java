/*
 * Stand-in for the Adobe DRM connector (org.belrato.simplified.AdobeDRMServices): finds the Adobe DRM engine. The
 * engine is Adobe's native library, which this build does not hold, so newAdobeDRMOrNull answers
 * null (DRM not available) and the app's DRM paths report that.
 */
package org.belrato.simplified;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import org.nypl.drm.core.AdobeAdeptExecutorType;

public class AdobeDRMServices {
    /** The package the DRM engine is registered under, when configured; null = the default. */
    public static String getPackageOverride(Resources resources) {
        return null;
    }

    public static AdobeAdeptExecutorType newAdobeDRMOrNull(Context context, String packageOverride) {
        Log.i("AdobeDRMServices", "Adobe DRM engine not available");
        return null;
    }
}
