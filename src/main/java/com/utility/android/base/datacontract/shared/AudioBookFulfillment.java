/*
 * Serializable Jackson bean with three strings (fulfillment, licence and session values) and the
 * ordered list of AudioBookFulfillmentItem tracks; unknown keys are ignored on read and null
 * fields are omitted on write.
 */
package com.utility.android.base.datacontract.shared;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Audiobook fulfillment returned by /delivery/metadata: the licence and the list of tracks.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class AudioBookFulfillment implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * No default: null when absent from the reply.
	 */
	@JsonProperty("fulfillmentId")
	private String fulfillmentId;

	/**
	 * Like the other strings, null if the key is missing.
	 */
	@JsonProperty("licenseId")
	private String licenseId;

	/**
	 * Stored as received, with no default; null when the reply omits "sessionKey".
	 */
	@JsonProperty("sessionKey")
	private String sessionKey;

	/**
	 * Declared as the concrete ArrayList, so setItems accepts only an ArrayList; it starts empty,
	 * keeps the JSON order, and the getter returns this same list.
	 */
	@JsonProperty("items")
	private ArrayList<AudioBookFulfillmentItem> items = new ArrayList<AudioBookFulfillmentItem>();

	@JsonProperty("fulfillmentId")
	public String getFulfillmentId() {
		return fulfillmentId;
	}

	@JsonProperty("fulfillmentId")
	public void setFulfillmentId(String fulfillmentId) {
		this.fulfillmentId = fulfillmentId;
	}

	@JsonProperty("licenseId")
	public String getLicenseId() {
		return licenseId;
	}

	@JsonProperty("licenseId")
	public void setLicenseId(String licenseId) {
		this.licenseId = licenseId;
	}

	@JsonProperty("sessionKey")
	public String getSessionKey() {
		return sessionKey;
	}

	@JsonProperty("sessionKey")
	public void setSessionKey(String sessionKey) {
		this.sessionKey = sessionKey;
	}

	@JsonProperty("items")
	public ArrayList<AudioBookFulfillmentItem> getItems() {
		return items;
	}

	@JsonProperty("items")
	public void setItems(ArrayList<AudioBookFulfillmentItem> items) {
		this.items = items;
	}
}
