/*
 * Loads the bitmap at imageLink synchronously through the shared ImageLoader on the task's worker
 * thread; a null link gives a null result, and no result callback is overridden here.
 */
package com.quaranix.android.cloudlibrary.network;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.nostra13.universalimageloader.core.ImageLoader;

public class DocumentBitmapAsyncTask extends AsyncTask<Void, Void, Bitmap> {

    private String imageLink;

    public DocumentBitmapAsyncTask(String imageLink) {
        this.imageLink = imageLink;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        Bitmap bitmap = null;
        if (imageLink != null) {
            bitmap = ImageLoader.getInstance().loadImageSync(imageLink);
        }
        return bitmap;
    }
}
