/*
 * Maps a response whose result is a single Twitter user.
 */
package com.utility.android.base.datacontract.response;

import com.utility.android.base.datacontract.shared.twitter.TwitterUser;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetTwitterUserResponse extends BaseResponse {
	private static final long serialVersionUID = -7755251506386030556L;
	/**
	 * Has no annotations; Jackson finds it through getResult and setResult, which give the key
	 * result.
	 */
	private TwitterUser result;

	public TwitterUser getResult() {
		return result;
	}

	public void setResult(TwitterUser result) {
		this.result = result;
	}
}
