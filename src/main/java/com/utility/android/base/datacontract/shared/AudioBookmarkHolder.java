/*
 * Serializable Jackson wrapper around a list of AudioBookmark under the key "result".
 */
package com.utility.android.base.datacontract.shared;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * The audio bookmarks of a document as kept in its user properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class AudioBookmarkHolder implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Unlike most list fields here, it has no default, so it is null rather than empty when
	 * "result" is missing and callers must check before iterating; while null, NON_NULL leaves it
	 * out on write.
	 */
	@JsonProperty("result")
	private ArrayList<AudioBookmark> result;

	@JsonProperty("result")
	public ArrayList<AudioBookmark> getResult() {
		return result;
	}

	@JsonProperty("result")
	public void setResult(ArrayList<AudioBookmark> result) {
		this.result = result;
	}
}
