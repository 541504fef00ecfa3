package com.quaranix.android.cloudlibrary.util;

import com.utility.android.base.cache.Globals;
import com.utility.android.base.logging.AndroidLog;

// TODO clean this up
public class ImageHelper {

    private static final String TAG = "ImageHelper";

    /**
     * Gets the URL string for the "small" size document image.
     * 
     * @param documentID
     *            The document ID
     * @return The URL string for the "small" size document image
     */
    public static String getDocumentSmallImageURL(String documentID) {
        // The method names do not match the sizes: Small uses "small", Large uses "normal" and
        // Larger uses "large".
        return getDocumentImageURL(documentID, "small");
    }

    /**
     * Gets the URL string for the "normal" size document image.
     * 
     * @param documentID
     *            The document ID
     * @return The URL string for the "normal" size document image
     */
    public static String getDocumentLargeImageURL(String documentID) {
        return getDocumentImageURL(documentID, "normal");
    }

    /**
     * Gets the URL string for the "large" size document image.
     * 
     * @param documentID
     *            The document ID
     * @return The URL string for the "large" size document image
     */
    public static String getDocumentLargerImageURL(String documentID) {
        return getDocumentImageURL(documentID, "large");
    }

    /**
     * Constructs an image URL using the unique document ID given as a
     * parameter.
     * 
     * @param documentID
     *            The document ID
     * @param size
     *            The size of the image
     * @return the URL for associated image to provided document ID.
     */
    public static String getDocumentImageURL(String documentID, String size) {
        // documentID and size are appended without URL encoding, so IDs containing '&', '=' or
        // spaces would produce a broken query.
        String URL = Globals.getInstance()
                .getAppConfig().getImageURL()
                + "?documentID=" + documentID + "&type=DOCUMENTIMAGE&size=" + size;
        AndroidLog.v(TAG, "URL: " + URL);
        return URL;
    }
}
