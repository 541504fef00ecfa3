/*
 * Represents a document placed on hold, mapped from JSON with its creation date, the document and
 * a guaranteed availability date. It implements IDocumentContainer, so shared code can read or
 * replace the held Document. Equality is based mainly on document IDs, so two holds with the same
 * document ID count as equal even when their other fields differ.
 */
package com.utility.android.base.datacontract.shared;

import com.quaranix.android.uipaginatedlistlibrary.IPaginatedBusinessObject;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class HeldDocument extends IPaginatedBusinessObject implements Serializable, IDocumentContainer {

	private static final long serialVersionUID = -3238697301216267190L;

	@JsonProperty("creationDate")
	private CreationDate creationDate;
	@JsonProperty("document")
    private Document document;
	/**
	 * This is null when the JSON has no "guaranteedAvailabilityDate" key.
	 */
	@JsonProperty("guaranteedAvailabilityDate")
	private AvailabilityDate guaranteedAvailabilityDate;

	@JsonProperty("guaranteedAvailabilityDate")
	public AvailabilityDate getGuaranteedAvailabilityDate() {
		return guaranteedAvailabilityDate;
	}

	@JsonProperty("guaranteedAvailabilityDate")
	public void setGuaranteedAvailabilityDate(
			AvailabilityDate guaranteedAvailabilityDate) {
		this.guaranteedAvailabilityDate = guaranteedAvailabilityDate;
	}

	@Override
	@JsonProperty("document")
	public Document getDocument() {
        return document;
    }

    @JsonProperty("document")
    public void setDocument(Document document) {
        this.document = document;
    }

    /**
     * This replaces the held Document through the setter and leaves the dates as they were.
     */
    @Override
    public void updateDocument(final Document document) {
        setDocument(document);
    }

    @JsonProperty("creationDate")
	public CreationDate getCreationDate() {
		return creationDate;
	}

	@JsonProperty("creationDate")
	public void setCreationDate(CreationDate creationData) {
		this.creationDate = creationData;
	}

    /**
     * When both objects hold a Document and both IDs are non-null, only the IDs are compared, so
     * "D1" against "D1" is equal even if the Documents differ. In all other cases it falls back to
     * the comparison below.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if ((obj == null) || (getClass() != obj.getClass())) return false;

        final HeldDocument heldDocument = HeldDocument.class.cast(obj);

        if (heldDocument != null) {
            final Document myDocument = getDocument();
            final Document otherDocument = heldDocument.getDocument();

            if ((myDocument != null) && (otherDocument != null)) {
                final String myDocId = myDocument.getDocumentID();
                final String heldDocumentId = otherDocument.getDocumentID();

                if ((myDocId != null) && (heldDocumentId != null))
                    return myDocId.equals(heldDocumentId);
            }
        }

        // This fallback uses Document.equals when this document exists. Otherwise two holds are
        // equal only if both documents are null.
        return (document != null) ? document.equals(heldDocument.document) : (heldDocument.document == null);
    }

    /**
     * The hash comes from the whole Document, not only its ID, and a null document gives 0.
     */
    @Override
    public int hashCode() {
        return (document != null) ? document.hashCode() : 0;
    }
}
