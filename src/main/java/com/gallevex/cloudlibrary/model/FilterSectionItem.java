/*
 * A section title row in a filter list.
 */
package com.gallevex.cloudlibrary.model;

public class FilterSectionItem implements FilterItem {
    private final String title;

    public FilterSectionItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
