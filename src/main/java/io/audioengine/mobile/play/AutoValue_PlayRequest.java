/*
 * Immutable value holding the license, content, chapter and start position of a play request, with
 * equality and hashing over all four fields. Instances come only from the nested Builder, whose
 * build call refuses to produce one while any field is still null, so the accessors, equals and
 * hashCode use the fields without null checks.
 */
package io.audioengine.mobile.play;

import io.audioengine.mobile.Chapter;
import io.audioengine.mobile.Content;

final class AutoValue_PlayRequest extends PlayRequest {

  private final String license;
  private final Content content;
  private final Chapter chapter;
  private final Integer position;

  private AutoValue_PlayRequest(
      String license,
      Content content,
      Chapter chapter,
      Integer position) {
    this.license = license;
    this.content = content;
    this.chapter = chapter;
    this.position = position;
  }

  @Override
  String license() {
    return license;
  }

  @Override
  Content content() {
    return content;
  }

  @Override
  Chapter chapter() {
    return chapter;
  }

  @Override
  Integer position() {
    return position;
  }

  @Override
  public String toString() {
    return "PlayRequest{"
        + "license=" + license + ", "
        + "content=" + content + ", "
        + "chapter=" + chapter + ", "
        + "position=" + position
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any PlayRequest, not only this class, can compare equal, since the other side is read
    // through its accessors.
    if (o instanceof PlayRequest) {
      PlayRequest that = (PlayRequest) o;
      return (this.license.equals(that.license()))
           && (this.content.equals(that.content()))
           && (this.chapter.equals(that.chapter()))
           && (this.position.equals(that.position()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field's hash is mixed in by multiplying the running value by 1000003 and XOR-ing the
    // field's hash, so field order affects the result; overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= license.hashCode();
    h$ *= 1000003;
    h$ ^= content.hashCode();
    h$ *= 1000003;
    h$ ^= chapter.hashCode();
    h$ *= 1000003;
    h$ ^= position.hashCode();
    return h$;
  }

  static final class Builder extends PlayRequest.Builder {
    private String license;
    private Content content;
    private Chapter chapter;
    private Integer position;
    Builder() {
    }
    /**
     * Copies every field from an existing request so single values can be replaced before building
     * a new request.
     */
    Builder(PlayRequest source) {
      this.license = source.license();
      this.content = source.content();
      this.chapter = source.chapter();
      this.position = source.position();
    }
    @Override
    public PlayRequest.Builder license(String license) {
      this.license = license;
      return this;
    }
    @Override
    public PlayRequest.Builder content(Content content) {
      this.content = content;
      return this;
    }
    @Override
    public PlayRequest.Builder chapter(Chapter chapter) {
      this.chapter = chapter;
      return this;
    }
    @Override
    public PlayRequest.Builder position(Integer position) {
      this.position = position;
      return this;
    }
    @Override
    public PlayRequest build() {
      // Names of all null properties are collected before failing, so a builder with only content
      // and chapter set throws "Missing required properties: license position".
      String missing = "";
      if (license == null) {
        missing += " license";
      }
      if (content == null) {
        missing += " content";
      }
      if (chapter == null) {
        missing += " chapter";
      }
      if (position == null) {
        missing += " position";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PlayRequest(
          this.license,
          this.content,
          this.chapter,
          this.position);
    }
  }

}
