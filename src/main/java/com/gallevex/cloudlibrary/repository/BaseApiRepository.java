/*
 * Maps a library and a named service to the base URL of that service, reading the endpoint rows
 * the library's configuration saved in the database. Every per-service getter hands one of the
 * service-name constants to getServiceBaseUrl, so the constants and the stored endpoint names must
 * match exactly. Only the bookmarks getter looks up the current library card itself, which needs a
 * repository built with the two-argument constructor.
 */
package com.gallevex.cloudlibrary.repository;

import com.gallevex.cloudlibrary.api.model.ServiceEndPointsItem;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao;
import com.gallevex.cloudlibrary.db.model.LibraryCard;

/**
 * Base of the network repositories: resolves each service's base URL ("https://" + server) from the
 * service endpoints stored with the library's configuration; null when the library has none.
 * Must be called off the main thread (database reads).
 */
public abstract class BaseApiRepository extends BaseRepository {

    /**
     * These names are passed unchanged to the endpoint DAO lookup; a constant that differs from
     * the stored endpoint name makes its getter return null.
     */
    public static final String SERVICE_AUTH = "Auth";
    public static final String SERVICE_PATRON_ACCOUNT = "PatronAccount";
    public static final String SERVICE_PATRON_ACCOUNT_BALANCE = "PatronAccountBalance";
    public static final String SERVICE_PATRON_PROFILE = "PatronProfile";
    public static final String SERVICE_CIRCULATION = "Circulation";
    public static final String SERVICE_ILS_GATEWAY = "ILSGateway";
    public static final String SERVICE_CATALOG = "Catalog";
    public static final String SERVICE_SHELF = "ShelfService";
    public static final String SERVICE_BOOKMARKS = "Bookmarks";
    public static final String SERVICE_TRENDING_BOOKS = "TrendingBooks";
    public static final String SERVICE_NFC_TAG_DECODING = "NfcTagDecoding";
    public static final String SERVICE_BOOK_FEEDBACK = "BookFeedback";
    public static final String SERVICE_PDF_DOWNLOAD = "PdfDownloadService";
    public static final String SERVICE_ADOBE_CONTENT_SERVER = "AdobeContentServer";
    public static final String SERVICE_FINDAWAY_AUDIO_FULFILLMENT = "FindawayAudioFulfillment";

    /**
     * Null when the single-argument constructor is used. Only getBookmarksBaseUrl reads it, and it
     * then returns null instead of failing.
     */
    private final LibraryCardDao libraryCardDao;

    private final ServiceEndPointDao serviceEndPointDao;

    /**
     * For repositories that are always given a library id and so never need the current card.
     */
    protected BaseApiRepository(ServiceEndPointDao serviceEndPointDao) {
        this(null, serviceEndPointDao);
    }

    protected BaseApiRepository(LibraryCardDao libraryCardDao, ServiceEndPointDao serviceEndPointDao) {
        this.libraryCardDao = libraryCardDao;
        this.serviceEndPointDao = serviceEndPointDao;
    }

    protected String getServiceBaseUrl(String libraryId, String service) {
        // A null library id returns before any database query is made.
        if (libraryId == null) {
            return null;
        }
        ServiceEndPointsItem endPoint = serviceEndPointDao.getEndpointByLibraryIdAndName(libraryId, service);
        if (endPoint == null || endPoint.getServer() == null || endPoint.getServer().isEmpty()) {
            return null;
        }
        return "https://" + endPoint.getServer();
    }

    /**
     * Each getter below only fixes the service name; all of them follow the same null rules as
     * getServiceBaseUrl.
     */
    protected String getPatronAuthBaseUrl(String libraryId) {
        return getServiceBaseUrl(libraryId, SERVICE_AUTH);
    }

    protected String getPatronAccountBaseUrl(String libraryId) {
        return getServiceBaseUrl(libraryId, SERVICE_PATRON_ACCOUNT);
    }

    protected String getPatronAccountBalanceBaseUrl(String libraryId) {
        return getServiceBaseUrl(libraryId, SERVICE_PATRON_ACCOUNT_BALANCE);
    }

    protected String getPatronProfileBaseUrl(String libraryId) {
        return getServiceBaseUrl(libraryId, SERVICE_PATRON_PROFILE);
    }

    protected String getCirculationBaseUrl(String libraryId) {
        return getServiceBaseUrl(libraryId, SERVICE_CIRCULATION);
    }

    protected String getILSGatewayBaseUrl(String libraryId) {
        return getServiceBaseUrl(libraryId, SERVICE_ILS_GATEWAY);
    }

    protected String getCatalogBaseUrl(String libraryId) {
        return getServiceBaseUrl(libraryId, SERVICE_CATALOG);
    }

    protected String getShelfServiceBaseUrl(String libraryId) {
        return getServiceBaseUrl(libraryId, SERVICE_SHELF);
    }

    protected String getTrendingBooksBaseUrl(String libraryId) {
        return getServiceBaseUrl(libraryId, SERVICE_TRENDING_BOOKS);
    }

    protected String getNfcTagDecodingBaseUrl(String libraryId) {
        return getServiceBaseUrl(libraryId, SERVICE_NFC_TAG_DECODING);
    }

    protected String getBookFeedbackBaseUrl(String libraryId) {
        return getServiceBaseUrl(libraryId, SERVICE_BOOK_FEEDBACK);
    }

    /**
     * The bookmarks service of the current card's library.
     */
    protected String getBookmarksBaseUrl() {
        // No DAO or no current card gives null, the same result as a library that has no bookmarks
        // endpoint.
        LibraryCard libraryCard = libraryCardDao != null ? libraryCardDao.getCurrentLibraryCard() : null;
        return libraryCard != null ? getServiceBaseUrl(libraryCard.getLibraryId(), SERVICE_BOOKMARKS) : null;
    }
}
