package com.quaranix.android.cloudlibrary.ui.categories.bo;

import com.utility.android.base.datacontract.response.GetFeaturedCategoriesResponse;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Null fields are left out when written, so an unset category id does not appear in the JSON at
 * all.
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class CategoriesInfo {

	private String fictionID;
	private String nonFictionID;
	private String jNonFictionID;
	private String jFictionID;
	private String yaNonFictionID;
	private String yaFictionID;
	private GetFeaturedCategoriesResponse featuredCategoriesResponse;

	/**
	 * @return the fictionID
	 */
	@JsonProperty("fictionID")
	public String getFictionID() {
		return fictionID;
	}

	/**
	 * @param fictionID
	 *            the fictionID to set
	 */
	@JsonProperty("fictionID")
	public void setFictionID(String fictionID) {
		this.fictionID = fictionID;
	}

	/**
	 * @return the nonFictionID
	 */
	@JsonProperty("nonFictionID")
	public String getNonFictionID() {
		return nonFictionID;
	}

	/**
	 * @param nonFictionID
	 *            the nonFictionID to set
	 */
	@JsonProperty("nonFictionID")
	public void setNonFictionID(String nonFictionID) {
		this.nonFictionID = nonFictionID;
	}

	/**
	 * @return the jNonFictionID
	 */
	@JsonProperty("jNonFictionID")
	public String getjNonFictionID() {
		return jNonFictionID;
	}

	/**
	 * @param jNonFictionID
	 *            the jNonFictionID to set
	 */
	@JsonProperty("jNonFictionID")
	public void setjNonFictionID(String jNonFictionID) {
		this.jNonFictionID = jNonFictionID;
	}

	/**
	 * @return the jFictionID
	 */
	@JsonProperty("jFictionID")
	public String getjFictionID() {
		return jFictionID;
	}

	/**
	 * @param jFictionID
	 *            the jFictionID to set
	 */
	@JsonProperty("jFictionID")
	public void setjFictionID(String jFictionID) {
		this.jFictionID = jFictionID;
	}

	/**
	 * @return the yaNonFictionID
	 */
	@JsonProperty("yaNonFictionID")
	public String getYaNonFictionID() {
		return yaNonFictionID;
	}

	/**
	 * @param yaNonFictionID
	 *            the yaNonFictionID to set
	 */
	@JsonProperty("yaNonFictionID")
	public void setYaNonFictionID(String yaNonFictionID) {
		this.yaNonFictionID = yaNonFictionID;
	}

	/**
	 * @return the yaFictionID
	 */
	@JsonProperty("yaFictionID")
	public String getYaFictionID() {
		return yaFictionID;
	}

	/**
	 * @param yaFictionID
	 *            the yaFictionID to set
	 */
	@JsonProperty("yaFictionID")
	public void setYaFictionID(String yaFictionID) {
		this.yaFictionID = yaFictionID;
	}

	/**
	 * @return the featuredCategoriesResponse
	 */
	@JsonProperty("featuredCategoriesResponse")
	public GetFeaturedCategoriesResponse getFeaturedCategoriesResponse() {
		return featuredCategoriesResponse;
	}

	/**
	 * @param featuredCategoriesResponse
	 *            the featuredCategoriesResponse to set
	 */
	@JsonProperty("featuredCategoriesResponse")
	public void setFeaturedCategoriesResponse(GetFeaturedCategoriesResponse featuredCategoriesResponse) {
		this.featuredCategoriesResponse = featuredCategoriesResponse;
	}

}
