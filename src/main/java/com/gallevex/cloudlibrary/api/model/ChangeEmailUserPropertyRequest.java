/*
 * Builds the legacy JSON-RPC call WSUserMgmt.changeEmailUserProperty with params [token, email].
 */
package com.gallevex.cloudlibrary.api.model;

public class ChangeEmailUserPropertyRequest extends LegacyRequest {

    public ChangeEmailUserPropertyRequest(String token, String email) {
        super("WSUserMgmt.changeEmailUserProperty", token, email);
    }
}
