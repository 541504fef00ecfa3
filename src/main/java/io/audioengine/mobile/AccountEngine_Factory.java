/*
 * Supplies AccountEngine instances for injection. Each get builds a new engine around the
 * AudioEngineService taken from the provider at that moment, with no caching.
 */
package io.audioengine.mobile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountEngine_Factory implements Factory<AccountEngine> {
  private final Provider<AudioEngineService> audioEngineServiceProvider;

  public AccountEngine_Factory(Provider<AudioEngineService> audioEngineServiceProvider) {
    this.audioEngineServiceProvider = audioEngineServiceProvider;
  }

  @Override
  public AccountEngine get() {
    return new AccountEngine(audioEngineServiceProvider.get());
  }

  /**
   * Wraps the provider without resolving it; the service is fetched only when get runs.
   */
  public static Factory<AccountEngine> create(Provider<AudioEngineService> audioEngineServiceProvider) {
    return new AccountEngine_Factory(audioEngineServiceProvider);
  }
}
