package com.utility.android.base.datacontract.shared;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * A bookmark in an audiobook: part, chapter and position in the chapter (milliseconds), an
 * optional note and the time of its last change. On the server it is kept as document user
 * properties "bookmark_AUDIO/part/chapter/position_note" and "..._timestamp" (see
 * {@link Document#getAudioBookmarks()}); {@link #getMap()} writes it in that form.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class AudioBookmark implements Serializable {

	private static final long serialVersionUID = 1L;

	@JsonProperty("part")
	private int part;

	@JsonProperty("chapter")
	private int chapter;

	@JsonProperty("position")
	private int position;

	@JsonProperty("note")
	private String note;

	@JsonProperty("syncModifiedTime")
	private String syncModifiedTime;

	@JsonProperty("removed")
	private boolean removed;

	@JsonProperty("synced")
	private boolean synced;

	public int getPart() {
		return part;
	}

	public void setPart(int part) {
		this.part = part;
	}

	public int getChapter() {
		return chapter;
	}

	public void setChapter(int chapter) {
		this.chapter = chapter;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getSyncModifiedTime() {
		return syncModifiedTime;
	}

	public void setSyncModifiedTime(String syncModifiedTime) {
		this.syncModifiedTime = syncModifiedTime;
	}

	public boolean isRemoved() {
		return removed;
	}

	public void setRemoved(boolean removed) {
		this.removed = removed;
	}

	public boolean isSynced() {
		return synced;
	}

	public void setSynced(boolean synced) {
		this.synced = synced;
	}

	/**
	 * Same spot in the book (part, chapter, position), whatever the note.
	 */
	public boolean equalsIgnoreNote(AudioBookmark other) {
		return other != null && part == other.part && chapter == other.chapter && position == other.position;
	}

	/**
	 * The user properties of this bookmark; a removed bookmark sends null values, which deletes
	 * the keys on the server.
	 */
	@JsonIgnore
	public Map<String, Object> getMap() {
		String key = "bookmark_AUDIO/" + part + "/" + chapter + "/" + position;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put(key + "_note", removed ? null : note);
		map.put(key + "_timestamp", removed ? null : syncModifiedTime);
		return map;
	}
}
