/*
 * Maps a response whose result key holds a list of Document objects, together with a numeric id,
 * on top of BaseResponse. Unknown keys are ignored on read.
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
public class GetContentPresentationDocumentsResponse extends BaseResponse {

	private static final long serialVersionUID = 2317943474236442792L;

	/**
	 * A primitive long, so it is always written, as 0 when absent from the input.
	 */
	@JsonProperty("id")
	private long id;

	/**
	 * Empty by default, so an absent result gives callers an empty list. A JSON null reaches
	 * setResult and leaves the field null, which is then omitted on output.
	 */
	@JsonProperty("result")
	private List<Document> result = new ArrayList<Document>();

	/**
	 * 
	 * @return The id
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
	 * @return The result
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
