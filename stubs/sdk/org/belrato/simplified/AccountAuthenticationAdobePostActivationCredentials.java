/*
 * Stand-in for the Adobe DRM connector (org.belrato.simplified.AccountAuthenticationAdobePostActivationCredentials): what
 * an activation gives back: the Adobe user id.
 */
package org.belrato.simplified;

import org.nypl.drm.core.AdobeUserID;

public class AccountAuthenticationAdobePostActivationCredentials {
    private final AdobeUserID userID;

    public AccountAuthenticationAdobePostActivationCredentials(AdobeUserID userID) {
        this.userID = userID;
    }

    public AdobeUserID getUserID() {
        return userID;
    }
}
