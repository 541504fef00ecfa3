/*
 * A reading mark that also records an end location, so its key and its matching take that end into
 * account.
 */
package com.gallevex.cloudlibrary.model;

class ReadingHighlight extends ReadingBookmark {

    public static final String LABEL = "highlight_";

    /**
     * The inherited no-argument constructor already sets the bookmark type; it is overwritten here
     * with highlight.
     */
    public ReadingHighlight() {
        super();
        put(ReadingBookmark.TYPE, BookmarkType.HIGHLIGHT);
    }

    public ReadingHighlight(String type, String page, String start, String end, String note, String content) {
        super(type, page, start, note, content);
        setEndLocation(end);
    }

    @Override
    public String getEndLocation() {
        return get(END_LOCATION);
    }

    public void setEndLocation(String location) {
        put(END_LOCATION, location);
    }
}
