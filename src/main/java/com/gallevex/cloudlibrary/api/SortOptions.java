/*
 * Maps each sort order to the string sent as a query or stored. The DESCENDING and ASCENDING names
 * show two styles: a leading minus, as in "-datepublished", or spelled-out words.
 */
package com.gallevex.cloudlibrary.api;

/**
 * Sort orders of catalog searches, saved books and patron account items; the value is what the
 * services take (and what the database stores).
 */
public enum SortOptions {
    BROWSE_SORT_DEFAULT("default"),
    BROWSE_SORT_TITLE("title"),
    BROWSE_SORT_AUTHOR("contributors"),
    BROWSE_SORT_DATE_PUBLISHED_DESCENDING("-datepublished"),
    BROWSE_SORT_DATE_PUBLISHED_ASCENDING("datepublished"),
    BROWSE_SORT_DATE_ADDED("-dateAdded"),
    BROWSE_SORT_RATING("-rating"),
    SAVED_SORT_TITLE("saved_title"),
    SAVED_SORT_AUTHOR("saved_author"),
    DUE_DATE_DESCENDING("DueDateDescending"),
    DUE_DATE_ASCENDING("DueDateAscending"),
    TITLE_DESCENDING("TitleDescending"),
    TITLE_ASCENDING("TitleAscending"),
    PUBLICATION_DATE_DESCENDING("PublicationDateDescending"),
    PUBLICATION_DATE_ASCENDING("PublicationDateAscending"),
    RATING_DESCENDING("RatingDescending"),
    RATING_ASCENDING("RatingAscending"),
    POPULARITY_DESCENDING("PopularityDescending"),
    POPULARITY_ASCENDING("PopularityAscending"),
    DATE_ADDED_DESCENDING("DateAddedDescending"),
    DATE_ADDED_ASCENDING("DateAddedAscending"),
    BORROWED_DATE_DESCENDING("BorrowedDateDescending"),
    BORROWED_DATE_ASCENDING("BorrowedDateAscending"),
    CONTRIBUTOR_DESCENDING("ContributorDescending"),
    CONTRIBUTOR_ASCENDING("ContributorAscending"),
    HOLD_AVAILABILITY_DESCENDING("HoldAvailableDateDescending"),
    HOLD_AVAILABILITY_ASCENDING("HoldAvailableDateAscending");

    /**
     * Changing a value means an earlier stored string no longer matches any constant.
     */
    private final String value;

    SortOptions(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
