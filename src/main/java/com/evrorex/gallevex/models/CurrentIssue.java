/*
 * The details of the issue being read (getIssueDetails): page layout flags, prices, formats and
 * advertisement pages; stored by MagazineDatabase.updateCurrentIssue.
 */
package com.evrorex.gallevex.models;

import java.util.ArrayList;

/**
 * Has no setters, so its fields are filled only from outside the class, for example by reflection.
 */
public class CurrentIssue {
    private String numberofSupplements;
    private String is_portrait;
    private String is_lndscape;
    /**
     * An int, unlike the other String flags, so an unset value reads as 0 rather than null.
     */
    private int is_sharing;
    private String isPreviewAvailable;
    private String ismagfly;
    private String editionPrice;
    private String editionPriceIdentifier;
    /**
     * The three lists start empty, so a fresh instance returns empty lists instead of null.
     */
    private ArrayList<DiffPrice> diffPrice = new ArrayList<>();
    private ArrayList<AdvertisementPage> advPages = new ArrayList<>();
    private ArrayList<Format> formats = new ArrayList<>();

    public String getNumberofSupplements() {
        return numberofSupplements;
    }

    /**
     * Reads the field is_portrait; the getter names drop the underscores.
     */
    public String getIsPortrait() {
        return is_portrait;
    }

    public String getIsLndscape() {
        return is_lndscape;
    }

    public int getIsSharing() {
        return is_sharing;
    }

    public String getIsPreviewAvailable() {
        return isPreviewAvailable;
    }

    public String getIsmagfly() {
        return ismagfly;
    }

    public String getEditionPrice() {
        return editionPrice;
    }

    public String getEditionPriceIdentifier() {
        return editionPriceIdentifier;
    }

    /**
     * Returns the live list, not a copy, so changes the caller makes also change this object.
     */
    public ArrayList<DiffPrice> getDiffPrice() {
        return diffPrice;
    }

    public ArrayList<AdvertisementPage> getAdvPages() {
        return advPages;
    }

    public ArrayList<Format> getFormats() {
        return formats;
    }
}
