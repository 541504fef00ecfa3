/*
 * Extends CLAudioHolder with two mutable download-status values, a last known percentage and a
 * last known time, each exposed through a plain getter and setter.
 */
package com.quaranix.android.cloudlibrary.services.containers;

/**
 * Holder for Audio downloads.
 */
public class CLAudioHolderDownload extends CLAudioHolder {
    private long lastKnownTimeOfDownloadStatus;
    private int lastKnownPercentDownloaded;

    /**
     * Returns the stored int percentage widened to long, so callers get the same value the int
     * setter stored.
     */
    public long getLastKnownPercentDownloaded() {
        return lastKnownPercentDownloaded;
    }

    public void setLastKnownPercentDownloaded(int lastKnownPercentDownloaded) {
        this.lastKnownPercentDownloaded = lastKnownPercentDownloaded;
    }

    public long getLastKnownTimeOfDownloadStatus() {
        return lastKnownTimeOfDownloadStatus;
    }

    public void setLastKnownTimeOfDownloadStatus(long lastKnownTimeOfDownloadStatus) {
        this.lastKnownTimeOfDownloadStatus = lastKnownTimeOfDownloadStatus;
    }
}
