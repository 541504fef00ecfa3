/*
 * Renders a list of library detail rows in a RecyclerView using two row kinds: a card row bound to
 * a LibraryCard through data binding, and a text row showing a string-resource label with a value.
 * Each LibraryDetail fixes its kind at construction and getItemViewType reports it.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder picks what to bind by
 * checking which binding class the holder carries.
 */
package com.gallevex.cloudlibrary.ui.account.libraryDetails;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ListItemLibraryDetailLibraryBinding;
import com.gallevex.cloudlibrary.databinding.ListItemLibraryDetailTextBinding;
import com.gallevex.cloudlibrary.db.model.LibraryCard;

import java.util.List;

public class LibraryDetailsAdapter extends RecyclerView.Adapter<LibraryDetailsAdapter.ViewHolder> {
    /**
     * These are the values returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public static final int TEXT = 0;
    public static final int LIBRARY_DETAIL = 1;

    private final List<LibraryDetail> libraryDetailsList;

    public LibraryDetailsAdapter(List<LibraryDetail> libraryDetailsList) {
        this.libraryDetailsList = libraryDetailsList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding;
        switch (viewType) {
            case TEXT:
                binding = DataBindingUtil.inflate(inflater, R.layout.list_item_library_detail_text, parent, false);
                return new ViewHolder(binding);
            case LIBRARY_DETAIL:
                binding = DataBindingUtil.inflate(inflater, R.layout.list_item_library_detail_library, parent, false);
                return new ViewHolder(binding);
        }

        // Any view type other than TEXT or LIBRARY_DETAIL falls back to the text layout instead of
        // failing.
        binding = DataBindingUtil.inflate(inflater, R.layout.list_item_library_detail_text, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LibraryDetail libraryDetail = libraryDetailsList.get(position);
        // What gets bound is chosen by the holder's binding class, not by the item's viewType. It
        // therefore relies on both having been derived from the same item.
        if (holder.binding instanceof ListItemLibraryDetailLibraryBinding) {
            // generated data binding id of the layout's library card variable
            holder.binding.setVariable(15, libraryDetail.libraryCard);
        }
        // label is a string resource id, so the TextView resolves it to text; value is shown as
        // given.
        if (holder.binding instanceof ListItemLibraryDetailTextBinding) {
            ((ListItemLibraryDetailTextBinding) holder.binding).txtTextLabel.setText(libraryDetail.label);
            ((ListItemLibraryDetailTextBinding) holder.binding).txtTextValue.setText(libraryDetail.value);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return libraryDetailsList.get(position).viewType;
    }

    @Override
    public int getItemCount() {
        if (libraryDetailsList == null) {
            return 0;
        }
        return libraryDetailsList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * A row model. The text constructor fills label and value, and the card constructor fills only
     * libraryCard; fields a constructor does not set keep their defaults, 0 or null.
     */
    public static class LibraryDetail {
        public int viewType;

        public int label;
        public String value;

        public LibraryCard libraryCard;

        public LibraryDetail(int label, String value) {
            viewType = TEXT;
            this.label = label;
            this.value = value;
        }

        public LibraryDetail(LibraryCard libraryCard) {
            viewType = LIBRARY_DETAIL;
            this.libraryCard = libraryCard;
        }
    }
}
