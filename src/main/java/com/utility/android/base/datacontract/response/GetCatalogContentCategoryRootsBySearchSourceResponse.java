/*
 * Jackson-mapped answer holding a request id, a list of root SearchResult entries and one nested
 * GetFeaturedCategoriesResponse; unknown JSON keys are skipped when reading and null fields are
 * left out when writing.
 */
package com.utility.android.base.datacontract.response;

import com.utility.android.base.datacontract.shared.SearchResult;
import java.util.ArrayList;
import java.util.List;
import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Root categories of the catalog; the featured categories are fetched by a second call and kept alongside.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GetCatalogContentCategoryRootsBySearchSourceResponse extends BaseResponse {

	private static final long serialVersionUID = 1L;

	@JsonProperty("id")
	private long id;

	/**
	 * Starts as an empty list, so a reply without "result" still yields something to iterate; a
	 * JSON null or setResult(null) replaces it with null.
	 */
	@JsonProperty("result")
	private List<SearchResult> result = new ArrayList<SearchResult>();

	/**
	 * No default, so this stays null unless the JSON carries "featuredResult" or setFeaturedResult
	 * is called; readers must check for null.
	 */
	@JsonProperty("featuredResult")
	private GetFeaturedCategoriesResponse featuredResult;

	@JsonProperty("id")
	public long getId() {
		return id;
	}

	@JsonProperty("id")
	public void setId(long id) {
		this.id = id;
	}

	@JsonProperty("result")
	public List<SearchResult> getResult() {
		return result;
	}

	@JsonProperty("result")
	public void setResult(List<SearchResult> result) {
		this.result = result;
	}

	@JsonProperty("featuredResult")
	public GetFeaturedCategoriesResponse getFeaturedResult() {
		return featuredResult;
	}

	@JsonProperty("featuredResult")
	public void setFeaturedResult(GetFeaturedCategoriesResponse featuredResult) {
		this.featuredResult = featuredResult;
	}
}
