/*
 * Home shelf of trending e-books or audiobooks: one cover per TrendingBook, loaded through the
 * ImageLoader; a tap reports the book with its cover view. getTrendingBookIds hands the ids to the
 * full trending list screen.
 */
package com.gallevex.cloudlibrary.ui.home.trendingBooks;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.api.model.TrendingBook;
import com.gallevex.cloudlibrary.databinding.ListItemTrendingBookBinding;
import com.gallevex.cloudlibrary.utils.images.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class TrendingBooksAdapter extends RecyclerView.Adapter<TrendingBooksAdapter.ViewHolder> {

    private final Activity activity;
    private final List<TrendingBook> trendingBooks;
    private final ImageLoader imageLoader;
    private final UserActionsListener listener;

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ListItemTrendingBookBinding binding;

        ViewHolder(ListItemTrendingBookBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public TrendingBooksAdapter(Activity activity, List<TrendingBook> trendingBooks, ImageLoader imageLoader,
                                @NonNull UserActionsListener listener) {
        this.activity = activity;
        this.trendingBooks = new ArrayList<>(trendingBooks);
        this.imageLoader = imageLoader;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemTrendingBookBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_trending_book, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TrendingBook trendingBook = trendingBooks.get(position);
        imageLoader.load(trendingBook.getImageUrl(), holder.binding.imgBookCover, R.drawable.placeholder_book_cover);
        holder.binding.imgBookCover.setTransitionName("book_cover_" + trendingBook.getBookId());
        holder.binding.imgBookCover.setOnClickListener(view -> listener.onTrendingBookClicked(trendingBook, (ImageView) view));
    }

    @Override
    public int getItemCount() {
        return trendingBooks.size();
    }

    public void update(List<TrendingBook> list) {
        trendingBooks.clear();
        trendingBooks.addAll(list);
        notifyDataSetChanged();
    }

    public List<String> getTrendingBookIds() {
        List<String> ids = new ArrayList<>();
        for (TrendingBook trendingBook : trendingBooks) {
            ids.add(trendingBook.getBookId());
        }
        return ids;
    }

    public interface UserActionsListener {
        void onTrendingBookClicked(TrendingBook trendingBook, ImageView bookCover);
    }
}
