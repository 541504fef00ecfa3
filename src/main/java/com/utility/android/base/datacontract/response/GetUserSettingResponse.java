/*
 * Maps a response holding a numeric id and a user Settings object to and from JSON.
 */
package com.utility.android.base.datacontract.response;

import com.utility.android.base.datacontract.shared.Settings;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GetUserSettingResponse extends BaseResponse {
	private static final long serialVersionUID = -7687465881225976948L;
	/**
	 * A missing id reads as 0.
	 */
	@JsonProperty("id")
	private long id;
	/**
	 * Stays null when the key is absent, and is then left out on output.
	 */
	@JsonProperty("result")
	private Settings result;

	@JsonProperty("id")
	public long getId() {
		return id;
	}

	@JsonProperty("id")
	public void setId(long id) {
		this.id = id;
	}

	@JsonProperty("result")
	public Settings getResult() {
		return result;
	}

	@JsonProperty("result")
	public void setResult(Settings result) {
		this.result = result;
	}

}
