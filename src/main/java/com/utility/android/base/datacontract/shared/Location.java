/*
 * Maps a state or region as an abbreviation and a display name. Its toString returns just the
 * name, so anything that renders the object as text, such as a plain Android list adapter, shows
 * that name.
 */
package com.utility.android.base.datacontract.shared;

import java.io.Serializable;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * A state/region in which libraries can be chosen.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Location implements Serializable {

	private static final long serialVersionUID = 1L;

	@JsonProperty("abbreviation")
	private String abbreviation;

	@JsonProperty("name")
	private String name;

	@JsonProperty("abbreviation")
	public String getAbbreviation() {
		return abbreviation;
	}

	@JsonProperty("abbreviation")
	public void setAbbreviation(String abbreviation) {
		this.abbreviation = abbreviation;
	}

	@JsonProperty("name")
	public String getName() {
		return name;
	}

	@JsonProperty("name")
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the name field as is, so it returns null when no name has been set.
	 */
	@Override
	public String toString() {
		return name;
	}
}
