/*
 * Wraps a LibraryCard as a row that can appear in receipt, book and shelf lists, exposing the
 * card's name and logo URL.
 */
package com.gallevex.cloudlibrary.model;

import com.gallevex.cloudlibrary.db.model.LibraryCard;

import java.util.Objects;

public class ListItemLibrary implements ReceiptListItem, BookListItem, ShelfListItem {
    private LibraryCard libraryCard;

    public ListItemLibrary(LibraryCard libraryCard) {
        this.libraryCard = libraryCard;
    }

    public String getLibraryName() {
        return libraryCard.getLibraryName();
    }

    public String getLibraryLogoUrl() {
        return libraryCard.getLibraryLogoUrl();
    }

    /**
     * Equality and hashCode both use only the library name, so two items wrapping different cards
     * with the same name are equal and collapse to one entry in a hash set; two null names also
     * compare equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        ListItemLibrary that = (ListItemLibrary) object;
        return Objects.equals(libraryCard.getLibraryName(), that.getLibraryName());
    }

    @Override
    public int hashCode() {
        return Objects.hash(libraryCard.getLibraryName());
    }

    public LibraryCard getLibraryCard() {
        return libraryCard;
    }
}
