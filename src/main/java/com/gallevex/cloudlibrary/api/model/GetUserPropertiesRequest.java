/*
 * Legacy call WSUserMgmt.getUserProperties; the token is its only param.
 */
package com.gallevex.cloudlibrary.api.model;

public class GetUserPropertiesRequest extends LegacyRequest {

    public GetUserPropertiesRequest(String token) {
        super("WSUserMgmt.getUserProperties", token);
    }
}
