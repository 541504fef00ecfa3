/*
 * Gson adapter that reads an error JSON object into an AudioEngineEvent field by field and hands
 * all writing to the wrapped delegate adapter.
 */
package io.audioengine.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.audioengine.mobile.AudioEngineEvent;

import java.io.IOException;

public class AudioEngineErrorAdapter extends TypeAdapter<AudioEngineEvent> {

  private TypeAdapter<AudioEngineEvent> delegate;

  public AudioEngineErrorAdapter(
      TypeAdapter<AudioEngineEvent> delegate) {
    this.delegate = delegate;
  }

  @Override public AudioEngineEvent read(JsonReader reader) throws IOException {
    // Keys other than the three below are skipped, so any field they do not set keeps the value
    // the constructor left.
    AudioEngineEvent error = new AudioEngineEvent(null);
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("error_number")) {
        error.code = reader.nextInt();
      } else if (name.equals("message")) {
        error.message = reader.nextString();
      } else if (name.equals("code")) {
        error.shortMessage = reader.nextString();
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    return error;
  }

  @Override public void write(JsonWriter writer, AudioEngineEvent value) throws IOException {
    delegate.write(writer, value);
  }
}
