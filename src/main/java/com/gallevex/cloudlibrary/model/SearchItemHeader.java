/*
 * A group header row of the basic search list.
 */
package com.gallevex.cloudlibrary.model;

public class SearchItemHeader implements SearchItem {
    private final String displayTitle;

    public SearchItemHeader(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }
}
