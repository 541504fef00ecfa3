/*
 * Value type describing a delete command. It carries a required content id and an optional
 * download, and is built through the public builder.
 */
package io.audioengine.mobile.persistence;

import android.support.annotation.Nullable;

public abstract class DeleteRequest {

  public static Builder builder() {
    return new AutoValue_DeleteRequest.Builder();
  }

  @Nullable
  public abstract DownloadRequest downloadRequest();

  public abstract String contentId();

  public abstract static class Builder {
    public abstract Builder downloadRequest(
        DownloadRequest downloadRequest);

    public abstract Builder contentId(String contentId);

    /**
     * Throws IllegalStateException when contentId was never set.
     */
    public abstract DeleteRequest build();
  }
}
