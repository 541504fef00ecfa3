/*
 * The shelves a browse tab shows for one library card, with the root category they belong to and
 * the number of results in it.
 */
package com.gallevex.cloudlibrary.model;

import com.gallevex.cloudlibrary.db.model.LibraryCard;

import java.util.List;

public class ShelvesDataModel {
    private final LibraryCard libraryCard;
    private final List<ShelfDataModel> shelfDataModel;
    private final RootCategory rootCategory;
    private final int numberOfResultsInCategory;

    public ShelvesDataModel(LibraryCard libraryCard, List<ShelfDataModel> shelfDataModel, RootCategory rootCategory, int numberOfResultsInCategory) {
        this.libraryCard = libraryCard;
        this.shelfDataModel = shelfDataModel;
        this.rootCategory = rootCategory;
        this.numberOfResultsInCategory = numberOfResultsInCategory;
    }

    public LibraryCard getLibraryCard() {
        return libraryCard;
    }

    public List<ShelfDataModel> getShelfDataModel() {
        return shelfDataModel;
    }

    public RootCategory getRootCategory() {
        return rootCategory;
    }

    public int getNumberOfResultsInCategory() {
        return numberOfResultsInCategory;
    }
}
