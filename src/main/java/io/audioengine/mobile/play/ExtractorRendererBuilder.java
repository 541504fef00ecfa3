/*
 * Sets up playback of a single audio stream from a URI: buildRenderers picks a data source, wraps
 * it in an extractor sample source, builds one audio renderer and hands it to the player. With no
 * key the stream is read through DefaultUriDataSource; with a key it is read through
 * MrCryptoUriDataSource.
 */
package io.audioengine.mobile.play;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;

import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecSelector;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.audio.AudioCapabilities;
import com.google.android.exoplayer.extractor.ExtractorSampleSource;
import com.google.android.exoplayer.upstream.Allocator;
import com.google.android.exoplayer.upstream.DataSource;
import com.google.android.exoplayer.upstream.DefaultAllocator;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;

import timber.log.Timber;

public class ExtractorRendererBuilder implements RendererBuilder {

    private static final String TAG = "ExtractorRendererBuilder";
    /**
     * Each buffer segment is 64 * 1024 = 65,536 bytes; twenty of them give the sample source a cap
     * of 1,310,720 bytes.
     */
    private static final int BUFFER_SEGMENT_SIZE = 64 * 1024;
    private static final int BUFFER_SEGMENT_COUNT = 20;
    private final Context mContext;
    private final String mUserAgent;
    private final Uri       mUri;
    private final String       mKey;
    private Allocator allocator;
    private DataSource dataSource;
    private ExtractorSampleSource sampleSource;
    private MediaCodecAudioTrackRenderer audioRenderer;
    private TrackRenderer[] renderers;

    public ExtractorRendererBuilder(Context context, String userAgent, Uri uri, String key) {
        mContext = context;
        mUserAgent = userAgent;
        mUri = uri;
        mKey = key;
        // The allocator is made once here and reused by every buildRenderers call on this builder.
        this.allocator = new DefaultAllocator(BUFFER_SEGMENT_SIZE);
    }

    @Override
    public void cancel() {

    }

    @Override
    public void buildRenderers(FindawayMediaPlayer player) {
        if(mKey == null) {
            dataSource = new DefaultUriDataSource(mContext, mUserAgent);
        } else {
            Timber.i("Setting DataSource to MrCryptoUriDataSource!!");
            dataSource = new MrCryptoUriDataSource(mContext, mKey);
        }

        sampleSource = new ExtractorSampleSource(mUri, dataSource, allocator, BUFFER_SEGMENT_COUNT * BUFFER_SEGMENT_SIZE);
        // No DRM session manager is given; events go to the player through its main handler, and
        // output plays on the music stream.
        audioRenderer = new MediaCodecAudioTrackRenderer(sampleSource,
                MediaCodecSelector.DEFAULT, null, true, player.getMainHandler(), player,
                AudioCapabilities.getCapabilities(mContext), AudioManager.STREAM_MUSIC);
        // Build the renderers
        renderers = new TrackRenderer[1];
        renderers[0] = audioRenderer;
        // The player receives an array with exactly one renderer, the audio track.
        player.onRenderers(renderers);
    }
}
