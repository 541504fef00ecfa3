/*
 * Dagger module that supplies the system AudioManager and PowerManager, looking each up from the
 * injected Context by service name every time it is provided.
 */
package io.audioengine.mobile;

import android.content.Context;
import android.media.AudioManager;
import android.os.PowerManager;

import dagger.Module;
import dagger.Provides;

@Module class PlaybackModule {
    @Provides AudioManager provideAudioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    @Provides PowerManager providePowerManager(Context context) {
        return (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    }
}
