/*
 * Provider whose create call returns a new AdobeAdeptContentProtection each time it is called.
 */
package org.belrato.drm.adobe

import android.content.Context

import org.belrato.drm.core.ContentProtectionProvider
import org.readium.r2.shared.publication.ContentProtection

class AdobeAdeptContentProtectionProvider : ContentProtectionProvider {
    override fun create(context: Context): ContentProtection {
        return AdobeAdeptContentProtection()
    }
}
