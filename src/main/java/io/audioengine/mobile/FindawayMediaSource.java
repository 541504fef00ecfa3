package io.audioengine.mobile;

import android.net.Uri;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.IOException;

class FindawayMediaSource implements MediaSource {
    private ExtractorMediaSource internalMediaSource;

    FindawayMediaSource(final DataSource.Factory dataSourceFactory, final ExtractorsFactory extractorsFactory, final Content content,
                        final Chapter chapter) {
        internalMediaSource = new ExtractorMediaSource.Factory(dataSourceFactory)
                .setExtractorsFactory(extractorsFactory)
                .createMediaSource(Uri.parse("content://" + content.id() + "/" + chapter.part() + "/" + chapter.chapter()));
    }

    @Override
    public void prepareSource(final ExoPlayer player, final boolean isTopLevelSource, final Listener listener) {
        // Preparation and the later period and release calls pass straight through, so ExoPlayer's
        // own call order applies unchanged.
        internalMediaSource.prepareSource(player, isTopLevelSource, listener);
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        internalMediaSource.maybeThrowSourceInfoRefreshError();
    }

    @Override
    public MediaPeriod createPeriod(final MediaPeriodId id, final Allocator allocator) {
        return internalMediaSource.createPeriod(id, allocator);
    }

    @Override
    public void releasePeriod(final MediaPeriod mediaPeriod) {
        internalMediaSource.releasePeriod(mediaPeriod);
    }

    @Override
    public void releaseSource() {
        // Frees the inner source's resources; this wrapper holds no state of its own to release.
        internalMediaSource.releaseSource();
    }
}
