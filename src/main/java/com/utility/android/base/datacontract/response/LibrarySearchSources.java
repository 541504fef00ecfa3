/*
 * Serializable Jackson bean that nests a single LibrarySearchSource under the key "searchArea",
 * ignoring unknown keys on read.
 */
package com.utility.android.base.datacontract.response;

import java.io.Serializable;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Search areas of a library.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class LibrarySearchSources implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * No default: null when "searchArea" is missing, so getSearchArea().getSources() needs a null
	 * check first.
	 */
	@JsonProperty("searchArea")
	private LibrarySearchSource searchArea;

	@JsonProperty("searchArea")
	public LibrarySearchSource getSearchArea() {
		return searchArea;
	}

	@JsonProperty("searchArea")
	public void setSearchArea(LibrarySearchSource searchArea) {
		this.searchArea = searchArea;
	}
}
