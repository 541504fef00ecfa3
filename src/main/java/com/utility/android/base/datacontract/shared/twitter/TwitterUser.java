/*
 * Jackson bean for the tweet author referenced by Tweet.user. It holds the display name, the
 * screen_name and the https profile image URL, each bound to its snake_case key. Any other user
 * keys are dropped by ignoreUnknown, and null fields are omitted on writing.
 */
package com.utility.android.base.datacontract.shared.twitter;

import java.io.Serializable;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * The author of a tweet.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class TwitterUser implements Serializable {

	private static final long serialVersionUID = 1L;

	@JsonProperty("name")
	private String name;

	/**
	 * Stored exactly as the JSON gives it; nothing here adds or strips a leading "@".
	 */
	@JsonProperty("screen_name")
	private String screen_name;

	/**
	 * Only the https image key is mapped, so any other image URL keys in the JSON are discarded.
	 */
	@JsonProperty("profile_image_url_https")
	private String profile_image_url_https;

	@JsonProperty("name")
	public String getName() {
		return name;
	}

	@JsonProperty("name")
	public void setName(String name) {
		this.name = name;
	}

	@JsonProperty("screen_name")
	public String getScreen_name() {
		return screen_name;
	}

	@JsonProperty("screen_name")
	public void setScreen_name(String screen_name) {
		this.screen_name = screen_name;
	}

	@JsonProperty("profile_image_url_https")
	public String getProfile_image_url_https() {
		return profile_image_url_https;
	}

	@JsonProperty("profile_image_url_https")
	public void setProfile_image_url_https(String profile_image_url_https) {
		this.profile_image_url_https = profile_image_url_https;
	}
}
