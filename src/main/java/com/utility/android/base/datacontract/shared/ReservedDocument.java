/*
 * Pairs a Document with the AvailabilityDate on which its reservation expires. It extends the
 * paginated-list library's business object type, so the reservation can be handed to that
 * library's lists. Both fields stay null when their keys are absent.
 */
package com.utility.android.base.datacontract.shared;

import java.io.Serializable;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * A reserved document and the time the reservation runs out.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class ReservedDocument extends com.quaranix.android.uipaginatedlistlibrary.IPaginatedBusinessObject {

	private static final long serialVersionUID = 1L;

	@JsonProperty("document")
	private Document document;

	/**
	 * Uses the same AvailabilityDate type as DocumentState's guaranteed date, holding epoch
	 * milliseconds. It is null when the key is missing, so check before calling getDate().
	 */
	@JsonProperty("expirationDate")
	private AvailabilityDate expirationDate;

	@JsonProperty("document")
	public Document getDocument() {
		return document;
	}

	@JsonProperty("document")
	public void setDocument(Document document) {
		this.document = document;
	}

	@JsonProperty("expirationDate")
	public AvailabilityDate getExpirationDate() {
		return expirationDate;
	}

	@JsonProperty("expirationDate")
	public void setExpirationDate(AvailabilityDate expirationDate) {
		this.expirationDate = expirationDate;
	}
}
