/*
 * Pairs a patron id with a list of PendingDeactivationItem entries, as read from JSON by Gson.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PendingDeactivationResponse {
    @SerializedName("patronId")
    private String patronId;

    /**
     * Read from the JSON key items, not pendingDeactivationItems; the list is null when that key
     * is absent.
     */
    @SerializedName("items")
    private List<PendingDeactivationItem> pendingDeactivationItems;

    public String getPatronId() {
        return patronId;
    }

    public List<PendingDeactivationItem> getPendingDeactivationItems() {
        return pendingDeactivationItems;
    }

    public void setPatronId(String patronId) {
        this.patronId = patronId;
    }

    public void setPendingDeactivationItems(List<PendingDeactivationItem> pendingDeactivationItems) {
        this.pendingDeactivationItems = pendingDeactivationItems;
    }

}
