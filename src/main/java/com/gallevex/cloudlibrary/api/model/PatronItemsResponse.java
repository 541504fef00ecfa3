/*
 * Wraps one page of a patron's item list as read from JSON by Gson: the PatronItemsItem entries
 * plus segment counters that place this page among all pages. Values are stored exactly as
 * received, and nothing here checks that the list size, itemsPerSegment, totalItems and
 * totalSegments agree.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PatronItemsResponse {

    /**
     * The segment counters are plain ints, so a key absent from the JSON leaves 0, which cannot be
     * told apart from a real zero.
     */
    @SerializedName("currentSegment")
    private int currentSegment;

    @SerializedName("itemsPerSegment")
    private int itemsPerSegment;

    @SerializedName("patronId")
    private String patronId;

    /**
     * getPatronItems returns this list reference without copying, and it is null when the key is
     * absent.
     */
    @SerializedName("patronItems")
    private List<PatronItemsItem> patronItems;

    @SerializedName("totalItems")
    private int totalItems;

    @SerializedName("totalSegments")
    private int totalSegments;

    @Override
    public String toString() {
        return "PatronItemsResponse{" +
                "totalItems = '" + totalItems + '\'' +
                ",itemsPerSegment = '" + itemsPerSegment + '\'' +
                ",patronId = '" + patronId + '\'' +
                ",totalSegments = '" + totalSegments + '\'' +
                ",currentSegment = '" + currentSegment + '\'' +
                ",patronItems = '" + patronItems + '\'' +
                "}";
    }

    public int getCurrentSegment() {
        return currentSegment;
    }

    public int getItemsPerSegment() {
        return itemsPerSegment;
    }

    public String getPatronId() {
        return patronId;
    }

    public List<PatronItemsItem> getPatronItems() {
        return patronItems;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public int getTotalSegments() {
        return totalSegments;
    }

    public void setCurrentSegment(int currentSegment) {
        this.currentSegment = currentSegment;
    }

    public void setItemsPerSegment(int itemsPerSegment) {
        this.itemsPerSegment = itemsPerSegment;
    }

    public void setPatronId(String patronId) {
        this.patronId = patronId;
    }

    public void setPatronItems(List<PatronItemsItem> patronItems) {
        this.patronItems = patronItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public void setTotalSegments(int totalSegments) {
        this.totalSegments = totalSegments;
    }
}
