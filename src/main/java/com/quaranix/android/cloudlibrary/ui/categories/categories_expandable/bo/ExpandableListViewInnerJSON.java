/*
 * Holds a JSON response whose "result" object maps string keys to inner-level category entries.
 * Jackson fills it through the annotated setter, skips unknown fields, and leaves null fields out
 * when writing.
 */
package com.quaranix.android.cloudlibrary.ui.categories.categories_expandable.bo;

import java.util.HashMap;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * ExpandableListViewInnerJSON
 * 
 * a Json result holding the inner levels by key
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class ExpandableListViewInnerJSON {

	@JsonProperty("result")
	HashMap<String, ExpandableListViewInnerLevel> result;

	public ExpandableListViewInnerJSON() {
		// The map starts empty, so getResult returns a non-null map when the response has no
		// "result" field.
		result = new HashMap<String, ExpandableListViewInnerLevel>();
	}

	@JsonProperty("result")
	public HashMap<String, ExpandableListViewInnerLevel> getResult() {
		return result;
	}

	@JsonProperty("result")
	public void setResult(HashMap<String, ExpandableListViewInnerLevel> result) {
		this.result = result;
	}

}
