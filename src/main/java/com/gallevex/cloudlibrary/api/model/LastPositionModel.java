/*
 * Mutable last-position record that Gson reads and writes for the bookmarks service; the boxed
 * Long and Integer fields stay null when the JSON lacks them, and lrp is carried as an opaque
 * string.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Last reading position of a patron in a document, as kept by the bookmarks service; lrp is a JSON text.
 */
public class LastPositionModel {

    /**
     * Transient, so Gson neither writes nor reads it; after parsing it is 0 until setLibraryCardId
     * is called.
     */
    private transient int libraryCardId;

    /**
     * Boxed, so an unset value stays null instead of 0.
     */
    @SerializedName("id")
    private Long id;

    @SerializedName("patronId")
    private String patronId;

    @SerializedName("libraryId")
    private String libraryId;

    @SerializedName("documentId")
    private String documentId;

    @SerializedName("lastModificationTime")
    private Long lastModificationTime;

    /**
     * Boxed, so a missing versionId is null rather than 0.
     */
    @SerializedName("versionId")
    private Integer versionId;

    /**
     * Kept as text; nothing here parses or checks the JSON inside.
     */
    @SerializedName("lrp")
    private String lrp;

    public int getLibraryCardId() {
        return libraryCardId;
    }

    public void setLibraryCardId(int libraryCardId) {
        this.libraryCardId = libraryCardId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPatronId() {
        return patronId;
    }

    public void setPatronId(String patronId) {
        this.patronId = patronId;
    }

    public String getLibraryId() {
        return libraryId;
    }

    public void setLibraryId(String libraryId) {
        this.libraryId = libraryId;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public Long getLastModificationTime() {
        return lastModificationTime;
    }

    public void setLastModificationTime(Long lastModificationTime) {
        this.lastModificationTime = lastModificationTime;
    }

    public Integer getVersionId() {
        return versionId;
    }

    public void setVersionId(Integer versionId) {
        this.versionId = versionId;
    }

    public String getLrp() {
        return lrp;
    }

    public void setLrp(String lrp) {
        this.lrp = lrp;
    }

    /**
     * Joins three values for display, and nulls print as the word null; id 7, versionId 2 and lrp
     * "{}" give "id=7 version=2 lrp={}".
     */
    public String getLrpToastText() {
        return "id=" + id + " version=" + versionId + " lrp=" + lrp;
    }
}
