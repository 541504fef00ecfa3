/*
 * Serializable Jackson bean for one segment of results: three int counters and the list of
 * SearchServicesCatalogItem entries. Unknown keys are ignored on read, and the counters, being
 * primitives, are always written.
 */
package com.utility.android.base.datacontract.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * One segment of a search-services answer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class SearchServicesResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Counters default to 0 when missing and are not cross-checked, so nothing here ties
	 * catalogItems.size() to totalItems or keeps currentSegment within totalSegments; a caller
	 * looping over segments must do that itself.
	 */
	@JsonProperty("totalItems")
	private int totalItems;

	@JsonProperty("totalSegments")
	private int totalSegments;

	@JsonProperty("currentSegment")
	private int currentSegment;

	/**
	 * Empty by default, so a segment without "catalogItems" gives an empty list.
	 */
	@JsonProperty("catalogItems")
	private List<SearchServicesCatalogItem> catalogItems = new ArrayList<SearchServicesCatalogItem>();

	@JsonProperty("totalItems")
	public int getTotalItems() {
		return totalItems;
	}

	@JsonProperty("totalItems")
	public void setTotalItems(int totalItems) {
		this.totalItems = totalItems;
	}

	@JsonProperty("totalSegments")
	public int getTotalSegments() {
		return totalSegments;
	}

	@JsonProperty("totalSegments")
	public void setTotalSegments(int totalSegments) {
		this.totalSegments = totalSegments;
	}

	@JsonProperty("currentSegment")
	public int getCurrentSegment() {
		return currentSegment;
	}

	@JsonProperty("currentSegment")
	public void setCurrentSegment(int currentSegment) {
		this.currentSegment = currentSegment;
	}

	@JsonProperty("catalogItems")
	public List<SearchServicesCatalogItem> getCatalogItems() {
		return catalogItems;
	}

	@JsonProperty("catalogItems")
	public void setCatalogItems(List<SearchServicesCatalogItem> catalogItems) {
		this.catalogItems = catalogItems;
	}
}
