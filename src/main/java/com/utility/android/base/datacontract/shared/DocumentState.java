/*
 * Ties a status string to one document id and can carry an AvailabilityDate for when that document
 * is guaranteed to be available. Nothing here checks that the status and the date agree. Null
 * fields, such as an absent date, are left out when the object is written back to JSON.
 */
package com.utility.android.base.datacontract.shared;

import java.io.Serializable;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * State of one document for the patron (loanable, held, loaned...) and, when held, the date it is guaranteed to be available.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class DocumentState implements Serializable {

	private static final long serialVersionUID = 1L;

	@JsonProperty("documentID")
	private String documentID;

	/**
	 * Kept as the raw string from the service; no set of allowed values is enforced, so callers
	 * compare against literal text.
	 */
	@JsonProperty("status")
	private String status;

	/**
	 * Null when the service omits the key. Callers must check for null before calling getDate() on
	 * it, which turns its epoch milliseconds into a Date.
	 */
	@JsonProperty("guaranteedAvailabilityDate")
	private AvailabilityDate guaranteedAvailabilityDate;

	@JsonProperty("documentID")
	public String getDocumentID() {
		return documentID;
	}

	@JsonProperty("documentID")
	public void setDocumentID(String documentID) {
		this.documentID = documentID;
	}

	@JsonProperty("status")
	public String getStatus() {
		return status;
	}

	@JsonProperty("status")
	public void setStatus(String status) {
		this.status = status;
	}

	@JsonProperty("guaranteedAvailabilityDate")
	public AvailabilityDate getGuaranteedAvailabilityDate() {
		return guaranteedAvailabilityDate;
	}

	@JsonProperty("guaranteedAvailabilityDate")
	public void setGuaranteedAvailabilityDate(AvailabilityDate guaranteedAvailabilityDate) {
		this.guaranteedAvailabilityDate = guaranteedAvailabilityDate;
	}
}
