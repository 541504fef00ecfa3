/*
 * Immutable request body that names a license and an optional encryption chunk size, serialized by
 * Gson under the keys license_id and encryption_chunk_size.
 */
package io.audioengine.mobile;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class PlaylistRequest {
  private static final String LICENSE_ID_ATTR = "license_id";
  private static final String ENCRYPTION_CHUNK_SIZE_ATTR = "encryption_chunk_size";

  /**
   * license is required, so build throws if it was never set; chunkSize may be left null.
   */
  public abstract static class Builder {
    public abstract Builder license(String license);
    public abstract Builder chunkSize(Integer chunkSize);
    public abstract PlaylistRequest build();
  }

  public static Builder builder() {
    return new $AutoValue_PlaylistRequest.Builder();
  }

  @SerializedName(LICENSE_ID_ATTR)
  public abstract String license();

  @SerializedName(ENCRYPTION_CHUNK_SIZE_ATTR)
  @Nullable
  public abstract Integer chunkSize();

  /**
   * Returns the adapter Gson uses to write this request with the keys above.
   */
  public static TypeAdapter<PlaylistRequest> typeAdapter(Gson gson) {
    return new AutoValue_PlaylistRequest.GsonTypeAdapter(gson);
  }
}
