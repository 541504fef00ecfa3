/*
 * Stores one recommended title shown on a card as a Room row in recommendations, keyed by card id
 * plus document id. getListOfRecommendations turns a list of RecommendationItem objects into
 * entities and numbers them by list position in sequence, so their order can be restored. The item
 * constructor flattens each item, joins its authors into one string and stamps lastUpdated with
 * the current time. The all-arguments constructor is the one Room uses to read rows back. The
 * class also acts as a BookListItem for list display.
 */
package com.gallevex.cloudlibrary.db.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.gallevex.cloudlibrary.api.model.RecommendationItem;
import com.gallevex.cloudlibrary.model.BookListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

/**
 * With this composite key, the same document may appear under several cards but only once per
 * card.
 */
@Entity(
        tableName = "recommendations",
        primaryKeys = {"card_id","document_id"}
)
public class Recommendation implements BookListItem{
    @ColumnInfo(name = "card_id")
    private int cardId;
    @ColumnInfo(name = "document_id")
    @NotNull
    private String documentId;
    // Zero-based position of the item in the list it was converted from, assigned by
    // getListOfRecommendations.
    private int sequence;

    private String catalogItemId;
    private String isbn;
    private String title;
    private String authors;
    private int rating;
    private boolean isOwned;
    private String summary;
    private String includeReason;
    private String imageLinkThumbnail;
    private String imageLink;
    private String trackbackCode;
    private String format;
    private String language;
    private String deliverySource;
    private String bibliographicId;
    private String bibliographicTitle;
    private String callNumber;
    // The copy counts are stored exactly as received; nothing here checks that available, loaned
    // and reserved add up to totalCopies.
    private int totalCopies;
    private int currentlyAvailable;
    private int currentlyLoaned;
    private int currentlyReserved;
    private long weighting;
    private String groupingKey;

    private DateTime lastUpdated;

    // The patron's state for the recommendation while it is shown; it is not stored.
    @Ignore
    private boolean wished;
    @Ignore
    private int givenRatingToServer;
    @Ignore
    private boolean ignored;
    @Ignore
    private boolean pending;

    // Room reads rows through this constructor, because the other one is marked @Ignore; each
    // parameter maps to the field of the same name.
    public Recommendation(int cardId, @NotNull String documentId, int sequence, String catalogItemId, String isbn, String title, String authors, int rating, boolean isOwned, String summary, String includeReason, String imageLinkThumbnail, String imageLink, String trackbackCode, String format, String language, String deliverySource, String bibliographicId, String bibliographicTitle, String callNumber, int totalCopies, int currentlyAvailable, int currentlyLoaned, int currentlyReserved, long weighting, String groupingKey, DateTime lastUpdated) {
        this.cardId = cardId;
        this.documentId = documentId;
        this.sequence = sequence;
        this.catalogItemId = catalogItemId;
        this.isbn = isbn;
        this.title = title;
        this.authors = authors;
        this.rating = rating;
        this.isOwned = isOwned;
        this.summary = summary;
        this.includeReason = includeReason;
        this.imageLinkThumbnail = imageLinkThumbnail;
        this.imageLink = imageLink;
        this.trackbackCode = trackbackCode;
        this.format = format;
        this.language = language;
        this.deliverySource = deliverySource;
        this.bibliographicId = bibliographicId;
        this.bibliographicTitle = bibliographicTitle;
        this.callNumber = callNumber;
        this.totalCopies = totalCopies;
        this.currentlyAvailable = currentlyAvailable;
        this.currentlyLoaned = currentlyLoaned;
        this.currentlyReserved = currentlyReserved;
        this.weighting = weighting;
        this.groupingKey = groupingKey;
        this.lastUpdated = lastUpdated;
    }

    // Converts one server item. The document id is the first entry of getItemIds, cast to String,
    // so that entry must be a String or the cast throws ClassCastException. With no ids, a random
    // UUID is used instead. That keeps the key unique on the card, but the same item gets a new
    // key each time it is converted.
    @Ignore
    public Recommendation(RecommendationItem recommendationItem, int cardId, int sequence) {
        if(recommendationItem.getItemIds() != null && recommendationItem.getItemIds().size() > 0){
            this.documentId = (String) recommendationItem.getItemIds().get(0);
        }else {
            this.documentId = UUID.randomUUID().toString();
        }
        this.sequence = sequence;
        this.cardId = cardId;
        this.bibliographicId = recommendationItem.getBibliographicId();
        this.catalogItemId = recommendationItem.getCatalogItemId();
        this.isbn = recommendationItem.getIsbn();
        this.title = recommendationItem.getTitle();
        // Authors become one comma-separated string, or null when the item has none.
        this.authors = getAuthorsString(recommendationItem);
        this.rating = recommendationItem.getRating();
        this.isOwned = recommendationItem.isOwned();
        this.summary = recommendationItem.getSummary();
        this.includeReason = recommendationItem.getIncludeReason();
        this.imageLinkThumbnail = recommendationItem.getImageLinkThumbnail();
        this.imageLink = recommendationItem.getImageLink();
        this.trackbackCode = recommendationItem.getTrackbackCode();
        this.format = recommendationItem.getFormat();
        this.language = recommendationItem.getLanguage();
        this.deliverySource = recommendationItem.getDeliverySource();
        this.bibliographicId = recommendationItem.getBibliographicId();
        this.bibliographicTitle = recommendationItem.getBibliographicTitle();
        this.callNumber = recommendationItem.getCallNumber();
        this.totalCopies = recommendationItem.getTotalCopies();
        this.currentlyAvailable = recommendationItem.getCurrentlyAvailable();
        this.currentlyLoaned = recommendationItem.getCurrentlyLoaned();
        this.currentlyReserved = recommendationItem.getCurrentlyReserved();
        this.weighting = recommendationItem.getWeighting();
        this.groupingKey = recommendationItem.getGroupingKey();
        // Stamped with the device clock at conversion time, not taken from the item.
        this.lastUpdated = DateTime.now();
    }

    @Ignore
    private String getAuthorsString(RecommendationItem recommendationItem) {
        if(recommendationItem.getAuthors() != null && recommendationItem.getAuthors().size() > 0){
            StringBuilder authorBuilder = new StringBuilder();
            for(String author : recommendationItem.getAuthors()){
                authorBuilder.append(author).append(",");
            }
            authorBuilder.deleteCharAt(authorBuilder.length() - 1);
            return authorBuilder.toString();
        }
        return null;
    }

    @Ignore
    public static List<Recommendation> getListOfRecommendations(List<RecommendationItem> recommendationItemList, int cardId){
        List<Recommendation> recommendations = new ArrayList<>();
        if(recommendationItemList != null && recommendationItemList.size() > 0){
            int sequence = 0;
            for (RecommendationItem recommendationItem : recommendationItemList){
                recommendations.add(new Recommendation(recommendationItem, cardId, sequence));
                sequence = sequence + 1;
            }
        }
        return recommendations;
    }


    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    @NotNull
    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(@NotNull String documentId) {
        this.documentId = documentId;
    }

    // Part of the BookListItem contract, as are getTitle and getTrackbackCode.
    @Override
    public String getCatalogItemId() {
        return catalogItemId;
    }

    public void setCatalogItemId(String catalogItemId) {
        this.catalogItemId = catalogItemId;
    }

    public String getIsbn() {
        return isbn;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthors() {
        return authors;
    }

    public void setAuthors(String authors) {
        this.authors = authors;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public boolean isOwned() {
        return isOwned;
    }

    public void setOwned(boolean owned) {
        isOwned = owned;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getIncludeReason() {
        return includeReason;
    }

    public void setIncludeReason(String includeReason) {
        this.includeReason = includeReason;
    }

    public String getImageLinkThumbnail() {
        return imageLinkThumbnail;
    }

    public void setImageLinkThumbnail(String imageLinkThumbnail) {
        this.imageLinkThumbnail = imageLinkThumbnail;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    @Override
    public String getTrackbackCode() {
        return trackbackCode;
    }

    public void setTrackbackCode(String trackbackCode) {
        this.trackbackCode = trackbackCode;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getDeliverySource() {
        return deliverySource;
    }

    public void setDeliverySource(String deliverySource) {
        this.deliverySource = deliverySource;
    }

    public String getBibliographicId() {
        return bibliographicId;
    }

    public void setBibliographicId(String bibliographicId) {
        this.bibliographicId = bibliographicId;
    }

    public String getBibliographicTitle() {
        return bibliographicTitle;
    }

    public void setBibliographicTitle(String bibliographicTitle) {
        this.bibliographicTitle = bibliographicTitle;
    }

    public String getCallNumber() {
        return callNumber;
    }

    public void setCallNumber(String callNumber) {
        this.callNumber = callNumber;
    }

    public int getTotalCopies() {
        return totalCopies;
    }

    public void setTotalCopies(int totalCopies) {
        this.totalCopies = totalCopies;
    }

    public int getCurrentlyAvailable() {
        return currentlyAvailable;
    }

    public void setCurrentlyAvailable(int currentlyAvailable) {
        this.currentlyAvailable = currentlyAvailable;
    }

    public int getCurrentlyLoaned() {
        return currentlyLoaned;
    }

    public void setCurrentlyLoaned(int currentlyLoaned) {
        this.currentlyLoaned = currentlyLoaned;
    }

    public int getCurrentlyReserved() {
        return currentlyReserved;
    }

    public void setCurrentlyReserved(int currentlyReserved) {
        this.currentlyReserved = currentlyReserved;
    }

    public long getWeighting() {
        return weighting;
    }

    public void setWeighting(long weighting) {
        this.weighting = weighting;
    }

    public String getGroupingKey() {
        return groupingKey;
    }

    public void setGroupingKey(String groupingKey) {
        this.groupingKey = groupingKey;
    }

    // For entities built from an item, this is the moment of conversion; for rows read back, it is
    // whatever was stored.
    public DateTime getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(DateTime lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    // Sorting by this value restores the order of the list the entities were built from.
    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public boolean getWished() {
        return wished;
    }

    public void setWished(boolean wished) {
        this.wished = wished;
    }

    public int getGivenRatingToServer() {
        return givenRatingToServer;
    }

    public void setGivenRatingToServer(int givenRatingToServer) {
        this.givenRatingToServer = givenRatingToServer;
    }

    public boolean isIgnored() {
        return ignored;
    }

    public void setIgnored(boolean ignored) {
        this.ignored = ignored;
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }
}
