/*
 * Carries one recommended catalogue item as mapped from JSON by Jackson, with plain accessors for
 * each key. It adds two derived reads, the document ID and an MP3 check, built on the itemIds and
 * format fields. Unlike the other mapped classes here, it has no ignoreUnknown or NON_NULL
 * annotation, so any handling of extra keys and nulls is left to the mapper's own settings.
 */
package com.utility.android.base.datacontract.shared;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class DigitalRecommendationsEntry {

    /**
     * These identity and descriptive strings are copied as they arrive from JSON, and each is null
     * when its key is absent.
     */
    @JsonProperty("catalogItemId")
    private String catalogItemId;
    @JsonProperty("isbn")
    private String isbn;
    @JsonProperty("title")
    private String title;
    /**
     * This list starts null rather than empty, so callers must check for null before iterating
     * over it when the key was missing.
     */
    @JsonProperty("authors")
    private List<String> authors = null;
    /**
     * Rating and the copy counts below are Integer rather than int, so a missing key stays null
     * instead of becoming 0.
     */
    @JsonProperty("rating")
    private Integer rating;
    /**
     * This is a Boolean object with three states: true, false, and null when the key is absent.
     */
    @JsonProperty("isOwned")
    private Boolean isOwned;
    @JsonProperty("summary")
    private String summary;
    @JsonProperty("includeReason")
    private String includeReason;
    @JsonProperty("imageLinkThumbnail")
    private String imageLinkThumbnail;
    @JsonProperty("imageLink")
    private String imageLink;
    @JsonProperty("trackbackCode")
    private String trackbackCode;
    /**
     * This list also starts null, and getDocumentId reads only its first element.
     */
    @JsonProperty("itemIds")
    private List<String> itemIds = null;
    @JsonProperty("format")
    private String format;
    @JsonProperty("language")
    private String language;
    @JsonProperty("deliverySource")
    private String deliverySource;
    @JsonProperty("bibliographicId")
    private String bibliographicId;
    @JsonProperty("bibliographicTitle")
    private String bibliographicTitle;
    @JsonProperty("callNumber")
    private String callNumber;
    /**
     * These four counts are separate JSON values. The code does not check that available, loaned
     * and reserved add up to the total.
     */
    @JsonProperty("totalCopies")
    private Integer totalCopies;
    @JsonProperty("currentlyAvailable")
    private Integer currentlyAvailable;
    @JsonProperty("currentlyLoaned")
    private Integer currentlyLoaned;
    @JsonProperty("currentlyReserved")
    private Integer currentlyReserved;
    /**
     * Weighting and groupingKey are stored without being interpreted anywhere in this class.
     */
    @JsonProperty("weighting")
    private Integer weighting;
    @JsonProperty("groupingKey")
    private String groupingKey;

    @JsonProperty("catalogItemId")
    public String getCatalogItemId() {
        return catalogItemId;
    }

    @JsonProperty("catalogItemId")
    public void setCatalogItemId(String catalogItemId) {
        this.catalogItemId = catalogItemId;
    }

    @JsonProperty("isbn")
    public String getIsbn() {
        return isbn;
    }

    @JsonProperty("isbn")
    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("title")
    public void setTitle(String title) {
        this.title = title;
    }

    @JsonProperty("authors")
    public List<String> getAuthors() {
        return authors;
    }

    @JsonProperty("authors")
    public void setAuthors(List<String> authors) {
        this.authors = authors;
    }

    @JsonProperty("rating")
    public Integer getRating() {
        return rating;
    }

    @JsonProperty("rating")
    public void setRating(Integer rating) {
        this.rating = rating;
    }

    /**
     * The getter is named isOwned and the setter setOwned. The explicit annotations on both tie
     * them to the "isOwned" key, so the naming convention does not decide the key.
     */
    @JsonProperty("isOwned")
    public Boolean isOwned() {
        return isOwned;
    }

    /**
     * This setter takes a nullable Boolean and stores null as is.
     */
    @JsonProperty("isOwned")
    public void setOwned(Boolean isOwned) {
        this.isOwned = isOwned;
    }

    @JsonProperty("summary")
    public String getSummary() {
        return summary;
    }

    @JsonProperty("summary")
    public void setSummary(String summary) {
        this.summary = summary;
    }

    @JsonProperty("includeReason")
    public String getIncludeReason() {
        return includeReason;
    }

    @JsonProperty("includeReason")
    public void setIncludeReason(String includeReason) {
        this.includeReason = includeReason;
    }

    @JsonProperty("imageLinkThumbnail")
    public String getImageLinkThumbnail() {
        return imageLinkThumbnail;
    }

    @JsonProperty("imageLinkThumbnail")
    public void setImageLinkThumbnail(String imageLinkThumbnail) {
        this.imageLinkThumbnail = imageLinkThumbnail;
    }

    @JsonProperty("imageLink")
    public String getImageLink() {
        return imageLink;
    }

    @JsonProperty("imageLink")
    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    @JsonProperty("trackbackCode")
    public String getTrackbackCode() {
        return trackbackCode;
    }

    @JsonProperty("trackbackCode")
    public void setTrackbackCode(String trackbackCode) {
        this.trackbackCode = trackbackCode;
    }

    /**
     * This returns the stored list itself, not a copy.
     */
    @JsonProperty("itemIds")
    public List<String> getItemIds() {
        return itemIds;
    }

    /**
     * Replacing this list changes the result of getDocumentId straight away.
     */
    @JsonProperty("itemIds")
    public void setItemIds(List<String> itemIds) {
        this.itemIds = itemIds;
    }

    @JsonProperty("format")
    public String getFormat() {
        return format;
    }

    @JsonProperty("format")
    public void setFormat(String format) {
        this.format = format;
    }

    @JsonProperty("language")
    public String getLanguage() {
        return language;
    }

    @JsonProperty("language")
    public void setLanguage(String language) {
        this.language = language;
    }

    @JsonProperty("deliverySource")
    public String getDeliverySource() {
        return deliverySource;
    }

    @JsonProperty("deliverySource")
    public void setDeliverySource(String deliverySource) {
        this.deliverySource = deliverySource;
    }

    @JsonProperty("bibliographicId")
    public String getBibliographicId() {
        return bibliographicId;
    }

    @JsonProperty("bibliographicId")
    public void setBibliographicId(String bibliographicId) {
        this.bibliographicId = bibliographicId;
    }

    @JsonProperty("bibliographicTitle")
    public String getBibliographicTitle() {
        return bibliographicTitle;
    }

    @JsonProperty("bibliographicTitle")
    public void setBibliographicTitle(String bibliographicTitle) {
        this.bibliographicTitle = bibliographicTitle;
    }

    @JsonProperty("callNumber")
    public String getCallNumber() {
        return callNumber;
    }

    @JsonProperty("callNumber")
    public void setCallNumber(String callNumber) {
        this.callNumber = callNumber;
    }

    @JsonProperty("totalCopies")
    public Integer getTotalCopies() {
        return totalCopies;
    }

    @JsonProperty("totalCopies")
    public void setTotalCopies(Integer totalCopies) {
        this.totalCopies = totalCopies;
    }

    @JsonProperty("currentlyAvailable")
    public Integer getCurrentlyAvailable() {
        return currentlyAvailable;
    }

    @JsonProperty("currentlyAvailable")
    public void setCurrentlyAvailable(Integer currentlyAvailable) {
        this.currentlyAvailable = currentlyAvailable;
    }

    @JsonProperty("currentlyLoaned")
    public Integer getCurrentlyLoaned() {
        return currentlyLoaned;
    }

    @JsonProperty("currentlyLoaned")
    public void setCurrentlyLoaned(Integer currentlyLoaned) {
        this.currentlyLoaned = currentlyLoaned;
    }

    @JsonProperty("currentlyReserved")
    public Integer getCurrentlyReserved() {
        return currentlyReserved;
    }

    @JsonProperty("currentlyReserved")
    public void setCurrentlyReserved(Integer currentlyReserved) {
        this.currentlyReserved = currentlyReserved;
    }

    @JsonProperty("weighting")
    public Integer getWeighting() {
        return weighting;
    }

    @JsonProperty("weighting")
    public void setWeighting(Integer weighting) {
        this.weighting = weighting;
    }

    @JsonProperty("groupingKey")
    public String getGroupingKey() {
        return groupingKey;
    }

    @JsonProperty("groupingKey")
    public void setGroupingKey(String groupingKey) {
        this.groupingKey = groupingKey;
    }

    // not JSON deserialized

    public String getDocumentId() {
        // the document ID is the first of the itemIds
        List<String> itemIds = getItemIds();
        // This returns null for both a null list and an empty one. For itemIds ["A1", "B2"] it
        // returns "A1".
        return (itemIds != null) && (itemIds.size() > 0) ? itemIds.get(0) : null;
    }

    /**
     * This reads the format field through its getter.
     */
    public boolean isMP3() {
        String format = getFormat();
        // The comparison ignores case, so "MP3" and "mp3" both give true. A null format gives
        // false rather than throwing.
        return (format == null) ? false : format.equalsIgnoreCase("mp3");
    }
}
