/*
 * Holds one short catalog entry as Gson maps it from JSON. It carries identifiers, title and
 * subtitle, a thumbnail link, a crumbtrail, a single primaryContributor string, a rating and a
 * numberInSeries. It implements Serializable, and every field is a String or an int, both of which
 * Java serialization can write.
 */
package com.gallevex.cloudlibrary.api.model.catalog;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EntriesItem implements Serializable{

	@SerializedName("isbn")
	private String isbn;

	@SerializedName("subtitle")
	private String subtitle;

	@SerializedName("imageLinkThumbnail")
	private String imageLinkThumbnail;

	/**
	 * rating and numberInSeries are primitive int, so an absent key reads back as 0 and cannot be
	 * told apart from a sent 0.
	 */
	@SerializedName("rating")
	private int rating;

	@SerializedName("crumbtrail")
	private String crumbtrail;

	/**
	 * Holds one contributor as plain text, unlike CatalogItem, which carries a list of contributor
	 * objects.
	 */
	@SerializedName("primaryContributor")
	private String primaryContributor;

	@SerializedName("id")
	private String id;

	@SerializedName("title")
	private String title;

	@SerializedName("numberInSeries")
	private int numberInSeries;

	@Override
	public String toString(){
		// Quotes every value. For example, numberInSeries 2 prints as numberInSeries = '2' and a
		// null subtitle prints as subtitle = 'null'.
		return 
			"EntriesItem{" +
			"isbn = '" + isbn + '\'' + 
			",subtitle = '" + subtitle + '\'' + 
			",imageLinkThumbnail = '" + imageLinkThumbnail + '\'' + 
			",rating = '" + rating + '\'' + 
			",crumbtrail = '" + crumbtrail + '\'' + 
			",primaryContributor = '" + primaryContributor + '\'' + 
			",id = '" + id + '\'' + 
			",title = '" + title + '\'' + 
			",numberInSeries = '" + numberInSeries + '\'' + 
			"}";
		}

	public String getCrumbtrail() {
		return crumbtrail;
	}

	public String getId() {
		return id;
	}

	public String getImageLinkThumbnail() {
		return imageLinkThumbnail;
	}

	public String getIsbn() {
		return isbn;
	}

	public int getNumberInSeries() {
		return numberInSeries;
	}

	public String getPrimaryContributor() {
		return primaryContributor;
	}

	public int getRating() {
		return rating;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getTitle() {
		return title;
	}

	public void setCrumbtrail(String crumbtrail) {
		this.crumbtrail = crumbtrail;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImageLinkThumbnail(String imageLinkThumbnail) {
		this.imageLinkThumbnail = imageLinkThumbnail;
	}

	public void setIsbn(String isbn) {
		this.isbn = isbn;
	}

	public void setNumberInSeries(int numberInSeries) {
		this.numberInSeries = numberInSeries;
	}

	public void setPrimaryContributor(String primaryContributor) {
		this.primaryContributor = primaryContributor;
	}

	public void setRating(int rating) {
		this.rating = rating;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
