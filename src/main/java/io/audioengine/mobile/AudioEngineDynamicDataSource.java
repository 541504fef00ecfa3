/*
 * Plays a chapter's audio by choosing, on each open, between a local file reader and an HTTP
 * reader. The request URI names the content, part and chapter; the chapter record from
 * PersistenceEngine decides which reader is used. Reads and closes go to whichever reader the last
 * open created, so open must succeed before read.
 */
package io.audioengine.mobile;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.util.List;

import timber.log.Timber;

/**
 * Data source that reads a chapter from local storage once it is downloaded, otherwise over HTTP.
 */
class AudioEngineDynamicDataSource implements DataSource {

    private final Context context;

    /**
     * Delegate created anew by each open and cleared by close; null before the first open and
     * after close.
     */
    private DataSource dataSource;

    private final PersistenceEngine persistenceEngine;

    /**
     * Kept so it can be attached to each delegate that later opens create.
     */
    private TransferListener transferListener;

    public AudioEngineDynamicDataSource(final Context context, final PersistenceEngine persistenceEngine) {
        this.context = context;
        this.persistenceEngine = persistenceEngine;
    }

    @Override
    public long open(final DataSpec dataSpec) throws IOException {
        Timber.d("Request to data source!");
        final Uri uri = dataSpec.uri;
        final String host = uri.getHost();
        final List<String> pathSegments = uri.getPathSegments();
        final int part = Integer.parseInt(pathSegments.get(0));
        final int chapter = Integer.parseInt(pathSegments.get(1));
        final DataSpec newDataSpec;
        try {
            final Chapter selectedChapter = persistenceEngine.getChapter(host, part, chapter).toBlocking().first();
            //We first check to see if the chapter download is done
            //If so, we will be reading from our local storage.
            if (selectedChapter.downloadStatus().equals(DownloadStatus.DOWNLOADED)) {
                Timber.d("Creating MrCryptoFileDataSource");
                dataSource = new MrCryptoFileDataSource(context, persistenceEngine);
                // The local reader gets the original content URI unchanged.
                newDataSpec = dataSpec;
                Timber.d("Done.");
            } else {
                Timber.d("Creating DefaultHttpDataSourceFactory");
                Timber.d("Length: %d", dataSpec.length);
                dataSource = new DefaultHttpDataSourceFactory("AudioEngine Android/2.0.12").createDataSource();
                // Keeps the requested position, length and key but replaces the content URI with
                // the chapter's remote url.
                newDataSpec = new DataSpec(Uri.parse(selectedChapter.url()), dataSpec.absoluteStreamPosition, dataSpec.length, dataSpec.key);
                Timber.d("Done.");
            }
            // Attached before open so transfer events raised during open are reported.
            if (transferListener != null) {
                dataSource.addTransferListener(transferListener);
            }
            Timber.d("Opening data source...");
            final long returnValue = dataSource.open(newDataSpec);
            Timber.d("Data source should be opened.");
            return returnValue;
        } catch (final IllegalStateException e) {
            // An IllegalStateException from the lookup or the open is rethrown as an IOException.
            throw new IOException("Error reading audio.");
        }
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        // Takes effect only at the next open; a delegate that is already open is not given it.
        this.transferListener = transferListener;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        return dataSource.read(buffer, offset, readLength);
    }

    @Override
    public Uri getUri() {
        return dataSource == null ? null : dataSource.getUri();
    }

    @Override
    public void close() throws IOException {
        if (dataSource != null) {
            try {
                dataSource.close();
            } finally {
                // Cleared in finally so getUri returns null even if the delegate's close throws.
                dataSource = null;
            }
        }
    }
}
