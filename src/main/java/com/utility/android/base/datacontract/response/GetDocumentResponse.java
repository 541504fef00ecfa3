/*
 * Maps a response whose result key holds a single Document, together with a numeric id, on top of
 * BaseResponse.
 */
package com.utility.android.base.datacontract.response;

import com.utility.android.base.datacontract.shared.Document;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GetDocumentResponse extends BaseResponse {

	private static final long serialVersionUID = -1169441039880641900L;

	/**
	 * A primitive long, so it is always serialized, as 0 when no id was received.
	 */
	@JsonProperty("id")
	private long id;

	/**
	 * Null until set or read from JSON. While it is null, the NON_NULL rule leaves result out of
	 * the serialized output.
	 */
	@JsonProperty("result")
	private Document result;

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
	public Document getResult() {
		return result;
	}

	/**
	 * 
	 * @param result
	 *            The result
	 */
	@JsonProperty("result")
	public void setResult(Document result) {
		this.result = result;
	}

}
