/*
 * Builds the legacy request that saves books under WSDocMgmt3m.addSavedDocuments, with the token
 * and the document ids.
 */
package com.gallevex.cloudlibrary.api.model;

import java.util.List;

public class AddSavedBooksModel extends LegacyRequest {

    public AddSavedBooksModel(String token, List<String> documentIds) {
        super("WSDocMgmt3m.addSavedDocuments", token, documentIds);
    }
}
