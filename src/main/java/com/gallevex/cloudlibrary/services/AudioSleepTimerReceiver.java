/*
 * Pauses playback when this broadcast arrives, but only if the app's shared playback engine exists
 * and is playing; otherwise nothing happens.
 */
package com.gallevex.cloudlibrary.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.gallevex.cloudlibrary.CloudLibraryApp;

import io.audioengine.mobile.PlaybackEngine;

/**
 * Fired by the sleep-timer alarm that AudioPlayerActivity schedules: pauses the audiobook.
 */
public class AudioSleepTimerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The cast assumes the application object is CloudLibraryApp; any other throws
        // ClassCastException.
        PlaybackEngine playbackEngine = ((CloudLibraryApp) context.getApplicationContext()).getPlaybackEngine();
        if (playbackEngine != null && playbackEngine.isPlaying()) {
            playbackEngine.pause();
        }
    }
}
