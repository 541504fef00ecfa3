/*
 * Pairs a facet string with a value string, both mapped from JSON by Gson and null when absent.
 * Unlike FacetsItem and LinksItem, it does not implement Serializable.
 */
package com.gallevex.cloudlibrary.api.model.catalog;

import com.google.gson.annotations.SerializedName;

public class MatchedFacetsItem{

	@SerializedName("facet")
	private String facet;

	@SerializedName("value")
	private String value;

	@Override
	public String toString(){
		return 
			"MatchedFacetsItem{" +
			"facet = '" + facet + '\'' + 
			",value = '" + value + '\'' + 
			"}";
		}

	public String getFacet() {
		return facet;
	}

	public String getValue() {
		return value;
	}

	public void setFacet(String facet) {
		this.facet = facet;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
