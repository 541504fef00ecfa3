/*
 * Compares two shelf lists for DiffUtil by equality of ShelfListItem entries, which may be books
 * or loading markers.
 */
package com.gallevex.cloudlibrary.ui.browse.baseAdapters;

import androidx.recyclerview.widget.DiffUtil;

import com.gallevex.cloudlibrary.model.ShelfListItem;

import java.util.List;
import java.util.Objects;

class ShelfItemDiffCallback extends DiffUtil.Callback {
    private final List<ShelfListItem> oldItems;
    private final List<ShelfListItem> newItems;

    ShelfItemDiffCallback(List<ShelfListItem> oldItems, List<ShelfListItem> newItems) {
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
     * Both checks use Objects.equals, so a matched pair always has unchanged content and DiffUtil
     * reports only moves, inserts and removals; an item that is no longer equal is reported as
     * removed and reinserted. Null entries compare equal to each other.
     */
    @Override
    public boolean areItemsTheSame(int oldPos, int newPos) {
        ShelfListItem a = oldItems.get(oldPos);
        ShelfListItem b = newItems.get(newPos);
        return Objects.equals(a, b);
    }

    @Override
    public boolean areContentsTheSame(int oldPos, int newPos) {
        ShelfListItem a = oldItems.get(oldPos);
        ShelfListItem b = newItems.get(newPos);
        return Objects.equals(a, b);
    }
}
