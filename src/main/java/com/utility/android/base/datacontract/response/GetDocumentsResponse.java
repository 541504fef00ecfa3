/*
 * Maps a response whose result key holds a list of Document objects, together with a numeric id,
 * on top of BaseResponse. Unknown keys are skipped on read, and null values are left out on write.
 */
package com.utility.android.base.datacontract.response;

import com.utility.android.base.datacontract.shared.Document;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GetDocumentsResponse extends BaseResponse {

	private static final long serialVersionUID = -453970789694323765L;

	/**
	 * A primitive long, so it is always serialized, as 0 when no id arrived.
	 */
	@JsonProperty("id")
	private long id;

	/**
	 * Starts empty, so callers get an empty list, not null, when result is missing. A JSON null
	 * still reaches setResult and clears it to null.
	 */
	@JsonProperty("result")
	private List<Document> result = new ArrayList<Document>();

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
	public List<Document> getResult() {
		return result;
	}

	/**
	 * 
	 * @param result
	 *            The result
	 */
	@JsonProperty("result")
	public void setResult(List<Document> result) {
		this.result = result;
	}

}
