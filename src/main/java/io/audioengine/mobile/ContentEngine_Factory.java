/*
 * Builds ContentEngine instances for Dagger from two providers. get() calls both providers and
 * constructs a new ContentEngine each time it is called, and create() is a static shortcut for the
 * constructor.
 */
package io.audioengine.mobile;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentEngine_Factory implements Factory<ContentEngine> {
  private final Provider<AudioEngineService> audioEngineServiceProvider;
  private final Provider<Gson> gsonProvider;

  public ContentEngine_Factory(
      Provider<AudioEngineService> audioEngineServiceProvider,
      Provider<Gson> gsonProvider) {
    this.audioEngineServiceProvider = audioEngineServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ContentEngine get() {
    return new ContentEngine(audioEngineServiceProvider.get(), gsonProvider.get());
  }

  public static Factory<ContentEngine> create(
      Provider<AudioEngineService> audioEngineServiceProvider,
      Provider<Gson> gsonProvider) {
    return new ContentEngine_Factory(audioEngineServiceProvider, gsonProvider);
  }
}
