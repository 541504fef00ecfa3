/*
 * Stand-in for the Adobe DRM connector (org.belrato.drm.core.AdobeVendorID): an Adobe identifier.
 */
package org.belrato.drm.core;

public class AdobeVendorID {
    private final String value;

    public AdobeVendorID(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
