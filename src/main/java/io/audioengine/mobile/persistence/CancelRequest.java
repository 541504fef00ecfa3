/*
 * Value type describing a cancel command for an optional download. Within this package it is
 * obtained through builder().
 */
package io.audioengine.mobile.persistence;

import android.support.annotation.Nullable;

public abstract class CancelRequest {

  static Builder builder() {
    return new AutoValue_CancelRequest.Builder();
  }

  @Nullable
  public abstract DownloadRequest downloadRequest();

  abstract static class Builder {

    abstract Builder downloadRequest(
        DownloadRequest downloadRequest);

    abstract CancelRequest build();
  }
}
