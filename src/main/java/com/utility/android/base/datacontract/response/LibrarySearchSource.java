/*
 * Serializable Jackson bean wrapping one list of source strings, with unknown keys ignored on read
 * and null fields left out on write.
 */
package com.utility.android.base.datacontract.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * The search sources (content types and availabilities) of one search area.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class LibrarySearchSource implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Empty by default so an absent "sources" gives no entries; the strings are kept exactly as
	 * received, with no checking here.
	 */
	@JsonProperty("sources")
	private List<String> sources = new ArrayList<String>();

	@JsonProperty("sources")
	public List<String> getSources() {
		return sources;
	}

	@JsonProperty("sources")
	public void setSources(List<String> sources) {
		this.sources = sources;
	}
}
