/*
 * Legacy call WSDocLoaningMgmt.triggerHold; params are [token, documentId, held], with held passed
 * as a boolean.
 */
package com.gallevex.cloudlibrary.api.model;

public class HoldBookModel extends LegacyRequest {

    public HoldBookModel(String token, String documentId, boolean held) {
        super("WSDocLoaningMgmt.triggerHold", token, documentId, held);
    }
}
