/*
 * Jackson-mapped answer of a request id and one LoanedDocument, with unknown keys skipped on read
 * and null fields omitted on write.
 */
package com.utility.android.base.datacontract.response;

import com.utility.android.base.datacontract.shared.LoanedDocument;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Answer of loanDocument/renewDocument: the loan as it now stands.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class LoanDocumentResponse extends BaseResponse {

	private static final long serialVersionUID = 1L;

	/**
	 * Long primitive, 0 when absent.
	 */
	@JsonProperty("id")
	private long id;

	/**
	 * Null unless the reply includes "result"; the getter returns the stored object itself, so
	 * edits made through it change this response.
	 */
	@JsonProperty("result")
	private LoanedDocument result;

	@JsonProperty("id")
	public long getId() {
		return id;
	}

	@JsonProperty("id")
	public void setId(long id) {
		this.id = id;
	}

	@JsonProperty("result")
	public LoanedDocument getResult() {
		return result;
	}

	@JsonProperty("result")
	public void setResult(LoanedDocument result) {
		this.result = result;
	}
}
