/*
 * Serializable Jackson bean of five address strings; unknown keys are ignored on read, and any
 * part left null is not written.
 */
package com.utility.android.base.datacontract.shared;

import java.io.Serializable;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Postal address of a library.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Address implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Every part is a free string with no default and no validation, so any of them may be null or
	 * empty, and callers formatting an address must skip those.
	 */
	@JsonProperty("street")
	private String street;

	@JsonProperty("city")
	private String city;

	@JsonProperty("state")
	private String state;

	/**
	 * Held as a string, so values with leading zeros or letters keep their exact form.
	 */
	@JsonProperty("postalCode")
	private String postalCode;

	/**
	 * The country code is stored as received; no casing or length rule is applied here.
	 */
	@JsonProperty("countryCode")
	private String countryCode;

	@JsonProperty("street")
	public String getStreet() {
		return street;
	}

	@JsonProperty("street")
	public void setStreet(String street) {
		this.street = street;
	}

	@JsonProperty("city")
	public String getCity() {
		return city;
	}

	@JsonProperty("city")
	public void setCity(String city) {
		this.city = city;
	}

	@JsonProperty("state")
	public String getState() {
		return state;
	}

	@JsonProperty("state")
	public void setState(String state) {
		this.state = state;
	}

	@JsonProperty("postalCode")
	public String getPostalCode() {
		return postalCode;
	}

	@JsonProperty("postalCode")
	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	@JsonProperty("countryCode")
	public String getCountryCode() {
		return countryCode;
	}

	@JsonProperty("countryCode")
	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}
}
