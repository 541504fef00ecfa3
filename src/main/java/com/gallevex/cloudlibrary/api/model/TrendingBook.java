/*
 * Immutable value for one trending title, built by callers from an id, a cover URL and a format.
 */
package com.gallevex.cloudlibrary.api.model;

/**
 * A title of a trending-titles report, with its cover image URL.
 */
public class TrendingBook {

    /**
     * Only these two formats exist, so a TrendingBook's format is EPUB, AUDIO or null.
     */
    public enum TrendingBookFormat {
        EPUB,
        AUDIO
    }

    /**
     * All three fields are final and set once in the constructor, with no null checks.
     */
    private final String bookId;

    private final String imageUrl;

    private final TrendingBookFormat format;

    public TrendingBook(String bookId, String imageUrl, TrendingBookFormat format) {
        this.bookId = bookId;
        this.imageUrl = imageUrl;
        this.format = format;
    }

    public String getBookId() {
        return bookId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public TrendingBookFormat getFormat() {
        return format;
    }
}
