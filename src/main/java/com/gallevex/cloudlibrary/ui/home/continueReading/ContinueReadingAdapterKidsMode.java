/*
 * Kids-mode grid of the books being read (list_item_continue_reading_kids_mode): the cover opens
 * the book, a long press on it opens its details, and the due date shows below. The list given to
 * the constructor is refilled in place by updateItems.
 */
package com.gallevex.cloudlibrary.ui.home.continueReading;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ListItemContinueReadingKidsModeBinding;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.utils.PatronUtils;

import java.util.List;

public class ContinueReadingAdapterKidsMode extends RecyclerView.Adapter<ContinueReadingAdapterKidsMode.ViewHolder> {

    private final Application application;
    private final List<Book> books;
    private final UserActionsListener listener;

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ListItemContinueReadingKidsModeBinding binding;

        ViewHolder(ListItemContinueReadingKidsModeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public ContinueReadingAdapterKidsMode(Application application, List<Book> books, @NonNull UserActionsListener listener) {
        this.application = application;
        this.books = books;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemContinueReadingKidsModeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_continue_reading_kids_mode, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Book book = books.get(position);
        holder.binding.setLicrBook(book);
        holder.binding.setLicrListener(listener);
        holder.binding.imgBookCover.setOnClickListener(view -> listener.onBookClicked(book, (ImageView) view));
        holder.binding.imgBookCover.setOnLongClickListener(view -> {
            listener.onBookLongClicked(book, (ImageView) view);
            return true;
        });
        holder.binding.imgBookCover.setTransitionName("book_cover_" + book.getTitle());
        PatronUtils.setDueInfo(holder.binding.txtDueInfo, book.getDueDate(), book.getReturnDate());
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

    public interface UserActionsListener extends ContinueReadingAdapter.UserActionsListener {
        void onBookLongClicked(Book book, ImageView imageView);
    }
}
