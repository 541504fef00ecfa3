/*
 * Carries a patron's notification and download settings, mapped field for field from JSON by Gson
 * through the SerializedName keys. Boolean settings have is-prefixed getters and matching setters,
 * and the two ids are plain strings; no value is validated or derived.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Only the implicit no-argument constructor exists, so a boolean setting missing from the JSON
 * reads as false and looks the same as one that is switched off.
 */
public class PatronProfilePreference {

    /**
     * The annotation ties the JSON key to this field, so a renamed Java field keeps the mapping,
     * while a changed key string changes what is read.
     */
    @SerializedName("autoDownloadBorrowedEbook")
    private boolean autoDownloadBorrowedEbook;

    @SerializedName("libraryId")
    private String libraryId;

    /**
     * The digital and physical notification switches are independent flags; setting one never
     * touches another.
     */
    @SerializedName("notifyDigitalHoldAvailable")
    private boolean notifyDigitalHoldAvailable;

    @SerializedName("notifyPhysicalCheckoutComplete")
    private boolean notifyPhysicalCheckoutComplete;

    @SerializedName("notifyPhysicalHoldAvailable")
    private boolean notifyPhysicalHoldAvailable;

    @SerializedName("notifyPhysicalItemBorrowed")
    private boolean notifyPhysicalItemBorrowed;

    @SerializedName("notifyPhysicalItemDue")
    private boolean notifyPhysicalItemDue;

    /**
     * The patron and library ids are kept as the strings sent, and are null when absent.
     */
    @SerializedName("patronId")
    private String patronId;

    /**
     * Cellular use for downloading audio and for streaming audio are separate switches, so one can
     * be allowed while the other is not.
     */
    @SerializedName("useCellularForDownloadingAudio")
    private boolean useCellularForDownloadingAudio;

    @SerializedName("useCellularForStreamingAudio")
    private boolean useCellularForStreamingAudio;

    @Override
    public String toString() {
        // Lists every field in an order unrelated to the declarations. Each value, false and null
        // included, is wrapped in single quotes, for example patronId = 'null'.
        return "PatronProfilePreference{" +
                "useCellularForDownloadingAudio = '" + useCellularForDownloadingAudio + '\'' +
                ",notifyPhysicalItemDue = '" + notifyPhysicalItemDue + '\'' +
                ",patronId = '" + patronId + '\'' +
                ",notifyDigitalHoldAvailable = '" + notifyDigitalHoldAvailable + '\'' +
                ",libraryId = '" + libraryId + '\'' +
                ",useCellularForStreamingAudio = '" + useCellularForStreamingAudio + '\'' +
                ",autoDownloadBorrowedEbook = '" + autoDownloadBorrowedEbook + '\'' +
                ",notifyPhysicalHoldAvailable = '" + notifyPhysicalHoldAvailable + '\'' +
                ",notifyPhysicalCheckoutComplete = '" + notifyPhysicalCheckoutComplete + '\'' +
                ",notifyPhysicalItemBorrowed = '" + notifyPhysicalItemBorrowed + '\'' +
                "}";
    }

    public String getLibraryId() {
        return libraryId;
    }

    public String getPatronId() {
        return patronId;
    }

    /**
     * The boolean getters put the is prefix before the full field name, so
     * autoDownloadBorrowedEbook is read through isAutoDownloadBorrowedEbook.
     */
    public boolean isAutoDownloadBorrowedEbook() {
        return autoDownloadBorrowedEbook;
    }

    public boolean isNotifyDigitalHoldAvailable() {
        return notifyDigitalHoldAvailable;
    }

    public boolean isNotifyPhysicalCheckoutComplete() {
        return notifyPhysicalCheckoutComplete;
    }

    public boolean isNotifyPhysicalHoldAvailable() {
        return notifyPhysicalHoldAvailable;
    }

    public boolean isNotifyPhysicalItemBorrowed() {
        return notifyPhysicalItemBorrowed;
    }

    public boolean isNotifyPhysicalItemDue() {
        return notifyPhysicalItemDue;
    }

    public boolean isUseCellularForDownloadingAudio() {
        return useCellularForDownloadingAudio;
    }

    public boolean isUseCellularForStreamingAudio() {
        return useCellularForStreamingAudio;
    }

    public void setAutoDownloadBorrowedEbook(boolean autoDownloadBorrowedEbook) {
        this.autoDownloadBorrowedEbook = autoDownloadBorrowedEbook;
    }

    public void setLibraryId(String libraryId) {
        this.libraryId = libraryId;
    }

    public void setNotifyDigitalHoldAvailable(boolean notifyDigitalHoldAvailable) {
        this.notifyDigitalHoldAvailable = notifyDigitalHoldAvailable;
    }

    public void setNotifyPhysicalCheckoutComplete(boolean notifyPhysicalCheckoutComplete) {
        this.notifyPhysicalCheckoutComplete = notifyPhysicalCheckoutComplete;
    }

    public void setNotifyPhysicalHoldAvailable(boolean notifyPhysicalHoldAvailable) {
        this.notifyPhysicalHoldAvailable = notifyPhysicalHoldAvailable;
    }

    public void setNotifyPhysicalItemBorrowed(boolean notifyPhysicalItemBorrowed) {
        this.notifyPhysicalItemBorrowed = notifyPhysicalItemBorrowed;
    }

    public void setNotifyPhysicalItemDue(boolean notifyPhysicalItemDue) {
        this.notifyPhysicalItemDue = notifyPhysicalItemDue;
    }

    public void setPatronId(String patronId) {
        this.patronId = patronId;
    }

    public void setUseCellularForDownloadingAudio(boolean useCellularForDownloadingAudio) {
        this.useCellularForDownloadingAudio = useCellularForDownloadingAudio;
    }

    public void setUseCellularForStreamingAudio(boolean useCellularForStreamingAudio) {
        this.useCellularForStreamingAudio = useCellularForStreamingAudio;
    }
}
