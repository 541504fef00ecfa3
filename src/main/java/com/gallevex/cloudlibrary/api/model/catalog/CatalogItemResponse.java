/*
 * Wraps a JSON reply holding a libraryId string and a catalogItems array, which Gson turns into a
 * list of CatalogItem. The list is null when the key is absent.
 */
package com.gallevex.cloudlibrary.api.model.catalog;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CatalogItemResponse {

	@SerializedName("libraryId")
	private String libraryId;

	@SerializedName("catalogItems")
	private List<CatalogItem> catalogItems;

	@Override
	public String toString(){
		// The list prints through List.toString, and so through each CatalogItem.toString.
		return 
			"CatalogItemResponse{" +
			"libraryId = '" + libraryId + '\'' + 
			",catalogItems = '" + catalogItems + '\'' + 
			"}";
		}

	public List<CatalogItem> getCatalogItems() {
		return catalogItems;
	}

	public String getLibraryId() {
		return libraryId;
	}

	public void setCatalogItems(List<CatalogItem> catalogItems) {
		this.catalogItems = catalogItems;
	}

	public void setLibraryId(String libraryId) {
		this.libraryId = libraryId;
	}
}
