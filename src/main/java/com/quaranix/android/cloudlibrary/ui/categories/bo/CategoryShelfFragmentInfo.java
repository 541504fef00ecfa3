package com.quaranix.android.cloudlibrary.ui.categories.bo;

import androidx.fragment.app.Fragment;

import com.quaranix.android.cloudlibrary.ui.categories.categories_expandable.fragment.CategoriesParentTabItemF;

/**
 * One tab of the category browser: its title, the category (wsId) it shows and its position.
 */
public class CategoryShelfFragmentInfo {

    private final String name;
    private final String wsId;
    private final int pos;

    public CategoryShelfFragmentInfo(String name, String wsId, int pos) {
        this.name = name;
        this.wsId = wsId;
        this.pos = pos;
    }

    public String getName() {
        return name;
    }

    public int getPos() {
        return pos;
    }

    /** A new fragment showing the tab's category. */
    public Fragment getFragment() {
        return CategoriesParentTabItemF.getInstance(name, wsId);
    }
}
