/*
 * Carries one shelf of a JSON reply as Gson fills it, each field bound to the JSON key named in
 * its SerializedName annotation, so a Java field can be renamed freely but the annotation text
 * must match the payload. The segment counters and the items list travel together, and nothing
 * here checks that they agree with each other.
 */
package com.gallevex.cloudlibrary.api.model.shelf;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShelfContentModel {

        @SerializedName("currentSegment")
        private int currentSegment;

        @SerializedName("id")
        private String id;

        @SerializedName("items")
        private List<ShelfItem> items;

        @SerializedName("itemsPerSegment")
        private int itemsPerSegment;

        /**
         * Boxed, so a missing totalItems key leaves null, unlike the int counters which fall back
         * to 0; unbox only after a null check.
         */
        @SerializedName("totalItems")
        private Long totalItems;

        @SerializedName("totalSegments")
        private int totalSegments;

        public int getCurrentSegment() {
                return currentSegment;
        }

        public String getId() {
                return id;
        }

        /**
         * Returns the stored list itself, so changes made by the caller change this model; it is
         * null when the JSON had no items key.
         */
        public List<ShelfItem> getItems() {
                return items;
        }

        public int getItemsPerSegment() {
                return itemsPerSegment;
        }

        public Long getTotalItems() {
                return totalItems;
        }

        public int getTotalSegments() {
                return totalSegments;
        }

        public void setCurrentSegment(int currentSegment) {
                this.currentSegment = currentSegment;
        }

        public void setId(String id) {
                this.id = id;
        }

        public void setItems(List<ShelfItem> items) {
                this.items = items;
        }

        public void setItemsPerSegment(int itemsPerSegment) {
                this.itemsPerSegment = itemsPerSegment;
        }

        public void setTotalItems(Long totalItems) {
                this.totalItems = totalItems;
        }

        public void setTotalSegments(int totalSegments) {
                this.totalSegments = totalSegments;
        }
}
