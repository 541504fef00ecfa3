/*
 * Jackson bean for one URL entity, holding the url and its expanded_url, each bound to the JSON
 * key of the same name. Unknown keys are ignored on reading, and null fields are omitted on
 * writing.
 */
package com.utility.android.base.datacontract.shared.twitter;

import java.io.Serializable;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * A URL entity of a Twitter user profile.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class TweetUrls implements Serializable {

	private static final long serialVersionUID = 1L;

	@JsonProperty("url")
	private String url;

	/**
	 * Stays null when the JSON lacks expanded_url, and is then left out when written back.
	 */
	@JsonProperty("expanded_url")
	private String expanded_url;

	@JsonProperty("url")
	public String getUrl() {
		return url;
	}

	@JsonProperty("url")
	public void setUrl(String url) {
		this.url = url;
	}

	@JsonProperty("expanded_url")
	public String getExpanded_url() {
		return expanded_url;
	}

	@JsonProperty("expanded_url")
	public void setExpanded_url(String expanded_url) {
		this.expanded_url = expanded_url;
	}
}
