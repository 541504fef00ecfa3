/*
 * Stand-in for the magazine module's PDF engine (com.evrorex.pdfium.PdfiumCore, a renamed pdfium
 * binding): page sizes of an open PDF, read by android.graphics.pdf.PdfRenderer, and the link
 * areas of its pages. PdfRenderer reads no link annotations, so the stand-in reports no links.
 */
package com.evrorex.pdfium;

import android.graphics.PointF;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class PdfiumCore {
    private final PdfRenderer renderer;

    public PdfiumCore(File pdfFile) throws IOException {
        renderer = new PdfRenderer(ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY));
    }

    /** The page's size in points. */
    public synchronized PointF getPageSize(int pageIndex) {
        try (PdfRenderer.Page page = renderer.openPage(pageIndex)) {
            return new PointF(page.getWidth(), page.getHeight());
        }
    }

    public List<PdfDocument.Link> getPageLinks(int pageIndex) {
        return Collections.emptyList();
    }

    public List<PdfDocument.Link> getLandscapePageLinks(int pageIndex) {
        return Collections.emptyList();
    }

    public List<PdfDocument.Link> getAdPageLinks(String adPdfName, boolean landscape) {
        return Collections.emptyList();
    }
}
