/*
 * Jackson-mapped answer of a request id and a list of Document entries, ignoring unknown keys on
 * read and omitting null fields on write.
 */
package com.utility.android.base.datacontract.response;

import com.utility.android.base.datacontract.shared.Document;
import java.util.ArrayList;
import java.util.List;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Answer of getWishList: the wished documents.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GetWishListResponse extends BaseResponse {

	private static final long serialVersionUID = 1L;

	@JsonProperty("id")
	private long id;

	/**
	 * Begins as an empty ArrayList so a reply without "result" yields an empty list; the getter
	 * returns this live list, not a copy.
	 */
	@JsonProperty("result")
	private List<Document> result = new ArrayList<Document>();

	@JsonProperty("id")
	public long getId() {
		return id;
	}

	@JsonProperty("id")
	public void setId(long id) {
		this.id = id;
	}

	@JsonProperty("result")
	public List<Document> getResult() {
		return result;
	}

	@JsonProperty("result")
	public void setResult(List<Document> result) {
		this.result = result;
	}
}
