/*
 * Holds one facet from a catalog JSON reply: its name and the list of LinksItem entries under it.
 * It also declares lowercase string constants for use elsewhere, and none of them is read inside
 * this class. CatalogItem keeps a list of these, and FacetsItem and LinksItem both implement
 * Serializable, so a CatalogItem's facets can go through Java serialization with it.
 */
package com.gallevex.cloudlibrary.api.model.catalog;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FacetsItem implements Serializable {

	public static final String FACET_E_PUB_FORMAT = "epubformat";
	public static final String FACET_PRODUCT_FORMAT = "productformat";
	public static final String FACET_PUBLISHER = "publisher";
	public static final String FACET_RATING = "rating";
	public static final String FACET_SUBJECTS = "subjects";

	public static final String FACET_LANGUAGE = "language";
	public static final String FACET_PRODUCT_FORMAT_AUDIO = "audio";
	public static final String FACET_PRODUCT_FORMAT_DIGITAL = "digital";
	public static final String FACET_GLOBAL_TAG = "globaltag";

	public static final String FACET_CONTRIBUTORS = "contributors";
	public static final String FACET_IMPRINT = "imprint";
	public static final String FACET_YEAR_PUBLISHED = "yearpublished";
	public static final String FACET_PEOPLE = "people";
	public static final String FACET_THINGS = "things";
	public static final String FACET_PLACES = "places";
	public static final String FACET_ORGANIZATIONS = "organizations";
	public static final String FACET_NARRATORS = "narrators";

	@SerializedName("name")
	private String name;

	/**
	 * links is null when the JSON has no links key, because no empty default is set.
	 */
	@SerializedName("links")
	private List<LinksItem> links;

	@Override
	public String toString(){
		// links prints through List.toString, so each LinksItem appears as its own toString output
		// inside the quotes.
		return 
			"FacetsItem{" +
			"name = '" + name + '\'' + 
			",links = '" + links + '\'' + 
			"}";
		}

	public List<LinksItem> getLinks() {
		return links;
	}

	public String getName() {
		return name;
	}

	public void setLinks(List<LinksItem> links) {
		this.links = links;
	}

	public void setName(String name) {
		this.name = name;
	}
}
