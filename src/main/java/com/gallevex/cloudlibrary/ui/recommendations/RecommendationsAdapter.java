/*
 * Feeds a RecyclerView with recommended books, headed by a count row that opens a sort menu.
 * Callers append pages through add, which stores the current sort and, on the first page only,
 * puts a ListItemSeparator at index 0. getItemViewType maps each entry to a separator or book
 * layout, and onBindViewHolder fills it in. Author, cover and sort clicks go to the
 * UserActionsListener. The version counter, raised by every add, lets update drop a background
 * refresh of one recommendation's wish, rating, ignored and pending state when newer results
 * arrived after the refresh was requested.
 */
package com.gallevex.cloudlibrary.ui.recommendations;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.api.SortOptions;
import com.gallevex.cloudlibrary.db.model.Recommendation;
import com.gallevex.cloudlibrary.model.BookListItem;
import com.gallevex.cloudlibrary.model.BookResult;
import com.gallevex.cloudlibrary.model.ListItemSeparator;
import com.gallevex.cloudlibrary.ui.myBooks.BookBaseRecycleViewAdapter;
import com.gallevex.cloudlibrary.utils.images.ImageLoader;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class RecommendationsAdapter extends BookBaseRecycleViewAdapter<RecommendationsAdapter.ViewHolder> implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {
    /**
     * View type ids. VIEW_TYPE_DATE_SEPARATOR is used for the header row, whose layout shows a
     * result count.
     */
    private static final int VIEW_TYPE_BOOK = 1;
    private static final int VIEW_TYPE_DATE_SEPARATOR = 2;
    /**
     * Backing list in display order: once any page is added, index 0 holds the separator and book
     * entries follow it.
     */
    final ArrayList<BookListItem> recommendations;
    /**
     * Raised on each add; update captures it and compares it inside the background task so a stale
     * refresh can be skipped.
     */
    int version;
    /**
     * Sort passed to the most recent add; only its first element picks the checked item in the
     * sort popup.
     */
    private SortOptions[] sortOptions;
    private final UserActionsListener userActionListener;
    private final ImageLoader imageLoader;

    public RecommendationsAdapter(@NonNull UserActionsListener userActionListener, ImageLoader imageLoader) {
        super();
        this.imageLoader = imageLoader;
        this.recommendations = new ArrayList<>();
        this.userActionListener = userActionListener;
    }

    /**
     * Stores the sort even when bookResults is null, then returns without touching the list. The
     * separator is added only while the list is empty, so later pages append books without a
     * second header, and the header keeps the first page's total.
     */
    private void prepareBookResultsList(List<BookResult> bookResults, SortOptions[] currentSort, long totalResultsCount) {
        this.sortOptions = currentSort;
        if (bookResults == null) return;
        if (recommendations.isEmpty()) {
            this.recommendations.add(new ListItemSeparator(totalResultsCount));
        }
        this.recommendations.addAll(bookResults);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;

        // The separator type gets the results-separator layout; every other type, including
        // unknown ones, falls through to the book layout.
        switch (viewType) {
            case VIEW_TYPE_DATE_SEPARATOR: {
                v = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.list_item_book_results_separator, parent, false);

                break;
            }
            case VIEW_TYPE_BOOK:
            default: {
                v = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.list_item_book_result, parent, false);

            }
        }
        return new RecommendationsAdapter.ViewHolder(
                v);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BookListItem bookListItem = recommendations.get(position);
        if (bookListItem instanceof Recommendation) {
            Recommendation bookResult = (Recommendation) bookListItem;
            ((TextView) holder.itemView.findViewById(R.id.txt_book_title))
                    .setText(bookResult.getTitle());
            TextView authors = holder.itemView.findViewById(R.id.txt_book_author);
            // Only the first comma-separated author is shown and sent with the click, so "A, B"
            // shows "A". With no authors the btn_suggest view is hidden and any earlier author
            // listener is removed from the recycled view.
            if (bookResult.getAuthors() != null && bookResult.getAuthors().length() > 0) {
                authors.setText(bookResult.getAuthors().split(",")[0]);
                authors.setOnClickListener(view -> userActionListener.onAuthorClick(bookResult, bookResult.getAuthors().split(",")[0]));
            } else {
                holder.itemView.findViewById(R.id.btn_suggest).setVisibility(View.INVISIBLE);
                authors.setText(null);
                authors.setOnClickListener(null);
            }

            ((TextView) holder.itemView.findViewById(R.id.txt_book_type))
                    .setText(bookResult.getFormat());
            // The series label is always hidden here, and nothing in this adapter calls
            // onSeriesClick.
            holder.itemView.findViewById(R.id.txt_series).setVisibility(View.INVISIBLE);
            ((RatingBar) holder.itemView.findViewById(R.id.rb_rating_bar))
                    .setRating(bookResult.getRating());
            final ImageView imgCover = holder.itemView.findViewById(R.id.img_book_cover);
            if (bookResult.getImageLink() != null)
                imageLoader.load(bookResult.getImageLink(), imgCover, R.drawable.placeholder_book_cover);
            else
                imgCover.setImageResource(R.drawable.placeholder_book_cover);

            imgCover.setOnClickListener(view -> userActionListener.onBookCoverClicked(bookResult, imgCover));
            // Naming the transition after the title lets the cover handed to onBookCoverClicked
            // take part in a shared-element transition.
            imgCover.setTransitionName("book_cover_" + bookResult.getTitle());
        }


        if (bookListItem instanceof ListItemSeparator) {
            View grpSort = holder.itemView.findViewById(R.id.grp_sort);
            // Only the header at position 0 shows the sort control and routes its clicks to
            // onClick.
            if (position == 0) {
                grpSort.setVisibility(View.VISIBLE);
                grpSort.setOnClickListener(this);
            }

            ListItemSeparator listItemSeparator = (ListItemSeparator) bookListItem;
            TextView txtDate = holder.itemView.findViewById(R.id.txt_count);
            // The count is narrowed to int both to choose the plural form and to fill it in, so a
            // count of 1 picks the singular string.
            txtDate.setText(txtDate.getContext().getResources().getQuantityString(R.plurals.items, (int) listItemSeparator.getCount(), (int) listItemSeparator.getCount()));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Guards the empty list before indexing. Entries that are neither a separator nor a
        // BookResult fall back to the base adapter's type, which onCreateViewHolder treats as a
        // book.
        if (!recommendations.isEmpty()) {
            final BookListItem bookListItem = recommendations.get(position);
            if (bookListItem instanceof ListItemSeparator) {
                return VIEW_TYPE_DATE_SEPARATOR;
            }
            if (bookListItem instanceof BookResult) {
                return VIEW_TYPE_BOOK;
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return recommendations.size();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.grp_sort) {
            final ContextThemeWrapper wrapper = new ContextThemeWrapper(view.getContext(), R.style.CustomPopupTheme);
            PopupMenu popup = new PopupMenu(wrapper, view);
            popup.setOnMenuItemClickListener(this);
            popup.inflate(R.menu.sort_menu_browse);

            // The item matching the stored sort is checked before the popup shows; a null result
            // means the menu has no item with that id.
            MenuItem currentItem = getSelectedSortingOption(popup);

            if (currentItem != null) {
                currentItem.setChecked(true);
            }

            popup.show();
        }
    }

    private MenuItem getSelectedSortingOption(PopupMenu popup) {
        // Only the first sort option counts. With no stored sort, or with a value not listed here,
        // the publication-date item is checked by default.
        if (sortOptions != null && sortOptions.length > 0) {
            switch (sortOptions[0]) {
                case BROWSE_SORT_AUTHOR:
                    return popup.getMenu().findItem(R.id.sort_author);
                case BROWSE_SORT_TITLE:
                    return popup.getMenu().findItem(R.id.sort_title);
                case BROWSE_SORT_RATING:
                    return popup.getMenu().findItem(R.id.sort_rating);
                case BROWSE_SORT_DATE_ADDED:
                    return popup.getMenu().findItem(R.id.sort_date_added);
                case BROWSE_SORT_DATE_PUBLISHED_DESCENDING:
                    return popup.getMenu().findItem(R.id.sort_publication_date);
            }
        }
        return popup.getMenu().findItem(R.id.sort_publication_date);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.sort_author:
            case R.id.sort_date_added:
            case R.id.sort_publication_date:
            case R.id.sort_rating:
            case R.id.sort_title:
                // The menu item id itself, not a SortOptions value, is passed on as the new sort,
                // in line with the @IdRes parameter of onSortChange. Other ids return false so the
                // popup can handle them elsewhere.
                int sort = menuItem.getItemId();
                menuItem.setChecked(true);
                userActionListener.onSortChange(sort);
                return true;
            default:
                return false;
        }
    }

    /**
     * Receivers for row clicks and sort choices; the adapter calls them from click handlers on the
     * UI thread.
     */
    public interface UserActionsListener {
        void onAuthorClick(Recommendation recommendation, String author);

        void onSeriesClick(Recommendation recommendation, String series);

        void onSortChange(@IdRes int sortBy);

        void onBookCoverClicked(Recommendation recommendation, ImageView imgCover);
    }

    public void add(List<BookResult> bookResults, SortOptions[] currentSort, long totalResultsCount) {
        // Raising version first invalidates any update still waiting in the background. start is
        // read before appending, so the insertion is reported from the old end of the list.
        version++;
        int start = recommendations.size();
        prepareBookResultsList(bookResults, currentSort, totalResultsCount);
        notifyItemRangeInserted(start, recommendations.size() - start);
    }

    /**
     * version is left unchanged, so a pending update may still run against the emptied list and
     * find no match.
     */
    public void clear() {
        recommendations.clear();
        notifyDataSetChanged();
    }

    @SuppressLint("StaticFieldLeak")
    public void update(Recommendation updatedRecommendation) {
        // Captures the version now. When the task completes, onPostExecute matches entries by
        // document id ignoring case, copies five state fields onto the stored Recommendation, and
        // calls notifyItemChanged on the UI thread, because the list and adapter notifications
        // belong on the UI thread.
        int v = this.version;
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                // Skip the update if new results were added since it was requested
                if (v != version) {
                    return;
                }
                for (int i = 0; i < recommendations.size(); i++) {
                    BookListItem book = recommendations.get(i);
                    // Null document ids are skipped before comparing. Every matching entry is
                    // updated, not only the first, and the cast expects each match to be a
                    // Recommendation.
                    if (book.getDocumentId() != null && book.getDocumentId().equalsIgnoreCase(
                            updatedRecommendation.getDocumentId())) {
                        ((Recommendation) book).setWished(updatedRecommendation.getWished());
                        ((Recommendation) book).setGivenRatingToServer(updatedRecommendation.getGivenRatingToServer());
                        ((Recommendation) book).setRating(updatedRecommendation.getRating());
                        ((Recommendation) book).setIgnored(updatedRecommendation.isIgnored());
                        ((Recommendation) book).setPending(updatedRecommendation.isPending());
                        recommendations.set(i, book);
                        notifyItemChanged(i);
                    }

                }
            }
        }.execute();
    }


    /**
     * Holds no cached views; onBindViewHolder looks views up by id on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(View view) {
            super(view);
        }

    }

}
