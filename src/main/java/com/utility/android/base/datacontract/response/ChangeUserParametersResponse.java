/*
 * Maps a response that adds a numeric id and a single ChangeUserParametersResult under the JSON
 * key result to the fields of BaseResponse. Unknown keys are ignored on read, and a null result is
 * left out on write.
 */
package com.utility.android.base.datacontract.response;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class ChangeUserParametersResponse extends BaseResponse {

	private static final long serialVersionUID = -6406567711979395339L;

	/**
	 * A primitive long, so it is always serialized, as 0 when no id was received.
	 */
	@JsonProperty("id")
	private long id;

	@JsonProperty("result")
	private ChangeUserParametersResult result;

	/**
	 * 
	 * @return
	 *         The id
	 */
	@JsonProperty("id")
	public long getId() {
		return id;
	}

	/**
	 * 
	 * @param id
	 *            The id
	 */
	@JsonProperty("id")
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * 
	 * @return
	 *         The result
	 */
	@JsonProperty("result")
	public ChangeUserParametersResult getResult() {
		return result;
	}

	/**
	 * 
	 * @param result
	 *            The result
	 */
	@JsonProperty("result")
	public void setResult(ChangeUserParametersResult result) {
		this.result = result;
	}

}
