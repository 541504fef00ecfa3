/*
 * Collects what is needed to open a loaned book from one of four source shapes: the loan ID,
 * whether it is digital or EPUB3, the catalog document ID and the reader type. The two loan
 * constructors tolerate null at each level and leave unfilled fields null or false. The Book and
 * BookBase constructors read their argument without a null check and set only the loan ID and the
 * digital flag. After construction, only the EPUB3 flag and the reader type can be changed.
 */
package com.gallevex.cloudlibrary.model;

import com.gallevex.cloudlibrary.api.model.LoanedDocumentInfo;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.utils.BookType;
import com.quaranix.android.cloudlibrary.util.ContentTypeHelper;
import com.utility.android.base.datacontract.shared.Attributes;
import com.utility.android.base.datacontract.shared.Document;
import com.utility.android.base.datacontract.shared.LoanedDocument;

/**
 * A book request used by the open book request to identify which book to open.
 */

public class OpenBookRequest {
    /**
     * A loan ID.
     */
    private String loanId;

    /**
     * indicates if we have a digital book or a printed one
     */
    private boolean isDigital;

    /**
     * Catalog document ID, this field is important for some reporting and statistics.
     */
    private String catalogDocumentID;

    /**
     * Should this be a epub3
     */
    private boolean isEpub3;

    /**
     * What is the mobile reader type that should be opened.
     */
    private String mobileAppReaderType;

    /**
     * Initializes a new instance of the {@link OpenBookRequest} class
     *
     * @param loanedDocumentInfo is document's model how to open the book.
     */
    public OpenBookRequest(LoanedDocumentInfo loanedDocumentInfo) {
        // A null argument yields a request with every field null or false.
        if (loanedDocumentInfo != null) {
            BookInformation bookInformation = loanedDocumentInfo.getBookInformation();

            // Without book information the loan ID and flags stay unset, but the catalog ID below
            // is still taken from the outer object.
            if (bookInformation != null) {
                loanId = bookInformation.getDocumentID();
                isDigital = bookInformation.isDigital();
                isEpub3 = bookInformation.isEpub3();

                BookAttributes attributes = bookInformation.getAttributes();

                // The reader type stays null when the book has no attributes.
                if (attributes != null) {
                    mobileAppReaderType = attributes.getMobileAppReaderType();
                }
            }

            catalogDocumentID = loanedDocumentInfo.getCatalogDocumentId();
        }
    }

    /**
     * Initializes a new instance of the {@link OpenBookRequest} class
     *
     * @param loan an object, representing a loaned book.
     */
    public OpenBookRequest(LoanedDocument loan) {
        if (loan != null) {
            Document document = loan.getDocument();

            if (document != null) {
                loanId = document.getDocumentID();
                // ContentTypeHelper decides digital and EPUB3 from the document, instead of
                // reading stored flags as the previous constructor does.
                isDigital = ContentTypeHelper.isEbook(document);
                isEpub3 = ContentTypeHelper.isEpub3(document);

                final Attributes attributes = document.getAttributes();

                if (attributes != null) {
                    mobileAppReaderType = attributes.getMobileAppReaderType();
                }
            }

            // Read from the loan itself, so it is set even when the loan carries no document.
            catalogDocumentID = loan.getCatalogDocumentID();
        }
    }

    /**
     * Initializes a new instance of the {@link OpenBookRequest} class
     *
     * @param bookDocument a book object
     */
    public OpenBookRequest(Book bookDocument) {
        // The argument must be non-null; the catalog ID, EPUB3 flag and reader type keep their
        // defaults here.
        loanId = bookDocument.getLoanID();
        // Only BookType.eBOOK counts as digital; any other type, or a null type, gives false.
        isDigital = bookDocument.getBookType() == BookType.eBOOK;
    }

    /**
     * Initializes a new instance of the {@link OpenBookRequest} class
     *
     * @param loanId       a loan ID
     * @param bookDocument a book object
     */
    public OpenBookRequest(String loanId, BookBase bookDocument) {
        // The loan ID comes from the caller, not from the book, which is used only for its type
        // and must be non-null.
        this.loanId = loanId;
        isDigital = bookDocument.getBookType() == BookType.eBOOK;
    }

    /**
     * Gets a loan ID.
     *
     * @return a loan ID.
     */
    public String getLoanId() {
        return loanId;
    }

    /**
     * Gets whether book is digital.
     *
     * @return whether book is digital
     */
    public boolean isDigital() {
        return isDigital;
    }

    /**
     * Gets a catalog document ID.
     *
     * @return a catalog document ID
     */
    public String getCatalogDocumentID() {
        return catalogDocumentID;
    }

    /**
     * Evaluates whether we should request Epub3 from the server.
     *
     * @return true if this book is Epub3.
     */
    public boolean isEpub3() {
        return isEpub3;
    }

    /**
     * Sets whether to request Epub3 from the server.
     *
     * @param epub3 true if we want to request Epub3.
     */
    public void setEpub3(boolean epub3) {
        isEpub3 = epub3;
    }

    /**
     * Gets an application type for this book.
     *
     * @return an application type for this book
     */
    public String getMobileAppReaderType() {
        return mobileAppReaderType;
    }

    /**
     * Sets an application type for this book.
     *
     * @param mobileAppReaderType an application type to set
     */
    public void setMobileAppReaderType(String mobileAppReaderType) {
        this.mobileAppReaderType = mobileAppReaderType;
    }
}
