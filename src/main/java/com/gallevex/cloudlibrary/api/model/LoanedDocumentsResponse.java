/*
 * result is null, not an empty list, when the legacy response has no result key.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The patron's current digital loans.
 */
public class LoanedDocumentsResponse {

    @SerializedName("result")
    private List<LoanedDocumentInfo> result;

    public List<LoanedDocumentInfo> getResult() {
        return result;
    }
}
