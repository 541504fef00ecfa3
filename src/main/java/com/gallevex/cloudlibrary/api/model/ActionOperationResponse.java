package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Legacy action response: the loan it produced or changed, or an error.
 */
public class ActionOperationResponse {

    @SerializedName("result")
    private LoanedDocumentInfo result;

    @SerializedName("error")
    private ActionOperationError error;

    public LoanedDocumentInfo getResult() {
        return result;
    }

    public ActionOperationError getError() {
        return error;
    }
}
