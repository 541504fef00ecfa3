/*
 * Maps a response holding a numeric id and a list of loaned documents to and from JSON. It also
 * keeps any keys it has no field for. findByDocumentId looks up one loan in the bound list.
 */
package com.utility.android.base.datacontract.response;

import com.utility.android.base.datacontract.shared.LoanedDocument;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonAnyGetter;
import org.codehaus.jackson.annotate.JsonAnySetter;
import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GetLoanedDocumentsResponse extends BaseResponse {
	private static final long serialVersionUID = 8058739303195444624L;
	@JsonProperty("id")
	private long id;
	/**
	 * Empty by default, so a response without result still iterates; an explicit JSON null
	 * replaces it.
	 */
	@JsonProperty("result")
	private List<LoanedDocument> result = new ArrayList<LoanedDocument>();
	/**
	 * Jackson fills this through the any-setter with keys not bound to declared properties, and
	 * writes it back through the any-getter.
	 */
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	@JsonProperty("id")
	public long getId() {
		return id;
	}

	@JsonProperty("id")
	public void setId(long id) {
		this.id = id;
	}

	@JsonProperty("result")
	public List<LoanedDocument> getResult() {
		return result;
	}

	@JsonProperty("result")
	public void setResult(List<LoanedDocument> result) {
		this.result = result;
	}

	/**
	 * Scans in list order and returns the first loan whose document ID or catalog document ID
	 * equals the argument ignoring case, so abc matches ABC. A null argument or no match gives
	 * null. Each entry's getDocument() is dereferenced before its catalog ID is tried.
	 */
	@JsonIgnore
	public LoanedDocument findByDocumentId(String documentId) {
		if (documentId == null) {
			return null;
		}

		for (LoanedDocument doc : result) {
			if (documentId.equalsIgnoreCase(doc.getDocument().getDocumentID())
					|| documentId.equalsIgnoreCase(doc.getCatalogDocumentID())) {
				return doc;
			}
		}
		return null;
	}

	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties() {
		return this.additionalProperties;
	}

	@JsonAnySetter
	public void setAdditionalProperties(String name, Object value) {
		// A repeated key overwrites the earlier value.
		this.additionalProperties.put(name, value);
	}

}
