package com.utility.android.base.datacontract.response;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Application bearer token for the library's Twitter timeline.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GetTwitterBearerTokenResponse extends BaseResponse {

	private static final long serialVersionUID = 1L;

	@JsonProperty("access_token")
	private String token;

	@JsonProperty("token_type")
	private String tokenType;

	@JsonProperty("access_token")
	public String getToken() {
		return token;
	}

	@JsonProperty("access_token")
	public void setToken(String token) {
		this.token = token;
	}

	@JsonProperty("token_type")
	public String getTokenType() {
		return tokenType;
	}

	@JsonProperty("token_type")
	public void setTokenType(String tokenType) {
		this.tokenType = tokenType;
	}
}
