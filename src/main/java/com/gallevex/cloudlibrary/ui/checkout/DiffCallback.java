/*
 * Gives DiffUtil the sizes of a DiffTask's old and new lists, and compares their entries using
 * ScannedBook equality.
 */
package com.gallevex.cloudlibrary.ui.checkout;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

class DiffCallback extends DiffUtil.Callback {

    final DiffTask task;

    DiffCallback(DiffTask task) {
        this.task = task;
    }

    @Override
    public int getOldListSize() {
        return task.oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return task.update.size();
    }

    @Override
    public boolean areItemsTheSame(
            int oldItemPosition, int newItemPosition) {
        // Both checks use the same equals test. Any pair matched as the same item is therefore
        // also reported as unchanged, so no change updates are ever sent, only inserts, removes
        // and moves.
        return Objects.equals(task.oldItems.get(oldItemPosition), task.update.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(
            int oldItemPosition, int newItemPosition) {
        return Objects.equals(task.oldItems.get(oldItemPosition), task.update.get(newItemPosition));
    }


}
