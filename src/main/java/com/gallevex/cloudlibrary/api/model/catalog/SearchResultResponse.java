/*
 * Wraps a search reply: the results in catalogItems as CatalogItemSearch entries, the paging
 * numbers currentSegment, totalSegments, itemsPerSegment and totalItems, and the libraryId. Every
 * field is a reference type, so any key the JSON omits reads back as null.
 */
package com.gallevex.cloudlibrary.api.model.catalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Search catalog json response
 */
@SuppressWarnings("ALL")
public class SearchResultResponse {

  @Expose()
  @SerializedName("currentSegment")
  private Integer currentSegment;

  /**
   * totalItems is a Long while the segment fields are Integer. All of them are stored as sent, and
   * none is computed from another here.
   */
  @Expose
  @SerializedName("totalItems")
  private Long totalItems;

  @Expose()
  @SerializedName("totalSegments")
  private Integer totalSegments;

  @Expose()
  @SerializedName("catalogItems")
  private List<CatalogItemSearch> catalogItems;

  @Expose()
  @SerializedName("itemsPerSegment")
  private Integer itemsPerSegment;

  @Expose()
  @SerializedName("libraryId")
  private String libraryId;


  /* Getters */

  public List<CatalogItemSearch> getCatalogItems() {
    // Returns the internal list itself, not a copy, or null when the reply had no catalogItems
    // key.
    return catalogItems;
  }

  public Integer getCurrentSegment() {
    return currentSegment;
  }

  public Integer getItemsPerSegment() {
    return itemsPerSegment;
  }

  public String getLibraryId() {
    return libraryId;
  }

  public Long getTotalItems() {
    return totalItems;
  }

  public Integer getTotalSegments() {
    return totalSegments;
  }

  /* Setters */

  public void setCatalogItems(List<CatalogItemSearch> catalogItem) {
    this.catalogItems = catalogItem;
  }

  public void setCurrentSegment(Integer currentSegment) {
    this.currentSegment = currentSegment;
  }

  public void setItemsPerSegment(Integer itemsPerSegment) {
    this.itemsPerSegment = itemsPerSegment;
  }

  public void setLibraryId(String libraryId) {
    this.libraryId = libraryId;
  }

  public void setTotalItems(Long totalItems) {
    this.totalItems = totalItems;
  }

  public void setTotalSegments(Integer totalSegments) {
    this.totalSegments = totalSegments;
  }
}
