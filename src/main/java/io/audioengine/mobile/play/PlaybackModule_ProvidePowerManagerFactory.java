/*
 * Produces the PowerManager by passing the provider's Context to
 * PlaybackModule.providePowerManager on each get call. Because that provider method is not marked
 * nullable, a null result is rejected with a NullPointerException carrying the message below.
 * proxyProvidePowerManager calls the module directly and skips that check.
 */
package io.audioengine.mobile.play;

import android.content.Context;
import android.os.PowerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaybackModule_ProvidePowerManagerFactory implements Factory<PowerManager> {
  private final PlaybackModule module;
  private final Provider<Context> contextProvider;

  public PlaybackModule_ProvidePowerManagerFactory(PlaybackModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PowerManager get() {  
    // checkNotNull hands the value back unchanged when it is not null.
    return Preconditions.checkNotNull(
        module.providePowerManager(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PowerManager> create(PlaybackModule module, Provider<Context> contextProvider) {  
    return new PlaybackModule_ProvidePowerManagerFactory(module, contextProvider);
  }

  /** Proxies {@link PlaybackModule#providePowerManager(Context)}. */
  public static PowerManager proxyProvidePowerManager(PlaybackModule instance, Context context) {
    return instance.providePowerManager(context);
  }
}
