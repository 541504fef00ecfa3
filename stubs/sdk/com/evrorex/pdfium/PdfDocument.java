/*
 * Stand-in for the magazine module's PDF engine (com.evrorex.pdfium, a renamed pdfium binding):
 * the link type of a page.
 */
package com.evrorex.pdfium;

import android.graphics.RectF;

public class PdfDocument {
    /** A link area on a page and the uri it leads to. */
    public static class Link {
        private final RectF bounds;
        private final String uri;

        public Link(RectF bounds, String uri) {
            this.bounds = bounds;
            this.uri = uri;
        }

        public RectF getBounds() {
            return bounds;
        }

        public String getUri() {
            return uri;
        }
    }
}
