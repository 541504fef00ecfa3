/*
 * Legacy call WSDocMgmt3m.getSavedDocuments, taking just the token as param.
 */
package com.gallevex.cloudlibrary.api.model;

public class GetSavedBooksModel extends LegacyRequest {

    public GetSavedBooksModel(String token) {
        super("WSDocMgmt3m.getSavedDocuments", token);
    }
}
