package com.gallevex.cloudlibrary.api.model;

import com.gallevex.cloudlibrary.model.BookInformation;
import com.google.gson.annotations.SerializedName;
import com.utility.android.base.datacontract.shared.LoanedDocument;

/**
 * A digital loan of the patron: the loan id (catalogDocumentId), its dates and the borrowed book.
 */
public class LoanedDocumentInfo {

    @SerializedName("catalogDocumentId")
    private String catalogDocumentId;

    @SerializedName("loanDate")
    private LongTimeDate loanDate;

    @SerializedName("dueDate")
    private LongTimeDate dueDate;

    @SerializedName("bookInformation")
    private BookInformation bookInformation;

    public String getCatalogDocumentId() {
        return catalogDocumentId;
    }

    public LongTimeDate getLoanDate() {
        return loanDate;
    }

    public LongTimeDate getDueDate() {
        return dueDate;
    }

    public BookInformation getBookInformation() {
        return bookInformation;
    }

    /**
     * The same loan in the form the older parts of the app keep in their preferences.
     */
    public LoanedDocument createLegacyLoanedDocument() {
        LoanedDocument loanedDocument = new LoanedDocument();
        loanedDocument.setCatalogDocumentID(catalogDocumentId);
        return loanedDocument;
    }
}
