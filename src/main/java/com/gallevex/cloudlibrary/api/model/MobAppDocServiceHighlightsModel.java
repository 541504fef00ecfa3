/*
 * Plain Gson model of one patron's highlight record for one document. Each field maps to the JSON
 * key named in its @SerializedName, and the setters let callers build an instance to send as well
 * as read one Gson has filled.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The highlights of one document of a patron in the bookmarks service; the highlight is a JSON text.
 */
public class MobAppDocServiceHighlightsModel {

    /**
     * Boxed Long, so a reply without "id" leaves it null instead of 0; unboxing it without a check
     * can throw.
     */
    @SerializedName("id")
    private Long id;

    @SerializedName("patronId")
    private String patronId;

    @SerializedName("libraryId")
    private String libraryId;

    @SerializedName("documentId")
    private String documentId;

    /**
     * Also boxed, so it is null when the key is absent; this class does not fix the time unit.
     */
    @SerializedName("lastModificationTime")
    private Long lastModificationTime;

    /**
     * Boxed Integer, null when the JSON lacks versionId.
     */
    @SerializedName("versionId")
    private Integer versionId;

    /**
     * Kept as a raw string; Gson does not parse the JSON inside it.
     */
    @SerializedName("highlight")
    private String highlight;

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

    public String getHighlight() {
        return highlight;
    }

    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }
}
