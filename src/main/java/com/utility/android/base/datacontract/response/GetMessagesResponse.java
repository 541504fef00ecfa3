/*
 * Maps a response whose result is one object wrapping the message list, so the JSON nests as
 * result, then messages.
 */
package com.utility.android.base.datacontract.response;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GetMessagesResponse extends BaseResponse {
	private static final long serialVersionUID = 5786199298194363886L;
	/**
	 * Primitive, so a missing id reads as 0.
	 */
	@JsonProperty("id")
	private long id;
	/**
	 * Null when the key is absent; unlike the list-typed results, it has no empty default.
	 */
	@JsonProperty("result")
	private GetMessagesResult result;

	@JsonProperty("id")
	public long getId() {
		return id;
	}

	@JsonProperty("id")
	public void setId(long id) {
		this.id = id;
	}

	@JsonProperty("result")
	public GetMessagesResult getResult() {
		return result;
	}

	@JsonProperty("result")
	public void setResult(GetMessagesResult result) {
		this.result = result;
	}
}
