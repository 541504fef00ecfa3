/*
 * Dagger module that supplies one Gson per component, built from a GsonBuilder that already has
 * AudioEngineTypeAdapterFactory registered.
 */
package io.audioengine.mobile;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import io.audioengine.mobile.util.AudioEngineTypeAdapterFactory;

import javax.inject.Singleton;

@dagger.Module
@Singleton
public class ParsingModule {

  @Provides
  @Singleton
    // The Gson builder allows other registered type adapters to be included in the final Gson instance
  GsonBuilder provideGsonBuilder() {
    GsonBuilder gsonBuilder = new GsonBuilder();
    gsonBuilder.registerTypeAdapterFactory(AudioEngineTypeAdapterFactory.create());
    return gsonBuilder;
  }

  @Provides
  @Singleton
  Gson provideGson(GsonBuilder gsonBuilder) {
    // create takes the builder's settings at this moment, so registrations made on the builder
    // later don't reach this Gson.
    return gsonBuilder.create();
  }
}
