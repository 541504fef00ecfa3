/*
 * Holds an immutable chapter record. Part and chapter numbers are required and checked non-null on
 * construction, while duration, download status, size, key, url and playlist token may be null.
 * The part and chapter accessors carry the SerializedName names part_number and chapter_number.
 * equals and hashCode here cover all eight fields and toString prints them all. The nested Builder
 * copies a chapter via toBuilder, lets fields change, and checks the required ones before creating
 * an AutoValue_Chapter.
 */
package io.audioengine.mobile;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$$AutoValue_Chapter extends Chapter {

  private final Integer part;
  private final Integer chapter;
  private final Long duration;
  private final DownloadStatus downloadStatus;
  private final Long size;
  private final String key;
  private final String url;
  private final String playlistToken;

  $$$AutoValue_Chapter(
      Integer part,
      Integer chapter,
      @Nullable Long duration,
      @Nullable DownloadStatus downloadStatus,
      @Nullable Long size,
      @Nullable String key,
      @Nullable String url,
      @Nullable String playlistToken) {
    // Rejecting a null part or chapter here lets equals and hashCode call methods on them without
    // null checks.
    if (part == null) {
      throw new NullPointerException("Null part");
    }
    this.part = part;
    if (chapter == null) {
      throw new NullPointerException("Null chapter");
    }
    this.chapter = chapter;
    this.duration = duration;
    this.downloadStatus = downloadStatus;
    this.size = size;
    this.key = key;
    this.url = url;
    this.playlistToken = playlistToken;
  }

  @SerializedName("part_number")
  @Override
  public Integer part() {
    return part;
  }

  @SerializedName("chapter_number")
  @Override
  public Integer chapter() {
    return chapter;
  }

  @Nullable
  @Override
  public Long duration() {
    return duration;
  }

  @Nullable
  @Override
  public DownloadStatus downloadStatus() {
    return downloadStatus;
  }

  @Nullable
  @Override
  public Long size() {
    return size;
  }

  @Nullable
  @Override
  public String key() {
    return key;
  }

  @Nullable
  @Override
  public String url() {
    return url;
  }

  @Nullable
  @Override
  public String playlistToken() {
    return playlistToken;
  }

  /**
   * Null optional fields print as the word null, for example "duration=null".
   */
  @Override
  public String toString() {
    return "Chapter{"
        + "part=" + part + ", "
        + "chapter=" + chapter + ", "
        + "duration=" + duration + ", "
        + "downloadStatus=" + downloadStatus + ", "
        + "size=" + size + ", "
        + "key=" + key + ", "
        + "url=" + url + ", "
        + "playlistToken=" + playlistToken
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Chapter, not only this class, and reads the other side through its accessors. A
    // nullable field matches when both sides are null.
    if (o instanceof Chapter) {
      Chapter that = (Chapter) o;
      return (this.part.equals(that.part()))
           && (this.chapter.equals(that.chapter()))
           && ((this.duration == null) ? (that.duration() == null) : this.duration.equals(that.duration()))
           && ((this.downloadStatus == null) ? (that.downloadStatus() == null) : this.downloadStatus.equals(that.downloadStatus()))
           && ((this.size == null) ? (that.size() == null) : this.size.equals(that.size()))
           && ((this.key == null) ? (that.key() == null) : this.key.equals(that.key()))
           && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
           && ((this.playlistToken == null) ? (that.playlistToken() == null) : this.playlistToken.equals(that.playlistToken()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field in order: multiply by the prime 1000003, then XOR in the field's hash,
    // using 0 for a null field. With part 1, h becomes 1*1000003 ^ 1 = 1000002. The next multiply
    // already wraps around the int range, which is expected.
    int h = 1;
    h *= 1000003;
    h ^= this.part.hashCode();
    h *= 1000003;
    h ^= this.chapter.hashCode();
    h *= 1000003;
    h ^= (this.duration == null) ? 0 : this.duration.hashCode();
    h *= 1000003;
    h ^= (this.downloadStatus == null) ? 0 : this.downloadStatus.hashCode();
    h *= 1000003;
    h ^= (this.size == null) ? 0 : this.size.hashCode();
    h *= 1000003;
    h ^= (this.key == null) ? 0 : this.key.hashCode();
    h *= 1000003;
    h ^= (this.url == null) ? 0 : this.url.hashCode();
    h *= 1000003;
    h ^= (this.playlistToken == null) ? 0 : this.playlistToken.hashCode();
    return h;
  }

  @Override
  public Chapter.Builder toBuilder() {
    return new $$$AutoValue_Chapter.Builder(this);
  }

  /**
   * The setters accept null even for part and chapter. The required-field check happens only in
   * build.
   */
  static final class Builder extends Chapter.Builder {
    private Integer part;
    private Integer chapter;
    private Long duration;
    private DownloadStatus downloadStatus;
    private Long size;
    private String key;
    private String url;
    private String playlistToken;
    Builder() {
    }
    /**
     * Copies every field from source, so calling toBuilder and then build yields a chapter equal
     * to the original.
     */
    Builder(Chapter source) {
      this.part = source.part();
      this.chapter = source.chapter();
      this.duration = source.duration();
      this.downloadStatus = source.downloadStatus();
      this.size = source.size();
      this.key = source.key();
      this.url = source.url();
      this.playlistToken = source.playlistToken();
    }
    @Override
    public Chapter.Builder part(Integer part) {
      this.part = part;
      return this;
    }
    @Override
    public Chapter.Builder chapter(Integer chapter) {
      this.chapter = chapter;
      return this;
    }
    @Override
    public Chapter.Builder duration(@Nullable Long duration) {
      this.duration = duration;
      return this;
    }
    @Override
    public Chapter.Builder downloadStatus(@Nullable DownloadStatus downloadStatus) {
      this.downloadStatus = downloadStatus;
      return this;
    }
    @Override
    public Chapter.Builder size(@Nullable Long size) {
      this.size = size;
      return this;
    }
    @Override
    public Chapter.Builder key(@Nullable String key) {
      this.key = key;
      return this;
    }
    @Override
    public Chapter.Builder url(@Nullable String url) {
      this.url = url;
      return this;
    }
    @Override
    public Chapter.Builder playlistToken(@Nullable String playlistToken) {
      this.playlistToken = playlistToken;
      return this;
    }
    @Override
    public Chapter build() {
      // Collects every missing required name before throwing. A builder with neither value set
      // fails with "Missing required properties: part chapter".
      String missing = "";
      if (this.part == null) {
        missing += " part";
      }
      if (this.chapter == null) {
        missing += " chapter";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The optional values pass through unchanged, including nulls.
      return new AutoValue_Chapter(
          this.part,
          this.chapter,
          this.duration,
          this.downloadStatus,
          this.size,
          this.key,
          this.url,
          this.playlistToken);
    }
  }

}
