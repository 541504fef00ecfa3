/*
 * Builds the legacy call WSUserMgmt.changeEmailUserSetting with params [token, email], token
 * first.
 */
package com.gallevex.cloudlibrary.api.model;

public class ChangeEmailUserSettingsRequest extends LegacyRequest {

    public ChangeEmailUserSettingsRequest(String token, String email) {
        super("WSUserMgmt.changeEmailUserSetting", token, email);
    }
}
