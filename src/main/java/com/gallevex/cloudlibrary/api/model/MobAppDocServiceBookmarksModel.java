/*
 * Mutable bookmark record that Gson reads from and writes to the bookmarks service; the setters
 * let code fill one before sending, and the bookmark string passes through unparsed.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The bookmarks of one document of a patron in the bookmarks service; the bookmark is a JSON text.
 */
public class MobAppDocServiceBookmarksModel {

    /**
     * The boxed Long and Integer fields stay null when absent instead of taking 0.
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
     * A raw number as the service sends it; nothing here converts it to a date.
     */
    @SerializedName("lastModificationTime")
    private Long lastModificationTime;

    @SerializedName("versionId")
    private Integer versionId;

    /**
     * The JSON inside is neither parsed nor checked here.
     */
    @SerializedName("bookmark")
    private String bookmark;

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

    /**
     * Stores the value as given, with no check against the current version.
     */
    public void setVersionId(Integer versionId) {
        this.versionId = versionId;
    }

    public String getBookmark() {
        return bookmark;
    }

    public void setBookmark(String bookmark) {
        this.bookmark = bookmark;
    }
}
