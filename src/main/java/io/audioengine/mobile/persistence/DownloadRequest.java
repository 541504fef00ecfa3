/*
 * Describes one download: the content and license, the starting part and chapter, and a
 * DownloadType that chooses between one chapter, the rest to the end, or all chapters wrapping
 * around.
 */
package io.audioengine.mobile.persistence;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.UUID;

@AutoValue
abstract public class DownloadRequest implements Parcelable {

  abstract public String id();
  abstract public String contentId();
  abstract public String licenseId();
  abstract public Integer part();
  abstract public Integer chapter();
  abstract public DownloadType type();

  public static Builder builder() {
    // Presets a random UUID id, so two requests for the same chapter compare unequal as queue keys
    // unless id() is overridden.
    return new AutoValue_DownloadRequest.Builder().id(UUID.randomUUID().toString());
  }

  @AutoValue.Builder
  public static abstract class Builder {
    public abstract Builder id(String id);
    public abstract Builder contentId(String contentId);
    public abstract Builder licenseId(String licenseId);
    public abstract Builder part(Integer part);
    public abstract Builder chapter(Integer chapter);
    public abstract Builder type(DownloadType type);
    public abstract DownloadRequest build();
  }
}
