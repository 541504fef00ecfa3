package com.gallevex.cloudlibrary.utils.strings;

import com.gallevex.cloudlibrary.db.model.LibraryCard;

/**
 * The text that names a card's geofences and their reminder notification.
 */
public final class GeoFencingCardInfo {

    private GeoFencingCardInfo() {
    }

    public static String generateGeoFencingCardInfoString(LibraryCard libraryCard) {
        return libraryCard.getId() + ":" + libraryCard.getLibraryId() + ":" + libraryCard.getPatronId();
    }
}
