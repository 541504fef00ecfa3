/*
 * Stand-in for the PSPDFKit PDF SDK (com.pspdfkit.internal.views.document.DocumentView): the view
 * that shows a document's pages and knows which document that is.
 */
package com.pspdfkit.internal.views.document;

import android.content.Context;
import android.widget.FrameLayout;

import com.pspdfkit.document.PdfDocument;

public class DocumentView extends FrameLayout {
    private PdfDocument document;

    public DocumentView(Context context) {
        super(context);
    }

    public PdfDocument getDocument() {
        return document;
    }

    public void setDocument(PdfDocument document) {
        this.document = document;
    }
}
