/*
 * Shows a list of SelectItem values in a RecyclerView, one row per item with its display value as
 * text, and reports a tap on a row to the UserActionsListener passed in. Rows are inflated through
 * data binding, and each holder keeps that binding so onBindViewHolder can fill the row without
 * looking its views up again.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.add;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ListItemSelectBinding;
import com.gallevex.cloudlibrary.model.SelectItem;

import java.util.List;

public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.ViewHolder> {

    /**
     * May be null, in which case getItemCount reports zero rows and nothing is ever bound.
     */
    private final List<? extends SelectItem> data;
    private final UserActionsListener listener;

    public SelectAdapter(List<? extends SelectItem> data, UserActionsListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemSelectBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_select, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds holders from a
        // ListItemSelectBinding.
        ListItemSelectBinding binding = (ListItemSelectBinding) holder.binding;
        binding.txtName.setText(data.get(position).getDisplayValue());
        // Each bind replaces the previous click handler on the reused row view, so a tap passes
        // the item looked up at this row's position to the listener.
        binding.grpContent.setOnClickListener(v -> listener.onItemSelected(data.get(position)));
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept as the general binding type; the adapter casts it back when binding.
         */
        private ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by whatever hosts the list to learn which item was tapped.
     */
    public interface UserActionsListener {
        void onItemSelected(SelectItem item);
    }
}
