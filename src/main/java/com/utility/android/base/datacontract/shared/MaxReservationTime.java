/*
 * Expresses a maximum reservation period as an amount plus a DurationUnit. Jackson maps both from the
 * amount and unit keys.
 */
package com.utility.android.base.datacontract.shared;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * The MaxReservationTime is the data model representing a maximum reservation time.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class MaxReservationTime implements Serializable {
	/** The serial version UID. */
	private static final long serialVersionUID = 1L;

	/** The maximum reservation time amount. */
	@JsonProperty("amount")
	private long amount;

	/** The unit of time in which the value is expressed. */
	@JsonProperty("unit")
	private DurationUnit unit;

	/**
	 * Gets the maximum reservation time amount.
	 *
	 * @return the maximum reservation time amount.
	 */
	@JsonProperty("amount")
	public long getAmount() {
		return amount;
	}

	/**
	 * Sets the maximum reservation time amount.
	 *
	 * @param amount
	 * The maximum reservation time amount.
	 */
	@JsonProperty("amount")
	public void setAmount(long amount) {
		this.amount = amount;
	}

	/**
	 * Gets the unit of time in which the value is expressed.
	 *
	 * @return the unit of time in which the value is expressed.
	 */
	@JsonProperty("unit")
	public DurationUnit getUnit() {
		return unit;
	}

	/**
	 * Sets the unit of time in which the value is expressed.
	 *
	 * @param unit
	 * The unit of time in which the value is expressed.
	 */
	@JsonProperty("unit")
	public void setUnit(DurationUnit unit) {
		this.unit = unit;
	}
}
