/*
 * Stand-in for the Adobe DRM connector (org.belrato.simplified.BookID): the id of a book (the loan id).
 */
package org.belrato.simplified;

public class BookID {
    private final String value;

    private BookID(String value) {
        this.value = value;
    }

    public static BookID create(String value) {
        return new BookID(value);
    }

    public String getValue() {
        return value;
    }
}
