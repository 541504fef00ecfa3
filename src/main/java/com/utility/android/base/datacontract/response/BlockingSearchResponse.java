/*
 * One page of a search as JSON, read and written by Jackson: the request id and a
 * BlockingSearchResult. Unknown fields are skipped when reading, and null fields are left out when
 * writing.
 */
package com.utility.android.base.datacontract.response;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Answer of createBlockingSearch / getResultsBySearchId: one page of a search.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class BlockingSearchResponse extends BaseResponse {

	private static final long serialVersionUID = 1L;

	/**
	 * A primitive, so it stays 0 when the JSON has no id.
	 */
	@JsonProperty("id")
	private long id;

	@JsonProperty("result")
	private BlockingSearchResult result;

	@JsonProperty("id")
	public long getId() {
		return id;
	}

	@JsonProperty("id")
	public void setId(long id) {
		this.id = id;
	}

	@JsonProperty("result")
	public BlockingSearchResult getResult() {
		return result;
	}

	@JsonProperty("result")
	public void setResult(BlockingSearchResult result) {
		this.result = result;
	}
}
