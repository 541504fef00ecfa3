/*
 * Plain Serializable value of a library id string and a display name, mapped by Jackson; it does
 * not extend BaseResponse and carries no request id.
 */
package com.utility.android.base.datacontract.response;

import java.io.Serializable;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * One library of a state/branch listing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GetLibraryByBranchStateResult implements Serializable {

	private static final long serialVersionUID = 1L;

	@JsonProperty("libraryID")
	private String libraryID;

	@JsonProperty("name")
	private String name;

	@JsonProperty("libraryID")
	public String getLibraryID() {
		return libraryID;
	}

	@JsonProperty("libraryID")
	public void setLibraryID(String libraryID) {
		this.libraryID = libraryID;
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
	 * Returns only the name, so wherever this object is turned into text just the name shows; it
	 * returns null when no name was set.
	 */
	@Override
	public String toString() {
		return name;
	}
}
