/*
 * Maps a response holding a numeric id and a list of locations to and from JSON, on top of
 * BaseResponse.
 */
package com.utility.android.base.datacontract.response;

import com.utility.android.base.datacontract.shared.Location;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GetLocationsResponse extends BaseResponse {
	private static final long serialVersionUID = -3931005956784373226L;
	/**
	 * Primitive, so a missing id reads as 0.
	 */
	@JsonProperty("id")
	private long id;
	/**
	 * Starts empty, so a missing result key yields an empty list rather than null; the getter
	 * returns this same list.
	 */
	@JsonProperty("result")
	private List<Location> result = new ArrayList<Location>();

	@JsonProperty("id")
	public long getId() {
		return id;
	}

	@JsonProperty("id")
	public void setId(long id) {
		this.id = id;
	}

	@JsonProperty("result")
	public List<Location> getResult() {
		return result;
	}

	@JsonProperty("result")
	public void setResult(List<Location> result) {
		this.result = result;
	}
}
