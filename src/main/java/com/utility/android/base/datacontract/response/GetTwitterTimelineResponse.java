/*
 * Maps a response whose result is a list of tweets.
 */
package com.utility.android.base.datacontract.response;

import com.utility.android.base.datacontract.shared.twitter.Tweet;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * No inclusion rule is set here, so how a null result is written follows the mapper's settings;
 * unknown keys are still ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetTwitterTimelineResponse extends BaseResponse {
	private static final long serialVersionUID = 8083631770149670524L;
	/**
	 * Not initialized, so it stays null when the key is absent.
	 */
	@JsonProperty("result")
	private List<Tweet> result;

	@JsonProperty("result")
	public List<Tweet> getResult() {
		return result;
	}

	@JsonProperty("result")
	public void setResult(List<Tweet> result) {
		this.result = result;
	}
}
