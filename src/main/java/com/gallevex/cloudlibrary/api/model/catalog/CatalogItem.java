/*
 * Holds one catalog record as Gson reads it from JSON: each private field is bound to the JSON key
 * in its @SerializedName, and plain getters and setters read and replace the values. Nested data
 * comes in through the facets list of FacetsItem, the contributors list and the series object.
 * Counts such as total, available, loaned and reserved copies are stored independently, each
 * exactly as sent, and nothing here derives one from another.
 */
package com.gallevex.cloudlibrary.api.model.catalog;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Serializable lets an instance go through Java object serialization, which also
 * writes the facets list; its FacetsItem and LinksItem elements implement Serializable as well.
 */
public class CatalogItem implements Serializable {

	@SerializedName("summary")
	private String summary;

	/**
	 * The count fields are primitive int, so a key missing from the JSON reads back as 0, the same
	 * as a sent 0. CatalogItemSearch maps the same keys to Integer, which stays null instead.
	 */
	@SerializedName("totalCopies")
	private int totalCopies;

	@SerializedName("currentlyReserved")
	private int currentlyReserved;

	@SerializedName("isbn")
	private String isbn;

	@SerializedName("totalExtents")
	private int totalExtents;

	@SerializedName("excerptText")
	private String excerptText;

	/**
	 * The boolean flags default to false when their key is absent.
	 */
	@SerializedName("isPreSale")
	private boolean isPreSale;

	@SerializedName("currentlyAvailable")
	private int currentlyAvailable;

	@SerializedName("title")
	private String title;

	@SerializedName("facets")
	private List<FacetsItem> facets;

	@SerializedName("datePublished")
	private String datePublished;

	/**
	 * duration and size are boxed Long, so unlike the int counts they are null when the JSON omits
	 * them, and unboxing them without a check throws NullPointerException.
	 */
	@SerializedName("duration")
	private Long duration;

	@SerializedName("imageLink")
	private String imageLink;

	@SerializedName("isPayPerUse")
	private boolean isPayPerUse;

	@SerializedName("bibliographicIdentifier")
	private String bibliographicIdentifier;

	@SerializedName("size")
	private Long size;

	@SerializedName("biographicalText")
	private String biographicalText;

	@SerializedName("series")
	private Series series;

	@SerializedName("subtitle")
	private String subtitle;

	@SerializedName("currentlyLoaned")
	private int currentlyLoaned;

	@SerializedName("documentId")
	private String documentId;

	@SerializedName("id")
	private String id;

	@SerializedName("reviewText")
	private String reviewText;

	/**
	 * This is the one field with an initializer. Gson builds the object through the implicit
	 * no-argument constructor, so when the JSON has no contributors key the empty list remains and
	 * the getter returns an empty list rather than null. An explicit null in the JSON still
	 * replaces it. facets has no such default and is null in that case.
	 */
	@SerializedName("contributors")
	private List<SearchServicesContributor> contributors = new ArrayList<>();

	@SerializedName("format")
	private String format;

	@SerializedName("epubFormat")
	private int epubFormat;

	@SerializedName("language")
	private String language;

	@SerializedName("rating")
	private int rating;

	@SerializedName("publisherName")
	private String publisherName;

	@Override
	public String toString() {
		// Builds one line of name = 'value' pairs and quotes every value, numbers and nulls
		// included. For example, totalCopies 3 and a null isbn print as totalCopies = '3' and isbn
		// = 'null'. facets prints through List.toString and so through each FacetsItem.toString.
		// Fields declared after reviewText, such as contributors, format and rating, do not appear
		// in the text.
		return "CatalogItem{" +
				"summary = '" + summary + '\'' +
				",totalCopies = '" + totalCopies + '\'' +
				",currentlyReserved = '" + currentlyReserved + '\'' +
				",isbn = '" + isbn + '\'' +
				",totalExtents = '" + totalExtents + '\'' +
				",excerptText = '" + excerptText + '\'' +
				",isPreSale = '" + isPreSale + '\'' +
				",currentlyAvailable = '" + currentlyAvailable + '\'' +
				",title = '" + title + '\'' +
				",facets = '" + facets + '\'' +
				",datePublished = '" + datePublished + '\'' +
				",duration = '" + duration + '\'' +
				",imageLink = '" + imageLink + '\'' +
				",isPayPerUse = '" + isPayPerUse + '\'' +
				",bibliographicIdentifier = '" + bibliographicIdentifier + '\'' +
				",size = '" + size + '\'' +
				",biographicalText = '" + biographicalText + '\'' +
				",series = '" + series + '\'' +
				",subtitle = '" + subtitle + '\'' +
				",currentlyLoaned = '" + currentlyLoaned + '\'' +
				",documentId = '" + documentId + '\'' +
				",id = '" + id + '\'' +
				",reviewText = '" + reviewText + '\'' +
				"}";
	}

	public String getBibliographicIdentifier() {
		return bibliographicIdentifier;
	}

	public String getBiographicalText() {
		return biographicalText;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made by the caller show up in this
	 * item.
	 */
	public List<SearchServicesContributor> getContributors() {
		return contributors;
	}

	public int getCurrentlyAvailable() {
		return currentlyAvailable;
	}

	public int getCurrentlyLoaned() {
		return currentlyLoaned;
	}

	public int getCurrentlyReserved() {
		return currentlyReserved;
	}

	public String getDatePublished() {
		return datePublished;
	}

	public String getDocumentId() {
		return documentId;
	}

	public Long getDuration() {
		return duration;
	}

	public int getEpubFormat() {
		return epubFormat;
	}

	public String getExcerptText() {
		return excerptText;
	}

	public List<FacetsItem> getFacets() {
		return facets;
	}

	public String getFormat() {
		return format;
	}

	public String getId() {
		return id;
	}

	public String getImageLink() {
		return imageLink;
	}

	public String getIsbn() {
		return isbn;
	}

	public String getLanguage() {
		return language;
	}

	public String getPublisherName() {
		return publisherName;
	}

	public int getRating() {
		return rating;
	}

	public String getReviewText() {
		return reviewText;
	}

	public Series getSeries() {
		return series;
	}

	public Long getSize() {
		return size;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getSummary() {
		return summary;
	}

	public String getTitle() {
		return title;
	}

	public int getTotalCopies() {
		return totalCopies;
	}

	public int getTotalExtents() {
		return totalExtents;
	}

	public boolean isIsPayPerUse() {
		return isPayPerUse;
	}

	public boolean isPreSale() {
		return isPreSale;
	}

	public void setBibliographicIdentifier(String bibliographicIdentifier) {
		this.bibliographicIdentifier = bibliographicIdentifier;
	}

	public void setBiographicalText(String biographicalText) {
		this.biographicalText = biographicalText;
	}

	/**
	 * Stores the given reference as is. Passing null replaces the empty default, and
	 * getContributors then returns null.
	 */
	public void setContributors(List<SearchServicesContributor> contributors) {
		this.contributors = contributors;
	}

	public void setCurrentlyAvailable(int currentlyAvailable) {
		this.currentlyAvailable = currentlyAvailable;
	}

	public void setCurrentlyLoaned(int currentlyLoaned) {
		this.currentlyLoaned = currentlyLoaned;
	}

	public void setCurrentlyReserved(int currentlyReserved) {
		this.currentlyReserved = currentlyReserved;
	}

	public void setDatePublished(String datePublished) {
		this.datePublished = datePublished;
	}

	public void setDocumentId(String documentId) {
		this.documentId = documentId;
	}

	public void setDuration(Long duration) {
		this.duration = duration;
	}

	public void setEpubFormat(int epubFormat) {
		this.epubFormat = epubFormat;
	}

	public void setExcerptText(String excerptText) {
		this.excerptText = excerptText;
	}

	public void setFacets(List<FacetsItem> facets) {
		this.facets = facets;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImageLink(String imageLink) {
		this.imageLink = imageLink;
	}

	public void setIsPayPerUse(boolean isPayPerUse) {
		this.isPayPerUse = isPayPerUse;
	}

	public void setIsPreSale(boolean isPreSale) {
		this.isPreSale = isPreSale;
	}

	public void setIsbn(String isbn) {
		this.isbn = isbn;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setPublisherName(String publisherName) {
		this.publisherName = publisherName;
	}

	public void setRating(int rating) {
		this.rating = rating;
	}

	public void setReviewText(String reviewText) {
		this.reviewText = reviewText;
	}

	public void setSeries(Series series) {
		this.series = series;
	}

	public void setSize(Long size) {
		this.size = size;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTotalCopies(int totalCopies) {
		this.totalCopies = totalCopies;
	}

	public void setTotalExtents(int totalExtents) {
		this.totalExtents = totalExtents;
	}
}
