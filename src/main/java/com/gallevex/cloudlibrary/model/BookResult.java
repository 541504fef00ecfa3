/*
 * One book of a search, shelf or recommendation result list, made from a catalogue search item,
 * a shelf item or the book's full catalogue information. The patron's status for the book is
 * merged in afterwards with updateInfo.
 */
package com.gallevex.cloudlibrary.model;

import com.gallevex.cloudlibrary.api.model.DigitalBookStatus;
import com.gallevex.cloudlibrary.api.model.catalog.CatalogItemSearch;
import com.gallevex.cloudlibrary.api.model.catalog.ContributorItem;
import com.gallevex.cloudlibrary.api.model.shelf.ShelfItem;
import com.gallevex.cloudlibrary.db.model.Contributor;
import com.gallevex.cloudlibrary.db.model.Recommendation;
import com.gallevex.cloudlibrary.utils.BookType;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import java.util.ArrayList;
import java.util.List;

/**
 * Display fields and patron actions live in fields inherited from BookBase (bookId, title, author,
 * the can/is flags); every constructor sets bookId to the document id.
 */
public class BookResult extends BookBase implements BookListItem {
    private String documentId;
    /**
     * The author names one by one; author in BookBase holds them joined with ";".
     */
    private String[] authors;
    private String subtitle;
    private String series;
    private Integer rating;
    private String datePublished;
    /**
     * Parsed from datePublished only in updateInfo; the search, shelf and recommendation
     * constructors leave it null.
     */
    private DateTime publishedDate;
    /**
     * Set only from the guaranteed availability attribute, read as UTC epoch milliseconds.
     */
    private DateTime holdAvailableDate;
    private DateTime holdExpiresDate;
    private boolean presale;
    private boolean isAvailable;

    public BookResult(CatalogItemSearch catalogItem) {
        documentId = catalogItem.getDocumentId();
        bookId = documentId;
        title = catalogItem.getTitle();
        subtitle = catalogItem.getSubtitle();
        series = catalogItem.getSeriesTitle();
        List<String> names = new ArrayList<>();
        if (catalogItem.getContributors() != null) {
            for (ContributorItem contributor : catalogItem.getContributors()) {
                names.add(contributor.getName());
            }
        }
        setAuthors(names);
        coverUrl = catalogItem.getImageLinkThumbnail();
        isbn = catalogItem.getIsbn();
        bibliographicId = catalogItem.getBibliographicIdentifier();
        bookType = BookType.getBookType(catalogItem.getFormat());
        rating = catalogItem.getRating();
        datePublished = catalogItem.getDatePublished();
        presale = catalogItem.isPreSale();
        // Available when the catalogue reports a current count above zero; a missing count means
        // not available.
        isAvailable = catalogItem.getCurrentlyAvailable() != null && catalogItem.getCurrentlyAvailable() > 0;
    }

    public BookResult(ShelfItem shelfItem) {
        documentId = shelfItem.getDocumentId();
        bookId = documentId;
        title = shelfItem.getTitle();
        subtitle = shelfItem.getSubtitle();
        series = shelfItem.getSeriesTitle();
        List<String> names = new ArrayList<>();
        if (shelfItem.getContributors() != null) {
            for (Contributor contributor : shelfItem.getContributors()) {
                names.add(contributor.getName());
            }
        }
        setAuthors(names);
        coverUrl = shelfItem.getImageLinkThumbnail();
        isbn = shelfItem.getIsbn();
        bibliographicId = shelfItem.getBibliographicIdentifier();
        bookType = BookType.getBookType(shelfItem.getFormat());
        rating = shelfItem.getRating();
        datePublished = shelfItem.getDatePublished();
        presale = shelfItem.isPreSale();
        // Same rule as for search items, but the shelf count is compared directly.
        isAvailable = shelfItem.getCurrentlyAvailable() > 0;
    }

    public BookResult(Recommendation recommendation) {
        documentId = recommendation.getDocumentId();
        bookId = documentId;
        catalogItemId = recommendation.getCatalogItemId();
        title = recommendation.getTitle();
        // Recommendations carry authors as one ";"-separated string, so "A;B" becomes the array A,
        // B; a null string leaves authors null instead of empty.
        author = recommendation.getAuthors();
        authors = author != null ? author.split(";") : null;
        coverUrl = recommendation.getImageLinkThumbnail();
        isbn = recommendation.getIsbn();
        bibliographicId = recommendation.getBibliographicId();
        bookType = BookType.getBookType(recommendation.getFormat());
        rating = recommendation.getRating();
        // This constructor leaves subtitle, series, publish date and presale unset.
        isAvailable = recommendation.getCurrentlyAvailable() > 0;
    }

    /**
     * Builds one result per recommendation in the same order; a null list gives an empty list.
     */
    public static List<BookResult> getListOfBookResults(List<Recommendation> recommendations) {
        List<BookResult> bookResults = new ArrayList<>();
        if (recommendations != null) {
            for (Recommendation recommendation : recommendations) {
                bookResults.add(new BookResult(recommendation));
            }
        }
        return bookResults;
    }

    public BookResult(BookInformation information, boolean isExpressCollection) {
        documentId = information.getDocumentID();
        bookId = documentId;
        // Every field besides the ids is filled by updateInfo.
        updateInfo(information, isExpressCollection);
    }

    /**
     * Takes the descriptive fields and the patron's status from the book's catalogue information.
     * A null information changes nothing.
     */
    public void updateInfo(BookInformation information, boolean isExpressCollection) {
        if (information == null) {
            return;
        }
        BookAttributes attributes = information.getAttributes();
        Format format = information.getFormat();
        // A missing format keeps the current book type and media type.
        if (format != null) {
            bookType = BookType.getBookType(format.getShelfFormat());
            mediaType = format.getName();
        }
        // Without attributes the descriptive fields keep their current values, and only the status
        // flags below change.
        if (attributes != null) {
            title = attributes.getBookTitle();
            subtitle = attributes.getSubtitle();
            series = attributes.getSeries();
            author = attributes.getAuthor();
            authors = author != null ? author.split(";") : null;
            coverUrl = attributes.getImageNormalSize();
            isbn = attributes.getIsbn();
            bibliographicId = attributes.getBibliographicId();
            datePublished = attributes.getPublishedDate();
            if (datePublished != null) {
                // Joda parses the text as an ISO date-time; text it cannot parse throws
                // IllegalArgumentException.
                publishedDate = new DateTime(datePublished);
            }
            // Presale only for the text "true" in any case, such as "TRUE"; missing or other text
            // gives false.
            presale = attributes.getIsComingSoonValue() != null && attributes.getIsComingSoonValue().equalsIgnoreCase("true");
            String guaranteedAvailability = attributes.getGuaranteedAvailability();
            if (guaranteedAvailability != null && !guaranteedAvailability.isEmpty()) {
                // The attribute is read as a count of milliseconds since the epoch in UTC; text
                // that is not a whole number throws NumberFormatException.
                holdAvailableDate = new DateTime(Long.parseLong(guaranteedAvailability), DateTimeZone.UTC);
            }
        }
        // These flags all come from the single book status, so after this at most one of can hold,
        // held, can wish, wished, can loan, can renew and loaned is true.
        canHold = information.canHold();
        isHeld = information.isHold();
        canSuggest = information.canWish();
        isSuggested = information.isWished();
        canBorrow = information.canLoan();
        canRenew = information.canRenew();
        canReturn = information.isLoaned();
        isSaved = information.isSavedForLater();
        // Only one of canListen and canRead is written, depending on the format; the other keeps
        // its earlier value.
        if (information.isAudio()) {
            canListen = information.isLoaned();
        } else {
            canRead = information.isLoaned();
        }
        // Here availability simply means the patron can borrow now, and it overrides any value a
        // constructor set from the count.
        isAvailable = canBorrow;
        // In an express collection a hold is replaced by a save option: canHold true becomes
        // canHold false and canSave true; when canHold is already false, canSave is not touched.
        if (canHold && isExpressCollection) {
            canHold = false;
            canSave = true;
        }
    }

    /**
     * Takes the patron's status for the book; a null status changes nothing.
     */
    public void updateInfo(DigitalBookStatus status, boolean isExpressCollection) {
        updateStatus(status, isExpressCollection);
    }

    private void setAuthors(List<String> names) {
        // Names A and B give authors {A, B} and author "A;B"; no names give an empty array and a
        // null author.
        authors = names.toArray(new String[0]);
        author = names.isEmpty() ? null : String.join(";", names);
    }

    public String getDocumentId() {
        return documentId;
    }

    public String[] getAuthors() {
        return authors;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSeries() {
        return series;
    }

    public Integer getRating() {
        return rating;
    }

    public String getDatePublished() {
        return datePublished;
    }

    public DateTime getPublishedDate() {
        return publishedDate;
    }

    public DateTime getHoldAvailableDate() {
        return holdAvailableDate;
    }

    public DateTime getHoldExpiresDate() {
        return holdExpiresDate;
    }

    public boolean isPresale() {
        return presale;
    }

    public boolean isAvailable() {
        return isAvailable;
    }
}
