/*
 * Holds the optional extras of a user message notification, a document ID and an expiration date,
 * mapped from JSON through the field annotations and read through plain getters and setters.
 */
package com.utility.android.base.datacontract.shared;

import java.io.Serializable;
import java.util.Date;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * The MessageProperties is the data model representing the various attributes that may
 * accompany a user message notification.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class MessageProperties implements Serializable {
	/** The serial version UID. */
	private static final long serialVersionUID = -6575827553440828393L;

	/** The document ID. */
	@JsonProperty("documents")
	private String documentId;

	/** The expiration date. */
	@JsonProperty("expirationDate")
	private Date expirationDate;

	/**
	 * Gets the document id.
	 *
	 * @return
	 *   The document id.
	 */
	public String getDocumentId() {
		// The field is bound to the JSON key documents, not documentId, so the payload's documents
		// value is stored here as a string.
		return documentId;
	}

	/**
	 * Sets the document id.
	 *
	 * @param id
	 *   The ID of the document.
	 */
	public void setDocumentId(String id) {
		documentId = id;
	}

	/**
	 * Gets the expiration date.
	 *
	 * @return
	 *   The expiration date.
	 */
	public Date getExpirationDate() {
		// Null when no expiration was sent; the stored Date reference is returned, so changing it
		// alters this object's state.
		return expirationDate;
	}

	/**
	 * Sets the expiration date.
	 *
	 * @param  expiration
	 *   The expiration date.
	 */
	public void setExpirationDate(Date expiration) {
		// Keeps the caller's Date object itself rather than a copy.
		expirationDate = expiration;
	}
}
