/*
 * Maps a response whose result key holds a list of ContentCategory objects, together with a
 * numeric id, on top of BaseResponse. Unknown keys are ignored on read, and null values are
 * omitted on write.
 */
package com.utility.android.base.datacontract.response;

import com.utility.android.base.datacontract.shared.ContentCategory;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GetFeaturedCategoriesResponse extends BaseResponse {

	private static final long serialVersionUID = 2708522352551123868L;

	/**
	 * A primitive long, so it is always written, as 0 when the input lacked an id.
	 */
	@JsonProperty("id")
	private long id;

	/**
	 * Initialised empty, so an absent result gives an empty category list rather than null. An
	 * explicit JSON null passes through setResult and leaves it null.
	 */
	@JsonProperty("result")
	private List<ContentCategory> result = new ArrayList<ContentCategory>();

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
	public List<ContentCategory> getResult() {
		return result;
	}

	/**
	 * 
	 * @param result
	 *            The result
	 */
	@JsonProperty("result")
	public void setResult(List<ContentCategory> result) {
		this.result = result;
	}

}
