/*
 * Stand-in for the PSPDFKit PDF SDK (com.pspdfkit.document.PdfDocument): an open PDF document,
 * read and drawn by android.graphics.pdf.PdfRenderer. Its bookmarks are kept with the open
 * document (the app saves them itself through its bookmark listener).
 */
package com.pspdfkit.document;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.pspdfkit.bookmarks.BookmarkProvider;

import java.io.IOException;

public class PdfDocument {
    private final DocumentSource documentSource;
    private final PdfRenderer renderer;
    private final BookmarkProvider bookmarkProvider = new BookmarkProvider();

    PdfDocument(Uri fileUri, ParcelFileDescriptor descriptor) throws IOException {
        this.documentSource = new DocumentSource(fileUri);
        this.renderer = new PdfRenderer(descriptor);
    }

    public int getPageCount() {
        return renderer.getPageCount();
    }

    public DocumentSource getDocumentSource() {
        return documentSource;
    }

    public BookmarkProvider getBookmarkProvider() {
        return bookmarkProvider;
    }

    public DocumentSaveOptions getDefaultDocumentSaveOptions() {
        return new DocumentSaveOptions();
    }

    /** The page drawn at the given width, keeping its proportions. */
    public synchronized Bitmap renderPage(int pageIndex, int width) {
        try (PdfRenderer.Page page = renderer.openPage(pageIndex)) {
            int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        }
    }

    public synchronized void close() {
        renderer.close();
    }
}
