/*
 * Stand-in for the Adobe DRM connector (org.belrato.simplified.BookID): the id of a book (the loan id),
 * handed on with the book's folder; nothing reads it back here.
 */
package org.belrato.simplified;

public class BookID {
    private BookID() {
    }

    public static BookID create(String value) {
        return new BookID();
    }
}
