/*
 * Holds one audiobook bookmark (part, chapter, playback position, optional note) plus removed and
 * synced flags, with Gson field names fixed by the annotations. Every constructor except the
 * no-argument one stamps syncModifiedTime with the current epoch milliseconds as a decimal string.
 * Equality compares part, chapter and position through equalsIgnoreNote, and equals then adds a
 * note comparison on top. getMap flattens a bookmark into two string entries whose keys encode its
 * location.
 */
package com.gallevex.cloudlibrary.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class AudioBookmark {

    @SerializedName("chapter")
    private Integer chapter;

    @SerializedName("note")
    private String note;

    @SerializedName("part")
    private Integer part;

    @SerializedName("position")
    private Integer position;

    @SerializedName("removed")
    private boolean removed;

    /**
     * Kept as a string, not a number; the constructors fill it from System.currentTimeMillis() so
     * it matches the string values getMap emits.
     */
    @SerializedName("syncModifiedTime")
    private String syncModifiedTime;

    @SerializedName("synced")
    private boolean synced;

    public AudioBookmark() {
    }

    /**
     * Marks the start of a chapter: position is forced to 0 and the note to null.
     */
    public AudioBookmark(Integer part, Integer chapter) {
        this.part = part;
        this.chapter = chapter;
        this.note = null;
        this.position = 0;
        this.syncModifiedTime = String.valueOf(System.currentTimeMillis());
    }

    /**
     * Position-only bookmark: part and chapter are both set to 0, so two such bookmarks differ
     * only by position and note.
     */
    public AudioBookmark(Integer position) {
        Integer zero = 0;
        this.part = zero;
        this.chapter = zero;
        this.note = null;
        this.position = position;
        this.syncModifiedTime = String.valueOf(System.currentTimeMillis());
    }

    public AudioBookmark(Integer part, Integer chapter, Integer position, String note) {
        this.part = part;
        this.chapter = chapter;
        this.note = note;
        this.position = position;
        this.syncModifiedTime = String.valueOf(System.currentTimeMillis());
    }

    /**
     * Unlike the four-argument form, note is not assigned here and keeps its null default.
     */
    public AudioBookmark(Integer part, Integer chapter, Integer position) {
        this.part = part;
        this.chapter = chapter;
        this.position = position;
        this.syncModifiedTime = String.valueOf(System.currentTimeMillis());
    }

    /**
     * First requires part, chapter and position to match; then the notes must both be null or
     * equal. A null note on this side against a non-null note on the other returns false, and the
     * same holds in reverse through ownNote.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AudioBookmark)) {
            return false;
        }
        AudioBookmark bkmk = (AudioBookmark) obj;
        if (!equalsIgnoreNote(bkmk)) {
            return false;
        }
        if (this.note == null && bkmk.getNote() != null) {
            return false;
        }
        String ownNote = this.note;
        if (ownNote == null || ownNote.equals(bkmk.getNote())) {
            return true;
        }
        return false;
    }

    /**
     * Null-aware comparison of part, chapter and position in that order; two nulls count as a
     * match, and the first mismatch returns false. Any non-AudioBookmark argument, including null,
     * returns false.
     */
    public boolean equalsIgnoreNote(Object obj) {
        if (!(obj instanceof AudioBookmark)) {
            return false;
        }
        AudioBookmark bkmk = (AudioBookmark) obj;
        Integer ownPart = this.part;
        if ((ownPart == null && bkmk.getPart() != null) || (ownPart != null && !ownPart.equals(bkmk.getPart()))) {
            return false;
        }
        Integer ownChapter = this.chapter;
        if ((ownChapter == null && bkmk.getChapter() != null) || (ownChapter != null && !ownChapter.equals(bkmk.getChapter()))) {
            return false;
        }
        Integer ownPosition = this.position;
        if ((ownPosition == null && bkmk.getPosition() != null) || (ownPosition != null && !ownPosition.equals(bkmk.getPosition()))) {
            return false;
        }
        return true;
    }

    /**
     * Builds two entries sharing the key prefix "bookmark_AUDIO/part/chapter/position". For part
     * 1, chapter 3, position 4500 the keys are "bookmark_AUDIO/1/3/4500_note" and
     * "bookmark_AUDIO/1/3/4500_timestamp". A null field is concatenated as the text "null", and a
     * null note or timestamp is stored as a null value.
     */
    public HashMap<String, String> getMap() {
        HashMap<String, String> audioMap = new HashMap<>();
        audioMap.put("bookmark_AUDIO/" + getPart() + "/" + getChapter() + "/" + getPosition() + "_note", getNote());
        audioMap.put("bookmark_AUDIO/" + getPart() + "/" + getChapter() + "/" + getPosition() + "_timestamp", getSyncModifiedTime());
        return audioMap;
    }

    public Integer getChapter() {
        return this.chapter;
    }

    public String getNote() {
        return this.note;
    }

    public Integer getPart() {
        return this.part;
    }

    public Integer getPosition() {
        return this.position;
    }

    public String getSyncModifiedTime() {
        return this.syncModifiedTime;
    }

    public boolean isRemoved() {
        return this.removed;
    }

    public boolean isSynced() {
        return this.synced;
    }

    public void setChapter(Integer chapter) {
        this.chapter = chapter;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPart(Integer part) {
        this.part = part;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    public void setSyncModifiedTime(String syncModifiedTime) {
        this.syncModifiedTime = syncModifiedTime;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }
}
