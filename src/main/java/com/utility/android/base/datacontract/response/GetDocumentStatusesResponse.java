/*
 * Jackson-mapped answer carrying a request id and a single DocumentStates object; unknown keys are
 * ignored on read and null fields are skipped on write.
 */
package com.utility.android.base.datacontract.response;

import com.utility.android.base.datacontract.shared.DocumentStates;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Answer of getDocumentStatuses: the patron-relative state of each asked document.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GetDocumentStatusesResponse extends BaseResponse {

	private static final long serialVersionUID = 1L;

	/**
	 * A long primitive, so a missing "id" reads as 0.
	 */
	@JsonProperty("id")
	private long id;

	/**
	 * No default value: null when the reply lacks "result", and the getter passes that null
	 * straight through.
	 */
	@JsonProperty("result")
	private DocumentStates result;

	@JsonProperty("id")
	public long getId() {
		return id;
	}

	@JsonProperty("id")
	public void setId(long id) {
		this.id = id;
	}

	@JsonProperty("result")
	public DocumentStates getResult() {
		return result;
	}

	@JsonProperty("result")
	public void setResult(DocumentStates result) {
		this.result = result;
	}
}
