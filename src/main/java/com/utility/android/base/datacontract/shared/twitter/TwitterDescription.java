/*
 * Jackson bean wrapping the urls array of a description's entities. Each element is read into a
 * TweetUrls, and unknown keys such as other entity kinds are ignored.
 */
package com.utility.android.base.datacontract.shared.twitter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * The entities of a Twitter user's description.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class TwitterDescription implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty list, so getUrls gives a non-null list when the key is absent. setUrls
	 * stores whatever it receives, null included.
	 */
	@JsonProperty("urls")
	private List<TweetUrls> urls = new ArrayList<TweetUrls>();

	@JsonProperty("urls")
	public List<TweetUrls> getUrls() {
		return urls;
	}

	@JsonProperty("urls")
	public void setUrls(List<TweetUrls> urls) {
		this.urls = urls;
	}
}
