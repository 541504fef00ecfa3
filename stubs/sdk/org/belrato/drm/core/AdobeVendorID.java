/*
 * Stand-in for the Adobe DRM connector (org.belrato.drm.core.AdobeVendorID): an Adobe identifier,
 * handed to an activation, which is refused (see AdobeDRMExtensions).
 */
package org.belrato.drm.core;

public class AdobeVendorID {
    public AdobeVendorID(String value) {
    }
}
