package io.audioengine.mobile.persistence.util;

import io.audioengine.mobile.Chapter;
import io.audioengine.mobile.persistence.Download;

/**
 * Progress is reported per chapter, so a download with several chapters reports separate byte
 * totals and completion for each chapter.
 */
public interface ProgressListener {

    /**
     * Callback to be notified of the progress of a download
     * @param download the {@link Download} that update is reported for
     * @param chapter the {@link Chapter} that update is reported for
     * @param numBytesDownloaded the number of bytes downloaded through the call
     * @param totalNumBytes the total number of bytes for the {@link Chapter}
     * @param complete flag to indicate that the {@link Download} for the specified {@link Chapter} has completed
     */
    void update (Download download, Chapter chapter, long numBytesDownloaded, long totalNumBytes,  boolean complete);
}
