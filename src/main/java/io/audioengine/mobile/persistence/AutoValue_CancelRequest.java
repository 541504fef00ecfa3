/*
 * Immutable implementation of CancelRequest holding one optional DownloadRequest, created through
 * the nested Builder. Equality and hashing depend only on that field.
 */
package io.audioengine.mobile.persistence;

import android.support.annotation.Nullable;

final class AutoValue_CancelRequest extends CancelRequest {

  private final DownloadRequest downloadRequest;

  private AutoValue_CancelRequest(
      @Nullable DownloadRequest downloadRequest) {
    this.downloadRequest = downloadRequest;
  }

  @Override
  @Nullable
  public DownloadRequest downloadRequest() {
    return downloadRequest;
  }

  @Override public String toString() {
    return "CancelRequest{"
        + "downloadRequest=" + downloadRequest
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CancelRequest) {
      CancelRequest that = (CancelRequest) o;
      // Accepts any CancelRequest, reading the other side through its accessor, and two requests
      // with null downloads count as equal.
      return ((this.downloadRequest == null) ? (that.downloadRequest() == null) : this.downloadRequest.equals(that.downloadRequest()));
    }
    return false;
  }

  @Override public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null field gives 1000003, otherwise 1000003 XOR the request's hash, which keeps equal
    // objects hashing alike.
    h$ ^= (downloadRequest == null) ? 0 : downloadRequest.hashCode();
    return h$;
  }

  static final class Builder extends CancelRequest.Builder {
    private DownloadRequest downloadRequest;
    Builder() {
    }
    /**
     * Copies an existing request so a modified copy can be built.
     */
    Builder(CancelRequest source) {
      this.downloadRequest = source.downloadRequest();
    }
    @Override
    public CancelRequest.Builder downloadRequest(@Nullable DownloadRequest downloadRequest) {
      this.downloadRequest = downloadRequest;
      return this;
    }
    @Override
    public CancelRequest build() {
      // Nothing is required, so build never throws, and an empty builder yields a null download.
      return new AutoValue_CancelRequest(
          this.downloadRequest);
    }
  }

}
