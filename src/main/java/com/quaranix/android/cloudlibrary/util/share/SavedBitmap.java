package com.quaranix.android.cloudlibrary.util.share;

import android.net.Uri;

/**
 * A picture saved for sharing, reachable by its content Uri.
 */
public class SavedBitmap {

    private final Uri uri;

    public SavedBitmap(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
