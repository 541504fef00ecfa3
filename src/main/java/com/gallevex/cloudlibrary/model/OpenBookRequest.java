/*
 * Collects what is needed to open a loaned book from one of four source shapes: the loan ID,
 * whether it is digital or EPUB3, the catalog document ID and the reader type. The two loan
 * constructors tolerate null at each level and leave unfilled fields null or false. The Book and
 * BookBase constructors read their argument without a null check and set only the loan ID and the
 * digital flag. After construction, only the EPUB3 flag and the reader type can be changed.
 * The constructors that also take the library configuration and card, or the card's device-lock
 * setting, add what the reader needs to open the book for that card; the local file path and the
 * PDF password can be set later. The constructor that takes a stored current book and the book
 * fills the book, its loan and its card id, but none of the card's credentials.
 */
package com.gallevex.cloudlibrary.model;

import com.gallevex.cloudlibrary.api.model.LoanedDocumentInfo;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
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
     * The book and the card it is opened for, filled by the constructors that take a library
     * configuration and a card.
     */
    private String documentId;
    private String isbn;
    private String title;
    private String author;
    private boolean isAudio;
    private boolean isEpub;
    private boolean isPdf;
    private String localFilePath;
    private String pdfBookPassword;
    private int cardId;
    private String patronId;
    private String libraryId;
    private String environmentName;
    private String authToken;
    private String adobeUserId;
    private String adobePassword;
    private String adobeAuthenticationId;
    private boolean isDisableDeviceLock;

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
     * Initializes a new instance of the {@link OpenBookRequest} class
     *
     * @param loanedDocumentInfo is document's model how to open the book.
     * @param isDisableDeviceLock whether the device lock is kept off while reading.
     */
    public OpenBookRequest(LoanedDocumentInfo loanedDocumentInfo, boolean isDisableDeviceLock) {
        this(loanedDocumentInfo);
        this.isDisableDeviceLock = isDisableDeviceLock;
    }

    /**
     * Initializes a new instance of the {@link OpenBookRequest} class
     *
     * @param loan an object, representing a loaned book.
     * @param isDisableDeviceLock whether the device lock is kept off while reading.
     */
    public OpenBookRequest(LoanedDocument loan, boolean isDisableDeviceLock) {
        this(loan);
        this.isDisableDeviceLock = isDisableDeviceLock;
    }

    /**
     * Initializes a new instance of the {@link OpenBookRequest} class for a book just borrowed on
     * the given card.
     */
    public OpenBookRequest(LibraryConfiguration libraryConfiguration, LibraryCard libraryCard, LoanedDocumentInfo loanedDocumentInfo) {
        this(loanedDocumentInfo);
        BookInformation bookInformation = loanedDocumentInfo.getBookInformation();
        if (bookInformation != null) {
            documentId = bookInformation.getDocumentID();
            isAudio = bookInformation.isAudio();
            isPdf = bookInformation.getFormat() != null && bookInformation.getFormat().isMediaTypePdf();
            isEpub = isDigital && !isAudio && !isPdf;
            BookAttributes attributes = bookInformation.getAttributes();
            if (attributes != null) {
                isbn = attributes.getIsbn();
                title = attributes.getBookTitle();
                author = attributes.getAuthor();
            }
        }
        setCard(libraryConfiguration, libraryCard);
    }

    /**
     * Initializes a new instance of the {@link OpenBookRequest} class for a stored current book
     * of the given card.
     */
    public OpenBookRequest(LibraryConfiguration libraryConfiguration, LibraryCard libraryCard, Book book) {
        this(book, book);
        setCard(libraryConfiguration, libraryCard);
    }

    /**
     * Initializes a new instance of the {@link OpenBookRequest} class for a book whose loan is
     * stored as a current book; the reader takes the card from the current card.
     *
     * @param loanedDocument the stored current book holding the loan
     * @param book           the book to open
     */
    public OpenBookRequest(Book loanedDocument, Book book) {
        this(loanedDocument.getLoanID(), book);
        documentId = book.getBookId();
        isbn = book.getIsbn();
        title = book.getTitle();
        author = book.getAuthor();
        isAudio = book.getBookType() == BookType.AUDIO;
        isPdf = book.isMediaTypePdf();
        isEpub = isDigital && !isPdf;
        localFilePath = loanedDocument.getLocalFilePath();
        pdfBookPassword = loanedDocument.getPdfBookPassword();
        cardId = loanedDocument.getCardId();
    }

    private void setCard(LibraryConfiguration libraryConfiguration, LibraryCard libraryCard) {
        cardId = libraryCard.getId();
        patronId = libraryCard.getPatronId();
        libraryId = libraryCard.getLibraryId();
        environmentName = libraryCard.getEnvironmentName();
        authToken = libraryCard.getToken();
        adobeUserId = libraryCard.getAdobeUserId();
        adobePassword = libraryCard.getToken();
        adobeAuthenticationId = libraryConfiguration.getAdobeVendorId();
        isDisableDeviceLock = libraryCard.isDisableDeviceLockWhenReading();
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

    public String getDocumentId() {
        return documentId;
    }

    public String getIsbn() {
        return isbn;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public boolean isAudio() {
        return isAudio;
    }

    public boolean isEpub() {
        return isEpub;
    }

    public boolean isPdf() {
        return isPdf;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public String getPdfBookPassword() {
        return pdfBookPassword;
    }

    public void setPdfBookPassword(String pdfBookPassword) {
        this.pdfBookPassword = pdfBookPassword;
    }

    public int getCardId() {
        return cardId;
    }

    public String getPatronId() {
        return patronId;
    }

    public String getLibraryId() {
        return libraryId;
    }

    public String getEnvironmentName() {
        return environmentName;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getAdobeUserId() {
        return adobeUserId;
    }

    public String getAdobePassword() {
        return adobePassword;
    }

    public String getAdobeAuthenticationId() {
        return adobeAuthenticationId;
    }

    public boolean isDisableDeviceLock() {
        return isDisableDeviceLock;
    }
}
