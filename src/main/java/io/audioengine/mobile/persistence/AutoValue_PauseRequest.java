/*
 * Immutable implementation of PauseRequest holding one optional DownloadRequest, created through
 * the nested Builder. Equality and hashing depend only on that field.
 */
package io.audioengine.mobile.persistence;

import android.support.annotation.Nullable;

final class AutoValue_PauseRequest extends PauseRequest {

  private final DownloadRequest downloadRequest;

  private AutoValue_PauseRequest(
      @Nullable DownloadRequest downloadRequest) {
    this.downloadRequest = downloadRequest;
  }

  @Override
  @Nullable
  public DownloadRequest downloadRequest() {
    return downloadRequest;
  }

  @Override public String toString() {
    return "PauseRequest{"
        + "downloadRequest=" + downloadRequest
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PauseRequest) {
      PauseRequest that = (PauseRequest) o;
      // Any PauseRequest compares equal when both downloads are null or equal, with the other side
      // read through its accessor.
      return ((this.downloadRequest == null) ? (that.downloadRequest() == null) : this.downloadRequest.equals(that.downloadRequest()));
    }
    return false;
  }

  @Override public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null field gives 1000003, otherwise 1000003 XOR the request's hash, which matches equals.
    h$ ^= (downloadRequest == null) ? 0 : downloadRequest.hashCode();
    return h$;
  }

  static final class Builder extends PauseRequest.Builder {
    private DownloadRequest downloadRequest;
    Builder() {
    }
    /**
     * Copies an existing request so a modified copy can be built.
     */
    Builder(PauseRequest source) {
      this.downloadRequest = source.downloadRequest();
    }
    @Override
    public PauseRequest.Builder downloadRequest(@Nullable DownloadRequest downloadRequest) {
      this.downloadRequest = downloadRequest;
      return this;
    }
    @Override
    public PauseRequest build() {
      // Nothing is required, so build never throws, and an empty builder gives a null download.
      return new AutoValue_PauseRequest(
          this.downloadRequest);
    }
  }

}
