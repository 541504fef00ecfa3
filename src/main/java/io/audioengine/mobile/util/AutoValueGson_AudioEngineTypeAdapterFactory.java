/*
 * Gson type adapter factory that hands out the static typeAdapter(gson) of six model types and
 * declines every other type. Each check uses isAssignableFrom, so a requested subclass of a listed
 * type also gets that type's adapter, and the first matching check wins.
 */
package io.audioengine.mobile.util;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import io.audioengine.mobile.Chapter;
import io.audioengine.mobile.Content;
import io.audioengine.mobile.ContentWrapper;
import io.audioengine.mobile.License;
import io.audioengine.mobile.Playlist;
import io.audioengine.mobile.PlaylistRequest;

public final class AutoValueGson_AudioEngineTypeAdapterFactory extends AudioEngineTypeAdapterFactory {

  @SuppressWarnings("unchecked") // we use a runtime check to guarantee that 'T' and 'R' are equal
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Only the raw class is compared, so generic arguments in the requested token play no part in
    // choosing an adapter.
    Class<? super T> rawType = type.getRawType();
    if (Playlist.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) (TypeAdapter<? super Playlist>) Playlist.typeAdapter(gson);
    }
    if (PlaylistRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) (TypeAdapter<? super PlaylistRequest>)
          PlaylistRequest.typeAdapter(gson);
    }
    if (ContentWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) (TypeAdapter<? super ContentWrapper>)
          ContentWrapper.typeAdapter(gson);
    }
    if (Content.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) (TypeAdapter<? super Content>) Content.typeAdapter(gson);
    }
    if (Chapter.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) (TypeAdapter<? super Chapter>) Chapter.typeAdapter(gson);
    }
    if (License.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) (TypeAdapter<? super License>) License.typeAdapter(gson);
    }
    // Null tells Gson this factory does not handle the type, so Gson goes on to its other
    // registered factories.
    return null;
  }
}
