/*
 * Home list of bookmarked web pages (such as the public-domain books page): one row per bookmark
 * with its title; a tap reports the bookmark. The list given to the constructor is refilled in
 * place by updateItems.
 */
package com.gallevex.cloudlibrary.ui.home;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ListItemBookmarkBinding;
import com.gallevex.cloudlibrary.model.Bookmark;

import java.util.List;

public class BookmarksAdapter extends RecyclerView.Adapter<BookmarksAdapter.ViewHolder> {

    private final Application application;
    private final List<Bookmark> bookmarks;
    private final UserActionsListener listener;

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ListItemBookmarkBinding binding;

        ViewHolder(ListItemBookmarkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public BookmarksAdapter(Application application, List<Bookmark> bookmarks, @NonNull UserActionsListener listener) {
        this.application = application;
        this.bookmarks = bookmarks;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemBookmarkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_bookmark, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Bookmark bookmark = bookmarks.get(position);
        holder.binding.txtBookmarkText.setText(bookmark.getTitle());
        holder.binding.getRoot().setOnClickListener(v -> listener.onBookmarkClicked(bookmark));
    }

    @Override
    public int getItemCount() {
        return bookmarks != null ? bookmarks.size() : 0;
    }

    public void updateItems(List<Bookmark> list) {
        bookmarks.clear();
        bookmarks.addAll(list);
        notifyDataSetChanged();
    }

    public interface UserActionsListener {
        void onBookmarkClicked(Bookmark bookmark);
    }
}
