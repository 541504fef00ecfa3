package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Circulation state of one digital document for the patron, e.g. CAN_LOAN, LOAN, CAN_HOLD, HOLD, WISH.
 */
public class DigitalBookStatus {

    @SerializedName("documentId")
    private String documentId;

    @SerializedName("status")
    private String status;

    public String getDocumentId() {
        return documentId;
    }

    public String getStatus() {
        return status;
    }
}
