/*
 * Legacy request for WSUserMgmt.resendEmailVerification that hands only the token to
 * LegacyRequest.
 */
package com.gallevex.cloudlibrary.api.model;

public class ResendEmailVerificationRequest extends LegacyRequest {

    public ResendEmailVerificationRequest(String token) {
        super("WSUserMgmt.resendEmailVerification", token);
    }
}
