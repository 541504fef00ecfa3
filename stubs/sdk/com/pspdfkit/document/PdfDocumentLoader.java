/*
 * Stand-in for the PSPDFKit PDF SDK (com.pspdfkit.document.PdfDocumentLoader): opens a PDF
 * document from a uri.
 */
package com.pspdfkit.document;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public class PdfDocumentLoader {
    public static PdfDocument openDocument(Context context, Uri uri) throws IOException {
        ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
        if (descriptor == null) {
            throw new FileNotFoundException(String.valueOf(uri));
        }
        return new PdfDocument(uri, descriptor);
    }
}
