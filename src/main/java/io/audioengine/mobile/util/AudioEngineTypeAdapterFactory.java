package io.audioengine.mobile.util;

import com.google.gson.TypeAdapterFactory;

/**
 * Type adapter factory for all auto value classes in this library.
 * <p>
 */
public abstract class AudioEngineTypeAdapterFactory implements TypeAdapterFactory {

  /**
   * Returns the concrete generated factory, so callers register it with Gson without naming the
   * generated class.
   */
  public static TypeAdapterFactory create() {
    return new AutoValueGson_AudioEngineTypeAdapterFactory();
  }
}
