/*
 * Stand-in for the Adobe DRM connector (org.belrato.drm.core.AdobeUserID): an Adobe identifier.
 */
package org.belrato.drm.core;

public class AdobeUserID {
    private final String value;

    public AdobeUserID(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
