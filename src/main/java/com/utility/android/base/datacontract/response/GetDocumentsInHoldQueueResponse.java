/*
 * Maps a response whose result key holds a list of HeldDocument objects, together with a numeric
 * id, on top of BaseResponse. Unknown keys are ignored on read, and null values are omitted on
 * write.
 */
package com.utility.android.base.datacontract.response;

import com.utility.android.base.datacontract.shared.HeldDocument;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GetDocumentsInHoldQueueResponse extends BaseResponse {

	private static final long serialVersionUID = 939035196943454979L;

	/**
	 * A primitive long, so it is always written, as 0 when no id was sent.
	 */
	@JsonProperty("id")
	private long id;

	/**
	 * Initialised empty, so a response with no held documents and no result key still yields an
	 * empty list. A JSON null sets it to null.
	 */
	@JsonProperty("result")
	private List<HeldDocument> result = new ArrayList<HeldDocument>();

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
	public List<HeldDocument> getResult() {
		return result;
	}

	/**
	 * 
	 * @param result
	 *            The result
	 */
	@JsonProperty("result")
	public void setResult(List<HeldDocument> result) {
		this.result = result;
	}

}
