/*
 * Holds one entry of a parsed search result, the element type of
 * SearchResultResponse.catalogItems. It maps much the same keys as CatalogItem but uses boxed
 * Integer, Long, Double and Boolean fields, so a key missing from the JSON stays null rather than
 * becoming 0. It adds search-side data such as subjects, crumbtrail, imprintName, yearPublished,
 * matchingScore and seriesTitle, takes contributors as ContributorItem and carries only a
 * thumbnail image link. It declares no toString, so printing an instance shows only the default
 * class name and hash.
 */
package com.gallevex.cloudlibrary.api.model.catalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This is the catalog model after the search is executed and the result is parsed
 */
@SuppressWarnings("ALL")
public class CatalogItemSearch {

  @Expose
  @SerializedName("summary")
  private String summary;

  @Expose
  @SerializedName("totalCopies")
  private Integer totalCopies;

  @Expose
  @SerializedName("currentlyReserved")
  private Integer currentlyReserved;

  @Expose
  @SerializedName("isbn")
  private String isbn;

  @Expose
  @SerializedName("totalExtents")
  private Integer totalExtents;

  /**
   * isPreSale is a primitive boolean and defaults to false, while isPayPerUse is a Boolean and
   * stays null when the key is absent.
   */
  @Expose
  @SerializedName("isPreSale")
  private boolean isPreSale;

  @Expose
  @SerializedName("currentlyAvailable")
  private Integer currentlyAvailable;

  @Expose
  @SerializedName("title")
  private String title;

  @Expose
  @SerializedName("datePublished")
  private String datePublished;

  @Expose
  @SerializedName("duration")
  private Long duration;

  @Expose
  @SerializedName("imageLinkThumbnail")
  private String imageLinkThumbnail;

  @Expose
  @SerializedName("isPayPerUse")
  private Boolean isPayPerUse;

  @Expose
  @SerializedName("bibliographicIdentifier")
  private String bibliographicIdentifier;

  @Expose
  @SerializedName("size")
  private Long size;

  @Expose
  @SerializedName("subtitle")
  private String subtitle;

  @Expose
  @SerializedName("currentlyLoaned")
  private Integer currentlyLoaned;

  @Expose
  @SerializedName("documentId")
  private String documentId;

  @Expose
  @SerializedName("id")
  private String id;

  @Expose
  @SerializedName("contributors")
  private List<ContributorItem> contributors;

  @Expose
  @SerializedName("format")
  private String format;

  @Expose
  @SerializedName("epubFormat")
  private Integer epubFormat;

  @Expose
  @SerializedName("language")
  private String language;

  @Expose
  @SerializedName("rating")
  private Integer rating;

  @Expose
  @SerializedName("publisherName")
  private String publisherName;

  @Expose
  @SerializedName("crumbtrail")
  private String crumbtrail;

  @Expose
  @SerializedName("subjects")
  private List<String> subjects;

  @Expose
  @SerializedName("imprintName")
  private String imprintName;

  /**
   * The Integer year arrives alongside the string datePublished, and this class does not derive
   * one from the other.
   */
  @Expose
  @SerializedName("yearPublished")
  private Integer yearPublished;

  /**
   * The Double stays null when the JSON gives no score. Nothing in this class reads it apart from
   * its getter.
   */
  @Expose
  @SerializedName("matchingScore")
  private Double matchingScore;

  @SerializedName("seriesTitle")
  private String seriesTitle;

  @Expose
  @SerializedName("ageClassification")
  private Integer ageClassification;


  /**
   * Getter
   */

  public Integer getAgeClassification() { return ageClassification; }

  public String getBibliographicIdentifier() { return bibliographicIdentifier; }

  /**
   * Returns the stored list itself, which is null when the JSON had no contributors key, because
   * this class sets no empty default.
   */
  public List<ContributorItem> getContributors() { return contributors; }

  public String getCrumbtrail() { return crumbtrail; }

  /**
   * The result may be null, and assigning it to an int throws NullPointerException when the key
   * was missing; the same holds for the other Integer and Long getters.
   */
  public Integer getCurrentlyAvailable() { return currentlyAvailable; }

  public Integer getCurrentlyLoaned() { return currentlyLoaned; }

  public Integer getCurrentlyReserved() { return currentlyReserved; }

  public String getDatePublished() { return datePublished; }

  public String getDocumentId() { return documentId; }

  public Long getDuration() { return duration; }

  public Integer getEpubFormat() { return epubFormat; }

  public String getFormat() { return format; }

  public String getId() { return id; }

  public String getImageLinkThumbnail() { return imageLinkThumbnail; }

  public String getImprintName() { return imprintName; }

  public String getIsbn() { return isbn; }

  public String getLanguage() { return language; }

  public Double getMatchingScore() { return matchingScore; }

  public String getPublisherName() { return publisherName; }

  public Integer getRating() { return rating; }

  public String getSeriesTitle() { return seriesTitle; }

  public Long getSize() { return size; }

  /**
   * Returns the list Gson built, or null when the JSON had no subjects key.
   */
  public List<String> getSubjects() { return subjects; }

  public String getSubtitle() { return subtitle; }

  public String getSummary() { return summary; }

  public String getTitle() { return title; }

  public Integer getTotalCopies() { return totalCopies; }

  public Integer getTotalExtents() { return totalExtents; }

  public Integer getYearPublished() { return yearPublished; }

  public boolean isPreSale() { return isPreSale; }

  /**
   * Setter
   */

  public void setAgeClassification(Integer ageClassification) { this.ageClassification = ageClassification; }

  public void setBibliographicIdentifier(String bibliographicIdentifier) { this.bibliographicIdentifier = bibliographicIdentifier; }

  public void setContributors(List<ContributorItem> contributors) { this.contributors = contributors; }

  public void setCrumbtrail(String crumbtrail) { this.crumbtrail = crumbtrail; }

  public void setCurrentlyAvailable(Integer currentlyAvailable) { this.currentlyAvailable = currentlyAvailable; }

  public void setCurrentlyLoaned(Integer currentlyLoaned) { this.currentlyLoaned = currentlyLoaned; }

  public void setCurrentlyReserved(Integer currentlyReserved) { this.currentlyReserved = currentlyReserved; }

  public void setDatePublished(String datePublished) { this.datePublished = datePublished; }

  public void setDocumentId(String documentId) { this.documentId = documentId; }

  public void setDuration(Long duration) { this.duration = duration; }

  public void setEpubFormat(Integer epubFormat) { this.epubFormat = epubFormat; }

  public void setFormat(String format) { this.format = format; }

  public void setId(String id) { this.id = id; }

  public void setImageLinkThumbnail(String imageLinkThumbnail) { this.imageLinkThumbnail = imageLinkThumbnail; }

  public void setImprintName(String imprintName) { this.imprintName = imprintName; }

  public void setIsPreSale(boolean preSale) { this.isPreSale = preSale; }

  public void setIsbn(String isbn) { this.isbn = isbn; }

  public void setLanguage(String language) { this.language = language; }

  public void setMatchingScore(Double matchingScore) { this.matchingScore = matchingScore; }

  /**
   * The unqualified assignment reaches the field because the parameter is named payPerUse, not
   * isPayPerUse, so nothing shadows the field.
   */
  public void setPayPerUse(Boolean payPerUse) { isPayPerUse = payPerUse; }

  public void setPublisherName(String publisherName) { this.publisherName = publisherName; }

  public void setRating(Integer rating) { this.rating = rating; }

  public void setSeriesTitle(String seriesTitle) { this.seriesTitle = seriesTitle; }

  public void setSize(Long size) { this.size = size; }

  public void setSubjects(List<String> subjects) { this.subjects = subjects; }

  public void setSubtitle(String subtitle) { this.subtitle = subtitle; }

  public void setSummary(String summary) { this.summary = summary; }

  public void setTitle(String title) { this.title = title; }

  public void setTotalCopies(Integer totalCopies) { this.totalCopies = totalCopies; }

  public void setTotalExtents(Integer totalExtents) { this.totalExtents = totalExtents; }

  public void setYearPublished(Integer yearPublished) { this.yearPublished = yearPublished; }
}
