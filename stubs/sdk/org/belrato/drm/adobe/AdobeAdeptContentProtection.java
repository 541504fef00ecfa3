/*
 * Stand-in for the Adobe DRM connector (org.belrato.drm.adobe.AdobeAdeptContentProtection): the
 * Readium content protection for Adobe Adept books (AdobeAdeptContentProtectionService describes
 * a protected publication). No Adept engine is in this build (see
 * org.belrato.simplified.AdobeDRMServices), so nothing it protects can be unlocked.
 */
package org.belrato.drm.adobe;

import org.readium.r2.shared.publication.ContentProtection;

public class AdobeAdeptContentProtection implements ContentProtection {
}
