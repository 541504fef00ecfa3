package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Legacy loan response: the new loan, or an error.
 */
public class LoanDocumentResponse {

    @SerializedName("result")
    private LoanedDocumentInfo result;

    @SerializedName("error")
    private LegacyServiceError error;

    public LoanedDocumentInfo getResult() {
        return result;
    }

    public LegacyServiceError getError() {
        return error;
    }
}
