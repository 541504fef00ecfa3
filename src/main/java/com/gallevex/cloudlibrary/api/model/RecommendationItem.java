/*
 * Read-only Gson model of one recommended title: identifiers, authors, descriptive text, image
 * links, format and language, copy counts, and a weighting and grouping key. All of it is filled
 * by deserialization, since the class has no setters.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A recommended catalog item.
 */
public class RecommendationItem {

    /**
     * Null when the reply has no itemIds, because Gson does not substitute an empty list; the same
     * holds for authors.
     */
    @SerializedName("itemIds")
    private List<String> itemIds;

    @SerializedName("authors")
    private List<String> authors;

    @SerializedName("bibliographicId")
    private String bibliographicId;

    @SerializedName("catalogItemId")
    private String catalogItemId;

    @SerializedName("isbn")
    private String isbn;

    @SerializedName("title")
    private String title;

    /**
     * Primitive int, so a missing rating reads as 0, the same as a real zero.
     */
    @SerializedName("rating")
    private int rating;

    /**
     * Primitive boolean, false when absent.
     */
    @SerializedName("owned")
    private boolean owned;

    @SerializedName("summary")
    private String summary;

    @SerializedName("includeReason")
    private String includeReason;

    @SerializedName("imageLinkThumbnail")
    private String imageLinkThumbnail;

    @SerializedName("imageLink")
    private String imageLink;

    @SerializedName("trackbackCode")
    private String trackbackCode;

    @SerializedName("format")
    private String format;

    @SerializedName("language")
    private String language;

    @SerializedName("deliverySource")
    private String deliverySource;

    @SerializedName("bibliographicTitle")
    private String bibliographicTitle;

    @SerializedName("callNumber")
    private String callNumber;

    /**
     * The four copy counts are primitive ints that read 0 when their keys are absent; nothing here
     * checks that available, loaned and reserved add up to the total.
     */
    @SerializedName("totalCopies")
    private int totalCopies;

    @SerializedName("currentlyAvailable")
    private int currentlyAvailable;

    @SerializedName("currentlyLoaned")
    private int currentlyLoaned;

    @SerializedName("currentlyReserved")
    private int currentlyReserved;

    /**
     * Declared long, so the JSON number must be whole and fit in 64 bits, otherwise Gson throws
     * while parsing.
     */
    @SerializedName("weighting")
    private long weighting;

    @SerializedName("groupingKey")
    private String groupingKey;

    /**
     * Returns the field itself, so changes made through the list change this item.
     */
    public List<String> getItemIds() {
        return itemIds;
    }

    public List<String> getAuthors() {
        return authors;
    }

    public String getBibliographicId() {
        return bibliographicId;
    }

    public String getCatalogItemId() {
        return catalogItemId;
    }

    public String getIsbn() {
        return isbn;
    }

    public String getTitle() {
        return title;
    }

    public int getRating() {
        return rating;
    }

    public boolean isOwned() {
        return owned;
    }

    public String getSummary() {
        return summary;
    }

    public String getIncludeReason() {
        return includeReason;
    }

    public String getImageLinkThumbnail() {
        return imageLinkThumbnail;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getTrackbackCode() {
        return trackbackCode;
    }

    public String getFormat() {
        return format;
    }

    public String getLanguage() {
        return language;
    }

    public String getDeliverySource() {
        return deliverySource;
    }

    public String getBibliographicTitle() {
        return bibliographicTitle;
    }

    public String getCallNumber() {
        return callNumber;
    }

    public int getTotalCopies() {
        return totalCopies;
    }

    public int getCurrentlyAvailable() {
        return currentlyAvailable;
    }

    public int getCurrentlyLoaned() {
        return currentlyLoaned;
    }

    public int getCurrentlyReserved() {
        return currentlyReserved;
    }

    public long getWeighting() {
        return weighting;
    }

    public String getGroupingKey() {
        return groupingKey;
    }
}
