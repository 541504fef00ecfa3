/*
 * Renders a user's saved books in a RecyclerView as three row kinds: a library header at position
 * 0, count separators, and book rows whose buttons route taps to a UserActionsListener. The
 * caller's list is held directly and changed in place by replace, removeItem and update;
 * getItemViewType picks a layout by position and item class, and onBindViewHolder fills the
 * matching binding. Each book row asks the listener for a loan id and only then shows download and
 * progress state. A version counter lets a background update drop its refresh if replace ran in
 * between. A sort group on the first separator opens a popup whose choice is reported through
 * onSortChange.
 */
package com.gallevex.cloudlibrary.ui.myBooks.saved;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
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

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ListItemCurrentBookSeparatorBinding;
import com.gallevex.cloudlibrary.databinding.ListItemLibraryBinding;
import com.gallevex.cloudlibrary.databinding.ListItemSavedBinding;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.model.BookListItem;
import com.gallevex.cloudlibrary.model.ListItemLibrary;
import com.gallevex.cloudlibrary.model.ListItemSeparator;
import com.gallevex.cloudlibrary.ui.myBooks.BookBaseRecycleViewAdapter;
import com.gallevex.cloudlibrary.ui.views.ProgressButton;
import com.gallevex.cloudlibrary.utils.BookType;
import com.gallevex.cloudlibrary.utils.PatronUtils;
import com.gallevex.cloudlibrary.utils.images.ImageLoader;
import com.quaranix.android.cloudlibrary.util.AudioUtil;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.utility.android.base.UtilityApplication;

import io.audioengine.mobile.DownloadStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for saved books
 */
@Instrumented
public class SavedAdapter extends BookBaseRecycleViewAdapter<SavedAdapter.ViewHolder> implements View.OnClickListener, PopupMenu.OnMenuItemClickListener{
    /**
     * Answer for retrieveLoanIdForDocumentId; a null loanId makes the bound row hide its download
     * indicator and progress bar.
     */
    interface RetrieveLoanIdForDocumentIdCallback {
        void onComplete(String loanId);
    }
    /**
     * Callback for when a book item in the fragment is interacted with
     */
    public interface UserActionsListener {

        void onRenewClicked(Book book);

        void onReturnClicked(Book book);

        void onHoldClicked(Book book);

        void onRemoveHoldClicked(Book book);

        void onAuthorClicked(String author);

        void onBorrowClicked(Book book);

        void onListenClicked(Book book);

        void onReadClicked(Book book);

        void onSuggestClicked(Book book);

        void onRemoveSuggestClicked(Book book);

        /**
         * Also receives the cover ImageView, whose transition name is set per title in
         * onBindViewHolder.
         */
        void onBookCoverClicked(Book book, ImageView imgCover);

        void onRemoveSaved(Book book);

        void onFavoriteClicked(Book book);

        void onViewCardButtonClicked();

        /**
         * Called only with R.id.sort_author or R.id.sort_title, the two ids onMenuItemClick
         * accepts.
         */
        void onSortChange(@IdRes int id);

        /**
         * The adapter relies on the callback firing for every bound book row, because download and
         * progress visibility are set only inside it.
         */
        void retrieveLoanIdForDocumentId(String documentId, RetrieveLoanIdForDocumentIdCallback callback);
    }

    /**
     * The caller's list object itself, not a copy; replace, removeItem and update all mutate it in
     * place, so the caller sees those changes too.
     */
    final List<BookListItem> books;
    private static final int VIEW_TYPE_BOOK = 1;
    private static final int VIEW_TYPE_DATE_SEPARATOR = 2;
    private static final int VIEW_TYPE_LIBRARY = 3;
    private final UserActionsListener userActionListener;
    private final ImageLoader imageLoader;
    /**
     * Bumped by each replace; update compares a snapshot against it so a stale background result
     * does not refresh a row.
     */
    int version;
    /**
     * Remembers the last chosen sort so the popup can check that entry when reopened; starts as
     * title.
     */
    @IdRes
    private int sortTypeId = R.id.sort_title;
    private static final boolean IS_SORT_FUNCTIONALITY_ENABLED = true;

    /**
     * @param books  - list of items (library header, separators and books)
     * @param listener - callback for user actions
     */
    public SavedAdapter(final List<BookListItem> books,
                        @NonNull UserActionsListener listener,
                        ImageLoader imageLoader) {
        this.books = books;
        this.userActionListener = listener;
        this.imageLoader = imageLoader;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Uses the parent's context so inflated rows pick up its theme.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding viewDataBinding;
        ViewHolder viewHolder;
        switch (viewType) {
            case VIEW_TYPE_DATE_SEPARATOR:
                viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.list_item_current_book_separator, parent, false);
                viewHolder = new ViewHolder(viewDataBinding);
                break;
            case VIEW_TYPE_LIBRARY:
                viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.list_item_library, parent, false);
                viewHolder = new ViewHolder(viewDataBinding);
                break;
            // Any unexpected type, such as a value from the superclass fallback in
            // getItemViewType, falls through to the book layout.
            default:
            case VIEW_TYPE_BOOK:
                viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.list_item_saved, parent, false);
                viewHolder = new ViewHolder(viewDataBinding);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The cast in each case depends on getItemViewType: position 0 must hold a
        // ListItemLibrary, and other positions hold either a ListItemSeparator or a Book.
        BookListItem itemAtPosition = books.get(position);
        int viewType = holder.getItemViewType();
        switch (viewType){
            case VIEW_TYPE_LIBRARY:
                ListItemLibraryBinding libraryBinding = (ListItemLibraryBinding) holder.binding;
                ListItemLibrary item = (ListItemLibrary) itemAtPosition;

                LibraryCard.loadAvatar(
                        libraryBinding.imgLibraryLogo,
                        item.getLibraryLogoUrl(),
                        ContextCompat.getDrawable(libraryBinding.imgLibraryLogo.getContext(), R.drawable.placeholder_library_logo));
                libraryBinding.txtLibraryName.setText(item.getLibraryName());
                // The listener is reattached on every bind because the holder may have been
                // reused.
                libraryBinding.btnViewCard.setOnClickListener(v -> {
                    userActionListener.onViewCardButtonClicked();
                });
                break;
            case VIEW_TYPE_BOOK:
                final Book book = (Book) itemAtPosition;
                ListItemSavedBinding savedListItemBinding = (ListItemSavedBinding) holder.binding;
                savedListItemBinding.setVariable(2, book);
                // Holders are reused across positions, so every button below has its visibility
                // and listener recomputed; otherwise a row could keep a button or click handler
                // from a book bound earlier.
                savedListItemBinding.txtBookType.setText(BookType.getBookTypeString(book.getBookType(), holder.itemView.getContext()));
                ((ProgressButton) holder.itemView.findViewById(R.id.btn_renew)).reset();
                if(book.isCanRenew()) {
                    holder.itemView.findViewById(R.id.btn_renew).setVisibility(book.isCanRenew() ? View.VISIBLE : View.GONE);
                    ((ProgressButton) holder.itemView.findViewById(R.id.btn_renew)).setUserActionsListener(v -> userActionListener.onRenewClicked(book));
                }
                else
                    holder.itemView.findViewById(R.id.btn_renew).setVisibility(View.GONE);
                savedListItemBinding.imgHeadset.setVisibility(book.getBookType().getTypeValue() == BookType.AUDIO.getTypeValue() ? View.VISIBLE : View.INVISIBLE);
                // All three hold buttons start hidden; the hold block further down turns on at
                // most one of them.
                holder.itemView.findViewById(R.id.btn_hold).setVisibility(View.GONE);
                holder.itemView.findViewById(R.id.btn_remove_hold).setVisibility(View.GONE);
                holder.itemView.findViewById(R.id.btn_manage_hold).setVisibility(View.GONE);


                TextView txtAvailablesExpires = holder.itemView.findViewById(R.id.txt_available_info);
                // Hidden first, then PatronUtils decides the text and visibility from the book.
                txtAvailablesExpires.setVisibility(View.GONE);
                PatronUtils.setAvailableExpiresInfo(txtAvailablesExpires, book);

                ((ProgressButton) holder.itemView.findViewById(R.id.btn_return)).reset();
                if(book.isCanReturn())
                    ((ProgressButton) holder.itemView.findViewById(R.id.btn_return)).setUserActionsListener(v -> userActionListener.onReturnClicked(book));
                ((ProgressButton) holder.itemView.findViewById(R.id.btn_borrow)).reset();
                if (book.isCanBorrow())
                    ((ProgressButton) holder.itemView.findViewById(R.id.btn_borrow)).setUserActionsListener(v -> userActionListener.onBorrowClicked(book));

                ((ProgressButton) holder.itemView.findViewById(R.id.btn_read)).reset();
                if (book.isCanRead())
                    ((ProgressButton) holder.itemView.findViewById(R.id.btn_read)).setUserActionsListener(v -> userActionListener.onReadClicked(book));

                ((ProgressButton) holder.itemView.findViewById(R.id.btn_listen)).reset();
                if (book.isCanListen())
                    ((ProgressButton) holder.itemView.findViewById(R.id.btn_listen)).setUserActionsListener(v -> userActionListener.onListenClicked(book));

                ((ProgressButton) holder.itemView.findViewById(R.id.btn_suggest)).reset();
                ((ProgressButton) holder.itemView.findViewById(R.id.btn_remove_suggest)).reset();
                holder.itemView.findViewById(R.id.btn_suggest).setVisibility(View.GONE);
                holder.itemView.findViewById(R.id.btn_remove_suggest).setVisibility(View.GONE);
                if (book.isCanSuggest()) {
                    holder.itemView.findViewById(R.id.btn_suggest).setVisibility(View.VISIBLE);
                    ((ProgressButton) holder.itemView.findViewById(R.id.btn_suggest)).setUserActionsListener(v -> userActionListener.onSuggestClicked(book));
                } else if (book.isSuggested()) {
                    holder.itemView.findViewById(R.id.btn_remove_suggest).setVisibility(View.VISIBLE);
                    ((ProgressButton) holder.itemView.findViewById(R.id.btn_remove_suggest)).setUserActionsListener(v -> userActionListener.onRemoveSuggestClicked(book));
                }

                // Each of these four buttons shows only when its matching flag is set, the same
                // flag that decides whether its listener is attached.
                holder.itemView.findViewById(R.id.btn_return).setVisibility(book.isCanReturn() ? View.VISIBLE : View.GONE);
                holder.itemView.findViewById(R.id.btn_borrow).setVisibility(book.isCanBorrow() ? View.VISIBLE : View.GONE);
                holder.itemView.findViewById(R.id.btn_listen).setVisibility(book.isCanListen() ? View.VISIBLE : View.GONE);
                holder.itemView.findViewById(R.id.btn_read).setVisibility(book.isCanRead() ? View.VISIBLE : View.GONE);

                ((ProgressButton) holder.itemView.findViewById(R.id.btn_hold)).reset();
                ((ProgressButton) holder.itemView.findViewById(R.id.btn_remove_hold)).reset();
                // Held print books show the manage-hold button only when canManageHold is set, and
                // that button also calls onHoldClicked; held non-print books show remove-hold; a
                // held print book without canManageHold shows none; an unheld book shows hold only
                // if isCanHold.
                if (book.isHeld()) {
                    if ((book.getBookType() == BookType.PRINT) && canManageHold) {
                        holder.itemView.findViewById(R.id.btn_manage_hold).setVisibility(View.VISIBLE);
                        ((ProgressButton) holder.itemView.findViewById(R.id.btn_manage_hold)).disableProgress();
                        ((ProgressButton) holder.itemView.findViewById(R.id.btn_manage_hold)).setUserActionsListener(v -> userActionListener.onHoldClicked(book));
                    } else if (book.isHeld() && (book.getBookType() != BookType.PRINT)) {
                        holder.itemView.findViewById(R.id.btn_remove_hold).setVisibility(View.VISIBLE);
                        ((ProgressButton) holder.itemView.findViewById(R.id.btn_remove_hold)).setUserActionsListener(v -> userActionListener.onRemoveHoldClicked(book));
                    }
                } else if (book.isCanHold()) {
                    holder.itemView.findViewById(R.id.btn_hold).setVisibility(View.VISIBLE);
                    ((ProgressButton) holder.itemView.findViewById(R.id.btn_hold)).setUserActionsListener(v -> userActionListener.onHoldClicked(book));
                }

                holder.itemView.findViewById(R.id.btn_remove_save).setVisibility(View.GONE);
                ((ProgressButton) holder.itemView.findViewById(R.id.btn_remove_save)).reset();
                // The remove button needs both flags; a saved book that can no longer be saved
                // shows no remove button.
                if (book.isCanSave() && book.isSaved()) {
                    holder.itemView.findViewById(R.id.btn_remove_save).setVisibility(View.VISIBLE);
                    ((ProgressButton) holder.itemView.findViewById(R.id.btn_remove_save)).setUserActionsListener(v -> userActionListener.onRemoveSaved(book));
                }

                savedListItemBinding.imgBookCover.setOnClickListener(v -> userActionListener.onBookCoverClicked(book, savedListItemBinding.imgBookCover));
                // A long press on the whole row removes the book from saved, and returning true
                // consumes the event.
                holder.itemView.setOnLongClickListener(view -> {
                    userActionListener.onRemoveSaved(book);
                    return true;
                });

                // Built from the title so the cover view can be matched as a shared element when
                // onBookCoverClicked opens another screen.
                savedListItemBinding.imgBookCover.setTransitionName("book_cover_" + book.getTitle());
                // A null or empty cover URL skips the loader and shows the placeholder directly.
                if (book.getCoverUrl() != null && !book.getCoverUrl().isEmpty()) {
                    ImageView iv = holder.itemView.findViewById(R.id.img_book_cover);
                    imageLoader.load(book.getCoverUrl(), iv, R.drawable.placeholder_book_cover);
                } else
                    ((ImageView) holder.itemView.findViewById(R.id.img_book_cover)).setImageResource(R.drawable.placeholder_book_cover);

                savedListItemBinding.txtComingSoonBanner.setVisibility(book.isPresale() ? View.VISIBLE : View.INVISIBLE);

                // The row reaches its final download and progress state only when the listener
                // answers, which may be after this method has returned.
                holder.boundBook = book;
                userActionListener.retrieveLoanIdForDocumentId(book.getBookId(), loanId -> {
                    if (holder.boundBook != book)
                        return;
                    if (loanId != null) {
                        if (book.isCanRead()) {
                            // Readable books keep download state in a preferences file named per
                            // loan; a missing isDownloaded key reads as false, so the indicator
                            // shows until the flag is true.
                            SharedPreferences readPrefs = UtilityApplication.getAppContext()
                                    .getSharedPreferences("readBookPreferences" + loanId, Context.MODE_PRIVATE);
                            boolean isDownloaded = readPrefs.getBoolean("isDownloaded", false);
                            savedListItemBinding.downloadIndicator.setVisibility(isDownloaded ? View.GONE : View.VISIBLE);
                        } else if (book.isCanListen()) {
                            // Audio books map the loan id to a fulfillment id and ask for its
                            // download status, which arrives through a callback; only DOWNLOADED
                            // hides the indicator.
                            String fulfillment = Prefs.getDocIdToAudioFulfillmentId(loanId);
                            AudioUtil.getInstance().downloadStatus(fulfillment,
                                    status -> {
                                        if (holder.boundBook == book)
                                            savedListItemBinding.downloadIndicator.setVisibility(status == DownloadStatus.DOWNLOADED ? View.GONE : View.VISIBLE);
                                    });
                        } else
                            savedListItemBinding.downloadIndicator.setVisibility(View.GONE);

                        // Audio takes its last known progress from AudioUtil and everything else
                        // takes reading progress from Prefs; for example, an AUDIO book at 40
                        // shows a bar at 40, while a PRINT book at 40 still hides its bar because
                        // only eBOOK and AUDIO qualify, and 0 always hides it.
                        int percentDone = book.getBookType() == BookType.AUDIO
                                ? AudioUtil.getInstance().getLastKnownProgress(loanId)
                                : Prefs.getBookReadingProgress(loanId);
                        savedListItemBinding.progressBar.setProgress(percentDone);
                        savedListItemBinding.progressBar.setVisibility((percentDone > 0 && (book.getBookType() == BookType.eBOOK || book.getBookType() == BookType.AUDIO)) ? View.VISIBLE : View.GONE);
                    } else {
                        savedListItemBinding.downloadIndicator.setVisibility(View.GONE);
                        savedListItemBinding.progressBar.setVisibility(View.GONE);
                    }
                });

                // The movement method lets links inside the author text respond to taps; the click
                // listener then passes the displayed text as the author name.
                savedListItemBinding.txtBookAuthor.setMovementMethod(LinkMovementMethod.getInstance());
                savedListItemBinding.txtBookAuthor.setOnClickListener(v -> {
                    if (v instanceof TextView){
                        final String author = ((TextView)v).getText().toString();
                        userActionListener.onAuthorClicked( author );
                    }
                });
                break;
            case VIEW_TYPE_DATE_SEPARATOR:
                ListItemCurrentBookSeparatorBinding separatorBinding = (ListItemCurrentBookSeparatorBinding) holder.binding;
                LinearLayout grpSort = holder.itemView.findViewById(R.id.grp_sort);
                // Only the separator at position 1, right after the library header, shows the sort
                // control; every other separator hides it and drops any listener left from reuse.
                if(position == 1){
                    grpSort.setVisibility(View.VISIBLE);
                    if(IS_SORT_FUNCTIONALITY_ENABLED)
                        grpSort.setOnClickListener(this);
                }else {
                    grpSort.setVisibility(View.GONE);
                    grpSort.setOnClickListener(null);
                }

                final ListItemSeparator separator = (ListItemSeparator) itemAtPosition;
                final Resources res = separatorBinding.txtDate.getContext().getResources();
                // The count picks the plural form and also fills the number in the string.
                separatorBinding.txtDate.setText(res.getQuantityString(R.plurals.items, (int) separator.getCount(), separator.getCount()));
                break;
        }
    }

    /**
     * Removes a book from the list and flags the section header to be refreshed with the new number of books
     * @param bookListItem to be removed
     */
    public void removeItem(final Book bookListItem) {
        // A null argument leaves the list untouched; matching is by book id, not by reference.
        if (bookListItem == null)  {
            return;
        }
        for (int i = 0; i < books.size(); i++) {
            if (books.get(i) instanceof Book && bookListItem.getBookId().equals(((Book)books.get(i)).getBookId())) {

                // After a removal the separator at index 1 is kept in step: with [library,
                // separator(3), b1, b2, b3], removing b2 leaves size 4, so the count drops to 2
                // and that row is refreshed.
                books.remove(i);
                notifyItemRemoved(i);
                if (books.size() > 2) {
                    if (books.get(1) instanceof ListItemSeparator)
                    {
                        ((ListItemSeparator)books.get(1)).setCount((int) (((ListItemSeparator)books.get(1)).getCount() - 1));
                        notifyItemChanged(1);
                    }
                } else if (books.size() == 2) {
                    books.remove(1);
                    notifyItemRemoved(1);
                }
            }
        }
    }

    @Override
    public int getItemViewType(final int position) {

        // Positions outside the list, or a missing list, defer to the superclass type.
        if(books == null || !(position >= 0 && position < books.size()))
            return super.getItemViewType(position);

        // The first row is always treated as the library header whatever item is stored there.
        if (position == 0)
            return VIEW_TYPE_LIBRARY;

        return books.get(position) instanceof ListItemSeparator ? VIEW_TYPE_DATE_SEPARATOR : VIEW_TYPE_BOOK;
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    /*Sorting*/


    @Override
    public void onClick(View v) {
        // Only clicks on the sort group open the menu; this listener is attached only to that
        // view.
        if (!IS_SORT_FUNCTIONALITY_ENABLED)
            return;

        if(v.getId() != R.id.grp_sort)
            return;

        // The themed wrapper styles the popup without changing the activity's own theme.
        final Context wrapper = new ContextThemeWrapper(v.getContext(), R.style.CustomPopupTheme);
        PopupMenu popup = new PopupMenu(wrapper, v);
        popup.setOnMenuItemClickListener(this);
        popup.inflate(R.menu.sort_menu_saved);
        // findItem returns null when the stored id is not in this menu, in which case nothing is
        // checked.
        MenuItem item = popup.getMenu().findItem(sortTypeId);
        if(item != null){
            item.setChecked(true);
        }
        popup.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only author and title sorts are handled; returning false for other items leaves them to
        // other handlers.
        if(item.getItemId() == R.id.sort_author || item.getItemId() == R.id.sort_title){
            sortTypeId = item.getItemId();
            item.setChecked(true);
            userActionListener.onSortChange(sortTypeId);
            return true;
        }

        return false;
    }

    /**
     * Clears the adapter's own list and copies the new items in, so the adapter keeps the same
     * list object; null leaves it empty. The version bump marks any running update as stale.
     */
    public void replace(List<BookListItem> books) {
        version++;
        this.books.clear();
        if(books != null)
            this.books.addAll(books);
        notifyDataSetChanged();
    }

    @SuppressLint("StaticFieldLeak")
    public void update(Book book) {
        if (books == null)
            return;

        // Snapshot of the version taken on the calling thread, compared in onPostExecute against
        // the current value.
        final int version = this.version;
        final List<BookListItem> snapshot = new ArrayList<>(books);
        AsyncTaskInstrumentation.execute(new AsyncTask<Void, Void, Integer>(){
            @Override
            protected Integer doInBackground(Void... params) {
                // Finds the first entry with the same book id, returning its index, or -1 when no
                // entry matches; the new Book is swapped in on the UI thread.
                for (int i = 0; i < snapshot.size(); i++) {
                    BookListItem b = snapshot.get(i);
                    if(b instanceof Book && book.getBookId().equals(((Book)b).getBookId())) {
                        final int position = i;
                        return position;
                    }
                }
                return -1;
            }

            @Override
            protected void onPostExecute(Integer position) {
                // Skips the refresh when replace has run since update started, since the index may
                // point at a different row, or when nothing matched.
                if(version != SavedAdapter.this.version || position == -1)
                    return;
                if (position >= books.size() || !(books.get(position) instanceof Book)
                        || !book.getBookId().equals(((Book) books.get(position)).getBookId()))
                    return;
                books.set(position, book);
                notifyItemChanged(position);
            }
        }, new Void[0]);

    }

    /**
     * Keeps the generic binding so onBindViewHolder can cast it to the layout chosen for this
     * holder's view type.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;
        private Book boundBook;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
