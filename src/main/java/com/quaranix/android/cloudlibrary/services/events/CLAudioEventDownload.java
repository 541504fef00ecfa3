/*
 * Converts an audio-engine DownloadEvent, or a Throwable, into a download event that carries an
 * AudioUtil.CLDownloadEventType plus the content, chapter and error fields inherited from
 * CLAudioEvent. The DownloadEvent constructor picks the type from the error flag first, then by
 * matching the event code, and then copies the content id, part, chapter, percentage and message
 * when they are present. The Throwable constructor produces a failed event that sets only the
 * error fields.
 */
package com.quaranix.android.cloudlibrary.services.events;

import com.quaranix.android.cloudlibrary.util.AudioUtil;

import io.audioengine.mobile.Chapter;
import io.audioengine.mobile.Content;
import io.audioengine.mobile.DownloadEvent;

import static com.quaranix.android.cloudlibrary.util.AudioUtil.CLDownloadEventType.CHAPTER_DOWNLOAD_COMPLETED;
import static com.quaranix.android.cloudlibrary.util.AudioUtil.CLDownloadEventType.CONTENT_DOWNLOAD_COMPLETED;
import static com.quaranix.android.cloudlibrary.util.AudioUtil.CLDownloadEventType.DELETE_ALL_CONTENT_COMPLETE;
import static com.quaranix.android.cloudlibrary.util.AudioUtil.CLDownloadEventType.DELETE_COMPLETE;
import static com.quaranix.android.cloudlibrary.util.AudioUtil.CLDownloadEventType.DOWNLOAD_CANCELLED;
import static com.quaranix.android.cloudlibrary.util.AudioUtil.CLDownloadEventType.DOWNLOAD_FAILED;
import static com.quaranix.android.cloudlibrary.util.AudioUtil.CLDownloadEventType.DOWNLOAD_PAUSED;
import static com.quaranix.android.cloudlibrary.util.AudioUtil.CLDownloadEventType.DOWNLOAD_PROGRESS_UPDATE;
import static com.quaranix.android.cloudlibrary.util.AudioUtil.CLDownloadEventType.DOWNLOAD_STARTED;

/**
 * Event object for download service
 */
public class CLAudioEventDownload extends CLAudioEvent {
    /**
     * Stays null when the event is null or its code matches none of the branches below, since the
     * chain has no final else.
     */
    public AudioUtil.CLDownloadEventType type;
    /**
     * Remains 0 when the event reports no content percentage.
     */
    public int contentPercentage;

    public CLAudioEventDownload(DownloadEvent event) {
        if (event != null) {
            // The error flag is checked before any code, so an erroring event whose code is
            // DOWNLOAD_STARTED still becomes DOWNLOAD_FAILED.
            if (event.isError()) {
                type = DOWNLOAD_FAILED;
            } else if (event.getCode().equals(DownloadEvent.DOWNLOAD_STARTED)) {
                type = DOWNLOAD_STARTED;
            } else if (event.getCode().equals(DownloadEvent.CONTENT_DOWNLOAD_COMPLETED)) {
                type = CONTENT_DOWNLOAD_COMPLETED;
            } else if (event.getCode().equals(DownloadEvent.CHAPTER_DOWNLOAD_COMPLETED)) {
                type = CHAPTER_DOWNLOAD_COMPLETED;
            } else if (event.getCode().equals(DownloadEvent.DOWNLOAD_PAUSED)) {
                type = DOWNLOAD_PAUSED;
            } else if (event.getCode().equals(DownloadEvent.DOWNLOAD_CANCELLED)) {
                type = DOWNLOAD_CANCELLED;
            } else if (event.getCode().equals(DownloadEvent.DELETE_COMPLETE)) {
                type = DELETE_COMPLETE;
            } else if (event.getCode().equals(DownloadEvent.DELETE_ALL_CONTENT_COMPLETE)) {
                type = DELETE_ALL_CONTENT_COMPLETE;
            } else if (event.getCode().equals(DownloadEvent.DOWNLOAD_PROGRESS_UPDATE)) {
                type = DOWNLOAD_PROGRESS_UPDATE;
            } else if (event.getCode().equals(DownloadEvent.ERROR_DOWNLOADING_FILE)) {
                type = DOWNLOAD_FAILED;
            }

            // When content or chapter is absent, contentId stays null and part and chapter stay 0.
            Content content = event.getContent();
            if (content != null) {
                contentId = content.id();
            }

            Chapter chapter = event.getChapter();
            if (chapter != null) {
                part = chapter.part();
                this.chapter = chapter.chapter();
            }

            // Unboxed only after the null check, so a missing percentage leaves 0 instead of
            // throwing NullPointerException.
            Integer contentPercentage = event.getContentPercentage();
            if (contentPercentage != null) {
                this.contentPercentage = contentPercentage;
            }

            // The message is copied for every event type, not only for failures.
            this.errorMessage = event.getMessage();
            this.isError = event.isError();
        }
    }

    /**
     * Builds a failure event from a stream error, leaving contentId, part, chapter and percentage
     * at their defaults; a null throwable throws NullPointerException here.
     */
    public CLAudioEventDownload(Throwable throwable) {
        type = DOWNLOAD_FAILED;
        isError = true;
        errorMessage = throwable.getLocalizedMessage();
    }

    @Override
    public String toString() {
        // Produces, for example, CLAudioEventDownload{type=DOWNLOAD_PROGRESS_UPDATEisError=NO,
        // contentPercentage=42}, and leaves out content and chapter fields.
        return "CLAudioEventDownload{" +
                "type=" + type +
                "isError=" + ((isError) ? "YES":"NO") +
                ", contentPercentage=" + contentPercentage +
                '}';
    }
}
