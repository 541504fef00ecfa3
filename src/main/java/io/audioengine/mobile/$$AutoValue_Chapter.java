/*
 * Narrows chapter identity to the part and chapter numbers. Its final equals and hashCode replace
 * the all-field versions inherited from $$$AutoValue_Chapter. Two chapters that differ only in
 * download status, size or url therefore compare equal and hash alike, and subclasses cannot
 * change that.
 */
package io.audioengine.mobile;

abstract class $$AutoValue_Chapter extends $$$AutoValue_Chapter {
  $$AutoValue_Chapter(
      Integer part,
      Integer chapter,
      Long duration,
      DownloadStatus downloadStatus,
      Long size,
      String key,
      String url,
      String playlistToken) {
    super(
        part,
        chapter,
        duration,
        downloadStatus,
        size,
        key,
        url,
        playlistToken);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Chapter) {
      Chapter that = (Chapter) o;
      return (this.part().equals(that.part())) && (this.chapter().equals(that.chapter()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.part().hashCode();
    h *= 1000003;
    h ^= this.chapter().hashCode();
    return h;
  }
}
