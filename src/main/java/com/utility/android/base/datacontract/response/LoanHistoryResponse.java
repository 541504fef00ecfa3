/*
 * Jackson-mapped answer of a request id and one LoanHistory object; unknown keys are ignored on
 * read and null fields are not written.
 */
package com.utility.android.base.datacontract.response;

import com.utility.android.base.datacontract.shared.LoanHistory;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Answer of getLoanHistory: entries plus the documents they name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class LoanHistoryResponse extends BaseResponse {

	private static final long serialVersionUID = 1L;

	@JsonProperty("id")
	private long id;

	/**
	 * No default value, so it is null whenever the reply omits "result" and must be checked before
	 * use.
	 */
	@JsonProperty("result")
	private LoanHistory result;

	@JsonProperty("id")
	public long getId() {
		return id;
	}

	@JsonProperty("id")
	public void setId(long id) {
		this.id = id;
	}

	@JsonProperty("result")
	public LoanHistory getResult() {
		return result;
	}

	@JsonProperty("result")
	public void setResult(LoanHistory result) {
		this.result = result;
	}
}
