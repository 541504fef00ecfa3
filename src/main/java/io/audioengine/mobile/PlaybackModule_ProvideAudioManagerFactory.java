/*
 * Dagger factory that routes AudioManager requests to PlaybackModule.provideAudioManager, taking
 * the Context from its provider at each get() call and rejecting a null result.
 */
package io.audioengine.mobile;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaybackModule_ProvideAudioManagerFactory implements Factory<AudioManager> {
  private final PlaybackModule module;

  private final Provider<Context> contextProvider;

  public PlaybackModule_ProvideAudioManagerFactory(
      PlaybackModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {
    // Goes through the static proxy so that the null check below applies to both ways of obtaining
    // the manager.
    return provideAudioManager(module, contextProvider.get());
  }

  public static PlaybackModule_ProvideAudioManagerFactory create(
      PlaybackModule module, Provider<Context> contextProvider) {
    return new PlaybackModule_ProvideAudioManagerFactory(module, contextProvider);
  }

  /** Proxies {@link PlaybackModule#provideAudioManager(Context)}. */
  public static AudioManager provideAudioManager(PlaybackModule instance, Context context) {
    // If getSystemService yields null, checkNotNull throws a NullPointerException with this
    // message, so null never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideAudioManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
