/*
 * Jackson-mapped answer that keeps the request id and the result as an untyped value. Unknown
 * fields are ignored, and nulls are left out when writing.
 */
package com.utility.android.base.datacontract.response;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * JSON-RPC answer whose result the caller does not read; only the error envelope matters.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GenericResponse extends BaseResponse {

	private static final long serialVersionUID = 1L;

	/**
	 * A primitive, so it stays 0 when the JSON has no id.
	 */
	@JsonProperty("id")
	private long id;

	/**
	 * Typed as Object, so Jackson fills it with whatever the JSON holds: a map, list, string,
	 * number, boolean or null.
	 */
	@JsonProperty("result")
	private Object result;

	@JsonProperty("id")
	public long getId() {
		return id;
	}

	@JsonProperty("id")
	public void setId(long id) {
		this.id = id;
	}

	@JsonProperty("result")
	public Object getResult() {
		return result;
	}

	@JsonProperty("result")
	public void setResult(Object result) {
		this.result = result;
	}
}
