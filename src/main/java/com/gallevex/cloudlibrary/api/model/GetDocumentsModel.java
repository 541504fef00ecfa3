/*
 * Legacy call WSDocMgmt3m.getDocuments; params are [token, idList], with the list nested.
 */
package com.gallevex.cloudlibrary.api.model;

import java.util.List;

public class GetDocumentsModel extends LegacyRequest {

    public GetDocumentsModel(String token, List<String> documentIds) {
        super("WSDocMgmt3m.getDocuments", token, documentIds);
    }
}
