/*
 * The six root categories of the catalogue browse. Each carries the name the catalogue gives its
 * root category, which is also the value stored in the browse preferences, and the string
 * resource of its display name.
 */
package com.gallevex.cloudlibrary.model;

import android.content.Context;

import com.gallevex.cloudlibrary.R;

public enum RootCategory {
    ADULT_FICTION("FICTION", R.string.FictionBrowseLabel),
    ADULT_NONFICTION("NONFICTION", R.string.NonFictionBrowseLabel),
    TEEN_FICTION("TEENS.FICTION", R.string.TeensFiction),
    TEEN_NONFICTION("TEENS.NONFICTION", R.string.TeensNonfiction),
    KIDS_FICTION("KIDS.FICTION", R.string.KidsFiction),
    KIDS_NONFICTION("KIDS.NONFICTION", R.string.KidsNonfiction);

    private final String rootCategoryName;
    private final int prettyNameResId;

    RootCategory(String rootCategoryName, int prettyNameResId) {
        this.rootCategoryName = rootCategoryName;
        this.prettyNameResId = prettyNameResId;
    }

    public String getRootCategoryName() {
        return rootCategoryName;
    }

    public String getRootCategoryPrettyName(Context context) {
        return context.getString(prettyNameResId);
    }

    /**
     * Maps a stored root category name back to its constant, ignoring case; an unknown or null
     * name gives ADULT_FICTION, the default root category.
     */
    public static RootCategory getCategoryType(String rootCategoryName) {
        for (RootCategory category : values()) {
            if (category.rootCategoryName.equalsIgnoreCase(rootCategoryName)) {
                return category;
            }
        }
        return ADULT_FICTION;
    }
}
