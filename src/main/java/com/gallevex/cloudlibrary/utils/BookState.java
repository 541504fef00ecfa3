/*
 * State of a book on the device, kept by Room as its state string (BookStateConverter).
 */
package com.gallevex.cloudlibrary.utils;

public enum BookState {
    NOT_DOWNLOADED("not_downloaded"),
    DOWNLOADING("downloading"),
    DOWNLOADED("downloaded");

    private final String state;

    BookState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    /**
     * The state whose string matches; null for null or an unknown string.
     */
    public static BookState getBookState(String state) {
        for (BookState bookState : values()) {
            if (bookState.state.equals(state)) {
                return bookState;
            }
        }
        return null;
    }
}
