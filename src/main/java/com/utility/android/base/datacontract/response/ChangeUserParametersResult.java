/*
 * Jackson-mapped outcome of a user-parameters change, holding a single success flag. Unknown
 * fields are ignored when reading.
 */
package com.utility.android.base.datacontract.response;

import java.io.Serializable;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Result of a user-parameters change.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class ChangeUserParametersResult implements Serializable {

	/**
	 * Lets saved instances of this Serializable class still be read after compatible changes.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A primitive, so a missing "success" field reads as false.
	 */
	@JsonProperty("success")
	private boolean success;

	@JsonProperty("success")
	public boolean isSuccess() {
		return success;
	}

	@JsonProperty("success")
	public void setSuccess(boolean success) {
		this.success = success;
	}
}
