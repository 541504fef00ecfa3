/*
 * Represents one book on a shelf, built either by Gson from JSON through the SerializedName keys
 * or by the constructor from a search BookResult, and handed to list code as a ShelfListItem.
 * getShelfItems turns a whole result list into items by running that constructor on each entry.
 * Items built from a BookResult carry only catalogue details; the copy, loan, rating and position
 * counters stay 0 and subtitle, language, commentary and similar fields stay null until set.
 * equals and hashCode compare the same subset of fields, so the two must change together.
 */
package com.gallevex.cloudlibrary.api.model.shelf;

import com.gallevex.cloudlibrary.api.model.BookResult;
import com.gallevex.cloudlibrary.db.model.Contributor;
import com.gallevex.cloudlibrary.model.ShelfListItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ShelfItem implements ShelfListItem {

    /**
     * Copies catalogue details out of bookResult and its attributes; a null bookResult throws
     * NullPointerException. The author string becomes a single Contributor in an immutable
     * singleton list, which holds one entry even when the author is null, and calling add on it
     * throws UnsupportedOperationException. The pre-sale check is null-safe and ignores case, so
     * "TRUE" or "true" gives true while null or "yes" gives false.
     */
    public ShelfItem(BookResult bookResult) {
        this.bibliographicIdentifier = bookResult.getAttributes().getBibliographicId();
        this.documentId = bookResult.getDocumentId();
        this.isbn = bookResult.getAttributes().getIsbn();
        this.title = bookResult.getAttributes().getBookTitle();
        Contributor contributor = new Contributor();
        contributor.setName(bookResult.getAttributes().getAuthor());
        this.contributors = Collections.singletonList(contributor);
        this.ageClassification = bookResult.getAttributes().getAgeRestricted();
        this.imageLinkThumbnail = bookResult.getAttributes().getImageNormalSize();
        this.publisherName = bookResult.getAttributes().getPublisher();
        this.datePublished = bookResult.getAttributes().getPublishedDate();
        this.size = bookResult.getAttributes().getSize();
        this.format = bookResult.getFormat().getShelfFormat();
        this.duration = bookResult.getAttributes().getDuration();
        // a title flagged as coming soon counts as pre-sale
        this.isPreSale = bookResult.getAttributes().getIsComingSoonValue() != null && bookResult.getAttributes().getIsComingSoonValue().equalsIgnoreCase("true");
    }

    /**
     * Builds items in the same order as itemList, one per entry, into a fresh ArrayList the caller
     * may modify; an empty list gives an empty result, while a null list or a null entry throws
     * NullPointerException.
     */
    public static List<ShelfItem> getShelfItems(List<BookResult> itemList) {
        List<ShelfItem> shelfItems = new ArrayList<>();
        for(int i=0; i < itemList.size(); i++){
            shelfItems.add(new ShelfItem(itemList.get(i)));
        }
        return shelfItems;
    }

    /**
     * From JSON this is the ageClassification key; the constructor fills it from the
     * age-restricted attribute instead.
     */
    @SerializedName("ageClassification")
        private String ageClassification;

        @SerializedName("bibliographicIdentifier")
        private String bibliographicIdentifier;

        @SerializedName("commentary")
        private String commentary;

        @SerializedName("contributors")
        private List<Contributor> contributors;

        @SerializedName("crumbtrail")
        private String crumbtrail;

        /**
         * The three currently counters, totalCopies, rating and indexPosition are primitives, so
         * absent keys and constructor-built items leave them at 0 rather than null.
         */
        @SerializedName("currentlyAvailable")
        private int currentlyAvailable;

        @SerializedName("currentlyLoaned")
        private int currentlyLoaned;

        @SerializedName("currentlyReserved")
        private int currentlyReserved;

        @SerializedName("datePublished")
        private String datePublished;

        @SerializedName("documentId")
        private String documentId;

        /**
         * Boxed, like size and totalExtents, so it stays null when the JSON or the BookResult
         * supplies no value.
         */
        @SerializedName("duration")
        private Long duration;

        @SerializedName("format")
        private String format;

        /**
         * Raw image link; getImageLinkThumbnailNormal derives a normal-size variant from it
         * without changing this field.
         */
        @SerializedName("imageLinkThumbnail")
        private String imageLinkThumbnail;

        @SerializedName("indexPosition")
        private int indexPosition;

        @SerializedName("isbn")
        private String isbn;

        /**
         * The getter is isPreSale() and the setter setPreSale(), while Gson reads and writes the
         * field through the isPreSale key.
         */
        @SerializedName("isPreSale")
        private boolean isPreSale;

        @SerializedName("language")
        private String language;

        @SerializedName("publisherName")
        private String publisherName;

        @SerializedName("rating")
        private int rating;

        @SerializedName("seriesTitle")
        private String seriesTitle;

        @SerializedName("size")
        private Long size;

        @SerializedName("subtitle")
        private String subtitle;

        @SerializedName("title")
        private String title;

        @SerializedName("totalCopies")
        private int totalCopies;

        @SerializedName("totalExtents")
        private Integer totalExtents;

        /**
         * Rewrites only the literal size=SMALL, size=MEDIUM, size=small and size=medium
         * parameters, each wherever it occurs; for example "...&size=MEDIUM" becomes
         * "...&size=NORMAL" and "...&size=small" becomes "...&size=normal". Mixed case such as
         * size=Small and links without a size parameter pass through unchanged, and a null link
         * returns null.
         */
        public String getImageLinkThumbnailNormal() {
                return imageLinkThumbnail != null ? imageLinkThumbnail.replace("size=SMALL", "size=NORMAL")
                        .replace("size=MEDIUM", "size=NORMAL")
                        .replace("size=small", "size=normal")
                        .replace("size=medium", "size=normal") : null;
        }

        /**
         * Uses getClass rather than instanceof, so a subclass instance never equals a plain
         * ShelfItem. Eighteen fields are compared; datePublished, duration, size, publisherName,
         * seriesTitle, isPreSale and totalExtents are not, so two items differing only in those
         * count as equal. Contributor lists compare element by element through Contributor.equals.
         */
        @Override
        public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                ShelfItem shelfItem = (ShelfItem) o;
                return totalCopies == shelfItem.totalCopies &&
                        currentlyAvailable == shelfItem.currentlyAvailable &&
                        currentlyLoaned == shelfItem.currentlyLoaned &&
                        currentlyReserved == shelfItem.currentlyReserved &&
                        rating == shelfItem.rating &&
                        indexPosition == shelfItem.indexPosition &&
                        Objects.equals(bibliographicIdentifier, shelfItem.bibliographicIdentifier) &&
                        Objects.equals(documentId, shelfItem.documentId) &&
                        Objects.equals(isbn, shelfItem.isbn) &&
                        Objects.equals(title, shelfItem.title) &&
                        Objects.equals(subtitle, shelfItem.subtitle) &&
                        Objects.equals(contributors, shelfItem.contributors) &&
                        Objects.equals(format, shelfItem.format) &&
                        Objects.equals(ageClassification, shelfItem.ageClassification) &&
                        Objects.equals(imageLinkThumbnail, shelfItem.imageLinkThumbnail) &&
                        Objects.equals(language, shelfItem.language) &&
                        Objects.equals(commentary, shelfItem.commentary) &&
                        Objects.equals(crumbtrail, shelfItem.crumbtrail);
        }

        /**
         * Hashes exactly the eighteen fields equals compares, which keeps equal items on equal
         * hashes; every field is mutable, so changing one after storing the item in a hash-based
         * set or map leaves it filed under the old hash.
         */
        @Override
        public int hashCode() {
                return Objects.hash(bibliographicIdentifier, documentId, isbn, title, subtitle, contributors, format, totalCopies, currentlyAvailable, currentlyLoaned, currentlyReserved, ageClassification, rating, imageLinkThumbnail, language, indexPosition, commentary, crumbtrail);
        }

        public String getAgeClassification() {
                return ageClassification;
        }

        public String getBibliographicIdentifier() {
                return bibliographicIdentifier;
        }

        public String getCommentary() {
                return commentary;
        }

        /**
         * Returns the stored list without copying; for constructor-built items it is the immutable
         * singleton list.
         */
        public List<Contributor> getContributors() {
                return contributors;
        }

        public String getCrumbtrail() {
                return crumbtrail;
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

        public String getDatePublished() {
                return datePublished;
        }

        public String getDocumentId() {
                return documentId;
        }

        public Long getDuration() {
                return duration;
        }

        public String getFormat() {
                return format;
        }

        public String getImageLinkThumbnail() {
                return imageLinkThumbnail;
        }

        public int getIndexPosition() {
                return indexPosition;
        }

        public String getIsbn() {
                return isbn;
        }

        public String getLanguage() {
                return language;
        }

        public String getPublisherName() {
                return publisherName;
        }

        public int getRating() {
                return rating;
        }

        public String getSeriesTitle() {
                return seriesTitle;
        }

        public Long getSize() {
                return size;
        }

        public String getSubtitle() {
                return subtitle;
        }

        public String getTitle() {
                return title;
        }

        public int getTotalCopies() {
                return totalCopies;
        }

        /**
         * May return null; unboxing into an int without a check throws NullPointerException.
         */
        public Integer getTotalExtents() {
                return totalExtents;
        }

        public boolean isPreSale() {
                return isPreSale;
        }

        public void setAgeClassification(String ageClassification) {
                this.ageClassification = ageClassification;
        }

        public void setBibliographicIdentifier(String bibliographicIdentifier) {
                this.bibliographicIdentifier = bibliographicIdentifier;
        }

        public void setCommentary(String commentary) {
                this.commentary = commentary;
        }

        /**
         * Stores the given list reference as is, replacing the singleton list the constructor may
         * have set.
         */
        public void setContributors(List<Contributor> contributors) {
                this.contributors = contributors;
        }

        public void setCrumbtrail(String crumbtrail) {
                this.crumbtrail = crumbtrail;
        }

        public void setCurrentlyAvailable(int currentlyAvailable) {
                this.currentlyAvailable = currentlyAvailable;
        }

        public void setCurrentlyLoaned(int currentlyLoaned) {
                this.currentlyLoaned = currentlyLoaned;
        }

        public void setCurrentlyReserved(int currentlyReserved) {
                this.currentlyReserved = currentlyReserved;
        }

        public void setDatePublished(String datePublished) {
                this.datePublished = datePublished;
        }

        public void setDocumentId(String documentId) {
                this.documentId = documentId;
        }

        public void setDuration(Long duration) {
                this.duration = duration;
        }

        public void setFormat(String format) {
                this.format = format;
        }

        public void setImageLinkThumbnail(String imageLinkThumbnail) {
                this.imageLinkThumbnail = imageLinkThumbnail;
        }

        public void setIndexPosition(int indexPosition) {
                this.indexPosition = indexPosition;
        }

        public void setIsbn(String isbn) {
                this.isbn = isbn;
        }

        public void setLanguage(String language) {
                this.language = language;
        }

        /**
         * Writes the flag read by isPreSale(); nothing recomputes it from the coming-soon value
         * after construction.
         */
        public void setPreSale(boolean preSale) {
                isPreSale = preSale;
        }

        public void setPublisherName(String publisherName) {
                this.publisherName = publisherName;
        }

        public void setRating(int rating) {
                this.rating = rating;
        }

        public void setSeriesTitle(String seriesTitle) {
                this.seriesTitle = seriesTitle;
        }

        public void setSize(Long size) {
                this.size = size;
        }

        public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
        }

        public void setTitle(String title) {
                this.title = title;
        }

        public void setTotalCopies(int totalCopies) {
                this.totalCopies = totalCopies;
        }

        public void setTotalExtents(Integer totalExtents) {
                this.totalExtents = totalExtents;
        }

}
