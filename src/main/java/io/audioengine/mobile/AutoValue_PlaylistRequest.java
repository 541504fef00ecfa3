/*
 * Carries a playlist request made of a license id and an encryption chunk size, and converts it to
 * and from JSON with a Gson TypeAdapter. The adapter maps license to the key license_id and
 * chunkSize to encryption_chunk_size, and uses Gson's own String and Integer adapters for the
 * values. Optional defaults fill in keys that are missing from the input.
 */
package io.audioengine.mobile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PlaylistRequest extends $AutoValue_PlaylistRequest {

  AutoValue_PlaylistRequest(
      String license,
      Integer chunkSize) {
    super(license, chunkSize);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PlaylistRequest> {
    private final TypeAdapter<String> licenseAdapter;
    private final TypeAdapter<Integer> chunkSizeAdapter;
    /**
     * Defaults are used only when reading and only when the key is absent. A key that is present
     * replaces the default with whatever its adapter reads.
     */
    private String defaultLicense = null;
    private Integer defaultChunkSize = null;

    public GsonTypeAdapter(Gson gson) {
      this.licenseAdapter = gson.getAdapter(String.class);
      this.chunkSizeAdapter = gson.getAdapter(Integer.class);
    }

    public GsonTypeAdapter setDefaultLicense(String defaultLicense) {
      this.defaultLicense = defaultLicense;
      return this;
    }

    public GsonTypeAdapter setDefaultChunkSize(Integer defaultChunkSize) {
      this.defaultChunkSize = defaultChunkSize;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, PlaylistRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("license_id");
      licenseAdapter.write(jsonWriter, object.license());
      jsonWriter.name("encryption_chunk_size");
      chunkSizeAdapter.write(jsonWriter, object.chunkSize());
      jsonWriter.endObject();
    }

    @Override
    public PlaylistRequest read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String license = defaultLicense;
      Integer chunkSize = defaultChunkSize;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (_name.equals("license_id")) {
          license = licenseAdapter.read(jsonReader);
          continue;
        } else if (_name.equals("encryption_chunk_size")) {
          chunkSize = chunkSizeAdapter.read(jsonReader);
          continue;
        }
        // Unknown keys are skipped, so extra fields do not make parsing fail; for example
        // {"license_id":"L","foo":1} yields license "L" and chunkSize equal to defaultChunkSize.
        jsonReader.skipValue();
      }
      jsonReader.endObject();
      return new AutoValue_PlaylistRequest(license, chunkSize);
    }
  }

}
