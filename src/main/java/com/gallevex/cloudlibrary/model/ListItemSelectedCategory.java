/*
 * The header row of the browse list naming the chosen root category and its number of results.
 */
package com.gallevex.cloudlibrary.model;

public class ListItemSelectedCategory implements ShelfListItem {
    private final RootCategory category;
    private final int results;

    public ListItemSelectedCategory(RootCategory category, int results) {
        this.category = category;
        this.results = results;
    }

    public RootCategory getCategory() {
        return category;
    }

    public int getResults() {
        return results;
    }
}
