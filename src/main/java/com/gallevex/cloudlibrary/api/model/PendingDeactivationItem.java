/*
 * Read-only Gson model of an item awaiting tag deactivation, plus two derived checks: a media type
 * folded into the ScannedBook categories, and a failure test against BookStatus.ERROR.
 */
package com.gallevex.cloudlibrary.api.model;

import com.gallevex.cloudlibrary.db.model.ScannedBook;
import com.gallevex.cloudlibrary.utils.BookStatus;
import com.google.gson.annotations.SerializedName;

/**
 * A checked-out item whose security tag still waits to be cleared.
 */
public class PendingDeactivationItem {

    @SerializedName("id")
    private String id;

    @SerializedName("itemId")
    private String itemId;

    @SerializedName("title")
    private String title;

    @SerializedName("state")
    private String state;

    @SerializedName("mediaType")
    private String mediaType;

    public String getId() {
        return id;
    }

    public String getItemId() {
        return itemId;
    }

    public String getTitle() {
        return title;
    }

    public String getState() {
        return state;
    }

    public String getMediaType() {
        return mediaType;
    }

    /**
     * A null type stays null, the unknown type turns into null, the book type is kept, and any
     * other value becomes the generic type.
     */
    public String getSimplifiedMediaType() {
        if (mediaType == null) return null;
        if (ScannedBook.BOOK_MEDIA_TYPE.equals(mediaType)) return ScannedBook.BOOK_MEDIA_TYPE;
        if (ScannedBook.UNKNOWN_MEDIA_TYPE.equals(mediaType)) return null;
        return ScannedBook.GENERIC_MEDIA_TYPE;
    }

    public boolean isStatusFailed() {
        // Only an exact string match with ERROR's status value counts as failed.
        return BookStatus.ERROR.getStatusValue().equals(state);
    }
}
