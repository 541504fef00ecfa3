/*
 * Stand-in for the Adobe DRM connector (org.belrato.drm.core.ContentProtectionProvider): makes the content protection
 * a publication is opened with.
 */
package org.belrato.drm.core;

import android.content.Context;

import org.readium.r2.shared.publication.ContentProtection;

public interface ContentProtectionProvider {
    ContentProtection create(Context context);
}
