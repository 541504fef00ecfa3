/*
 * Carries the DownloadRequest to pause over the RequestBus. DownloadManager.onNext matches it by
 * type and then pauses the running Download or marks its chapters PAUSED.
 */
package io.audioengine.mobile.persistence;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PauseRequest {

    @Nullable
    public abstract DownloadRequest downloadRequest();

    static Builder builder() {
        return new AutoValue_PauseRequest.Builder();
    }

    @AutoValue.Builder
    static abstract class Builder {
        abstract Builder downloadRequest(DownloadRequest request);
        abstract PauseRequest build();
    }
}
