/*
 * Stand-in for the Adobe DRM connector (org.belrato.simplified.AccountAuthenticationAdobeClientToken): the client
 * token an activation is made with ("vendor-user|password"); the activation is refused (see AdobeDRMExtensions).
 */
package org.belrato.simplified;

public class AccountAuthenticationAdobeClientToken {
    private AccountAuthenticationAdobeClientToken() {
    }

    public static AccountAuthenticationAdobeClientToken create(String value) {
        return new AccountAuthenticationAdobeClientToken();
    }
}
