package com.quaranix.android.cloudlibrary.util.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.utility.android.base.UtilityApplication;
import com.utility.android.base.logging.AndroidLog;

/**
 * Shares a document (subject, text and cover) with another app.
 */
public class ShareUtils {

    private static final String TAG = "ShareUtils";

    /**
     * Saves the picture in the device's pictures so other apps can read it.
     *
     * @return the saved picture, or null if there was none or it could not be saved
     */
    public static SavedBitmap generateSavedBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        try {
            String url = MediaStore.Images.Media.insertImage(
                    UtilityApplication.getAppContext().getContentResolver(), bitmap, "cover", null);
            return url == null ? null : new SavedBitmap(Uri.parse(url));
        } catch (RuntimeException e) {
            AndroidLog.w(TAG, "Could not save the picture to share", e);
            return null;
        }
    }

    /**
     * Lets the user pick the app to share with; the picture goes along when there is one.
     */
    public static void shareSavedBitmap(FragmentActivity activity, SavedBitmap savedBitmap, String subject, String text) {
        if (activity == null) {
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_SUBJECT, subject);
        share.putExtra(Intent.EXTRA_TEXT, text);
        if (savedBitmap != null && savedBitmap.getUri() != null) {
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, savedBitmap.getUri());
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            share.setType("text/plain");
        }
        activity.startActivity(Intent.createChooser(share, subject));
    }
}
