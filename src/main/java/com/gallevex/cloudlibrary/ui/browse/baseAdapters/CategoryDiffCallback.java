/*
 * Compares two category lists for DiffUtil, matching rows purely by CategoryListItem equality.
 */
package com.gallevex.cloudlibrary.ui.browse.baseAdapters;

import androidx.recyclerview.widget.DiffUtil;

import com.gallevex.cloudlibrary.model.CategoryListItem;

import java.util.List;
import java.util.Objects;

class CategoryDiffCallback extends DiffUtil.Callback {
    private final List<CategoryListItem> oldItems;
    private final List<CategoryListItem> newItems;

    CategoryDiffCallback(List<CategoryListItem> oldItems, List<CategoryListItem> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    /**
     * Identity and content both use Objects.equals, so a matched pair always has unchanged
     * content; an item whose fields differ shows up as a removal plus an insertion rather than a
     * change. Two null entries count as equal.
     */
    @Override
    public boolean areItemsTheSame(int oldPos, int newPos) {
        CategoryListItem a = oldItems.get(oldPos);
        CategoryListItem b = newItems.get(newPos);
        return Objects.equals(a, b);
    }

    @Override
    public boolean areContentsTheSame(int oldPos, int newPos) {
        CategoryListItem a = oldItems.get(oldPos);
        CategoryListItem b = newItems.get(newPos);
        return Objects.equals(a, b);
    }
}
