/*
 * Maps a response whose result key holds a list of GetLibraryByBranchStateResult objects, together
 * with a numeric id, on top of BaseResponse. Unknown keys are ignored on read, and null values are
 * omitted on write.
 */
package com.utility.android.base.datacontract.response;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GetLibraryByBranchStateResponse extends BaseResponse {

	private static final long serialVersionUID = -6634622359169373256L;

	/**
	 * A primitive long, so it is always serialized, as 0 when no id was received.
	 */
	@JsonProperty("id")
	private long id;

	/**
	 * Starts empty, so a response with no result key yields an empty list. A JSON null sets it to
	 * null, and it is then dropped on output.
	 */
	@JsonProperty("result")
	private List<GetLibraryByBranchStateResult> result = new ArrayList<GetLibraryByBranchStateResult>();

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
	public List<GetLibraryByBranchStateResult> getResult() {
		return result;
	}

	/**
	 * 
	 * @param result
	 *            The result
	 */
	@JsonProperty("result")
	public void setResult(List<GetLibraryByBranchStateResult> result) {
		this.result = result;
	}

}
