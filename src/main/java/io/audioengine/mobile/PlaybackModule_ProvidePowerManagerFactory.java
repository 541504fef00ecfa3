/*
 * Dagger factory that routes PowerManager requests to PlaybackModule.providePowerManager,
 * resolving the Context from its provider only when get() runs and rejecting a null result.
 */
package io.audioengine.mobile;

import android.content.Context;
import android.os.PowerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaybackModule_ProvidePowerManagerFactory implements Factory<PowerManager> {
  private final PlaybackModule module;

  private final Provider<Context> contextProvider;

  public PlaybackModule_ProvidePowerManagerFactory(
      PlaybackModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PowerManager get() {
    // Shares the static proxy with direct callers, so both paths get the same null check.
    return providePowerManager(module, contextProvider.get());
  }

  public static PlaybackModule_ProvidePowerManagerFactory create(
      PlaybackModule module, Provider<Context> contextProvider) {
    return new PlaybackModule_ProvidePowerManagerFactory(module, contextProvider);
  }

  /** Proxies {@link PlaybackModule#providePowerManager(Context)}. */
  public static PowerManager providePowerManager(PlaybackModule instance, Context context) {
    // A null from getSystemService makes checkNotNull throw a NullPointerException carrying this
    // message instead of returning null.
    return Preconditions.checkNotNull(instance.providePowerManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
