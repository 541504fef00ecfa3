package com.utility.android.base.datacontract.shared;

import java.io.Serializable;
import java.util.Date;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * A point in time sent by the service, in epoch milliseconds: either as an object
 * {"time": millis} or as the bare number (the long constructor).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class CreationDate implements Serializable {

	private static final long serialVersionUID = 1L;

	@JsonProperty("time")
	private long time;

	public CreationDate() {
	}

	public CreationDate(long time) {
		this.time = time;
	}

	@JsonProperty("time")
	public long getTime() {
		return time;
	}

	@JsonProperty("time")
	public void setTime(long time) {
		this.time = time;
	}

	@JsonIgnore
	public Date getDate() {
		return new Date(time);
	}
}
