/*
 * Marks an entry of the browse shelves lists: a shelf, a shelf item or a shelf decoration.
 */
package com.gallevex.cloudlibrary.model;

public interface ShelfListItem {
}
