/*
 * Feeds a RecyclerView from one shared list of BookListItem entries. Position 0 is a library
 * header, ListItemSeparator entries become count rows, and every other entry is bound as a Book
 * row. getItemViewType picks the row kind, onCreateViewHolder inflates the matching data-binding
 * layout, and onBindViewHolder casts the stored binding and item back to that kind, so the three
 * must stay in step. Every user action on a row is forwarded to the UserActionsListener; the
 * adapter itself only sets visibility and listeners. replace swaps the whole list and bumps
 * version, while update patches one book in the background and refreshes that row only if no
 * replace happened meanwhile.
 */
package com.gallevex.cloudlibrary.ui.myBooks.current;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ListItemCurrentBookBinding;
import com.gallevex.cloudlibrary.databinding.ListItemCurrentBookSeparatorBinding;
import com.gallevex.cloudlibrary.databinding.ListItemLibraryBinding;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.model.BookListItem;
import com.gallevex.cloudlibrary.model.ListItemLibrary;
import com.gallevex.cloudlibrary.model.ListItemSeparator;
import com.gallevex.cloudlibrary.ui.myBooks.BookBaseRecycleViewAdapter;
import com.gallevex.cloudlibrary.ui.views.FavoriteView;
import com.gallevex.cloudlibrary.ui.views.ProgressButton;
import com.gallevex.cloudlibrary.utils.BookType;
import com.gallevex.cloudlibrary.utils.images.ImageLoader;
import com.quaranix.android.cloudlibrary.util.AudioUtil;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.utility.android.base.UtilityApplication;

import io.audioengine.mobile.DownloadStatus;
import io.multimoon.colorful.ColorfulKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the click listener for the sort group and as the listener for the sort popup it
 * opens; the chosen sort id is reported through onSortChange.
 */
public class CurrentBooksAdapter extends BookBaseRecycleViewAdapter<CurrentBooksAdapter.ViewHolder> implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {
    private static final int VIEW_TYPE_BOOK          = 1;
    private static final int VIEW_TYPE_DATE_SEPARATOR = 2;
    private static final int VIEW_TYPE_LIBRARY = 3;
    /**
     * Kept false, so onBindViewHolder hides the sort group on every count row and the popup in
     * onClick has no visible view to open it from.
     */
    private static final boolean IS_SORT_FUNCTIONALITY_ENABLED = false;
    private final UserActionsListener userActionListener;
    private final ImageLoader imageLoader;
    /**
     * Menu id of the current sort, starting at sort_title; onClick checks this item when the popup
     * opens and onMenuItemClick overwrites it.
     */
    @IdRes
    private int sortTypeId = R.id.sort_title;
    /**
     * The same list object the constructor received; replace refills it in place instead of
     * swapping it, so the caller's list sees every change.
     */
    final List<BookListItem> books;
    /**
     * Incremented by each replace; update captures it before its background work and drops the
     * refresh when it has changed.
     */
    int version;

    public CurrentBooksAdapter(List<BookListItem> books, @NonNull UserActionsListener userActionListener, ImageLoader imageLoader) {
        this.books = books;
        this.userActionListener = userActionListener;
        this.imageLoader = imageLoader;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The default branch makes any unknown view type inflate the book row layout, including
        // RecyclerView's default of 0 that getItemViewType returns for an out-of-range position.
        switch (viewType) {

            case VIEW_TYPE_DATE_SEPARATOR: {
                ListItemCurrentBookSeparatorBinding binding = DataBindingUtil
                        .inflate(layoutInflater, R.layout.list_item_current_book_separator, parent, false);
                return new ViewHolder(binding);
            }
            case VIEW_TYPE_LIBRARY: {
                ListItemLibraryBinding binding = DataBindingUtil
                        .inflate(layoutInflater, R.layout.list_item_library, parent, false);
                return new ViewHolder(binding);
            }
            case VIEW_TYPE_BOOK:
            default: {
                ListItemCurrentBookBinding binding = DataBindingUtil
                        .inflate(layoutInflater, R.layout.list_item_current_book, parent, false);
                return new ViewHolder(binding);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The item is cast by the holder's view type, so the item at position 0 must be a
        // ListItemLibrary and every non-separator after it a Book, or the cast fails.
        BookListItem bookListItem = books.get(position);
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_LIBRARY: {
                ListItemLibraryBinding binding = (ListItemLibraryBinding) holder.binding;
                ListItemLibrary listItemLibrary = (ListItemLibrary) bookListItem;
                LibraryCard.loadAvatar(binding.imgLibraryLogo, listItemLibrary.getLibraryLogoUrl(), ContextCompat.getDrawable(binding.imgLibraryLogo.getContext(), R.drawable.placeholder_library_logo));
                binding.txtLibraryName.setText(listItemLibrary.getLibraryName());

                binding.btnViewCard.setOnClickListener(view -> {
                    userActionListener.onViewCardButtonClicked();
                });
                // Tints the card button's compound icons with the current primary colour from the
                // Colorful theme each time the header is bound.
                setTextViewDrawableColor(binding.btnViewCard, ColorfulKt.Colorful().getPrimaryColor().getColorPack().normal().asInt());
                break;
            }
            case VIEW_TYPE_DATE_SEPARATOR: {
                ListItemCurrentBookSeparatorBinding binding = (ListItemCurrentBookSeparatorBinding) holder.binding;
                // Looked up by id on the row view; with the flag false the group is always GONE.
                holder.itemView.findViewById(R.id.grp_sort).setVisibility(IS_SORT_FUNCTIONALITY_ENABLED ? View.VISIBLE : View.GONE);
                ListItemSeparator separator = (ListItemSeparator) bookListItem;
                Context context = binding.txtDate.getContext();
                // The count is narrowed to int only to choose the plural form, and the unnarrowed
                // value is the format argument; a count of 1 picks the singular string and shows
                // 1.
                binding.txtDate.setText(context.getResources()
                        .getQuantityString(R.plurals.items, (int) separator.getCount(), separator.getCount()));
                break;
            }
            case VIEW_TYPE_BOOK: {
                Book book = (Book) bookListItem;
                ListItemCurrentBookBinding binding = (ListItemCurrentBookBinding) holder.binding;
                holder.boundBook = book;
                binding.setVariable(2, book);
                binding.txtBookType.setText(BookType.getBookTypeString(book.getBookType(), holder.itemView.getContext()));

                // Both lines are hidden first because holders are recycled. The branch below shows
                // only the one that fits this book, so a print row never keeps an author from an
                // earlier audio row.
                binding.txtBookInfo.setVisibility(View.GONE);
                binding.txtBookAuthor.setVisibility(View.GONE);

                String author = book.getAuthor();

                // Print books show their book id in gray instead of an author, and any click
                // listener on that line is removed.
                if (book.getBookType() == BookType.PRINT) {
                    binding.txtBookInfo.setText(book.getBookId());
                    binding.txtBookInfo.setTextColor(ContextCompat.getColor(binding.txtBookInfo.getContext(), R.color.gray_47));
                    binding.txtBookInfo.setOnClickListener(null);
                    binding.txtBookInfo.setVisibility(View.VISIBLE);
                }
                else {
                    binding.txtBookAuthor.setText(author);
                    binding.txtBookAuthor.setMovementMethod(LinkMovementMethod.getInstance());
                    // The author is read from the view's text at click time and passed on as a
                    // plain string; the LinkMovementMethod set above lets links inside the text
                    // receive taps.
                    binding.txtBookAuthor.setOnClickListener(view -> {
                        if (view instanceof TextView) {
                            CharSequence text = ((TextView) view).getText();
                            String clickedAuthor = text.toString();
                            userActionListener.onAuthorClicked(clickedAuthor);
                        }
                    });
                    binding.txtBookAuthor.setVisibility(View.VISIBLE);
                }

                FavoriteView imgFavourite = binding.imgFavourite;
                // Reset comes before the visibility check so a recycled favourite view starts
                // fresh. The listener is set only when the book allows favouriting.
                imgFavourite.reset();
                if(book.isCanFavorite()) {
                    imgFavourite.setVisibility(View.VISIBLE);
                    imgFavourite.setUserActionsListener(() -> {
                        userActionListener.onFavoriteClicked(book);
                    });
                }
                else{
                    imgFavourite.setVisibility(View.GONE);
                }

                // Audiobooks take AudioUtil's last known progress and other loans take the value
                // from Prefs, both keyed by loan id; without a loan id progress stays 0.
                String loanID = book.getLoanID();
                int progress = 0;
                if (loanID != null) {
                    if (book.getBookType() == BookType.AUDIO) {
                        progress = AudioUtil.getInstance().getLastKnownProgress(loanID);
                    }
                    else {
                        progress = Prefs.getBookReadingProgress(loanID);
                    }
                }
                ((ProgressBar)holder.itemView.findViewById(R.id.progress_bar)).setProgress(progress);
                // The bar shows only when progress is above 0 and the book is an ebook or
                // audiobook, so a print book with a stored progress of 40 still hides it.
                holder.itemView.findViewById(R.id.progress_bar).setVisibility((progress > 0 && (book.getBookType() == BookType.eBOOK || book.getBookType() == BookType.AUDIO))?View.VISIBLE:View.GONE);
                // The indicator is visible while the loan is not on the device. Readable books
                // check the isDownloaded flag in a per-loan SharedPreferences file, which defaults
                // to false and so shows the indicator. Listenable books ask AudioUtil for the
                // status of the fulfillment id mapped from the loan id, and the indicator changes
                // only when that callback runs.
                if(loanID != null) {
                    if (book.isCanRead()) {
                        SharedPreferences sharedPreferences = UtilityApplication.getAppContext().getSharedPreferences("readBookPreferences" + loanID, 0);
                        boolean isBookDownloaded = sharedPreferences.getBoolean("isDownloaded", false);
                        if (isBookDownloaded) {
                            binding.downloadIndicator.setVisibility(View.GONE);
                        } else {
                            binding.downloadIndicator.setVisibility(View.VISIBLE);
                        }
                    } else if (book.isCanListen()) {
                        String audioFullfillmentId = Prefs.getDocIdToAudioFulfillmentId(loanID);
                        AudioUtil.getInstance().downloadStatus(audioFullfillmentId, (downloadStatus) -> {
                            if (holder.boundBook == book)
                                binding.downloadIndicator.setVisibility(downloadStatus == DownloadStatus.DOWNLOADED ? View.GONE : View.VISIBLE);
                        });
                    } else
                        binding.downloadIndicator.setVisibility(View.GONE);
                }
                else{
                    binding.downloadIndicator.setVisibility(View.GONE);
                }

                // Each action button is reset and given its visibility on every bind, because a
                // recycled row would otherwise show buttons for a previous book. Several are set
                // both through the binding and through findViewById on the same id, and the last
                // write decides.
                binding.btnListen.setVisibility(book.isCanListen() ? View.VISIBLE : View.GONE);
                binding.btnRead.reset();
                binding.btnRead.setVisibility(book.isCanRead() ? View.VISIBLE : View.GONE);
                binding.imgHeadset.setVisibility(book.getBookType().getTypeValue() != BookType.AUDIO.getTypeValue() ? View.GONE : View.VISIBLE);

                // Renew is shown and wired only when the book allows renewing; otherwise it is
                // reset and hidden.
                if(book.isCanRenew()) {
                    binding.btnRenew.reset();
                    holder.itemView.findViewById(R.id.btn_renew).setVisibility(book.isCanRenew() ? View.VISIBLE : View.GONE);
                    binding.btnRenew.setUserActionsListener(view -> {
                        userActionListener.onRenewClicked(book);
                    });
                }
                else{
                    binding.btnRenew.reset();
                    binding.btnRenew.setVisibility(View.GONE);
                }
                holder.itemView.findViewById(R.id.btn_return).setVisibility(book.isCanReturn() ? View.VISIBLE : View.GONE);
                holder.itemView.findViewById(R.id.btn_borrow).setVisibility(book.isCanBorrow() ? View.VISIBLE : View.GONE);
                holder.itemView.findViewById(R.id.btn_read).setVisibility(book.isCanRead() ? View.VISIBLE : View.GONE);
                holder.itemView.findViewById(R.id.btn_listen).setVisibility(book.isCanListen() ? View.VISIBLE : View.GONE);

                ((ProgressButton)holder.itemView.findViewById(R.id.btn_return)).reset();
                // Listeners are attached only to buttons the book allows, and each button is reset
                // first.
                if(book.isCanReturn()) {
                    ((ProgressButton)holder.itemView.findViewById(R.id.btn_return)).setUserActionsListener(view -> {
                        userActionListener.onReturnClicked(book);
                    });
                }
                ((ProgressButton)holder.itemView.findViewById(R.id.btn_borrow)).reset();
                ((ProgressButton)holder.itemView.findViewById(R.id.btn_read)).reset();
                ((ProgressButton)holder.itemView.findViewById(R.id.btn_listen)).reset();

                if(book.isCanBorrow()) {
                    ((ProgressButton)holder.itemView.findViewById(R.id.btn_borrow)).setUserActionsListener(view -> {
                        userActionListener.onBorrowClicked(book);
                    });
                }

                if(book.isCanRead()) {
                    ((ProgressButton)holder.itemView.findViewById(R.id.btn_read)).setUserActionsListener(view -> {
                        userActionListener.onReadClicked(book);
                    });
                }

                if(book.isCanListen()) {
                    ((ProgressButton)holder.itemView.findViewById(R.id.btn_listen)).setUserActionsListener(view -> {
                        userActionListener.onListenClicked(book);
                    });
                }

                binding.btnReturn.setVisibility(book.isCanReturn() ? View.VISIBLE : View.GONE);

                // Both mark-read buttons start hidden. Only print books that allow marking show
                // one: the marked variant when isRead is true, the unmarked one otherwise, and
                // both send the same onMarkReadClicked call.
                binding.btnMarkedRead.reset();
                binding.btnMarkedRead.setVisibility(View.GONE);
                binding.btnMarkRead.reset();
                binding.btnMarkRead.setVisibility(View.GONE);
                if (book.isCanMarkRead() && book.getBookType()==BookType.PRINT) {
                    if (book.isRead()) {
                        binding.btnMarkedRead.setVisibility(View.VISIBLE);
                        binding.btnMarkedRead.setUserActionsListener(view -> userActionListener.onMarkReadClicked(book));
                    } else {
                        binding.btnMarkRead.setVisibility(View.VISIBLE);
                        binding.btnMarkRead.setUserActionsListener(view -> userActionListener.onMarkReadClicked(book));
                    }
                }

                // Picks one of three hold buttons, all calling onHoldClicked. Print books get the
                // manage button with its progress disabled when canManageHold is set; otherwise a
                // held book gets remove-hold and any other book gets hold. Nothing shows when the
                // book cannot be held.
                binding.btnHold.setVisibility(View.GONE);
                binding.btnRemoveHold.setVisibility(View.GONE);
                binding.btnManageHold.setVisibility(View.GONE);
                if (book.isCanHold()) {
                    if (book.getBookType()==BookType.PRINT && canManageHold) {
                        binding.btnManageHold.setVisibility(View.VISIBLE);
                        binding.btnManageHold.disableProgress();
                        binding.btnManageHold.setUserActionsListener(view -> {
                            userActionListener.onHoldClicked(book);
                        });
                    }
                    else if (book.isHeld()) {
                        binding.btnRemoveHold.setVisibility(View.VISIBLE);
                        binding.btnRemoveHold.setUserActionsListener(view -> {
                            userActionListener.onHoldClicked(book);
                        });
                    }
                    else {
                        binding.btnHold.setVisibility(View.VISIBLE);
                        binding.btnHold.setUserActionsListener(view -> {
                            userActionListener.onHoldClicked(book);
                        });
                    }
                }

                // Save and suggest buttons only switch between their add and remove forms by the
                // saved or suggested flag; no listeners are set on them here.
                binding.btnSave.setVisibility(View.GONE);
                binding.btnRemoveSave.setVisibility(View.GONE);
                if (book.isCanSave()) {
                    if (book.isSaved()) {
                        binding.btnRemoveSave.setVisibility(View.VISIBLE);
                    } else {
                        binding.btnSave.setVisibility(View.VISIBLE);
                    }
                }

                binding.btnSuggest.setVisibility(View.GONE);
                binding.btnRemoveSuggest.setVisibility(View.GONE);
                if (book.isCanSuggest()) {
                    if (book.isSuggested()) {
                        binding.btnRemoveSuggest.setVisibility(View.VISIBLE);
                    }
                    else {
                        binding.btnSuggest.setVisibility(View.VISIBLE);
                    }
                }

                // The cover view itself goes to the listener together with the book, and the
                // transition name built from the title is set on that same view.
                binding.imgBookCover.setOnClickListener(view -> {
                    userActionListener.onBookCoverClicked(book, binding.imgBookCover);
                });
                binding.imgBookCover.setTransitionName("book_cover_" + book.getTitle());

                // A null or empty cover URL skips the loader and shows the placeholder at once;
                // otherwise the loader gets the same placeholder.
                if (book.getCoverUrl() != null && !book.getCoverUrl().isEmpty()) {
                    ImageView imgCover = holder.itemView.findViewById(R.id.img_book_cover);
                    imageLoader.load(book.getCoverUrl(), imgCover, R.drawable.placeholder_book_cover);
                }
                else {
                    ((ImageView) holder.itemView.findViewById(R.id.img_book_cover))
                            .setImageResource(R.drawable.placeholder_book_cover);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions outside the list, or a null list, fall back to RecyclerView's default type,
        // which onCreateViewHolder treats as a book row.
        if (books == null || position <0 || position >= books.size()) {
            return super.getItemViewType(position);
        }
        // The first row is always the library header
        if (position == 0) {
            return VIEW_TYPE_LIBRARY;
        }
        else if (books.get(position) instanceof ListItemSeparator) {
            return VIEW_TYPE_DATE_SEPARATOR;
        }
        return VIEW_TYPE_BOOK;
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    /**
     * Only the sort group opens the popup. It is themed through CustomPopupTheme and checks the
     * menu item matching sortTypeId, if the menu has one.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.grp_sort) {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(view.getContext(), R.style.CustomPopupTheme);
            PopupMenu popup = new PopupMenu(wrapper, view);
            popup.setOnMenuItemClickListener(this);
            popup.inflate(R.menu.sort_menu_current_books);
            MenuItem itemSortBy = popup.getMenu().findItem(sortTypeId);
            if (itemSortBy != null) {
                itemSortBy.setChecked(true);
            }
            popup.show();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The three sort ids are stored, checked and reported, and true consumes the click; any
        // other item returns false and is left to other handlers.
        switch (item.getItemId()) {
            case R.id.sort_title:
            case R.id.sort_author:
            case R.id.sort_due_date:
                sortTypeId = item.getItemId();
                item.setChecked(true);
                userActionListener.onSortChange(sortTypeId);
                return true;
            default:
                return false;
        }
    }

    /**
     * A null argument simply empties the list. The version bump makes any update still running in
     * the background skip its refresh.
     */
    public void replace(List<BookListItem> books) {
        version++;
        this.books.clear();
        if (books != null) {
            this.books.addAll(books);
        }
        notifyDataSetChanged();
    }

    @SuppressLint("StaticFieldLeak")
    public void update(Book newBook) {
        if (books == null) {
            return;
        }
        // The version is captured and the list copied now, so the background loop works on its own
        // copy and onPostExecute can tell whether replace ran while that loop was working.
        final int updatedVersion = version;
        final List<BookListItem> updatedBooks = new ArrayList<>(books);
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // Books are matched by barcode and only the first match is replaced; the
                // instanceof check skips the header and separators.
                for (int i = 0; i < updatedBooks.size(); i++) {
                    BookListItem item = updatedBooks.get(i);
                    if (item instanceof Book && ((Book) item).getBarcode().equals(newBook.getBarcode())) {
                        updatedBooks.set(i, newBook);
                        break;
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // Runs on the main thread after the loop. It finds the row again by barcode, stores
                // the new book there and refreshes it, plus each neighbour that is not a separator.
                // In [header, separator, A, B, separator, C], updating B at index 3 refreshes 3 and
                // 2 but not 4; a book at index 1 also refreshes the header at 0.
                if (version == updatedVersion) {
                    int prevIdx = -1;
                    int nextIdx = -1;
                    for (int i = 0; i < books.size(); i++) {
                        BookListItem item = books.get(i);
                        if (item instanceof Book && ((Book) item).getBarcode().equals(newBook.getBarcode())) {
                            if (i > 0) {
                                BookListItem prevBook = books.get(i - 1);
                                if (!(prevBook instanceof ListItemSeparator)) {
                                    prevIdx = i - 1;
                                }
                            }
                            if (i < books.size() - 1) {
                                BookListItem nextBook = books.get(i + 1);
                                if (!(nextBook instanceof ListItemSeparator)) {
                                    nextIdx = i + 1;
                                }
                            }
                            books.set(i, newBook);
                            notifyItemChanged(i);
                            if (prevIdx != -1) {
                                notifyItemChanged(prevIdx);
                            }
                            if (nextIdx != -1) {
                                notifyItemChanged(nextIdx);
                            }
                            break;
                        }
                    }
                }
            }
        }.execute();
    }

    /**
     * Applies the colour to each of the start, top, end and bottom compound drawables with SRC_IN,
     * which keeps each icon's shape and replaces its colour; empty slots are skipped.
     */
    private void setTextViewDrawableColor(TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawablesRelative()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * Holds the binding as the common ViewDataBinding type; onBindViewHolder casts it back to the
     * class that onCreateViewHolder chose for the same view type.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;
        private Book boundBook;
        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives every row action. The adapter performs none of them itself and passes on the book
     * or author text the row was bound with.
     */
    public interface UserActionsListener {
        void onBookCoverClicked(Book book, ImageView bookCover);
        void onFavoriteClicked(Book book);
        void onRenewClicked(Book book);
        void onReturnClicked(Book book);
        void onBorrowClicked(Book book);
        void onReadClicked(Book book);
        void onListenClicked(Book book);
        void onMarkReadClicked(Book book);
        void onSortChange(@IdRes int sortTypeId);
        void onHoldClicked(Book book);
        void onAuthorClicked(String author);
        void onViewCardButtonClicked();
    }
}
