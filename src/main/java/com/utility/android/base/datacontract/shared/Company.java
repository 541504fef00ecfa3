/*
 * Holds the list of Nature entries the service sends under "natures". Unknown JSON keys are
 * skipped on read and null fields are left out on write.
 */
package com.utility.android.base.datacontract.shared;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * The company (service) with its natures (patron kinds a library can have).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Company implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty list, so a Company read from JSON without a "natures" key returns an
	 * empty list rather than null.
	 */
	@JsonProperty("natures")
	private List<Nature> natures = new ArrayList<Nature>();

	@JsonProperty("natures")
	public List<Nature> getNatures() {
		return natures;
	}

	@JsonProperty("natures")
	public void setNatures(List<Nature> natures) {
		this.natures = natures;
	}
}
