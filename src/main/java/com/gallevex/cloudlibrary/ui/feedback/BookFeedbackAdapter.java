/*
 * Shows each feedback option as a checkbox and tracks which positions are checked. Each checkbox
 * carries its position as a tag. A click updates selectedOptions and then hands the adapter itself
 * to the callback, and the activity reads getSelectedOptions from it. That list is returned by
 * reference, so the caller sees later changes without asking again.
 */
package com.gallevex.cloudlibrary.ui.feedback;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ListItemBookFeedbackBinding;

import java.util.ArrayList;
import java.util.List;

public class BookFeedbackAdapter extends RecyclerView.Adapter<BookFeedbackAdapter.ViewHolder> {

    private final List<String> options;
    /**
     * Holds positions into options, each at most once, ordered by when each was last checked.
     */
    private final List<Integer> selectedOptions = new ArrayList<>();
    private final SelectedOptionsChangedCallback callback;

    public BookFeedbackAdapter(List<String> options, SelectedOptionsChangedCallback callback) {
        this.options = options;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        ListItemBookFeedbackBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.list_item_book_feedback, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BookFeedbackAdapter.ViewHolder holder, int position) {
        ListItemBookFeedbackBinding binding = holder.binding;

        binding.optionCheckBox.setText(options.get(position));
        binding.optionCheckBox.setChecked(selectedOptions.contains(position));
        // The click handler reads the index from this tag, so it always matches the option the
        // view was most recently bound to.
        binding.optionCheckBox.setTag(position);

        binding.optionCheckBox.setOnClickListener(v -> {
            AppCompatCheckBox checkBox = (AppCompatCheckBox) v;
            // For a CheckBox, the click listener runs after the toggle, so this is the new state.
            boolean isChecked = checkBox.isChecked();
            int index = (int) v.getTag();

            // Removed first so a checked option is re-added at the end of the list.
            selectedOptions.remove(Integer.valueOf(index));
            if (isChecked) {
                if (!selectedOptions.contains(index)) {
                    selectedOptions.add(index);
                }
            } else {
                selectedOptions.remove(Integer.valueOf(index));
            }

            // The callback fires on unchecks too, so the activity disables sending when the last
            // option is cleared.
            callback.onChanged(BookFeedbackAdapter.this);
        });
    }

    @Override
    public int getItemCount() {
        // A null options list yields zero rows.
        return options != null ? options.size() : 0;
    }

    public List<Integer> getSelectedOptions() {
        return selectedOptions;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ListItemBookFeedbackBinding binding;

        ViewHolder(ListItemBookFeedbackBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    interface SelectedOptionsChangedCallback {
        void onChanged(BookFeedbackAdapter adapter);
    }
}
