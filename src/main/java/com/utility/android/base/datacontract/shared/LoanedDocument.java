/*
 * Carries one loaned item for a paginated list: the document, its catalog ID, loan and due dates,
 * file name and a renewal flag, each mapped from the JSON key of the same name. Unknown keys are
 * ignored and null values are left out when written. Getters and setters only store and return
 * values, except isRenew, which turns a missing renewal flag into false.
 */
package com.utility.android.base.datacontract.shared;

import com.quaranix.android.uipaginatedlistlibrary.IPaginatedBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * The loaned document is the data model representing a loaned
 * document object.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class LoanedDocument extends IPaginatedBusinessObject {
	/** The serial version UID. */
	private static final long serialVersionUID = 7094330030430050919L;

	/** The document object. */
	@JsonProperty("document")
	private Document document;

	/** The catalog document ID. */
	@JsonProperty("catalogDocumentID")
	private String catalogDocumentID;

	/** The loan date. */
	@JsonProperty("loanDate")
	private LoanDate loanDate;

	/** The due date. */
	@JsonProperty("dueDate")
	private DueDate dueDate;

	/** The filename. */
	@JsonProperty("filename")
	private String filename;

	/** Whether the document may be renewed. */
	@JsonProperty("renew")
	private Boolean renew;

	/**
	 * Gets the document object.
	 *
	 * @return the document object.
	 */
	@JsonProperty("document")
	public Document getDocument() {
		// Null when the payload has no document key; the nested object is returned as stored.
		return document;
	}

	/**
	 * Sets the document object.
	 *
	 * @param document The document object.
	 */
	@JsonProperty("document")
	public void setDocument(Document document) {
		this.document = document;
	}

	/**
	 * Gets the catalog document ID.
	 *
	 * @return the catalog document ID.
	 */
	@JsonProperty("catalogDocumentID")
	public String getCatalogDocumentID() {
		// A plain string identifier; it is not derived from or checked against getDocument.
		return catalogDocumentID;
	}

	/**
	 * Sets the catalog document ID.
	 *
	 * @param catalogDocumentID The catalog document ID.
	 */
	@JsonProperty("catalogDocumentID")
	public void setCatalogDocumentID(String catalogDocumentID) {
		this.catalogDocumentID = catalogDocumentID;
	}

	/**
	 * Gets the loan date.
	 *
	 * @return the loan date.
	 */
	@JsonProperty("loanDate")
	public LoanDate getLoanDate() {
		// Loan and due dates are separate nested objects, and nothing here checks their order or
		// that both are present.
		return loanDate;
	}

	/**
	 * Sets the loan date.
	 *
	 * @param loanDate The loan date.
	 */
	@JsonProperty("loanDate")
	public void setLoanDate(LoanDate loanDate) {
		this.loanDate = loanDate;
	}

	/**
	 * Gets the due date.
	 *
	 * @return the due date.
	 */
	@JsonProperty("dueDate")
	public DueDate getDueDate() {
		return dueDate;
	}

	/**
	 * Sets the due date.
	 *
	 * @param dueDate The due date.
	 */
	@JsonProperty("dueDate")
	public void setDueDate(DueDate dueDate) {
		this.dueDate = dueDate;
	}

	/**
	 * Gets the filename.
	 *
	 * @return the filename.
	 */
	@JsonProperty("filename")
	public String getFilename() {
		// Null when absent; stored and returned without path checks.
		return filename;
	}

	/**
	 * Sets the filename.
	 *
	 * @param filename The filename.
	 */
	@JsonProperty("filename")
	public void setFilename(String filename) {
		this.filename = filename;
	}

	/**
	 * Gets whether the document may be renewed.
	 *
	 * @return Whether the document may be renewed.
	 */
	@JsonProperty("renew")
	public Boolean isRenew() {
		// The field is a nullable Boolean, so a missing or null renew key stays null when stored,
		// yet callers always get a definite answer because null reads as false.
		if (renew == null) {
			return false;
		} else {
			// A true or false from the payload is returned unchanged.
			return renew;
		}
	}

	/**
	 * Sets whether the document may be renewed.
	 *
	 * @param renew Whether the document may be renewed.
	 */
	@JsonProperty("renew")
	public void setRenew(Boolean renew) {
		// Null is accepted and kept in the field; isRenew then reports false.
		this.renew = renew;
	}
}
