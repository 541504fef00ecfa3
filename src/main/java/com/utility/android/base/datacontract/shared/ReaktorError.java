/*
 * Maps an error object from the JSON-RPC service, with a message, a service-specific string code,
 * a numeric code and a name. Fields absent from the payload stay null, or 0 for the numeric code.
 */
package com.utility.android.base.datacontract.shared;

import java.io.Serializable;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Error envelope of the JSON-RPC service.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class ReaktorError implements Serializable {

	private static final long serialVersionUID = 1L;

	@JsonProperty("msg")
	private String msg;

	/**
	 * A string code, kept apart from the int "code" below; both can be present and are read
	 * independently.
	 */
	@JsonProperty("reaktorErrorCode")
	private String reaktorErrorCode;

	/**
	 * A primitive int: a missing "code" reads as 0, and 0 is always written back because NON_NULL
	 * keeps primitives.
	 */
	@JsonProperty("code")
	private int code;

	@JsonProperty("name")
	private String name;

	@JsonProperty("msg")
	public String getMsg() {
		return msg;
	}

	@JsonProperty("msg")
	public void setMsg(String msg) {
		this.msg = msg;
	}

	@JsonProperty("reaktorErrorCode")
	public String getReaktorErrorCode() {
		return reaktorErrorCode;
	}

	@JsonProperty("reaktorErrorCode")
	public void setReaktorErrorCode(String reaktorErrorCode) {
		this.reaktorErrorCode = reaktorErrorCode;
	}

	@JsonProperty("code")
	public int getCode() {
		return code;
	}

	@JsonProperty("code")
	public void setCode(int code) {
		this.code = code;
	}

	@JsonProperty("name")
	public String getName() {
		return name;
	}

	@JsonProperty("name")
	public void setName(String name) {
		this.name = name;
	}
}
