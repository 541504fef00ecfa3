/*
 * Immutable implementation of DeleteRequest pairing an optional DownloadRequest with a required
 * content id. Instances come from the nested Builder, whose build step rejects a missing content
 * id. That check lets equals and hashCode dereference contentId without null checks.
 */
package io.audioengine.mobile.persistence;

import android.support.annotation.Nullable;

final class AutoValue_DeleteRequest extends DeleteRequest {

  private final DownloadRequest downloadRequest;
  private final String contentId;

  private AutoValue_DeleteRequest(
      @Nullable DownloadRequest downloadRequest,
      String contentId) {
    this.downloadRequest = downloadRequest;
    this.contentId = contentId;
  }

  @Override
  @Nullable
  public DownloadRequest downloadRequest() {
    return downloadRequest;
  }

  @Override
  public String contentId() {
    return contentId;
  }

  @Override public String toString() {
    return "DeleteRequest{"
        + "downloadRequest=" + downloadRequest
        + ", contentId=" + contentId
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeleteRequest) {
      DeleteRequest that = (DeleteRequest) o;
      // The download side is compared null-safely, while contentId is compared directly because
      // the builder guarantees it is set.
      return ((this.downloadRequest == null) ? (that.downloadRequest() == null) : this.downloadRequest.equals(that.downloadRequest()))
           && (this.contentId.equals(that.contentId()));
    }
    return false;
  }

  /**
   * The hash folds the fields in declaration order: start at 1, multiply by 1000003, XOR the
   * download hash (0 when null), then multiply and XOR the contentId hash.
   */
  @Override public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (downloadRequest == null) ? 0 : downloadRequest.hashCode();
    h$ *= 1000003;
    h$ ^= contentId.hashCode();
    return h$;
  }

  static final class Builder extends DeleteRequest.Builder {
    private DownloadRequest downloadRequest;
    private String contentId;
    Builder() {
    }
    /**
     * Seeds the builder from an existing request so one field can be changed without losing the
     * other.
     */
    Builder(DeleteRequest source) {
      this.downloadRequest = source.downloadRequest();
      this.contentId = source.contentId();
    }
    @Override
    public DeleteRequest.Builder downloadRequest(@Nullable DownloadRequest downloadRequest) {
      this.downloadRequest = downloadRequest;
      return this;
    }
    @Override
    public DeleteRequest.Builder contentId(String contentId) {
      this.contentId = contentId;
      return this;
    }
    @Override
    public DeleteRequest build() {
      // Missing names are collected into one message. With no content id, this throws "Missing
      // required properties: contentId".
      String missing = "";
      if (this.contentId == null) {
        missing += " contentId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DeleteRequest(
          this.downloadRequest,
          this.contentId);
    }
  }

}
