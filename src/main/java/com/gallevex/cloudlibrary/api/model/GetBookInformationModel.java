/*
 * Legacy call WSDocMgmt3m.getDocument with params [token, documentId] for one document.
 */
package com.gallevex.cloudlibrary.api.model;

public class GetBookInformationModel extends LegacyRequest {

    public GetBookInformationModel(String token, String documentId) {
        super("WSDocMgmt3m.getDocument", token, documentId);
    }
}
