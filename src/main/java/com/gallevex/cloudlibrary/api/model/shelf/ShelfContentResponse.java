/*
 * Top-level reply pairing a library identifier with its list of ShelfContentModel shelves, filled
 * by Gson through the SerializedName keys.
 */
package com.gallevex.cloudlibrary.api.model.shelf;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShelfContentResponse {

        @SerializedName("libraryId")
        private String libraryId;

        @SerializedName("shelves")
        private List<ShelfContentModel> shelves;

        public String getLibraryId() {
                return libraryId;
        }

        /**
         * Null rather than empty when the JSON omits the shelves key.
         */
        public List<ShelfContentModel> getShelves() {
                return shelves;
        }

        public void setLibraryId(String libraryId) {
                this.libraryId = libraryId;
        }

        public void setShelves(List<ShelfContentModel> shelves) {
                this.shelves = shelves;
        }
}
