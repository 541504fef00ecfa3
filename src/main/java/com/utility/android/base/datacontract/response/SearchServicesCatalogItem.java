/*
 * Serializable Jackson bean describing one catalog item: text fields, a few numeric and flag
 * values, and a list of SearchServicesContributor entries. Values are stored exactly as read, with
 * no parsing or checks; unknown keys are ignored on read and null fields are omitted on write.
 */
package com.utility.android.base.datacontract.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * One catalog item of a search-services answer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class SearchServicesCatalogItem implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Held as a string, so the id is passed on exactly as received.
	 */
	@JsonProperty("documentId")
	private String documentId;

	@JsonProperty("title")
	private String title;

	@JsonProperty("subtitle")
	private String subtitle;

	@JsonProperty("summary")
	private String summary;

	@JsonProperty("format")
	private String format;

	/**
	 * Primitive int, so a missing "epubFormat" reads as 0 and cannot be told apart from a real 0;
	 * because it is primitive, the non-null rule never drops it and it is always written.
	 */
	@JsonProperty("epubFormat")
	private int epubFormat;

	@JsonProperty("isbn")
	private String isbn;

	/**
	 * Kept as the raw string from the reply; no date parsing happens here, so any format check
	 * falls to the caller.
	 */
	@JsonProperty("datePublished")
	private String datePublished;

	@JsonProperty("publisherName")
	private String publisherName;

	@JsonProperty("language")
	private String language;

	/**
	 * A long with default 0, so an unrated item and one rated 0 look the same.
	 */
	@JsonProperty("rating")
	private long rating;

	/**
	 * Defaults to false when the key is missing; the getter is named isPreSale, but the explicit
	 * annotation keeps the JSON key "preSale".
	 */
	@JsonProperty("preSale")
	private boolean preSale;

	@JsonProperty("totalExtents")
	private int totalExtents;

	/**
	 * size and duration are doubles that read as 0.0 when absent; this class does not fix their
	 * units.
	 */
	@JsonProperty("size")
	private double size;

	@JsonProperty("duration")
	private double duration;

	/**
	 * Starts empty so a reply without "contributors" yields an empty list; the setter stores the
	 * given list itself, and a JSON null would replace it with null.
	 */
	@JsonProperty("contributors")
	private List<SearchServicesContributor> contributors = new ArrayList<SearchServicesContributor>();

	@JsonProperty("documentId")
	public String getDocumentId() {
		return documentId;
	}

	@JsonProperty("documentId")
	public void setDocumentId(String documentId) {
		this.documentId = documentId;
	}

	@JsonProperty("title")
	public String getTitle() {
		return title;
	}

	@JsonProperty("title")
	public void setTitle(String title) {
		this.title = title;
	}

	@JsonProperty("subtitle")
	public String getSubtitle() {
		return subtitle;
	}

	@JsonProperty("subtitle")
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	@JsonProperty("summary")
	public String getSummary() {
		return summary;
	}

	@JsonProperty("summary")
	public void setSummary(String summary) {
		this.summary = summary;
	}

	@JsonProperty("format")
	public String getFormat() {
		return format;
	}

	@JsonProperty("format")
	public void setFormat(String format) {
		this.format = format;
	}

	@JsonProperty("epubFormat")
	public int getEpubFormat() {
		return epubFormat;
	}

	@JsonProperty("epubFormat")
	public void setEpubFormat(int epubFormat) {
		this.epubFormat = epubFormat;
	}

	@JsonProperty("isbn")
	public String getIsbn() {
		return isbn;
	}

	@JsonProperty("isbn")
	public void setIsbn(String isbn) {
		this.isbn = isbn;
	}

	@JsonProperty("datePublished")
	public String getDatePublished() {
		return datePublished;
	}

	@JsonProperty("datePublished")
	public void setDatePublished(String datePublished) {
		this.datePublished = datePublished;
	}

	@JsonProperty("publisherName")
	public String getPublisherName() {
		return publisherName;
	}

	@JsonProperty("publisherName")
	public void setPublisherName(String publisherName) {
		this.publisherName = publisherName;
	}

	@JsonProperty("language")
	public String getLanguage() {
		return language;
	}

	@JsonProperty("language")
	public void setLanguage(String language) {
		this.language = language;
	}

	@JsonProperty("rating")
	public long getRating() {
		return rating;
	}

	@JsonProperty("rating")
	public void setRating(long rating) {
		this.rating = rating;
	}

	@JsonProperty("preSale")
	public boolean isPreSale() {
		return preSale;
	}

	@JsonProperty("preSale")
	public void setPreSale(boolean preSale) {
		this.preSale = preSale;
	}

	@JsonProperty("totalExtents")
	public int getTotalExtents() {
		return totalExtents;
	}

	@JsonProperty("totalExtents")
	public void setTotalExtents(int totalExtents) {
		this.totalExtents = totalExtents;
	}

	@JsonProperty("size")
	public double getSize() {
		return size;
	}

	@JsonProperty("size")
	public void setSize(double size) {
		this.size = size;
	}

	@JsonProperty("duration")
	public double getDuration() {
		return duration;
	}

	@JsonProperty("duration")
	public void setDuration(double duration) {
		this.duration = duration;
	}

	@JsonProperty("contributors")
	public List<SearchServicesContributor> getContributors() {
		return contributors;
	}

	@JsonProperty("contributors")
	public void setContributors(List<SearchServicesContributor> contributors) {
		this.contributors = contributors;
	}
}
