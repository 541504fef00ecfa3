/*
 * Jackson-mapped answer of a request id and one HeldDocument, the same result type as
 * HoldDocumentResponse, with unknown keys skipped on read.
 */
package com.utility.android.base.datacontract.response;

import com.utility.android.base.datacontract.shared.HeldDocument;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Answer of addDocumentToWishList: the wished document.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class WishDocumentResponse extends BaseResponse {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive long, reads as 0 if absent.
	 */
	@JsonProperty("id")
	private long id;

	/**
	 * Null when the reply has no "result"; the getter hands back the stored object, not a copy.
	 */
	@JsonProperty("result")
	private HeldDocument result;

	@JsonProperty("id")
	public long getId() {
		return id;
	}

	@JsonProperty("id")
	public void setId(long id) {
		this.id = id;
	}

	@JsonProperty("result")
	public HeldDocument getResult() {
		return result;
	}

	@JsonProperty("result")
	public void setResult(HeldDocument result) {
		this.result = result;
	}
}
