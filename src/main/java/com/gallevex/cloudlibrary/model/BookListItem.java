/*
 * Marks an entry that a book list (current books, holds, book results, recommendations) can show:
 * a book or a list decoration such as a separator. A book entry gives its document id, catalog item
 * id, title and trackback code; a decoration has none of them.
 */
package com.gallevex.cloudlibrary.model;

public interface BookListItem {
    default String getDocumentId() {
        return null;
    }

    default String getCatalogItemId() {
        return null;
    }

    default String getTitle() {
        return null;
    }

    default String getTrackbackCode() {
        return null;
    }
}
