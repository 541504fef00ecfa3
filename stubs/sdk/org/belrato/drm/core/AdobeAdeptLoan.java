/*
 * Stand-in for the Adobe DRM connector (org.belrato.drm.core.AdobeAdeptLoan): a loan as the DRM engine records it;
 * getSerialized is its rights document.
 */
package org.belrato.drm.core;

public class AdobeAdeptLoan {
    private final byte[] serialized;

    public AdobeAdeptLoan(byte[] serialized) {
        this.serialized = serialized;
    }

    public byte[] getSerialized() {
        return serialized;
    }
}
