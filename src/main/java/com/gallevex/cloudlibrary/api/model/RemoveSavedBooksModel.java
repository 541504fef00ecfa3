/*
 * Legacy request naming WSDocMgmt3m.removeSavedDocuments, handing the token and document ids to
 * LegacyRequest.
 */
package com.gallevex.cloudlibrary.api.model;

import java.util.List;

public class RemoveSavedBooksModel extends LegacyRequest {

    public RemoveSavedBooksModel(String token, List<String> documentIds) {
        super("WSDocMgmt3m.removeSavedDocuments", token, documentIds);
    }
}
