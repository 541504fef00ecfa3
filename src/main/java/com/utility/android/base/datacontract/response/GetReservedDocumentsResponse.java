/*
 * Maps a response holding a numeric id and the list of reserved documents to and from JSON,
 * extending BaseResponse.
 */
package com.utility.android.base.datacontract.response;

import com.utility.android.base.datacontract.shared.ReservedDocument;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GetReservedDocumentsResponse extends BaseResponse {
	private static final long serialVersionUID = 8363497754354267967L;
	/**
	 * Reads as 0 when absent.
	 */
	@JsonProperty("id")
	private long id;
	/**
	 * Starts empty, so an absent key gives an empty list. The getter returns this same list, and
	 * the setter can replace it, even with null.
	 */
	@JsonProperty("result")
	private List<ReservedDocument> result = new ArrayList<ReservedDocument>();

	@JsonProperty("id")
	public long getId() {
		return id;
	}

	@JsonProperty("id")
	public void setId(long id) {
		this.id = id;
	}

	@JsonProperty("result")
	public List<ReservedDocument> getResult() {
		return result;
	}

	@JsonProperty("result")
	public void setResult(List<ReservedDocument> result) {
		this.result = result;
	}

}
