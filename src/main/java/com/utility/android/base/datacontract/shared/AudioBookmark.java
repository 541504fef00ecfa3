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
	private Integer part;

	@JsonProperty("chapter")
	private Integer chapter;

	@JsonProperty("position")
	private Integer position;

	@JsonProperty("note")
	private String note;

	@JsonProperty("syncModifiedTime")
	private String syncModifiedTime;

	@JsonProperty("removed")
	private boolean removed;

	@JsonProperty("synced")
	private boolean synced;

	public AudioBookmark() {
	}

	public AudioBookmark(Integer part, Integer chapter, Integer position) {
		this(part, chapter, position, null);
	}

	/**
	 * A bookmark made now: its sync time is the current epoch milliseconds, as a decimal string.
	 */
	public AudioBookmark(Integer part, Integer chapter, Integer position, String note) {
		this.part = part;
		this.chapter = chapter;
		this.position = position;
		this.note = note;
		this.syncModifiedTime = String.valueOf(System.currentTimeMillis());
	}

	public Integer getPart() {
		return part;
	}

	public void setPart(Integer part) {
		this.part = part;
	}

	public Integer getChapter() {
		return chapter;
	}

	public void setChapter(Integer chapter) {
		this.chapter = chapter;
	}

	public Integer getPosition() {
		return position;
	}

	public void setPosition(Integer position) {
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
		return other != null && same(part, other.part) && same(chapter, other.chapter) && same(position, other.position);
	}

	private static boolean same(Integer a, Integer b) {
		return a == null ? b == null : a.equals(b);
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
