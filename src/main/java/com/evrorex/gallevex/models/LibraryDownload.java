/*
 * Holds the identifiers of one library download in public fields with matching getters and
 * setters. Every field defaults to "", so an unset value is read as empty rather than null.
 */
package com.evrorex.gallevex.models;

public class LibraryDownload {
    public String itemId ="";
    public String magazineId="";
    public String editionId = "";
    public String formatType = "";
    /**
     * The time is stored as a string, and nothing in this class fills it from a clock, so it stays
     * "" until a caller sets it.
     */
    public String currentMilliTime="";

    public String getCurrentMilliTime() {
        return currentMilliTime;
    }

    public String getEditionId() {
        return editionId;
    }

    public String getFormatType() {
        return formatType;
    }

    public String getItemId() {
        return itemId;
    }

    public String getMagazineId() {
        return magazineId;
    }

    public void setCurrentMilliTime(String currentMilliTime) {
        this.currentMilliTime = currentMilliTime;
    }

    public void setEditionId(String editionId) {
        this.editionId = editionId;
    }

    public void setFormatType(String formatType) {
        this.formatType = formatType;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setMagazineId(String magazineId) {
        this.magazineId = magazineId;
    }
}
