/*
 * Backs a RecyclerView of browse results as one flat list. Position 0 is a count header
 * (ListItemSeparator), followed by BookResult rows appended page by page through add. Each bind
 * rebuilds every button of a recycled row from the BookResult flags and routes clicks to the
 * UserActionsListener. The header's sort group opens a popup whose choice is reported through
 * onSortChange. update swaps in a changed BookResult by document id, found off the main thread,
 * and a version counter shared with add and clear makes it drop stale results.
 */
package com.gallevex.cloudlibrary.ui.browse.bookResults;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.api.SortOptions;
import com.gallevex.cloudlibrary.model.BookListItem;
import com.gallevex.cloudlibrary.model.BookResult;
import com.gallevex.cloudlibrary.model.ListItemSeparator;
import com.gallevex.cloudlibrary.ui.myBooks.BookBaseRecycleViewAdapter;
import com.gallevex.cloudlibrary.ui.views.CircularDownloadProgressBar;
import com.gallevex.cloudlibrary.ui.views.ProgressButton;
import com.gallevex.cloudlibrary.utils.BookType;
import com.gallevex.cloudlibrary.utils.PatronUtils;
import com.gallevex.cloudlibrary.utils.images.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BookResultsAdapter extends BookBaseRecycleViewAdapter<BookResultsAdapter.ViewHolder>
        implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {

    /**
     * getItemViewType returns these constants and onCreateViewHolder uses them to pick the row
     * layout.
     */
    private static final int VIEW_TYPE_BOOK = 1;
    private static final int VIEW_TYPE_DATE_SEPARATOR = 2;

    private final ImageLoader imageLoader;

    /**
     * Holds mixed items: at most one ListItemSeparator at index 0, then BookResult rows in arrival
     * order.
     */
    private final ArrayList<BookListItem> bookResults;

    private final UserActionsListener userActionListener;
    /**
     * Replaced on every add, even when the page itself is null; only element 0 drives the checked
     * popup item.
     */
    private SortOptions[] sortOptions;

    /**
     * The header's sort group is shown only while this is true.
     */
    private boolean sortEnabled = true;

    /**
     * Overwritten by the constructor; save/unsave can show only when this is false.
     */
    private boolean saveUnsaveButtonHidden = true;

    // Incremented on each add or clear so pending updates can detect a stale list
    private int version;

    public BookResultsAdapter(UserActionsListener userActionListener, ImageLoader imageLoader, boolean saveUnsaveButtonHidden) {
        this.imageLoader = imageLoader;
        bookResults = new ArrayList<>();
        this.userActionListener = userActionListener;
        this.saveUnsaveButtonHidden=saveUnsaveButtonHidden;
    }

    /**
     * The separator is created only when the list is empty, so the header keeps the first page's
     * totalCount. Example: adding 20 results with total 135 gives size 21 (header plus 20); a
     * second page of 20 gives 41 with the header still at 135.
     */
    private void prepareBookResultsList(List<BookResult> bookResults, SortOptions[] sortOptions, long totalCount) {
        this.sortOptions = sortOptions;

        // sortOptions is stored before this check, so a null page still updates the sort state.
        if (bookResults == null) {
            return;
        }

        if (this.bookResults.isEmpty()) {
            this.bookResults.add(new ListItemSeparator(totalCount));
        }
        this.bookResults.addAll(bookResults);
    }

    @Override
    public BookResultsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        // Any other view type, including the base class default, gets the book layout.
        if (viewType == VIEW_TYPE_DATE_SEPARATOR) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_book_results_separator, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_book_result, parent, false);
        }
        return new BookResultsAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final BookResultsAdapter.ViewHolder holder, int position) {
        // Rows are recycled, so each branch below resets or hides its controls before deciding, or
        // a previous book's buttons and listeners would leak into this row.
        BookListItem item = bookResults.get(position);
        if (item instanceof BookResult) {
            final BookResult result = (BookResult) item;
            //Read
            holder.itemView.findViewById(R.id.btn_read).setVisibility(result.isCanRead() ? View.VISIBLE : View.GONE);
            ((ProgressButton) holder.itemView.findViewById(R.id.btn_read)).setUserActionsListener(view -> userActionListener.onReadClicked(result));
            ((ProgressButton) holder.itemView.findViewById(R.id.btn_read)).reset();

            //Listen
            holder.itemView.findViewById(R.id.btn_listen).setVisibility(result.isCanListen() ? View.VISIBLE : View.GONE);
            ((ProgressButton) holder.itemView.findViewById(R.id.btn_listen)).setUserActionsListener(view -> userActionListener.onListenClicked(result));
            ((ProgressButton) holder.itemView.findViewById(R.id.btn_listen)).reset();

            //Renew
            if (result.getBookType() == BookType.PRINT && canRenew) {
                ((ProgressButton) holder.itemView.findViewById(R.id.btn_renew)).reset();
                // Renew can appear only for print books while the inherited canRenew flag is set.
                holder.itemView.findViewById(R.id.btn_renew).setVisibility(result.isCanRenew() ? View.VISIBLE : View.GONE);
                ((ProgressButton) holder.itemView.findViewById(R.id.btn_renew)).setUserActionsListener(view -> userActionListener.onRenewClicked(result));
            } else {
                ((ProgressButton) holder.itemView.findViewById(R.id.btn_renew)).reset();
                holder.itemView.findViewById(R.id.btn_renew).setVisibility(View.GONE);
            }

            // INVISIBLE rather than GONE keeps the headset icon's space so rows line up.
            holder.itemView.findViewById(R.id.img_headset).setVisibility(BookType.AUDIO.equals(result.getBookType()) ? View.VISIBLE : View.INVISIBLE);

            //Initalize Circular Download Progress Bar
            CircularDownloadProgressBar circularDownloadProgressBar = ((CircularDownloadProgressBar) holder.itemView.findViewById(R.id.circular_download_progress_bar));
            // The progress bar is tied to this book's id and reset to NOT_SHOWING on every bind.
            circularDownloadProgressBar.setDocumentId(result.getDocumentId());
            circularDownloadProgressBar.initialize(CircularDownloadProgressBar.State.NOT_SHOWING);


            holder.itemView.findViewById(R.id.txt_coming_soon_banner).setVisibility(result.isPresale() ? View.VISIBLE : View.INVISIBLE);

            holder.itemView.findViewById(R.id.btn_return).setVisibility(result.isCanReturn() ? View.VISIBLE : View.GONE);
            holder.itemView.findViewById(R.id.btn_borrow).setVisibility(result.isCanBorrow() ? View.VISIBLE : View.GONE);
            ((ProgressButton) holder.itemView.findViewById(R.id.btn_borrow)).setUserActionsListener(view -> userActionListener.onBorrowClicked(result));
            ((ProgressButton) holder.itemView.findViewById(R.id.btn_borrow)).reset();
            ((ProgressButton) holder.itemView.findViewById(R.id.btn_return)).setUserActionsListener(view -> userActionListener.onReturnClicked(result));
            ((ProgressButton) holder.itemView.findViewById(R.id.btn_return)).reset();

            // Mark read
            ((ProgressButton) holder.itemView.findViewById(R.id.btn_marked_read)).reset();
            // Both mark-read buttons start hidden; at most one is shown below, and either one
            // calls onMarkReadClicked, so the listener must read isRead itself.
            holder.itemView.findViewById(R.id.btn_marked_read).setVisibility(View.GONE);
            ((ProgressButton) holder.itemView.findViewById(R.id.btn_mark_read)).reset();
            holder.itemView.findViewById(R.id.btn_mark_read).setVisibility(View.GONE);

            if (result.isCanMarkRead() && result.getBookType() == BookType.PRINT) {
                if (result.isRead()) {
                    holder.itemView.findViewById(R.id.btn_marked_read).setVisibility(View.VISIBLE);

                    ((ProgressButton) holder.itemView.findViewById(R.id.btn_marked_read)).setUserActionsListener(view -> userActionListener.onMarkReadClicked(result));
                } else {
                    holder.itemView.findViewById(R.id.btn_mark_read).setVisibility(View.VISIBLE);

                    ((ProgressButton) holder.itemView.findViewById(R.id.btn_mark_read)).setUserActionsListener(view -> userActionListener.onMarkReadClicked(result));
                }
            }

            //Hold/Manage Hold
            holder.itemView.findViewById(R.id.btn_hold).setVisibility(View.GONE);
            // Priority: manage hold for print books while canManageHold is set, else remove hold
            // if already held, else hold if allowed. All three call onHoldClicked.
            holder.itemView.findViewById(R.id.btn_remove_hold).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.btn_manage_hold).setVisibility(View.GONE);
            ((ProgressButton) holder.itemView.findViewById(R.id.btn_hold)).reset();
            ((ProgressButton) holder.itemView.findViewById(R.id.btn_remove_hold)).reset();

            TextView availableInView = ((TextView) holder.itemView.findViewById(R.id.txt_available_in));
            // Hidden first so it stays hidden unless PatronUtils.setAvailableInfo makes it
            // visible.
            availableInView.setVisibility(View.INVISIBLE);
            PatronUtils.setAvailableInfo(availableInView, result);
            if (result.getBookType() == BookType.PRINT && canManageHold) {
                holder.itemView.findViewById(R.id.btn_manage_hold).setVisibility(View.VISIBLE);
                ((ProgressButton) holder.itemView.findViewById(R.id.btn_manage_hold)).disableProgress();
                ((ProgressButton) holder.itemView.findViewById(R.id.btn_manage_hold)).setUserActionsListener(view -> userActionListener.onHoldClicked(result));
            } else if (result.isHeld()) {
                holder.itemView.findViewById(R.id.btn_remove_hold).setVisibility(View.VISIBLE);
                ((ProgressButton) holder.itemView.findViewById(R.id.btn_remove_hold)).setUserActionsListener(view -> userActionListener.onHoldClicked(result));
            } else if (result.isCanHold()) {
                holder.itemView.findViewById(R.id.btn_hold).setVisibility(View.VISIBLE);
                ((ProgressButton) holder.itemView.findViewById(R.id.btn_hold)).setUserActionsListener(view -> userActionListener.onHoldClicked(result));
            }

            //For saves
            holder.itemView.findViewById(R.id.btn_save).setVisibility(View.GONE);
            ((ProgressButton) holder.itemView.findViewById(R.id.btn_save)).reset();
            // Every save button is hidden and reset here; only btn_save_unsave can be shown again,
            // further down.
            holder.itemView.findViewById(R.id.btn_remove_save).setVisibility(View.GONE);
            ((ProgressButton) holder.itemView.findViewById(R.id.btn_remove_save)).reset();
            holder.itemView.findViewById(R.id.btn_save_unsave).setVisibility(View.GONE);
            ((ProgressButton) holder.itemView.findViewById(R.id.btn_save_unsave)).reset();

            //For suggestions
            holder.itemView.findViewById(R.id.btn_suggest).setVisibility(View.GONE);
            ((ProgressButton) holder.itemView.findViewById(R.id.btn_suggest)).reset();
            // Suggest and remove-suggest are decided independently, so both can be visible at
            // once.
            if (result.isCanSuggest()) {
                holder.itemView.findViewById(R.id.btn_suggest).setVisibility(View.VISIBLE);
                ((ProgressButton) holder.itemView.findViewById(R.id.btn_suggest)).setUserActionsListener(view -> userActionListener.onSuggestClicked(result));
            }

            holder.itemView.findViewById(R.id.btn_remove_suggest).setVisibility(View.GONE);
            ((ProgressButton) holder.itemView.findViewById(R.id.btn_remove_suggest)).reset();
            if (result.isSuggested()) {
                holder.itemView.findViewById(R.id.btn_remove_suggest).setVisibility(View.VISIBLE);
                ((ProgressButton) holder.itemView.findViewById(R.id.btn_remove_suggest)).setUserActionsListener(view -> userActionListener.onRemoveSuggestClicked(result));
            }

            ((TextView) holder.itemView.findViewById(R.id.txt_book_title)).setText(result.getTitle());

            TextView txtAuthor = ((TextView) holder.itemView.findViewById(R.id.txt_book_author));
            // Only the first author is shown, and a click passes that same name. A null or empty
            // array clears both the text and the listener.
            if (result.getAuthors() != null && result.getAuthors().length > 0) {
                txtAuthor.setText(result.getAuthors()[0]);
                txtAuthor.setOnClickListener(view -> userActionListener.onAuthorClick(result, result.getAuthors()[0]));
            } else {
                txtAuthor.setText(null);
                txtAuthor.setOnClickListener(null);
            }

            ((TextView) holder.itemView.findViewById(R.id.txt_book_type)).setText(result.getBookType(holder.itemView.getContext()));
            // The type text is filled in, then always hidden.
            holder.itemView.findViewById(R.id.txt_book_type).setVisibility(View.GONE);

            if (result.getSeries() != null) {
                ((TextView) holder.itemView.findViewById(R.id.txt_series)).setText(result.getSeries());
                holder.itemView.findViewById(R.id.txt_series).setVisibility(View.VISIBLE);
                holder.itemView.findViewById(R.id.txt_series).setOnClickListener(view -> userActionListener.onSeriesClick(result, result.getSeries()));
            } else {
                // INVISIBLE keeps the row height; the listener is cleared so a recycled row does
                // not open a previous series.
                holder.itemView.findViewById(R.id.txt_series).setVisibility(View.INVISIBLE);
                holder.itemView.findViewById(R.id.txt_series).setOnClickListener(null);
            }

            // The rating goes through longValue, so fractions are dropped: 3.7 shows as 3 stars. A
            // null rating clears the bar.
            if (result.getRating() != null) {
                ((RatingBar) holder.itemView.findViewById(R.id.rb_rating_bar)).setRating(result.getRating().longValue());
            } else {
                ((RatingBar) holder.itemView.findViewById(R.id.rb_rating_bar)).setRating(0);
            }

            ImageView coverView = ((ImageView) holder.itemView.findViewById(R.id.img_book_cover));
            // When a cover URL exists, the normal-size URL is loaded with the placeholder passed
            // to the loader; otherwise the placeholder is set directly.
            if (result.getCoverUrl() != null) {
                imageLoader.load(result.getCoverUrlNormal(), coverView, R.drawable.placeholder_book_cover);
            } else {
                coverView.setImageResource(R.drawable.placeholder_book_cover);
            }

            //custom save icon
            if (result.isCanSave() == true && this.saveUnsaveButtonHidden == false) {
                holder.itemView.findViewById(R.id.btn_save_unsave).setVisibility(View.VISIBLE);
                ((ProgressButton) holder.itemView.findViewById(R.id.btn_save_unsave)).setUserActionsListener(view -> userActionListener.onSaveUnsaveClicked(result, coverView));
            }

            coverView.setOnClickListener(view -> userActionListener.onBookCoverClicked(result, coverView));
            // Gives the cover a shared-element transition name built from the title.
            coverView.setTransitionName("book_cover_" + result.getTitle());
        }
        if (item instanceof ListItemSeparator) {
            View sortView = holder.itemView.findViewById(R.id.grp_sort);
            // The sort control only makes sense on the leading header. INVISIBLE keeps the
            // header's layout.
            if (position == 0 && sortEnabled) {
                sortView.setVisibility(View.VISIBLE);
                sortView.setOnClickListener(this);

            } else {
                sortView.setVisibility(View.INVISIBLE);
            }

            ListItemSeparator separator = (ListItemSeparator) item;

            TextView txtCount = ((TextView) holder.itemView.findViewById(R.id.txt_count));
            String countText;
            long count = separator.getCount();

            // Counts above 10000 collapse to "10K+". Example: 10001 shows "10K+", while 10000 uses
            // the plural resource with 10000, so the int cast only sees values up to 10000.
            if (count > 10000) {
                countText = txtCount.getContext().getResources().getString(R.string.generic_items_count, "10K+");
            } else {
                Resources resources = txtCount.getContext().getResources();
                countText = resources.getQuantityString(R.plurals.items, (int) count, (int) count);
            }

            txtCount.setText(countText);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list, or an item of neither type, the base class's default view type is
        // returned.
        if (!bookResults.isEmpty()) {
            BookListItem item = bookResults.get(position);

            if (item instanceof ListItemSeparator) {
                return VIEW_TYPE_DATE_SEPARATOR;
            }

            if (item instanceof BookResult) {
                return VIEW_TYPE_BOOK;
            }

        }

        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return bookResults.size();
    }

    @Override
    public void onClick(View v) {
        // Only the header's sort group registers this adapter as its click listener.
        if (v.getId() == R.id.grp_sort) {
            // The theme wrapper applies the custom popup style to the menu.
            Context context = new ContextThemeWrapper(v.getContext(), R.style.CustomPopupTheme);
            PopupMenu popup = new PopupMenu(context, v);
            popup.setOnMenuItemClickListener(this);
            popup.inflate(R.menu.sort_menu_browse);

            // Pre-checks the entry matching the current sort so the popup shows the active choice.
            MenuItem selectedMenuItem = getSelectedSortingOption(popup);
            if (selectedMenuItem != null) {
                selectedMenuItem.setChecked(true);
            }

            popup.show();
        }

    }

    /**
     * Maps only the first SortOptions entry to a menu item. Descending publication date and the
     * default both map to publication date. A null or empty array, or any other value, returns
     * null and nothing is checked.
     */
    private MenuItem getSelectedSortingOption(PopupMenu popup) {
        if (sortOptions != null && sortOptions.length > 0) {
            switch (sortOptions[0]) {
                case BROWSE_SORT_AUTHOR:
                    return popup.getMenu().findItem(R.id.sort_author);
                case BROWSE_SORT_TITLE:
                    return popup.getMenu().findItem(R.id.sort_title);
                case BROWSE_SORT_DATE_ADDED:
                    return popup.getMenu().findItem(R.id.sort_date_added);
                case BROWSE_SORT_DATE_PUBLISHED_DESCENDING:
                case BROWSE_SORT_DEFAULT:
                    return popup.getMenu().findItem(R.id.sort_publication_date);
            }
        }

        return null;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Each of the four sort entries toggles its checked state and passes the new state as the
        // second argument of onSortChange. Example: tapping the entry that was pre-checked
        // unchecks it and reports false. Returning true consumes the click; other ids return
        // false.
        switch (item.getItemId()) {
            case R.id.sort_author:
            case R.id.sort_title:
            case R.id.sort_date_added:
            case R.id.sort_publication_date:
                final int selectedItemId = item.getItemId();
                item.setChecked(!item.isChecked());
                userActionListener.onSortChange(selectedItemId, item.isChecked());
                return true;
        }
        return false;
    }

    public void add(List<BookResult> bookResults, SortOptions[] sortOptions, long totalItems) {
        // Bumping the version before the list changes makes any pending update discard its index.
        version++;
        int previousSize = this.bookResults.size();
        prepareBookResultsList(bookResults, sortOptions, totalItems);
        // The inserted range includes the header on the first page. A null page inserts zero
        // items.
        notifyItemRangeInserted(previousSize, this.bookResults.size() - previousSize);
    }

    public void clear() {
        // Invalidates pending updates; the next add then creates a fresh header.
        version++;
        bookResults.clear();
        notifyDataSetChanged();
    }


    /**
     * Finds the row with the same document id off the main thread and replaces it there. The
     * result is dropped if add or clear ran in between.
     */
    public void update(final BookResult bookResult) {

        final int versionAtStart = version;
        // The background loop iterates this copy, not the live list that add and clear change on
        // the main thread.
        final ArrayList<BookListItem> snapshot = new ArrayList<>(bookResults);

        new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... voids) {
                int i;
                for (i = 0; i < snapshot.size(); i++) {
                    BookListItem item = snapshot.get(i);
                    // Stops at the first BookResult whose document id matches; separators are
                    // skipped.
                    if (item instanceof BookResult && ((BookResult) item).getDocumentId().equals(bookResult.getDocumentId())) {
                        if (versionAtStart != version) {
                            //Adapter no longer valid
                            return null;
                        }
                        return i;
                    }
                }

                // No matching row, so nothing is changed.
                return null;
            }

            @Override
            protected void onPostExecute(Integer index) {
                super.onPostExecute(index);

                // Rechecked on the main thread because an add or clear may have run after the
                // background check.
                if (index != null && versionAtStart == version) {
                    bookResults.set(index, bookResult);
                    notifyItemChanged(index);
                }
            }
        }.execute();


    }

    public void setSortEnabled(boolean sortEnable) {
        this.sortEnabled = sortEnable;
    }

    /**
     * Stores no view references; binding looks each view up with findViewById on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Receives every row, author, series, cover and sort action raised by this adapter.
     */
    public interface UserActionsListener {

        void onReadClicked(BookResult bookResult);

        void onListenClicked(BookResult bookResult);

        void onRenewClicked(BookResult bookResult);

        void onBorrowClicked(BookResult bookResult);

        void onReturnClicked(BookResult bookResult);

        /**
         * Called by the hold, remove-hold and manage-hold buttons alike.
         */
        void onHoldClicked(BookResult bookResult);


        void onMarkReadClicked(BookResult bookResult);

        void onAuthorClick(BookResult bookResult, String author);

        void onSeriesClick(BookResult bookResult, String series);

        /**
         * selectedItemID is the menu item id; the boolean is the item's new checked state.
         */
        void onSortChange(int selectedItemID, boolean orderDesc);

        void onBookCoverClicked(BookResult bookResult, ImageView coverView);

        /**
         * Gets the cover view together with the book.
         */
        void onSaveUnsaveClicked(BookResult bookResult, ImageView coverView);

        void onSuggestClicked(BookResult bookResult);

        void onRemoveSuggestClicked(BookResult bookResult);
    }
}
