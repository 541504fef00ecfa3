package com.gallevex.cloudlibrary.api.model;

/**
 * A legacy action on one document; the method names the action, e.g.
 * "WSDocLoaningMgmt.loanDocument". params: [token, documentId].
 */
public class ActionOperationModel extends LegacyRequest {

    public ActionOperationModel(String method, String token, String documentId) {
        super(method, token, documentId);
    }
}
