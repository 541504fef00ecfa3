/*
 * Shows a list of books in a RecyclerView by inflating one data-bound row per item and handing
 * each row its Book and the shared listener. Each cover image is wired so that a tap reports the
 * book together with the tapped ImageView. The list passed to the constructor is held by reference
 * and later cleared and refilled by updateItems, so the caller's list changes too.
 */
package com.gallevex.cloudlibrary.ui.home.continueReading;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ListItemContinueReadingBinding;
import com.gallevex.cloudlibrary.db.model.Book;

import java.util.List;

public class ContinueReadingAdapter extends RecyclerView.Adapter<ContinueReadingAdapter.ViewHolder> {

    /**
     * Mutated in place by updateItems, so the list given to the constructor must be modifiable.
     */
    private final List<Book> books;
    private final UserActionsListener listener;

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public ContinueReadingAdapter(List<Book> books, @NonNull UserActionsListener listener) {
        this.books = books;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemContinueReadingBinding viewDataBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.list_item_continue_reading, parent, false);
        return new ViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Book book = books.get(position);
        // Generated binding variable ids for the book and the listener
        holder.binding.setVariable(16, book);
        holder.binding.setVariable(17, listener);
        ((ListItemContinueReadingBinding) holder.binding).imgBookCover.setOnClickListener(view -> listener.onBookClicked(book, (ImageView) view));
        ((ListItemContinueReadingBinding) holder.binding).imgBookCover.setTransitionName("book_cover_" + book.getTitle());
    }

    @Override
    public int getItemCount() {
        return books != null ? books.size() : 0;
    }

    public void updateItems(List<Book> list) {
        books.clear();
        books.addAll(list);
        notifyDataSetChanged();
    }

    public interface UserActionsListener {
        void onBookClicked(Book book, ImageView imageView);
    }
}
