/*
 * Has the same shape as CatalogItemResponse, a libraryId plus a catalogItems array, but Gson fills
 * the array with CatalogSuggestItem elements instead of CatalogItem.
 */
package com.gallevex.cloudlibrary.api.model.catalog;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CatalogSuggestResponse {

	@SerializedName("libraryId")
	private String libraryId;

	@SerializedName("catalogItems")
	private List<CatalogSuggestItem> catalogItems;

	@Override
	public String toString() {
		// Prints the list through each element's toString, and a missing list prints as 'null'.
		return "CatalogSuggestResponse{" +
				"libraryId = '" + libraryId + '\'' +
				",catalogItems = '" + catalogItems + '\'' +
				"}";
	}

	public List<CatalogSuggestItem> getCatalogItems() {
		return catalogItems;
	}

	public String getLibraryId() {
		return libraryId;
	}

	public void setCatalogItems(List<CatalogSuggestItem> catalogItems) {
		this.catalogItems = catalogItems;
	}

	public void setLibraryId(String libraryId) {
		this.libraryId = libraryId;
	}
}
