/*
 * Stand-in for ExoPlayer 1 (com.google.android.exoplayer, not served; ExoPlayer 2 lives in
 * com.google.android.exoplayer2): the player, handing the work to android.media.MediaPlayer
 * fed through a MediaDataSource from the audio renderer's DataSource (so decrypting sources work
 * as they are).
 */
package com.google.android.exoplayer;

import android.media.MediaDataSource;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer.extractor.ExtractorSampleSource;
import com.google.android.exoplayer.upstream.DataSource;
import com.google.android.exoplayer.upstream.DataSpec;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

final class ExoPlayerImpl implements ExoPlayer {
    private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private MediaPlayer mediaPlayer;
    private MediaCodecAudioTrackRenderer audioRenderer;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private long pendingSeekMs = -1;

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void prepare(TrackRenderer... renderers) {
        release();
        for (TrackRenderer renderer : renderers) {
            if (renderer instanceof MediaCodecAudioTrackRenderer) {
                audioRenderer = (MediaCodecAudioTrackRenderer) renderer;
            }
        }
        if (audioRenderer == null) {
            setState(STATE_ENDED);
            return;
        }
        ExtractorSampleSource source = (ExtractorSampleSource) audioRenderer.getSource();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(audioRenderer.getStreamType());
        mediaPlayer.setOnPreparedListener(player -> {
            if (pendingSeekMs >= 0) {
                player.seekTo((int) pendingSeekMs);
                pendingSeekMs = -1;
            }
            setState(STATE_READY);
            if (playWhenReady) {
                player.start();
            }
        });
        mediaPlayer.setOnCompletionListener(player -> setState(STATE_ENDED));
        mediaPlayer.setOnErrorListener((player, what, extra) -> {
            for (Listener listener : listeners) {
                listener.onPlayerError(new ExoPlaybackException("MediaPlayer error " + what + "/" + extra));
            }
            release();
            setState(STATE_IDLE);
            return true;
        });
        mediaPlayer.setDataSource(new SourceData(source.getDataSource(), source.getUri()));
        setState(STATE_PREPARING);
        mediaPlayer.prepareAsync();
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        if (state == STATE_READY && mediaPlayer != null) {
            if (playWhenReady) {
                mediaPlayer.start();
            } else {
                mediaPlayer.pause();
            }
        }
        for (Listener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
        handler.post(() -> {
            for (Listener listener : listeners) {
                listener.onPlayWhenReadyCommitted();
            }
        });
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public void seekTo(long positionMs) {
        if (state == STATE_READY || state == STATE_ENDED) {
            mediaPlayer.seekTo((int) positionMs);
            if (state == STATE_ENDED) {
                setState(STATE_READY);
            }
        } else {
            pendingSeekMs = positionMs;
        }
    }

    @Override
    public long getCurrentPosition() {
        if (state == STATE_READY || state == STATE_ENDED) {
            return mediaPlayer.getCurrentPosition();
        }
        return Math.max(0, pendingSeekMs);
    }

    @Override
    public long getDuration() {
        return state == STATE_READY || state == STATE_ENDED ? mediaPlayer.getDuration() : UNKNOWN_TIME;
    }

    @Override
    public void sendMessage(ExoPlayerComponent target, int messageType, Object message) {
        if (target == audioRenderer && messageType == MediaCodecAudioTrackRenderer.MSG_SET_PLAYBACK_PARAMS
                && mediaPlayer != null && (state == STATE_READY || state == STATE_ENDED)) {
            mediaPlayer.setPlaybackParams((PlaybackParams) message);
            return;
        }
        try {
            target.handleMessage(messageType, message);
        } catch (ExoPlaybackException e) {
            for (Listener listener : listeners) {
                listener.onPlayerError(e);
            }
        }
    }

    @Override
    public void stop() {
        release();
        setState(STATE_IDLE);
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void setState(int newState) {
        state = newState;
        for (Listener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, newState);
        }
    }

    /** Reads the media for MediaPlayer through the renderer's DataSource. */
    private static final class SourceData extends MediaDataSource {
        private final DataSource dataSource;
        private final android.net.Uri uri;
        private long position = -1;
        private long size = -2;

        SourceData(DataSource dataSource, android.net.Uri uri) {
            this.dataSource = dataSource;
            this.uri = uri;
        }

        @Override
        public synchronized int readAt(long at, byte[] buffer, int offset, int length) throws IOException {
            if (length == 0) {
                return 0;
            }
            if (at != position) {
                if (position >= 0) {
                    dataSource.close();
                }
                long remaining;
                try {
                    remaining = dataSource.open(new DataSpec(uri, at, C.LENGTH_UNBOUNDED, null));
                } catch (java.io.EOFException e) {
                    position = -1;
                    return -1;
                }
                if (at == 0 && size == -2) {
                    size = remaining;
                }
                position = at;
            }
            int read = dataSource.read(buffer, offset, length);
            if (read > 0) {
                position += read;
            }
            return read;
        }

        @Override
        public synchronized long getSize() throws IOException {
            if (size == -2) {
                size = dataSource.open(new DataSpec(uri, 0, C.LENGTH_UNBOUNDED, null));
                position = 0;
            }
            return size;
        }

        @Override
        public synchronized void close() throws IOException {
            if (position >= 0) {
                dataSource.close();
                position = -1;
            }
        }
    }
}
