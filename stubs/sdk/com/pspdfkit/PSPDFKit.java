/*
 * Stand-in for the PSPDFKit PDF SDK (com.pspdfkit.PSPDFKit): whether a document can be opened
 * from a uri, i.e. whether it can be read.
 */
package com.pspdfkit;

import android.content.Context;
import android.net.Uri;
import java.io.InputStream;

public class PSPDFKit {
    public static boolean isOpenableUri(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in != null;
        } catch (Exception e) {
            return false;
        }
    }
}
