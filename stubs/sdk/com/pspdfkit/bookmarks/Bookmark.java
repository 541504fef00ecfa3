/*
 * Stand-in for the PSPDFKit PDF SDK (com.pspdfkit.bookmarks.Bookmark): a bookmark on a page.
 */
package com.pspdfkit.bookmarks;

public class Bookmark {
    private final String name;
    private final int pageIndex;

    public Bookmark(String name, int pageIndex) {
        this.name = name;
        this.pageIndex = pageIndex;
    }

    public String getName() {
        return name;
    }

    public int getPageIndex() {
        return pageIndex;
    }
}
