/*
 * Holds one page of a blocking search read from JSON: the results list, paging counters and flags,
 * a search id and token, and the ranges and related objects returned with them. Every value is
 * copied in as received, and none is computed from another, so hasMore and hasLess are not derived
 * from offset and the counts. Unknown keys are ignored, and when writing only null object fields
 * are left out.
 */
package com.utility.android.base.datacontract.response;

import com.utility.android.base.datacontract.shared.Ranges;
import com.utility.android.base.datacontract.shared.RelatedObjects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class BlockingSearchResult implements Serializable {

	private static final long serialVersionUID = 5324304127275147976L;
	/**
	 * The boolean getters use the is-prefix, e.g. isHasMore, and the annotation pins the JSON key
	 * to "hasMore" whatever the method is named.
	 */
	@JsonProperty("hasMore")
	private boolean hasMore;
	/**
	 * Three separate counters (available, total and numberOfResults) are each read as sent.
	 * Primitive longs become 0 when absent, so a missing count and a real zero look the same.
	 */
	@JsonProperty("availableNumberOfResults")
	private long availableNumberOfResults;
	@JsonProperty("ranges")
	private Ranges ranges;
	/**
	 * The search id is kept as opaque text, and nothing here parses it.
	 */
	@JsonProperty("searchID")
	private String searchID;
	/**
	 * The response time is kept as text, so any arithmetic must parse it first and handle a null.
	 */
	@JsonProperty("responseTimeMs")
	private String responseTimeMs;
	/**
	 * searchExpired and searchFinished are independent flags, and the class enforces no
	 * combination of them.
	 */
	@JsonProperty("searchExpired")
	private boolean searchExpired;
	@JsonProperty("totalNumberOfResults")
	private long totalNumberOfResults;
	@JsonProperty("searchFinished")
	private boolean searchFinished;
	@JsonProperty("relatedObjects")
	private RelatedObjects relatedObjects;
	/**
	 * Starts empty, so a page without "results" gives an empty list, but a JSON null or
	 * setResults(null) makes getResults return null. The getter hands back the list object itself.
	 */
	@JsonProperty("results")
	private List<BlockingSearchResultAdditional> results = new ArrayList<BlockingSearchResultAdditional>();
	@JsonProperty("token")
	private String token;
	@JsonProperty("numberOfResults")
	private long numberOfResults;
	/**
	 * Only records whether totalNumberOfResults is exact; the class does not adjust the total
	 * either way.
	 */
	@JsonProperty("exactTotalNumberOfResults")
	private boolean exactTotalNumberOfResults;
	/**
	 * Primitive long that defaults to 0 when absent; no code here checks it against the counts.
	 */
	@JsonProperty("offset")
	private long offset;
	@JsonProperty("hasLess")
	private boolean hasLess;

	@JsonProperty("hasMore")
	public boolean isHasMore() {
		return hasMore;
	}

	@JsonProperty("hasMore")
	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

	@JsonProperty("availableNumberOfResults")
	public long getAvailableNumberOfResults() {
		return availableNumberOfResults;
	}

	@JsonProperty("availableNumberOfResults")
	public void setAvailableNumberOfResults(long availableNumberOfResults) {
		this.availableNumberOfResults = availableNumberOfResults;
	}

	@JsonProperty("ranges")
	public Ranges getRanges() {
		return ranges;
	}

	@JsonProperty("ranges")
	public void setRanges(Ranges ranges) {
		this.ranges = ranges;
	}

	@JsonProperty("searchID")
	public String getSearchID() {
		return searchID;
	}

	@JsonProperty("searchID")
	public void setSearchID(String searchID) {
		this.searchID = searchID;
	}

	@JsonProperty("responseTimeMs")
	public String getResponseTimeMs() {
		return responseTimeMs;
	}

	@JsonProperty("responseTimeMs")
	public void setResponseTimeMs(String responseTimeMs) {
		this.responseTimeMs = responseTimeMs;
	}

	@JsonProperty("searchExpired")
	public boolean isSearchExpired() {
		return searchExpired;
	}

	@JsonProperty("searchExpired")
	public void setSearchExpired(boolean searchExpired) {
		this.searchExpired = searchExpired;
	}

	@JsonProperty("totalNumberOfResults")
	public long getTotalNumberOfResults() {
		return totalNumberOfResults;
	}

	@JsonProperty("totalNumberOfResults")
	public void setTotalNumberOfResults(long totalNumberOfResults) {
		this.totalNumberOfResults = totalNumberOfResults;
	}

	@JsonProperty("searchFinished")
	public boolean isSearchFinished() {
		return searchFinished;
	}

	@JsonProperty("searchFinished")
	public void setSearchFinished(boolean searchFinished) {
		this.searchFinished = searchFinished;
	}

	@JsonProperty("relatedObjects")
	public RelatedObjects getRelatedObjects() {
		return relatedObjects;
	}

	@JsonProperty("relatedObjects")
	public void setRelatedObjects(RelatedObjects relatedObjects) {
		this.relatedObjects = relatedObjects;
	}

	@JsonProperty("results")
	public List<BlockingSearchResultAdditional> getResults() {
		return results;
	}

	@JsonProperty("results")
	public void setResults(List<BlockingSearchResultAdditional> results) {
		this.results = results;
	}

	@JsonProperty("token")
	public String getToken() {
		return token;
	}

	@JsonProperty("token")
	public void setToken(String token) {
		this.token = token;
	}

	@JsonProperty("numberOfResults")
	public long getNumberOfResults() {
		return numberOfResults;
	}

	@JsonProperty("numberOfResults")
	public void setNumberOfResults(long numberOfResults) {
		this.numberOfResults = numberOfResults;
	}

	@JsonProperty("exactTotalNumberOfResults")
	public boolean isExactTotalNumberOfResults() {
		return exactTotalNumberOfResults;
	}

	@JsonProperty("exactTotalNumberOfResults")
	public void setExactTotalNumberOfResults(boolean exactTotalNumberOfResults) {
		this.exactTotalNumberOfResults = exactTotalNumberOfResults;
	}

	@JsonProperty("offset")
	public long getOffset() {
		return offset;
	}

	@JsonProperty("offset")
	public void setOffset(long offset) {
		this.offset = offset;
	}

	@JsonProperty("hasLess")
	public boolean isHasLess() {
		return hasLess;
	}

	@JsonProperty("hasLess")
	public void setHasLess(boolean hasLess) {
		this.hasLess = hasLess;
	}


}
