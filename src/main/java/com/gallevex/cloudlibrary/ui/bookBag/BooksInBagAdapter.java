/*
 * Rows of the book bag: the library of the current card first (list_item_book_in_bag_library,
 * with a button to the cards list), then one row per book (list_item_book_in_bag) with its pack
 * button. The bindings call the UserActionsListener directly.
 */
package com.gallevex.cloudlibrary.ui.bookBag;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ListItemBookInBagBinding;
import com.gallevex.cloudlibrary.databinding.ListItemBookInBagLibraryBinding;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.model.BookListItem;
import com.gallevex.cloudlibrary.model.ListItemLibrary;

import java.util.List;

/**
 * The row kind comes from the item's class, not its position: any ListItemLibrary gets the library
 * layout and every other item gets the book layout.
 */
public class BooksInBagAdapter extends RecyclerView.Adapter<BooksInBagAdapter.ViewHolder> {
    private static final int VIEW_TYPE_LIBRARY = 1;
    private static final int VIEW_TYPE_BOOK = 2;

    /**
     * Held by reference, not copied, so the caller's list and this adapter share the same objects.
     * updateBook relies on this to find a row.
     */
    private final List<BookListItem> items;
    private final UserActionsListener listener;

    public BooksInBagAdapter(List<BookListItem> items, UserActionsListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_LIBRARY) {
            // DataBindingUtil returns the generated binding for the layout, and onBindViewHolder
            // casts it back according to the row kind.
            return new ViewHolder(DataBindingUtil.inflate(inflater, R.layout.list_item_book_in_bag_library, parent, false));
        }
        return new ViewHolder(DataBindingUtil.inflate(inflater, R.layout.list_item_book_in_bag, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BookListItem item = items.get(position);
        // The cast in each branch depends on getItemViewType having picked the matching layout for
        // the same position.
        if (item instanceof ListItemLibrary) {
            ListItemBookInBagLibraryBinding binding = (ListItemBookInBagLibraryBinding) holder.binding;
            binding.setLibiblCard((ListItemLibrary) item);
            binding.setLibiblPresenter(listener);
        } else {
            ListItemBookInBagBinding binding = (ListItemBookInBagBinding) holder.binding;
            // Every item that is not a ListItemLibrary must be a Book for this cast.
            binding.setLibibBook((Book) item);
            binding.setLibibPresenter(listener);
            // The row's progress bar is hidden on every bind.
            binding.progressBar.setVisibility(View.GONE);
        }
        // Applies the new variables now instead of on the next frame, so a recycled row does not
        // show the previous item's data.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof ListItemLibrary ? VIEW_TYPE_LIBRARY : VIEW_TYPE_BOOK;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    /**
     * Redraws the row of the given book.
     */
    public void updateBook(Book book) {
        // indexOf compares with Book.equals. A book that is not in the list is ignored.
        int index = items.indexOf(book);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by MyBookBagActivity, which forwards both calls to its view model.
     */
    public interface UserActionsListener {
        void onPackBookClicked(View view, Book book);

        void onViewLibraryCardsClicked();
    }
}
