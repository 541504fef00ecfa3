/*
 * Loads a library's logo as a bitmap on a worker thread, from the configured image URL with the
 * library id as a query parameter and with the given display options. The load is synchronous
 * inside doInBackground, and start executes the task on the thread pool only while
 * ConnectionManager reports online.
 */
package com.quaranix.android.cloudlibrary.network;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.logging.AndroidLog;
import com.utility.android.base.network.ConnectionManager;

public class LibraryLogoAsyncTask extends AsyncTask<Void, Void, Bitmap> {
    private static final String TAG = "LibraryLogoAsyncTask";

    private final DisplayImageOptions displayOptions;
    private final String libraryID;

    public LibraryLogoAsyncTask(String libraryID, DisplayImageOptions displayOptions) {
        this.libraryID = libraryID;
        this.displayOptions = displayOptions;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        String imageLink;
        // Example: library id 42 gives the configured image URL followed by
        // ?type=library&libraryID=42.
        imageLink = Globals.getInstance().getAppConfig().getImageURL() +
                "?type=library&libraryID=" + libraryID;
        ImageLoader imageLoader = ImageLoader.getInstance();
        Bitmap bitmap = imageLoader.loadImageSync(imageLink, displayOptions);
        return bitmap;
    }

    public void start() {
        if (ConnectionManager.isOnline()) {
            AndroidLog.d("Async Task", "Start with Serial Executor");
            executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
