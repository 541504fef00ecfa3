/*
 * A catalogue document as the legacy catalogue service sends it: its id, attributes, format,
 * votes and previews. The patron's relation to the book (loaned, held, wished, ...) is read from
 * the book status attribute, compared without regard to case.
 */
package com.gallevex.cloudlibrary.model;

import com.google.gson.annotations.SerializedName;
import com.utility.android.base.datacontract.shared.CumulativeVotes;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Gson fills it from the JSON members named in the annotations; the status and format checks below
 * guard against missing attributes and a missing format.
 */
public class BookInformation implements Serializable {
    @SerializedName("documentID")
    private String documentID;
    @SerializedName("attributes")
    private BookAttributes attributes;
    @SerializedName("format")
    private Format format;
    @SerializedName("cumulativeVotes")
    private CumulativeVotes cumulativeVotes;
    /**
     * Each preview is a map of text keys; only the externalUrl entry of the first preview is read.
     */
    @SerializedName("documentPreviews")
    private List<Map<String, String>> documentPreviews;
    /**
     * Primitive, so JSON without this member gives false.
     */
    @SerializedName("savedForLater")
    private boolean savedForLater;

    public String getDocumentID() {
        return documentID;
    }

    public BookAttributes getAttributes() {
        return attributes;
    }

    public Format getFormat() {
        return format;
    }

    public CumulativeVotes getCumulativeVotes() {
        return cumulativeVotes;
    }

    /**
     * The external URL of the first preview, or null without one.
     */
    public String getDocumentPreviewUrl() {
        // Returns null for a missing or empty list or a null first entry, and also when that entry
        // has no externalUrl.
        if (documentPreviews == null || documentPreviews.isEmpty() || documentPreviews.get(0) == null) {
            return null;
        }
        return documentPreviews.get(0).get("externalUrl");
    }

    public boolean isSavedForLater() {
        return savedForLater;
    }

    public boolean isAudio() {
        return format != null && format.isMediaTypeMp3();
    }

    public boolean isDigital() {
        // Exact, case-sensitive match of the shelf format against "ebook".
        return format != null && "ebook".equals(format.getShelfFormat());
    }

    public boolean isPhysical() {
        // The complement of isDigital, so a missing format or any other shelf format counts as
        // physical.
        return !isDigital();
    }

    public boolean isEpub3() {
        return format != null && format.isMediaTypeEpub3();
    }

    public boolean isLoaned() {
        return hasStatus("LOAN");
    }

    public boolean canLoan() {
        return hasStatus("CAN_LOAN");
    }

    public boolean canRenew() {
        return hasStatus("CAN_RENEW");
    }

    public boolean isWished() {
        return hasStatus("WISH");
    }

    public boolean canWish() {
        return hasStatus("CAN_WISH");
    }

    public boolean isHold() {
        return hasStatus("HOLD");
    }

    public boolean canHold() {
        return hasStatus("CAN_HOLD");
    }

    public boolean isReserved() {
        return hasStatus("RESERVATION");
    }

    /**
     * Compares the whole status, ignoring case: "can_loan" matches CAN_LOAN but not LOAN. Since a
     * book has one status, at most one of these checks is true at a time.
     */
    private boolean hasStatus(String status) {
        return attributes != null && attributes.getBookStatus() != null && attributes.getBookStatus().equalsIgnoreCase(status);
    }
}
