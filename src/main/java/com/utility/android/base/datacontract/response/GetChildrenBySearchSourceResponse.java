/*
 * Jackson-mapped answer pairing a request id with a list of child SearchResult entries; unknown
 * keys are ignored on read and nulls are omitted on write.
 */
package com.utility.android.base.datacontract.response;

import com.utility.android.base.datacontract.shared.SearchResult;
import java.util.ArrayList;
import java.util.List;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Answer of getChildrenBySearchSource: the sub-categories of one category.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GetChildrenBySearchSourceResponse extends BaseResponse {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive long, so a reply with no "id" leaves 0.
	 */
	@JsonProperty("id")
	private long id;

	/**
	 * Empty by default; the getter hands out this same list, so changes made through it change the
	 * response.
	 */
	@JsonProperty("result")
	private List<SearchResult> result = new ArrayList<SearchResult>();

	@JsonProperty("id")
	public long getId() {
		return id;
	}

	@JsonProperty("id")
	public void setId(long id) {
		this.id = id;
	}

	@JsonProperty("result")
	public List<SearchResult> getResult() {
		return result;
	}

	@JsonProperty("result")
	public void setResult(List<SearchResult> result) {
		this.result = result;
	}
}
