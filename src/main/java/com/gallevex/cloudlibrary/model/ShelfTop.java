/*
 * The header row above a shelf in the browse list, naming the shelf it belongs to.
 */
package com.gallevex.cloudlibrary.model;

public class ShelfTop implements ShelfListItem {
    private final String shelfId;

    public ShelfTop(String shelfId) {
        this.shelfId = shelfId;
    }

    public String getShelfId() {
        return shelfId;
    }
}
