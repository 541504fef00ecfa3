/*
 * Serializable Jackson bean for one track: three ints and a title string, with unknown keys
 * ignored on read.
 */
package com.utility.android.base.datacontract.shared;

import java.io.Serializable;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * One track (part/chapter) of an audiobook fulfillment.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class AudioBookFulfillmentItem implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * part and chapter are plain ints defaulting to 0 when missing, so a missing value looks like
	 * a real 0; AudioBookmark records its own part and chapter as Integer.
	 */
	@JsonProperty("part")
	private int part;

	@JsonProperty("chapter")
	private int chapter;

	/**
	 * An int whose unit this class does not state; 0 when absent.
	 */
	@JsonProperty("duration")
	private int duration;

	@JsonProperty("title")
	private String title;

	@JsonProperty("part")
	public int getPart() {
		return part;
	}

	@JsonProperty("part")
	public void setPart(int part) {
		this.part = part;
	}

	@JsonProperty("chapter")
	public int getChapter() {
		return chapter;
	}

	@JsonProperty("chapter")
	public void setChapter(int chapter) {
		this.chapter = chapter;
	}

	@JsonProperty("duration")
	public int getDuration() {
		return duration;
	}

	@JsonProperty("duration")
	public void setDuration(int duration) {
		this.duration = duration;
	}

	@JsonProperty("title")
	public String getTitle() {
		return title;
	}

	@JsonProperty("title")
	public void setTitle(String title) {
		this.title = title;
	}
}
