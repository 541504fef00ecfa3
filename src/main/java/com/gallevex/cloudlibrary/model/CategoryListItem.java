/*
 * A selectable category in the category pickers, made from a shelf: its id, title, translation
 * key, number of books and root category, with its position in the list it was made for.
 */
package com.gallevex.cloudlibrary.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field but the selection flag is fixed at construction; selection starts false and changes
 * only through setSelected.
 */
public class CategoryListItem {
    private final String id;
    private final String title;
    private final String i18nKey;
    private final long booksInCategoryCount;
    private final RootCategory rootCategory;
    /**
     * The shelf's index in the list passed to getListOfCategories, or whatever value a direct
     * caller of the constructor gives.
     */
    private final int position;
    private boolean isSelected;

    public CategoryListItem(ShelfDataModel shelf, int position) {
        this.id = shelf.getId();
        this.title = shelf.getTitle();
        this.i18nKey = shelf.getI18nKey();
        // The book count is copied once, so later changes to the shelf do not show here.
        this.booksInCategoryCount = shelf.getItemsCount();
        this.rootCategory = shelf.getRootCategory();
        this.position = position;
    }

    /**
     * Keeps the shelves' order and numbers positions from zero: shelves a, b and c give positions
     * 0, 1 and 2.
     */
    public static List<CategoryListItem> getListOfCategories(List<ShelfDataModel> shelves) {
        List<CategoryListItem> categories = new ArrayList<>();
        for (int i = 0; i < shelves.size(); i++) {
            categories.add(new CategoryListItem(shelves.get(i), i));
        }
        return categories;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getI18nKey() {
        return i18nKey;
    }

    public long getBooksInCategoryCount() {
        return booksInCategoryCount;
    }

    public RootCategory getRootCategory() {
        return rootCategory;
    }

    public int getPosition() {
        return position;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
