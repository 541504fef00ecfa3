/*
 * Jackson-mapped answer made of a request id and one User object; unknown keys are ignored on read
 * and null fields are omitted on write.
 */
package com.utility.android.base.datacontract.response;

import com.utility.android.base.datacontract.shared.User;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Answer of getUser: the signed-in patron.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GetUserResponse extends BaseResponse {

	private static final long serialVersionUID = 1L;

	@JsonProperty("id")
	private long id;

	/**
	 * No default, so this is null whenever the reply carries no "result"; callers must check
	 * before use.
	 */
	@JsonProperty("result")
	private User result;

	@JsonProperty("id")
	public long getId() {
		return id;
	}

	@JsonProperty("id")
	public void setId(long id) {
		this.id = id;
	}

	@JsonProperty("result")
	public User getResult() {
		return result;
	}

	@JsonProperty("result")
	public void setResult(User result) {
		this.result = result;
	}
}
