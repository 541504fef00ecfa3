/*
 * Legacy call WSDocLoaningMgmt.getLoanedDocuments with only the token as param.
 */
package com.gallevex.cloudlibrary.api.model;

public class GetLoanedDocumentsModel extends LegacyRequest {

    public GetLoanedDocumentsModel(String token) {
        super("WSDocLoaningMgmt.getLoanedDocuments", token);
    }
}
