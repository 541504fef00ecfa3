/*
 * The footer row below a shelf in the browse list, naming the shelf it belongs to.
 */
package com.gallevex.cloudlibrary.model;

public class ShelfBottom implements ShelfListItem {
    private final String shelfId;

    public ShelfBottom(String shelfId) {
        this.shelfId = shelfId;
    }

    public String getShelfId() {
        return shelfId;
    }
}
