/*
 * Feeds a RecyclerView of the user's holds from one list of BookListItem entries: a library
 * header, a separator showing an item count, and hold rows. getItemViewType picks the row kind
 * from the item's class, onCreateViewHolder inflates the matching data-binding layout, and
 * onBindViewHolder casts the binding back and wires each button to UserActionsListener. replace
 * swaps the whole list and bumps a version counter. update finds a book's position on a background
 * thread and writes it back only if no replace happened in between. removeItem drops a book and
 * then adjusts or removes the separator, and a sort popup reports the chosen sort id to the
 * listener.
 */
package com.gallevex.cloudlibrary.ui.myBooks.holds;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ListItemCurrentBookSeparatorBinding;
import com.gallevex.cloudlibrary.databinding.ListItemHoldBinding;
import com.gallevex.cloudlibrary.databinding.ListItemLibraryBinding;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.model.BookListItem;
import com.gallevex.cloudlibrary.model.ListItemLibrary;
import com.gallevex.cloudlibrary.model.ListItemSeparator;
import com.gallevex.cloudlibrary.ui.myBooks.BookBaseRecycleViewAdapter;
import com.gallevex.cloudlibrary.utils.BookType;
import com.gallevex.cloudlibrary.utils.images.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is its own click listener for the sort group and its own menu listener for the sort
 * popup.
 */
public class HoldsAdapter extends BookBaseRecycleViewAdapter<HoldsAdapter.ViewHolder> implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {

    /**
     * Row kinds returned by getItemViewType and used by both onCreateViewHolder and
     * onBindViewHolder to choose and cast the binding.
     */
    private static final int VIEW_TYPE_BOOK = 1;
    private static final int VIEW_TYPE_DATE_SEPARATOR = 2;
    private static final int VIEW_TYPE_LIBRARY = 3;
    private static final boolean IS_SORT_FUNCTIONALITY_ENABLED = false;
    /**
     * The caller's list is stored as is, not copied, so replace, update and removeItem change that
     * same list in place.
     */
    private final List<BookListItem> books;
    private final UserActionsListener userActionListener;
    private final Application application;
    private final ImageLoader imageLoader;
    /**
     * Id of the sort menu item currently chosen; it starts at hold availability and is shown
     * checked each time the popup opens.
     */
    private int sortTypeId = R.id.sort_hold_availability;
    /**
     * Incremented by replace so that a pending update started on an older list can tell it is
     * stale.
     */
    private int version;

    public HoldsAdapter(Application application, List<BookListItem> myBooks,
                        UserActionsListener userActionsListener, ImageLoader imageLoader) {
        this.application = application;
        books = myBooks;
        userActionListener = userActionsListener;
        this.imageLoader = imageLoader;
    }

    @Override
    public HoldsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The library header heads the list (HoldsViewModel puts it at index 0).
        if (viewType == VIEW_TYPE_LIBRARY) {
            return new HoldsAdapter.ViewHolder(DataBindingUtil.inflate(layoutInflater, R.layout.list_item_library, parent, false));
        }
        // Every type other than library and separator gets the hold row layout, which is what the
        // VIEW_TYPE_BOOK branch of onBindViewHolder expects.
        if (viewType != VIEW_TYPE_DATE_SEPARATOR) {
            ListItemHoldBinding listItemHoldBinding =
                    DataBindingUtil.inflate(layoutInflater, R.layout.list_item_hold, parent, false);
            return new HoldsAdapter.ViewHolder(listItemHoldBinding);
        } else {

            ListItemCurrentBookSeparatorBinding listItemCurrentBookSeparatorBinding =
                    DataBindingUtil.inflate(layoutInflater, R.layout.list_item_current_book_separator, parent, false);
            return new HoldsAdapter.ViewHolder(listItemCurrentBookSeparatorBinding);
        }
    }

    @Override
    public void onBindViewHolder(final HoldsAdapter.ViewHolder holder, int position) {
        BookListItem item = books.get(position);
        // Read on every bind, so a change to kids mode shows up as rows are rebound.
        boolean kidsModeEnabled = PreferenceManager.getDefaultSharedPreferences(application).getBoolean("kidsModeEnabled", false);
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case (VIEW_TYPE_LIBRARY):
                // This cast holds only because onCreateViewHolder inflated list_item_library for
                // the same view type.
                ListItemLibraryBinding libraryBinding = (ListItemLibraryBinding) holder.binding;
                ListItemLibrary library = (ListItemLibrary) item;
                LibraryCard.loadAvatar(libraryBinding.imgLibraryLogo, library.getLibraryLogoUrl(), ContextCompat.getDrawable(libraryBinding.imgLibraryLogo.getContext(), R.drawable.placeholder_library_logo));
                libraryBinding.txtLibraryName.setText(library.getLibraryName());
                libraryBinding.btnViewCard.setOnClickListener(view -> userActionListener.onViewCardButtonClicked());
                break;
            case (VIEW_TYPE_DATE_SEPARATOR):
                ListItemCurrentBookSeparatorBinding binding = (ListItemCurrentBookSeparatorBinding) holder.binding;
                // The sort group inside the separator layout is always hidden in this list.
                LinearLayout linearLayout = (LinearLayout) holder.itemView.findViewById(R.id.grp_sort);
                linearLayout.setVisibility(View.GONE);
                ListItemSeparator listItemSeparator = (ListItemSeparator) item;
                // The count both selects the plural form and fills the format argument, so a count
                // of 1 uses the singular text and a count of 3 uses the plural text with 3 in it.
                binding.txtDate.setText(binding.txtDate.getContext().getResources().getQuantityString(R.plurals.items,
                        (int) listItemSeparator.getCount(), listItemSeparator.getCount()));

                binding.txtDate.setVisibility(kidsModeEnabled ? View.GONE : View.VISIBLE);
                break;
            case (VIEW_TYPE_BOOK):
                Book book = (Book) item;
                ListItemHoldBinding listItemHoldBinding = (ListItemHoldBinding) holder.binding;
                // generated binding variable id for the book
                listItemHoldBinding.setVariable(11, book);

                listItemHoldBinding.txtBookType.setVisibility(kidsModeEnabled ? View.GONE : View.VISIBLE);
                listItemHoldBinding.txtBookType.setText(BookType.getBookTypeString(book.getBookType(), holder.itemView.getContext()));
                //reset button state
                listItemHoldBinding.btnBorrow.reset();
                listItemHoldBinding.btnBorrow.setVisibility(book.isCanBorrow() ? View.VISIBLE : View.GONE);
                listItemHoldBinding.btnBorrow.setUserActionsListener(view -> userActionListener.onBorrowClicked(book));

                listItemHoldBinding.btnRead.reset();
                listItemHoldBinding.btnRead.setVisibility(book.isCanRead() ? View.VISIBLE : View.GONE);
                listItemHoldBinding.btnRead.setUserActionsListener(view -> userActionListener.onReadClicked(book));


                // The hold, remove-hold and manage-hold buttons all start hidden and are shown
                // below only for held books.
                listItemHoldBinding.btnHold.reset();
                listItemHoldBinding.btnRemoveHold.reset();
                listItemHoldBinding.btnHold.setVisibility(View.GONE);
                listItemHoldBinding.btnRemoveHold.setVisibility(View.GONE);
                listItemHoldBinding.btnManageHold.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the headset's space, so layouts of audio and
                // non-audio rows line up.
                listItemHoldBinding.imgHeadset.setVisibility(book.getBookType().getTypeValue() == BookType.AUDIO.getTypeValue() ? View.VISIBLE : View.INVISIBLE);

                if (book.getCoverUrl() != null) {
                    ImageView imageView = holder.itemView.findViewById(R.id.img_book_cover);
                    imageLoader.load(book.getCoverUrl(), imageView, R.drawable.placeholder_book_cover);
                } else {
                    ImageView imgBookCover = holder.itemView.findViewById(R.id.img_book_cover);
                    imgBookCover.setImageResource(R.drawable.placeholder_book_cover);
                }

                // For a held book, a print copy gets the manage-hold button only when
                // canManageHold is true, and any other format gets remove-hold unless kids mode is
                // on. Both buttons call onHoldClicked.
                if (book.isHeld()) {
                    if (book.getBookType() == BookType.PRINT && canManageHold) {
                        listItemHoldBinding.btnManageHold.setVisibility(View.VISIBLE);
                        listItemHoldBinding.btnManageHold.disableProgress();
                        listItemHoldBinding.btnManageHold.setUserActionsListener(view -> userActionListener.onHoldClicked(book));
                    }
                    if (book.getBookType() != BookType.PRINT && !kidsModeEnabled) {
                        listItemHoldBinding.btnRemoveHold.setVisibility(View.VISIBLE);
                        listItemHoldBinding.btnRemoveHold.setUserActionsListener(view -> userActionListener.onHoldClicked(book));
                    }
                }

                ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.img_book_cover);
                imageView.setOnClickListener(view -> userActionListener.onBookCoverClicked(book, imageView));
                // The transition name is built from the title, e.g. "book_cover_" followed by the
                // title, for use in a shared-element transition from the cover.
                imageView.setTransitionName("book_cover_" + book.getTitle());

                listItemHoldBinding.txtComingSoonBanner.setVisibility(book.isPresale() ? View.VISIBLE : View.INVISIBLE);

                // LinkMovementMethod lets link spans in the author text react to touches. The
                // click listener passes the whole displayed text as the author name.
                listItemHoldBinding.txtBookAuthor.setMovementMethod(LinkMovementMethod.getInstance());
                listItemHoldBinding.txtBookAuthor.setOnClickListener(view -> {
                    if (view instanceof TextView) {
                        TextView textView = (TextView) view;
                        String authorsName = textView.getText().toString();
                        userActionListener.onAuthorClicked(authorsName);
                    }
                });
            // The book case has no break and falls into default, which only breaks.
            default:
                break;

        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null list or an out-of-range position falls back to the base class's view type.
        if (books != null && position >= 0 && position < books.size()) {
            BookListItem item = books.get(position);
            if (item instanceof ListItemLibrary) {
                return VIEW_TYPE_LIBRARY;
            } else if (item instanceof ListItemSeparator) {
                return VIEW_TYPE_DATE_SEPARATOR;
            } else {
                return VIEW_TYPE_BOOK;
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    @Override
    public void onClick(View view) {
        // Only the sort group is handled; clicks from any other view are ignored.
        switch (view.getId()) {
            case R.id.grp_sort:
                ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(view.getContext(),
                        R.style.CustomPopupTheme);
                PopupMenu popupMenu = new PopupMenu(contextThemeWrapper, view);
                popupMenu.setOnMenuItemClickListener(this);
                popupMenu.inflate(R.menu.sort_menu_holds);
                // findItem returns null if the menu has no item with the stored id, in which case
                // nothing is pre-checked.
                MenuItem menuItem = popupMenu.getMenu().findItem(this.sortTypeId);
                if (menuItem != null) {
                    menuItem.setChecked(true);
                }
                popupMenu.show();
                break;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The three sort ids are stored and passed to the listener. Any other id returns false,
        // leaving the click unconsumed.
        switch (item.getItemId()) {
            case R.id.sort_title:
            case R.id.sort_author:
            case R.id.sort_hold_availability:
                sortTypeId = item.getItemId();
                item.setChecked(true);
                userActionListener.onSortChange(sortTypeId);
                return true;
            default:
                return false;
        }
    }

    /**
     * The version is bumped before the contents change, so an update still running against the old
     * list discards its result. A null argument leaves the list empty.
     */
    public void replace(List<BookListItem> myBooks) {
        version++;
        books.clear();
        if (myBooks != null) {
            books.addAll(myBooks);
        }
        notifyDataSetChanged();
    }

    /**
     * Matches by instance id on a copy of the list off the main thread. Example: update starts at
     * version 4, and then replace runs and makes it 5; the found position belongs to the old list,
     * so nothing is written.
     */
    public void update(Book book) {
        if (books == null) {
            return;
        }

        final int currentVersion = version;
        // The background loop walks this copy, not the live list, which replace and removeItem may
        // change on the main thread meanwhile.
        final List<BookListItem> snapshot = new ArrayList<>(books);
        new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... voids) {
                // The first match wins and the loop stops. No match yields null, and onPostExecute
                // then does nothing.
                for (int i = 0; i < snapshot.size(); i++) {
                    BookListItem item = snapshot.get(i);
                    if (item instanceof Book) {
                        if (((Book) item).getInstanceId().equals(book.getInstanceId())) {
                            // Return null if version is outdated
                            if (currentVersion != version) return null;
                            // Return the value if version is current
                            return i;
                        }
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Integer position) {
                super.onPostExecute(position);
                if (position != null && currentVersion == version) { // Avoid outdated calls to change adapter according to current position
                    // The position came from the snapshot; the version check on the line above is
                    // what ties it to the current list.
                    books.set(position, book);
                    notifyItemChanged(position);
                }
            }
        }.execute();
    }

    /**
     * Tints every non-null compound drawable of the text view (start, top, end, bottom) to a
     * single color with SRC_IN, which keeps each drawable's shape and replaces its color.
     */
    private void setTextViewDrawableColor(TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawablesRelative()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * Matches by book id, not instance id as update does. Example: with [header, separator(3), b1,
     * b2, b3], removing b2 leaves four items and the separator becomes 2. With [header,
     * separator(1), b1], removing b1 leaves two items, so the separator is also removed and only
     * the header stays.
     */
    public void removeItem(Book book) {
        if (book == null)
            return;

        for (int i = 0; i < books.size(); i++) {
            if (books.get(i) instanceof Book) {
                if (book.getBookId().equals(((Book) books.get(i)).getBookId())) {
                    books.remove(i);
                    notifyItemRemoved(i);
                    // The separator is expected at index 1, just behind the header at index 0.
                    if (books.size() > 2) {
                        if (books.get(1) instanceof ListItemSeparator) {
                            ((ListItemSeparator) books.get(1)).setCount((int) (((ListItemSeparator) books.get(1)).getCount() - 1));
                            notifyItemChanged(1);
                        }
                    } else if (books.size() == 2) {
                        books.remove(1);
                        notifyItemRemoved(1);
                    }
                }
            }
        }
    }

    /**
     * Callbacks the hosting screen implements. The adapter calls them from the listeners set in
     * onBindViewHolder and from the sort menu.
     */
    public interface UserActionsListener {

        void onBorrowClicked(Book book);

        void onHoldClicked(Book book);

        void onFavoriteClicked(Book book);

        void onListenClicked(Book book);

        void onAuthorClicked(String authorsName);

        void onBookCoverClicked(Book book, ImageView imageView);

        void onSortChange(int sortTypeId);

        void onReadClicked(Book book);

        void onViewCardButtonClicked();

    }

    /**
     * Holds the generic binding; onBindViewHolder casts it to the layout-specific binding type for
     * the row's view type.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
