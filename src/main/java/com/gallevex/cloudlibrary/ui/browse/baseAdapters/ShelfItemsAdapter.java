/*
 * Shows the books of one shelf as cover rows, with a trailing loading or retry row while more
 * pages remain. Each row is either a ShelfItem book or a ShelfLoadingItem, and getItemViewType
 * maps it to a layout and binding. add appends pages incrementally, replaceItems diffs a new list
 * on an AsyncTask, and clear empties the list. All three bump dataVersion, which stops a pending
 * diff from applying its result. Taps on a cover and on retry go to
 * ShelvesAdapter.UserActionsListener, with the shelf passed along for retry. The nested
 * PaddingItemDecoration adds left and right spacing, with extra spacing at the first and last
 * items.
 */
package com.gallevex.cloudlibrary.ui.browse.baseAdapters;

import android.content.Context;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.api.model.shelf.ShelfItem;
import com.gallevex.cloudlibrary.databinding.ShelfItemBinding;
import com.gallevex.cloudlibrary.databinding.ShelfItemLoadingBinding;
import com.gallevex.cloudlibrary.model.ShelfDataModel;
import com.gallevex.cloudlibrary.model.ShelfListItem;
import com.gallevex.cloudlibrary.model.ShelfLoadingItem;
import com.gallevex.cloudlibrary.utils.BookType;
import com.gallevex.cloudlibrary.utils.images.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ShelfItemsAdapter extends RecyclerView.Adapter<ShelfItemsAdapter.ViewHolder> {
    /**
     * Loads each cover into its image view, showing the placeholder drawable in the meantime.
     */
    private final ImageLoader imageLoader;
    private final ShelvesAdapter.UserActionsListener userActionListener;
    /**
     * Never null: it starts as an empty list, and each reassignment gives it either a non-null
     * update or a new empty list.
     */
    private List<ShelfListItem> shelfItems;
    private final ShelfDataModel shelf;
    /**
     * Bumped by replaceItems, add and clear, so that a background diff that finishes late does
     * not replace a newer list.
     */
    private int dataVersion = 0;

    private static final int VIEW_TYPE_SHELF_ITEM = 1;
    private static final int VIEW_TYPE_LOADING = 2;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // getItemViewType falls back to super, which returns 0, for rows of neither kind. The
        // default case inflates the book layout for them.
        switch (viewType) {
            case VIEW_TYPE_SHELF_ITEM: {
                ShelfItemBinding shelfItemBinding = DataBindingUtil.inflate(inflater, R.layout.shelf_item, parent, false);
                ViewHolder viewHolder = new ViewHolder(shelfItemBinding);
                return viewHolder;
            }
            case VIEW_TYPE_LOADING: {
                ShelfItemLoadingBinding shelfItemBinding = DataBindingUtil.inflate(inflater, R.layout.shelf_item_loading, parent, false);
                ViewHolder viewHolder = new ViewHolder(shelfItemBinding);

                return viewHolder;
            }
            default: {
                ViewDataBinding shelfItemBinding = DataBindingUtil.inflate(inflater, R.layout.shelf_item, parent, false);
                ViewHolder viewHolder = new ViewHolder(shelfItemBinding);
                return viewHolder;
            }
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ShelfListItem itemToBind = shelfItems.get(position);

        if (itemToBind instanceof ShelfItem) {
            ShelfItem shelfItem = ((ShelfItem) itemToBind);
            // The cast holds because getItemViewType gave a ShelfItem the book view type, so this
            // holder was inflated with ShelfItemBinding.
            ShelfItemBinding binding = ((ShelfItemBinding) holder.binding);

            imageLoader.load(shelfItem.getImageLinkThumbnailNormal(), binding.imgBookCover, R.drawable.placeholder_book_cover);
            binding.imgHeadset.setVisibility(BookType.getBookType(shelfItem.getFormat()) == BookType.AUDIO ? View.VISIBLE : View.INVISIBLE);
            binding.txtComingSoonBanner.setVisibility(shelfItem.isPreSale() ? View.VISIBLE : View.INVISIBLE);
            binding.imgBookCover.setOnClickListener(
                    (view) -> userActionListener.onBookCoverClicked(shelfItem, binding.imgBookCover));

            // The transition name is built from the book's title, for use in a shared element
            // transition from the tapped cover.
            binding.imgBookCover.setTransitionName("book_cover_" + shelfItem.getTitle());
        }

        if (itemToBind instanceof ShelfLoadingItem) {
            ShelfLoadingItem shelfLoadingItem = (ShelfLoadingItem) itemToBind;
            ShelfItemLoadingBinding binding = ((ShelfItemLoadingBinding) holder.binding);

            // The progress bar and the retry group are mutually exclusive, and the item's retry
            // flag picks which one shows.
            binding.progress.setVisibility(shelfLoadingItem.isRetryVisible() ? View.GONE : View.VISIBLE);
            binding.grpRetry.setVisibility(shelfLoadingItem.isRetryVisible() ? View.VISIBLE : View.GONE);
            binding.grpRetry.setOnClickListener(view -> {
                // The last row is read at click time, not at bind time. Its retry flag is cleared
                // before the listener runs, and notifyItemChanged then rebinds the row, which
                // shows the progress bar again.
                if (shelfItems.get(shelfItems.size() -1) instanceof ShelfLoadingItem) {
                    ((ShelfLoadingItem) (shelfItems.get(shelfItems.size() -1))).setRetryVisible(false);
                }

                userActionListener.onRetryButtonClicked(shelf, shelfItems);
                notifyItemChanged(position);
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // On an empty list no item is read, and the super view type is returned.
        if (!shelfItems.isEmpty()) {
            ShelfListItem shelfItem = shelfItems.get(position);
            if (shelfItem instanceof ShelfItem) {
                return VIEW_TYPE_SHELF_ITEM;
            } else {
                if (shelfItem instanceof ShelfLoadingItem) {
                    return VIEW_TYPE_LOADING;
                }
            }
        }

        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return shelfItems.size();
    }

    public ShelfItemsAdapter(final Context context, ShelvesAdapter.UserActionsListener userActionsListener,
                             ImageLoader imageLoader, ShelfDataModel shelf) {
        this.imageLoader = imageLoader;
        this.shelf = shelf;
        shelfItems = new ArrayList<>();
        this.userActionListener = userActionsListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Its concrete type is ShelfItemBinding or ShelfItemLoadingBinding, depending on the view
         * type it was created for.
         */
        private final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    /**
     * Appends a page of books. A loading row is appended after them while the shelf total differs
     * from the current count. A loading row left by an earlier page is removed first, so the
     * count is of books alone.
     */
    public void add(List<ShelfItem> list, long totalItemsInShelf) {
        // Example: 10 books plus a loading row give size 11, the new page has 10 books, and the
        // total is 30. The loading row at index 10 is removed, so startPosition becomes 10. Adding
        // the books gives 20, and since 30 is not 20 a loading row is added, giving 21. The insert
        // is then reported as 11 rows from position 10.
        int startPosition = shelfItems.size();
        // An empty or null page changes nothing and does not bump dataVersion.
        if (list != null && list.size() > 0) {
            dataVersion++;
            if (startPosition > 0 && shelfItems.get(startPosition - 1) instanceof ShelfLoadingItem) {
                shelfItems.remove(--startPosition);
                notifyItemRemoved(startPosition);
            }
            shelfItems.addAll(list);

            // A loading row is added only when the total is not equal to the current count of
            // books.
            if (totalItemsInShelf != shelfItems.size()) {
                shelfItems.add(new ShelfLoadingItem());
            }

            notifyItemRangeInserted(startPosition, shelfItems.size() - startPosition);
        }
    }

    public void replaceItems(List<ShelfListItem> update) {
        dataVersion++;
        if (shelfItems == null || shelfItems.size() == 0) {
            if (update == null) {
                return;
            }

            this.shelfItems = update;
            notifyDataSetChanged();
        } else if (update == null || update.size() == 0) {
            int oldCount = shelfItems.size();
            shelfItems = new ArrayList<>();
            notifyItemRangeRemoved(0, oldCount);
        } else {
            final int startVersion = dataVersion;
            // A copy is taken so that add or clear, changing shelfItems while the diff runs, does
            // not alter the list the diff reads.
            final List<ShelfListItem> oldItems = new ArrayList<>(shelfItems);

            new AsyncTask<Void, Void, DiffUtil.DiffResult>() {
                @Override
                protected DiffUtil.DiffResult doInBackground(final Void... voids) {
                    return DiffUtil.calculateDiff(new DiffUtil.Callback() {
                        @Override
                        public int getOldListSize() {
                            return oldItems.size();
                        }

                        @Override
                        public int getNewListSize() {
                            return update.size();
                        }

                        @Override
                        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                            // Identity and content use the same equals test, so a matched pair
                            // never gets a change payload.
                            return Objects.equals(oldItems.get(oldItemPosition), update.get(newItemPosition));
                        }

                        @Override
                        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                            ShelfListItem itemA = oldItems.get(oldItemPosition);
                            ShelfListItem itemB = update.get(newItemPosition);

                            return Objects.equals(itemA, itemB);
                        }
                    });
                }

                @Override
                protected void onPostExecute(final DiffUtil.DiffResult diffResult) {
                    // Check if this update is still valid.
                    if (startVersion != dataVersion) {
                        return;
                    }

                    // The list is assigned before dispatching so that the adapter's positions
                    // agree with the diff.
                    shelfItems = update;
                    diffResult.dispatchUpdatesTo(ShelfItemsAdapter.this);
                }
            }.execute();
        }
    }

    public void clear() {
        dataVersion++;
        // The list object is emptied in place. After replaceItems this is the update list the
        // caller passed in.
        shelfItems.clear();
        notifyDataSetChanged();
    }

    static class PaddingItemDecoration extends RecyclerView.ItemDecoration {
        private final int paddingPx;
        private final int paddingEdgesPx;

        public PaddingItemDecoration(Context context, int padding, int paddingEdges) {
            this.paddingPx = padding;
            this.paddingEdgesPx = paddingEdges;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // A view with no adapter position, such as one being removed, gets no offsets.
            int pos = parent.getChildAdapterPosition(view);
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }

            int left = paddingPx;
            int right = paddingPx;
            int itemCount = state.getItemCount();

            // Example: with 5 items, padding 8 and edges 16, position 0 gets left 24 and right 8,
            // position 4 gets left 8 and right 24, and the others get 8 on both sides. A single
            // item only gets the left edge.
            if (pos == 0) {
                left += paddingEdgesPx;
            } else if (itemCount > 0 && pos == --itemCount) {
                right += paddingEdgesPx;
            }

            // In a reversed layout the first item sits at the right, so the left and right offsets
            // are swapped.
            if (!isReverseLayout(parent)) {
                outRect.set(left, 0, right, 0);
            } else {
                outRect.set(right, 0, left, 0);
            }
        }

        private boolean isReverseLayout(RecyclerView parent){
            if (parent.getLayoutManager() instanceof LinearLayoutManager) {
                return ((LinearLayoutManager) parent.getLayoutManager()).getReverseLayout();
            }

            // Every layout manager other than LinearLayoutManager makes getItemOffsets throw here.
            throw new IllegalStateException("PaddingItemDecoration can only be used with a LinearLayoutManager.");
        }
    }

    /**
     * Returns the live list, which the retry callback also receives.
     */
    public List<ShelfListItem> getShelfItems() {
        return shelfItems;
    }
}
