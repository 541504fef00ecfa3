/*
 * Serializable Jackson bean holding one contributor's name and numeric role, ignoring unknown keys
 * on read and leaving null fields out on write.
 */
package com.utility.android.base.datacontract.response;

import java.io.Serializable;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * A contributor of a search-services item (role 0 author, 1 narrator).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class SearchServicesContributor implements Serializable {

	private static final long serialVersionUID = 1L;

	@JsonProperty("name")
	private String name;

	/**
	 * Primitive int: a missing "role" reads as 0 and is indistinguishable from a sent 0; no range
	 * check is done, so other numbers pass through unchanged.
	 */
	@JsonProperty("role")
	private int role;

	@JsonProperty("name")
	public String getName() {
		return name;
	}

	@JsonProperty("name")
	public void setName(String name) {
		this.name = name;
	}

	@JsonProperty("role")
	public int getRole() {
		return role;
	}

	@JsonProperty("role")
	public void setRole(int role) {
		this.role = role;
	}
}
