/*
 * Lists pending-deactivation items in a RecyclerView, copying the given items into its own list at
 * construction and binding each row's item through its data binding. It has no update method, so
 * the activity builds a new adapter whenever the list changes.
 */
package com.gallevex.cloudlibrary.ui.home.deactivate;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gallevex.cloudlibrary.api.model.PendingDeactivationItem;
import com.gallevex.cloudlibrary.databinding.ListItemPendingBookBinding;

import java.util.ArrayList;
import java.util.List;

public class PendingDeactivationAdapter extends RecyclerView.Adapter<PendingDeactivationAdapter.PendingBookViewHolder> {

    /**
     * Owned by the adapter, so later changes to the list passed in are not seen.
     */
    private final List<PendingDeactivationItem> books = new ArrayList<>();

    public static class PendingBookViewHolder extends RecyclerView.ViewHolder {
        private final ListItemPendingBookBinding binding;

        public PendingBookViewHolder(ListItemPendingBookBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void displayBook(PendingDeactivationItem book) {
            // Generated binding variable id for the book
            binding.setVariable(2, book);
            // executePendingBindings applies the new item immediately instead of on the next
            // frame, so a recycled row never shows the previous book's values.
            binding.executePendingBindings();
        }
    }

    public PendingDeactivationAdapter(List<PendingDeactivationItem> items) {
        // A null list leaves the adapter empty instead of failing.
        if (items != null) {
            books.addAll(items);
        }
    }

    @NonNull
    @Override
    public PendingBookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemPendingBookBinding viewDataBinding = ListItemPendingBookBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new PendingBookViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PendingBookViewHolder holder, int position) {
        PendingDeactivationItem book = books.get(position);
        holder.displayBook(book);
    }

    @Override
    public int getItemCount() {
        return books != null ? books.size() : 0;
    }
}
