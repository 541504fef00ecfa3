/*
 * Jackson-mapped bean for one tweet. Each field is bound through @JsonProperty to the snake_case
 * key of the same name. Unknown keys are ignored on reading, and null fields are left out on
 * writing. The author is held as a TwitterUser, and retweeted_status nests a second Tweet of the
 * same type, so a retweet carries the tweet it repeats.
 */
package com.utility.android.base.datacontract.shared.twitter;

import java.io.Serializable;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * One tweet of the library's timeline.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Tweet implements Serializable {

	private static final long serialVersionUID = 1L;

	@JsonProperty("id")
	private long id;

	@JsonProperty("text")
	private String text;

	/**
	 * Kept as the raw JSON string; no date parsing happens here.
	 */
	@JsonProperty("created_at")
	private String created_at;

	@JsonProperty("user")
	private TwitterUser user;

	/**
	 * The type refers to itself. The field stays null when the JSON has no retweeted_status key.
	 */
	@JsonProperty("retweeted_status")
	private Tweet retweeted_status;

	@JsonProperty("id")
	public long getId() {
		return id;
	}

	@JsonProperty("id")
	public void setId(long id) {
		this.id = id;
	}

	@JsonProperty("text")
	public String getText() {
		return text;
	}

	@JsonProperty("text")
	public void setText(String text) {
		this.text = text;
	}

	@JsonProperty("created_at")
	public String getCreated_at() {
		return created_at;
	}

	@JsonProperty("created_at")
	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}

	@JsonProperty("user")
	public TwitterUser getUser() {
		return user;
	}

	@JsonProperty("user")
	public void setUser(TwitterUser user) {
		this.user = user;
	}

	@JsonProperty("retweeted_status")
	public Tweet getRetweeted_status() {
		return retweeted_status;
	}

	@JsonProperty("retweeted_status")
	public void setRetweeted_status(Tweet retweeted_status) {
		this.retweeted_status = retweeted_status;
	}
}
