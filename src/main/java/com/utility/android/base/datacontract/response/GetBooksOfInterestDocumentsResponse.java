/*
 * Wraps a list of Document objects under the JSON key result. Unlike its sibling responses, it has
 * no id field and no setter.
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
public class GetBooksOfInterestDocumentsResponse extends BaseResponse {

	/**
	 * Final and created empty, so Java code cannot reassign it. getResult hands out this same
	 * list, and any edit made through it changes the response.
	 */
	@JsonProperty("result")
	private final List<Document> result = new ArrayList<Document>();

	/**
	 * 
	 * @return The result
	 */
	@JsonProperty("result")
	public List<Document> getResult() {
		return result;
	}

}
