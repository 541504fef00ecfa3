package com.utility.android.base.datacontract.shared;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonAnyGetter;
import org.codehaus.jackson.annotate.JsonAnySetter;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * The patron's own properties of a document (last position read, bookmarks, highlights), kept by
 * the service as plain key/value pairs.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class UserProperties implements Serializable {

	private static final long serialVersionUID = 1L;

	private Map<String, String> additionalProperties = new HashMap<String, String>();

	@JsonAnyGetter
	public Map<String, String> getAdditionalProperties() {
		return this.additionalProperties;
	}

	@JsonAnySetter
	public void setAdditionalProperties(String name, String value) {
		this.additionalProperties.put(name, value);
	}
}
