/*
 * Read-only view of the lending configuration that Gson fills; limits are primitive ints and the
 * rest are strings, and nothing here checks or converts them, so callers get the raw values.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The digital-lending part of a library configuration.
 */
public class CloudLibraryConfiguration {

    /**
     * Identifiers and URLs are plain strings, null when the JSON omits them, and no URL is
     * validated here.
     */
    @SerializedName("reaktorId")
    private String reaktorId;

    @SerializedName("reaktorServiceUrl")
    private String reaktorServiceUrl;

    @SerializedName("urlName")
    private String urlName;

    @SerializedName("catalogName")
    private String catalogName;

    @SerializedName("titleImageUrl")
    private String titleImageUrl;

    @SerializedName("adobeVendorId")
    private String adobeVendorId;

    /**
     * Kept as the raw string the service sends; nothing here parses it into a time unit.
     */
    @SerializedName("maxLoanTimeUnit")
    private String maxLoanTimeUnit;

    /**
     * Like the other int limits below, an absent key leaves 0, which reads the same as a limit of
     * zero.
     */
    @SerializedName("maxLoanTimes")
    private int maxLoanTimes;

    @SerializedName("maxLoanedDocuments")
    private int maxLoanedDocuments;

    @SerializedName("maxHeldDocuments")
    private int maxHeldDocuments;

    @SerializedName("maxPatronWishes")
    private int maxPatronWishes;

    /**
     * The raw filter value, null when absent.
     */
    @SerializedName("defaultAvailabilityFilter")
    private String defaultAvailabilityFilter;

    public String getReaktorId() {
        return reaktorId;
    }

    public String getReaktorServiceUrl() {
        return reaktorServiceUrl;
    }

    public String getUrlName() {
        return urlName;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public String getTitleImageUrl() {
        return titleImageUrl;
    }

    public String getAdobeVendorId() {
        return adobeVendorId;
    }

    public String getMaxLoanTimeUnit() {
        return maxLoanTimeUnit;
    }

    public int getMaxLoanTimes() {
        return maxLoanTimes;
    }

    public int getMaxLoanedDocuments() {
        return maxLoanedDocuments;
    }

    public int getMaxHeldDocuments() {
        return maxHeldDocuments;
    }

    public int getMaxPatronWishes() {
        return maxPatronWishes;
    }

    public String getDefaultAvailabilityFilter() {
        return defaultAvailabilityFilter;
    }
}
