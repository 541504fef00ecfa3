/*
 * Supplies the system AudioManager and PowerManager, each fetched from the injected Context with
 * getSystemService and cast to its type. The @Singleton marks let the injector reuse the first
 * lookup.
 */
package io.audioengine.mobile.play;

import android.content.Context;
import android.media.AudioManager;
import android.os.PowerManager;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Audio playback services.
 */
@dagger.Module
@Singleton
public class PlaybackModule {
  @Provides
  @Singleton
  AudioManager provideAudioManager(Context context) {
    return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
  }

  @Provides
  @Singleton
  PowerManager providePowerManager(Context context) {
    return (PowerManager) context.getSystemService(Context.POWER_SERVICE);
  }

}
