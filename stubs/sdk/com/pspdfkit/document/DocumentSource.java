/*
 * Stand-in for the PSPDFKit PDF SDK (com.pspdfkit.document.DocumentSource): where a document was
 * opened from.
 */
package com.pspdfkit.document;

import android.net.Uri;

public class DocumentSource {
    private final Uri fileUri;

    DocumentSource(Uri fileUri) {
        this.fileUri = fileUri;
    }

    public Uri getFileUri() {
        return fileUri;
    }
}
