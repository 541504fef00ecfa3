/*
 * Stand-in for the PSPDFKit PDF SDK (com.pspdfkit.PSPDFKit): whether a document can be opened
 * from a uri, i.e. whether it can be read.
 */
package com.pspdfkit;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

public class PSPDFKit {
    public static boolean isOpenableUri(Context context, Uri uri) {
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r")) {
            return descriptor != null;
        } catch (Exception e) {
            return false;
        }
    }
}
