/*
 * Holds one search hit as read from or written to JSON by Jackson 1.x: the matched Document, its
 * ID, a relevance score, a javaClass string and a list of contextFields. Jackson fills the
 * annotated fields through their setters. Any JSON key with no matching property goes to
 * setAdditionalProperties and is kept in a map, and getAdditionalProperties writes that map back
 * out as top-level keys. Null object fields are left out when serializing, but relevance is a
 * primitive and is always written, as 0.0 when it was never set.
 */
package com.utility.android.base.datacontract.response;

import com.utility.android.base.datacontract.shared.Document;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonAnyGetter;
import org.codehaus.jackson.annotate.JsonAnySetter;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class BlockingSearchResultAdditional implements Serializable {

	private static final long serialVersionUID = -8953750982738388044L;

	/**
	 * Starts as an empty list, so a hit without contextFields serializes it as [] rather than
	 * omitting it. An explicit JSON null reaches the setter and replaces the list with null.
	 */
	@JsonProperty("contextFields")
	private List<Object> contextFields = new ArrayList<Object>();
	@JsonProperty("searchResult")
	private Document searchResult;
	@JsonProperty("searchResultID")
	private String searchResultID;
	@JsonProperty("javaClass")
	private String javaClass;
	/**
	 * A primitive double, so a score missing from the input stays 0.0 and cannot be told apart
	 * from a real score of zero.
	 */
	@JsonProperty("relevance")
	private double relevance;
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	/**
	 * 
	 * @return
	 * The contextFields
	 */
	@JsonProperty("contextFields")
	public List<Object> getContextFields() {
		return contextFields;
	}

	/**
	 * 
	 * @param contextFields
	 * The contextFields
	 */
	@JsonProperty("contextFields")
	public void setContextFields(List<Object> contextFields) {
		this.contextFields = contextFields;
	}

	/**
	 * 
	 * @return
	 * The searchResult
	 */
	@JsonProperty("searchResult")
	public Document getSearchResult() {
		return searchResult;
	}

	/**
	 * 
	 * @param searchResult
	 * The searchResult
	 */
	@JsonProperty("searchResult")
	public void setSearchResult(Document searchResult) {
		this.searchResult = searchResult;
	}

	/**
	 * 
	 * @return
	 * The searchResultID
	 */
	@JsonProperty("searchResultID")
	public String getSearchResultID() {
		return searchResultID;
	}

	/**
	 * 
	 * @param searchResultID
	 * The searchResultID
	 */
	@JsonProperty("searchResultID")
	public void setSearchResultID(String searchResultID) {
		this.searchResultID = searchResultID;
	}

	/**
	 * 
	 * @return
	 * The javaClass
	 */
	@JsonProperty("javaClass")
	public String getJavaClass() {
		return javaClass;
	}

	/**
	 * 
	 * @param javaClass
	 * The javaClass
	 */
	@JsonProperty("javaClass")
	public void setJavaClass(String javaClass) {
		this.javaClass = javaClass;
	}

	/**
	 * 
	 * @return
	 * The relevance
	 */
	@JsonProperty("relevance")
	public double getRelevance() {
		return relevance;
	}

	/**
	 * 
	 * @param relevance
	 * The relevance
	 */
	@JsonProperty("relevance")
	public void setRelevance(double relevance) {
		this.relevance = relevance;
	}

	/**
	 * Returns the live map rather than a copy. On serialization each entry is emitted next to the
	 * named properties, not nested under a key of its own.
	 */
	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties() {
		return this.additionalProperties;
	}

	@JsonAnySetter
	public void setAdditionalProperties(String name, Object value) {
		// Called once for each unrecognised key during deserialization. A repeated key overwrites
		// the earlier value, because this is a plain HashMap put.
		this.additionalProperties.put(name, value);
	}

}
