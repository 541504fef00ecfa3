/*
 * Legacy call WSDocLoaningMgmt.getDocumentStates; params are [token, [ids...]], with the list
 * nested as one element.
 */
package com.gallevex.cloudlibrary.api.model;

import java.util.List;

public class GetBookStatusModel extends LegacyRequest {

    public GetBookStatusModel(String token, List<String> documentIds) {
        super("WSDocLoaningMgmt.getDocumentStates", token, documentIds);
    }
}
