/*
 * Jackson-mapped answer holding a request id and one GetLibraryByResponseResult; unknown keys are
 * skipped on read and null fields are left out on write.
 */
package com.utility.android.base.datacontract.response;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Answer of getLibraryById: the library's details.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GetLibraryByResponse extends BaseResponse {

	private static final long serialVersionUID = 1L;

	@JsonProperty("id")
	private long id;

	/**
	 * Stays null when the reply has no "result", so callers must check before reading library
	 * details from it.
	 */
	@JsonProperty("result")
	private GetLibraryByResponseResult result;

	@JsonProperty("id")
	public long getId() {
		return id;
	}

	@JsonProperty("id")
	public void setId(long id) {
		this.id = id;
	}

	@JsonProperty("result")
	public GetLibraryByResponseResult getResult() {
		return result;
	}

	@JsonProperty("result")
	public void setResult(GetLibraryByResponseResult result) {
		this.result = result;
	}
}
