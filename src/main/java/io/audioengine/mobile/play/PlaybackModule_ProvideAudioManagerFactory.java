/*
 * Produces the AudioManager by passing the provider's Context to
 * PlaybackModule.provideAudioManager on each get call. Because that provider method is not marked
 * nullable, a null result is rejected with a NullPointerException carrying the message below.
 * proxyProvideAudioManager calls the module directly and skips that check.
 */
package io.audioengine.mobile.play;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaybackModule_ProvideAudioManagerFactory implements Factory<AudioManager> {
  private final PlaybackModule module;
  private final Provider<Context> contextProvider;

  public PlaybackModule_ProvideAudioManagerFactory(PlaybackModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {  
    // checkNotNull hands the value back unchanged when it is not null.
    return Preconditions.checkNotNull(
        module.provideAudioManager(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AudioManager> create(PlaybackModule module, Provider<Context> contextProvider) {  
    return new PlaybackModule_ProvideAudioManagerFactory(module, contextProvider);
  }

  /** Proxies {@link PlaybackModule#provideAudioManager(Context)}. */
  public static AudioManager proxyProvideAudioManager(PlaybackModule instance, Context context) {
    return instance.provideAudioManager(context);
  }
}
