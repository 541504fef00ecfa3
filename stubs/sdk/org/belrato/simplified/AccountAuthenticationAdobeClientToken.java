/*
 * Stand-in for the Adobe DRM connector (org.belrato.simplified.AccountAuthenticationAdobeClientToken): the client
 * token an activation is made with ("vendor-user|password").
 */
package org.belrato.simplified;

public class AccountAuthenticationAdobeClientToken {
    private final String value;

    private AccountAuthenticationAdobeClientToken(String value) {
        this.value = value;
    }

    public static AccountAuthenticationAdobeClientToken create(String value) {
        return new AccountAuthenticationAdobeClientToken(value);
    }

    public String getValue() {
        return value;
    }
}
