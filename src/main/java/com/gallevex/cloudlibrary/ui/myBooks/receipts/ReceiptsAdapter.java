/*
 * Shows a patron's borrowed items as a RecyclerView list in which Receipt rows are grouped under
 * ListItemSeparator headers. Pages of PatronItemsItem arrive through add, which builds the flat
 * display list in prepareReceiptsList and adds date headers only when the list is sorted by borrow
 * date, newest first. onBindViewHolder turns each row into book info and action buttons, and
 * button presses go to UserActionsListener. update replaces or removes one row after a background
 * search and uses the version counter to ignore results that belong to a list that has since been
 * reloaded. A "kidsModeEnabled" flag in the default shared preferences is read again on every
 * build and bind, and it hides headers, dates and most management buttons.
 */
package com.gallevex.cloudlibrary.ui.myBooks.receipts;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.api.SortOptions;
import com.gallevex.cloudlibrary.api.model.PatronItemsItem;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.model.ListItemSeparator;
import com.gallevex.cloudlibrary.model.Receipt;
import com.gallevex.cloudlibrary.model.ReceiptListItem;
import com.gallevex.cloudlibrary.ui.myBooks.BookBaseRecycleViewAdapter;
import com.gallevex.cloudlibrary.ui.views.CircularDownloadProgressBar;
import com.gallevex.cloudlibrary.ui.views.FavoriteView;
import com.gallevex.cloudlibrary.ui.views.HideView;
import com.gallevex.cloudlibrary.ui.views.ProgressButton;
import com.gallevex.cloudlibrary.utils.BookType;
import com.gallevex.cloudlibrary.utils.PatronUtils;
import com.gallevex.cloudlibrary.utils.images.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ReceiptsAdapter extends BookBaseRecycleViewAdapter<ReceiptsAdapter.ViewHolder> implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {

    /**
     * Counter that add and clear increase. update compares its saved copy with this value before
     * and after the background search, and drops its result when they differ.
     */
    private int version;
    private static final int VIEW_TYPE_BOOK = 1;
    private static final int VIEW_TYPE_DATE_SEPARATOR = 2;
    /**
     * Menu id of the active sort. The sort popup shows it checked. Only onMenuItemClick changes
     * it, and it starts as the borrow-date sort.
     */
    private int sortTypeId = R.id.sort_date_borrowed;
    private final ImageLoader imageLoader;
    /**
     * Flat display list of ListItemSeparator headers and Receipt rows. Outside kids mode its first
     * element is always the header that prepareReceiptsList adds to an empty list. When bound at
     * position 0, that header shows the sort and hide-all controls.
     */
    private final ArrayList<ReceiptListItem> receipts;
    private final UserActionsListener userActionListener;
    private final Application application;

    /**
     * Callbacks for every row and header action. The adapter only reports the Receipt or value
     * involved and never changes a receipt itself, so any state change comes back through update.
     */
    public interface UserActionsListener {


        void onBorrowClicked(@NonNull Receipt receipt);

        void onRenewClicked(@NonNull Receipt receipt);

        void onReadClicked(@NonNull Receipt receipt);

        void onAuthorClicked(@NonNull String authur);

        void onListenClicked(@NonNull Receipt receipt);

        void onReturnClicked(@NonNull Receipt receipt);

        /**
         * Place-hold, remove-hold and manage-hold buttons all call this one method, so the
         * implementation must use the receipt's own hold state to tell them apart.
         */
        void onHoldClicked(@NonNull Receipt receipt);

        void onFavoriteClicked(@NonNull Receipt receipt);

        void onViewCardButtonClicked();

        void onSortChange(int sort);

        void onHideClicked(@NonNull Receipt receipt);

        void onHideAllClicked();

        /**
         * Gets the cover ImageView along with the receipt; its transition name is set to
         * "book_cover_" plus the title during binding.
         */
        void onBookCoverClicked(@NonNull Receipt receipt, @NonNull ImageView view);

        /**
         * The "mark read" and "marked read" buttons both call this, so it acts as a toggle driven
         * by the receipt's isRead state.
         */
        void onMarkReadClicked(@NonNull Receipt receipt);
    }

    /**
     * The list starts empty, so the first add call also creates the leading header.
     */
    public ReceiptsAdapter(Application application, UserActionsListener userActionsListener, ImageLoader imageLoader) {
        this.application = application;
        this.imageLoader = imageLoader;
        this.receipts = new ArrayList<>();
        this.userActionListener = userActionsListener;
    }

    /**
     * Adds one page of items to the display list, adding headers as needed. It never clears
     * existing entries, so the caller must clear before reloading from the first page.
     */
    private void prepareReceiptsList(List<PatronItemsItem> receipts, LibraryCard currentLoggedInCard, SortOptions[] sorts) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(application);

        boolean haveToAddTime = false;
        boolean kidsModeEnabled = pref.getBoolean("kidsModeEnabled", false);
        // Date headers are only useful when the order keeps equal borrow dates next to each other,
        // so they are used only for a single descending borrow-date sort and never in kids mode.
        if (sorts != null && sorts.length == 1 && sorts[0] == SortOptions.BORROWED_DATE_DESCENDING && !kidsModeEnabled)
            haveToAddTime = true;


        // A header is only added when the display list is empty, that is for the first page after
        // construction or clear. Later pages continue the existing groups.
        if (this.receipts.isEmpty() && receipts != null) {
            if (haveToAddTime && !receipts.isEmpty()) {

                String localString = null;
                if (currentLoggedInCard != null) {


                    localString = currentLoggedInCard.getLocale();
                }

                // The first page is non-empty here; an empty first page gets the dateless header
                // below.
                this.receipts.add(new ListItemSeparator(receipts.get(0).getBorrowedDateTime(), localString));
            } else if (!kidsModeEnabled)
                this.receipts.add(new ListItemSeparator(false));
        }

        // A null page adds nothing. An empty first page still gets its header above, so the list
        // is never empty outside kids mode.
        if (receipts != null) {
            for (int i = 0; i < receipts.size(); i++) {
                PatronItemsItem patronItemsItem = receipts.get(i);

                if (!kidsModeEnabled) {

                    // Outside kids mode the header added above means the list has at least one
                    // element here, so size() - 1 is a valid index.
                    ReceiptListItem lastItem = this.receipts.get(this.receipts.size() - 1);


                    // When the last element is already a separator (for example the first row
                    // after the header), no separator is added, because the header already carries
                    // this item's date.
                    if (haveToAddTime && lastItem instanceof Receipt) {
                        Receipt lastReceipt = (Receipt) lastItem;
                        // Covers every case where at least one of the two dates is null. A new
                        // separator is added only when a dated receipt is followed by an undated
                        // one. When the previous receipt had no date, nothing is added.
                        if ((lastReceipt.getBorrowedDate() == null && patronItemsItem.getBorrowedDate() != null) || (lastReceipt.getBorrowedDate() != null && patronItemsItem.getBorrowedDate() == null) || (lastReceipt.getBorrowedDate() == null && patronItemsItem.getBorrowedDate() == null)) {
                            if (lastReceipt.getBorrowedDate() != null) {


                                // A separator with a null date is displayed with the
                                // R.string.NoDate text when bound.
                                this.receipts.add(new ListItemSeparator(null, null));
                            }
                        } else {
                            // Compares the two borrow instants in milliseconds. With the
                            // descending sort, rows borrowed at 10:00 and 10:00 stay in one group,
                            // while a following row at 09:59 gets a new separator carrying its own
                            // date.
                            if (lastReceipt.getBorrowedDate().getMillis() != patronItemsItem.getBorrowedDateTime().getMillis()) {


                                String locale = null;
                                if (currentLoggedInCard != null)
                                    locale = currentLoggedInCard.getLocale();


                                this.receipts.add(new ListItemSeparator(patronItemsItem.getBorrowedDateTime(), locale));
                            }

                        }
                    }
                }
                // In kids mode the loop skips all of the separator logic, so rows are appended
                // with no headers at all.
                Receipt currentReceipt = new Receipt(patronItemsItem);


                this.receipts.add(currentReceipt);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Both layouts use the same ViewHolder; the parts differ only in which views the layout
        // contains.
        if (viewType == VIEW_TYPE_DATE_SEPARATOR) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_receipt_date_separator, parent, false);
            return new ViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_receipt, parent, false);
            return new ViewHolder(v);
        }
    }

    /**
     * Rows are recycled, so every button is reset and every visibility is set again here.
     * Otherwise a row would keep the state of the item it showed before.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        ReceiptListItem _rec = receipts.get(position);
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(application);
        // Read on every bind, so changing the preference takes effect on rows as they rebind.
        boolean kidsModeEnabled = pref.getBoolean("kidsModeEnabled", false);

        if (_rec instanceof Receipt) {
            final Receipt receipt = (Receipt) receipts.get(position);
            ((ProgressButton) holder.itemView.findViewById(R.id.btn_renew)).reset();
            if (kidsModeEnabled)
                ((TextView) holder.itemView.findViewById(R.id.txt_book_type)).setVisibility(View.GONE);
            // In this else branch isCanRenew is true, so the ternary below always gives VISIBLE.
            if (!receipt.isCanRenew() || kidsModeEnabled) {
                holder.itemView.findViewById(R.id.btn_renew).setVisibility(View.GONE);
            } else {
                holder.itemView.findViewById(R.id.btn_renew).setVisibility(receipt.isCanRenew() ? View.VISIBLE : View.GONE);
                ((ProgressButton) holder.itemView.findViewById(R.id.btn_renew)).setUserActionsListener(v -> userActionListener.onRenewClicked(receipt));
            }
            // Only the listener depends on isCanReturn here. The return button's visibility is set
            // further down, and only outside kids mode.
            if (receipt.isCanReturn()) {


                ((ProgressButton) holder.itemView.findViewById(R.id.btn_return)).setUserActionsListener(v -> userActionListener.onReturnClicked(receipt));
            }

            // Compares the numeric type values rather than the enum constants.
            holder.itemView.findViewById(R.id.img_headset).setVisibility(receipt.getBookType().getTypeValue() == BookType.AUDIO.getTypeValue() ? View.VISIBLE : View.GONE);
            CircularDownloadProgressBar progressBar = holder.itemView.findViewById(R.id.circular_download_progress_bar);
            progressBar.setDocumentId(receipt.getItemId());
            // Each bind starts the download indicator hidden for this item id.
            progressBar.initialize(CircularDownloadProgressBar.State.NOT_SHOWING);

            ((ProgressButton) holder.itemView.findViewById(R.id.btn_borrow)).reset();
            ((ProgressButton) holder.itemView.findViewById(R.id.btn_read)).reset();
            ((ProgressButton) holder.itemView.findViewById(R.id.btn_listen)).reset();
            ((ProgressButton) holder.itemView.findViewById(R.id.btn_return)).reset();
            if (receipt.isCanBorrow()) {
                ((ProgressButton) holder.itemView.findViewById(R.id.btn_borrow)).setUserActionsListener(v -> userActionListener.onBorrowClicked(receipt));

            }
            if (receipt.isCanRead()) {
                ((ProgressButton) holder.itemView.findViewById(R.id.btn_read)).setUserActionsListener(v -> userActionListener.onReadClicked(receipt));


            }
            if (receipt.isCanListen()) {

                ((ProgressButton) holder.itemView.findViewById(R.id.btn_listen)).setUserActionsListener(v -> userActionListener.onListenClicked(receipt));


            }
            // In kids mode this statement is skipped, so the return button's visibility stays as
            // the layout or the previous bind left it.
            if (!kidsModeEnabled)

                holder.itemView.findViewById(R.id.btn_return).setVisibility(receipt.isCanReturn() ? View.VISIBLE : View.GONE);

            holder.itemView.findViewById(R.id.btn_borrow).setVisibility(receipt.isCanBorrow() ? View.VISIBLE : View.GONE);
            holder.itemView.findViewById(R.id.btn_read).setVisibility(receipt.isCanRead() ? View.VISIBLE : View.GONE);
            holder.itemView.findViewById(R.id.btn_listen).setVisibility(receipt.isCanListen() ? View.VISIBLE : View.GONE);


            if (receipt.getLoanID() != null) {
                receipt.getBookType();
            }

            // listening progress is never shown in the receipts list
            ((ProgressBar) holder.itemView.findViewById(R.id.progress_bar)).setProgress(0);
            holder.itemView.findViewById(R.id.progress_bar).setVisibility(View.GONE);


            ((ProgressButton) holder.itemView.findViewById(R.id.btn_marked_read)).reset();
            holder.itemView.findViewById(R.id.btn_marked_read).setVisibility(View.GONE);

            ((ProgressButton) holder.itemView.findViewById(R.id.btn_mark_read)).reset();
            holder.itemView.findViewById(R.id.btn_mark_read).setVisibility(View.GONE);


            // Read tracking applies only to print items. Both buttons are hidden first, so at most
            // one of them is visible.
            if (receipt.isCanMarkRead() && receipt.getBookType() == BookType.PRINT) {

                if (receipt.isRead()) {

                    holder.itemView.findViewById(R.id.btn_marked_read).setVisibility(View.VISIBLE);
                    ((ProgressButton) holder.itemView.findViewById(R.id.btn_marked_read)).setUserActionsListener(v -> userActionListener.onMarkReadClicked(receipt));


                } else {

                    holder.itemView.findViewById(R.id.btn_mark_read).setVisibility(View.VISIBLE);
                    ((ProgressButton) holder.itemView.findViewById(R.id.btn_mark_read)).setUserActionsListener(v -> userActionListener.onMarkReadClicked(receipt));

                }
            }


            // All three hold buttons are hidden first, so the branches below show at most one of
            // them.
            holder.itemView.findViewById(R.id.btn_hold).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.btn_remove_hold).setVisibility(View.GONE);

            holder.itemView.findViewById(R.id.btn_manage_hold).setVisibility(View.GONE);

            ((ProgressButton) holder.itemView.findViewById(R.id.btn_hold)).reset();
            ((ProgressButton) holder.itemView.findViewById(R.id.btn_remove_hold)).reset();

            if (receipt.isHeld()) {

                // canManageHold is not declared in this class, so it comes from
                // BookBaseRecycleViewAdapter. A held print item shows the manage button with its
                // progress spinner disabled.
                if (receipt.getBookType() == BookType.PRINT && canManageHold) {


                    holder.itemView.findViewById(R.id.btn_manage_hold).setVisibility(View.VISIBLE);
                    ( (ProgressButton) holder.itemView.findViewById(R.id.btn_manage_hold)).disableProgress();
                    ((ProgressButton) holder.itemView.findViewById(R.id.btn_manage_hold)).setUserActionsListener(v -> userActionListener.onHoldClicked(receipt));

                }else if(receipt.isHeld() && receipt.getBookType() != BookType.PRINT && !kidsModeEnabled) {



                    holder.itemView.findViewById(R.id.btn_remove_hold).setVisibility(View.VISIBLE);
                    ((ProgressButton) holder.itemView.findViewById(R.id.btn_remove_hold)).setUserActionsListener(v -> userActionListener.onHoldClicked(receipt));
                }

            } else if (receipt.isCanHold()) {
                holder.itemView.findViewById(R.id.btn_hold).setVisibility(View.VISIBLE);

                ( (ProgressButton) holder.itemView.findViewById(R.id.btn_hold)).setUserActionsListener(v -> userActionListener.onHoldClicked(receipt));


            }
            // Save and suggest buttons only get their visibility set here. No click listener is
            // attached to them in this adapter.
            holder.itemView.findViewById(R.id.btn_save).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.btn_remove_save).setVisibility(View.GONE);

            if (receipt.isCanSave()) {

                if (receipt.isSaved()) {
                    if(!kidsModeEnabled)
                        holder.itemView.findViewById(R.id.btn_remove_save).setVisibility(View.VISIBLE);

                } else {
                    holder.itemView.findViewById(R.id.btn_save).setVisibility(View.VISIBLE);
                }


            }


            holder.itemView.findViewById(R.id.btn_suggest).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.btn_remove_suggest).setVisibility(View.GONE);

            if (receipt.isCanSuggest()) {

                if (receipt.isSuggested()) {
                    if (!kidsModeEnabled)
                        holder.itemView.findViewById(R.id.btn_remove_suggest).setVisibility(View.VISIBLE);

                } else {
                    holder.itemView.findViewById(R.id.btn_suggest).setVisibility(View.VISIBLE);
                }


            }


            ((TextView) holder.itemView.findViewById(R.id.txt_book_title)).setText(receipt.getTitle());
            ((TextView) holder.itemView.findViewById(R.id.txt_book_info)).setText(receipt.getAuthor());
            // Both text lines start hidden. A print item shows its item id in gray, and any other
            // type shows a clickable author line.
            holder.itemView.findViewById(R.id.txt_book_info).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.txt_book_author).setVisibility(View.GONE);
            if (receipt.getBookType() == BookType.PRINT) {


                ((TextView) holder.itemView.findViewById(R.id.txt_book_info)).setText(receipt.getItemId());
                ((TextView) holder.itemView.findViewById(R.id.txt_book_info)).setTextColor(ContextCompat.getColor(holder.itemView.findViewById(R.id.txt_book_info).getContext(), R.color.gray_47));
                holder.itemView.findViewById(R.id.txt_book_info).setVisibility(View.VISIBLE);


            } else {
                ((TextView) holder.itemView.findViewById(R.id.txt_book_author)).setText(receipt.getAuthor());
                ((TextView) holder.itemView.findViewById(R.id.txt_book_author)).setMovementMethod(LinkMovementMethod.getInstance());
                // Reports the text currently displayed, not receipt.getAuthor() read again, so the
                // listener gets exactly what the user tapped.
                holder.itemView.findViewById(R.id.txt_book_author).setOnClickListener(view -> {
                    if (view instanceof TextView) {
                        String currentText = ((TextView) view).getText().toString();
                        userActionListener.onAuthorClicked(currentText);
                    }
                });

                holder.itemView.findViewById(R.id.txt_book_author).setVisibility(View.VISIBLE);
            }


            ((TextView) holder.itemView.findViewById(R.id.txt_book_type)).setText(receipt.getBookType(holder.itemView.getContext()));

            PatronUtils.setDueInfo((TextView) holder.itemView.findViewById(R.id.txt_due_info), receipt.getDueDate(), receipt.getReturnedDate());
            // A returned item shows only the due/returned line. Otherwise a date row built from
            // the due date and book type is shown as well.
            if (receipt.getReturnedDate() == null) {
                holder.itemView.findViewById(R.id.txt_date).setVisibility(View.VISIBLE);
                PatronUtils.setDateRow((TextView) holder.itemView.findViewById(R.id.txt_date), receipt.getDueDate(), receipt.getBookType());
            } else {
                holder.itemView.findViewById(R.id.txt_date).setVisibility(View.GONE);
            }



            final FavoriteView imgFavourite = holder.itemView.findViewById(R.id.img_favourite);
            imgFavourite.reset();
            // The icon is chosen on every bind (favorite1 when already a favourite), so a recycled
            // row never keeps the previous item's state.
            imgFavourite.setImageDrawable(ContextCompat.getDrawable(imgFavourite.getContext(), receipt.isFavourite() ? R.drawable.favorite1 : R.drawable.favorite));


            if (receipt.isCanFavorite()) {
                imgFavourite.setVisibility(View.VISIBLE);
                imgFavourite.setUserActionsListener(() -> userActionListener.onFavoriteClicked(receipt));
            } else imgFavourite.setVisibility(View.GONE);

            // Kids mode overrides the isCanFavorite result above.
            if (kidsModeEnabled)
                imgFavourite.setVisibility(View.GONE);
            // With no cover URL the placeholder is set directly, which also replaces any cover
            // left from a recycled row.
            if (receipt.getCoverUrl() != null) {

                ImageView imgView = ((ImageView) holder.itemView.findViewById(R.id.img_book_cover));

                imageLoader.load(receipt.getCoverUrl(), imgView, R.drawable.placeholder_book_cover);
            } else ((ImageView) holder.itemView.findViewById(R.id.img_book_cover)).setImageResource(R.drawable.placeholder_book_cover);


            // Long pressing a row asks to hide it. The listener is registered only outside kids
            // mode.
            if (!kidsModeEnabled) {
                holder.itemView.setOnLongClickListener(v -> {
                    userActionListener.onHideClicked(receipt);
                    return true;
                });
            }


            // forwards long presses on the button row to the item's long click
            GestureDetector.SimpleOnGestureListener sgl = new GestureDetector.SimpleOnGestureListener() {
                @Override
                public void onLongPress(MotionEvent e) {
                    // The row is shown pressed only while performLongClick runs, which gives
                    // visual feedback for the forwarded press.
                    holder.itemView.setPressed(true);

                    holder.itemView.performLongClick();

                    holder.itemView.setPressed(false);

                }
            };

            GestureDetector gd = new GestureDetector(holder.itemView.getContext(), sgl);


            // Every touch event goes to a new per-bind GestureDetector, and performClick is called
            // on each one. Returning false lets the scroll view still handle scrolling.
            holder.itemView.findViewById(R.id.horizontalScrollView).setOnTouchListener((v, event) -> {
                gd.onTouchEvent(event);
                v.performClick();

                return false;
            });


            ImageView imgCover = holder.itemView.findViewById(R.id.img_book_cover);
            imgCover.setOnClickListener(v -> userActionListener.onBookCoverClicked(receipt, imgCover));
            // Rows with the same title get the same transition name.
            imgCover.setTransitionName("book_cover_" + receipt.getTitle());


        } else if (_rec instanceof ListItemSeparator) {

            LinearLayout grpSort = holder.itemView.findViewById(R.id.grp_sort);
            HideView imgHideAll = holder.itemView.findViewById(R.id.img_hide_all);
            imgHideAll.setDrawable(R.drawable.bin);
            imgHideAll.setContentDescription( imgHideAll.getContext().getString(R.string.hide_all_receipt));
            // Only the first row, which is the header added to an empty list, carries the sort
            // selector and the hide-all button. Separators further down clear their listeners so a
            // recycled header does not keep them.
            if (position == 0) {
                grpSort.setVisibility(View.VISIBLE);
                grpSort.setOnClickListener(this);
                if (!kidsModeEnabled) {
                    imgHideAll.setVisibility(View.VISIBLE);
                    imgHideAll.setUserActionsListener(() -> userActionListener.onHideAllClicked());
                    imgHideAll.reset();
                } else imgHideAll.setVisibility(View.GONE);
            } else {
                grpSort.setVisibility(View.GONE);
                grpSort.setOnClickListener(null);

                imgHideAll.setVisibility(View.GONE);
                imgHideAll.setOnClickListener(null);

            }

            // Kids mode hides the sort selector even at position 0.
            if (kidsModeEnabled)
                grpSort.setVisibility(View.GONE);


            ListItemSeparator separator = (ListItemSeparator) _rec;


            TextView txtDate = holder.itemView.findViewById(R.id.txt_date);

            // The header created with ListItemSeparator(false) shows blank text. A dated separator
            // with a null date shows R.string.NoDate, and any other separator shows its formatted
            // date.
            if (!separator.getHaveToShowDate()) {

                txtDate.setText("");
            } else {


                if (separator.getDate() == null) {
                    txtDate.setText(txtDate.getContext().getString(R.string.NoDate));


                } else {


                    txtDate.setText(separator.getDateString());


                }
            }
            if (kidsModeEnabled)
                txtDate.setVisibility(View.GONE);

        }
    }


    /**
     * Separators map to the separator layout and receipts to the book layout. Any other item type
     * falls back to the base adapter's type.
     */
    @Override
    public int getItemViewType(int position) {
        if (!receipts.isEmpty()) {
            ReceiptListItem item = receipts.get(position);
            if (item instanceof ListItemSeparator) {
                return VIEW_TYPE_DATE_SEPARATOR;
            } else if (item instanceof Receipt) {
                return VIEW_TYPE_BOOK;
            }
        }

        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return receipts.size();
    }


    /**
     * The adapter is registered only as the click listener of the sort group, so other views are
     * ignored.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.grp_sort) {
            showSortPopup(view);
        }
    }

    private void showSortPopup(View view) {
        // The themed wrapper gives the popup the CustomPopupTheme style instead of the row's
        // theme.
        ContextThemeWrapper contextThemeWrapper   =     new ContextThemeWrapper(view.getContext(), R.style.CustomPopupTheme);

        PopupMenu popupMenu = new PopupMenu(contextThemeWrapper, view);

        popupMenu.setOnMenuItemClickListener(this);

        popupMenu.inflate(R.menu.sort_menu_receipts);

        // Marks the current sort as checked. It is skipped if the menu does not contain that id.
        MenuItem activeItem = popupMenu.getMenu().findItem(sortTypeId);
        if (activeItem != null)
            activeItem.setChecked(true);

        popupMenu.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        // Only the four sort ids are handled. Any other item returns false so the click is left
        // unconsumed. The adapter does not reorder rows itself; onSortChange is expected to reload
        // the list.
        switch (item.getItemId()) {
            case R.id.sort_date_borrowed:
            case R.id.sort_title:
            case R.id.sort_due_date:
            case R.id.sort_author:
                sortTypeId = item.getItemId();

                item.setChecked(true);

                userActionListener.onSortChange(sortTypeId);
                return true;

        }
        return false;
    }


    /**
     * Holds only the item view, and binding looks up its child views by id each time.
     */
    class ViewHolder extends RecyclerView.ViewHolder {


        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Appends a page and notifies only the added range. Example: with 5 items already present, a
     * page of 3 receipts that adds one new date separator appends 4 items, giving
     * notifyItemRangeInserted(5, 4). On an empty adapter, 3 receipts with one shared date give the
     * header plus 3 rows, so (0, 4).
     */
    public void add(List<PatronItemsItem> newReceipts, LibraryCard randomLibraryCard, SortOptions[] sorts) {
        // Increasing the counter also makes any update still running discard its result, even
        // though appending does not shift existing indexes.
        version++;


        int last_inserted_position_start = this.receipts.size();


        prepareReceiptsList(newReceipts, randomLibraryCard, sorts);


        notifyItemRangeInserted(last_inserted_position_start, this.receipts.size() - last_inserted_position_start);

    }

    /**
     * Bumping version here too makes an update still in flight discard its index into the old list.
     */
    public void clear() {
        version++;
        this.receipts.clear();
        notifyDataSetChanged();
    }


    /**
     * Swaps in a changed receipt, or removes it when it is hidden, matching by instance id. The
     * search runs on a copy so the background thread never walks the live list, which the main
     * thread may change.
     */
    public void update(final Receipt receiptUpdate) {


        // results are discarded when the list was reloaded in the meantime
        final int version = this.version;
        final List<ReceiptListItem> snapshot = new ArrayList<>(receipts);
        new AsyncTask<Void, Void, Integer>() {



            @Override
            protected Integer doInBackground(Void... params) {
                // Returns the index of the first Receipt with the same instance id. It returns
                // null when there is no match or when add or clear ran since the copy was taken.
                for (int i = 0; i < snapshot.size(); i++) {
                    ReceiptListItem l_rec = snapshot.get(i);
                    if (l_rec instanceof Receipt && ((Receipt) l_rec).getInstanceId().equals(receiptUpdate.getInstanceId())) {
                        if (version == ReceiptsAdapter.this.version)
                            return i;
                        else return null;
                    }
                }
                return null;
            }

            // Runs on the main thread. The version is checked again because add or clear may run
            // between the background search and this callback.
            protected void onPostExecute(Integer i) {
                super.onPostExecute(i);
                if (i != null) {

                    if (receiptUpdate.isHidden()) {
                        if (version != ReceiptsAdapter.this.version) return;

                        // Removes by object equality, then reports position i as removed, so the
                        // removed element is expected to be the one found by the search.
                        receipts.remove(receiptUpdate);
                        notifyItemRemoved(i);

                        // Removing one receipt can leave at most one empty group, seen as two
                        // adjacent separators or a separator at the end. Example: hiding R1 from
                        // [H(A), R1, S(B), R2] leaves [H(A), S(B), R2], and the loop removes H to
                        // give [S(B), R2]. With a one-element list there is nothing to tidy.
                        if (receipts.size() > 1) {
                            //check if we have to remove a headline


                            for (int h = 1; h < receipts.size(); h++) {
                                ReceiptListItem l_rec_1 = receipts.get(h - 1);
                                ReceiptListItem l_rec_2 = receipts.get(h);

                                if (l_rec_1 instanceof ListItemSeparator && l_rec_2 instanceof ListItemSeparator) {

                                    receipts.remove(l_rec_1);
                                    notifyItemRemoved(h - 1);
                                    break;


                                }


                            }

                            // Removes a separator left at the end. Example: hiding R2 from [H(A),
                            // R1, S(B), R2] leaves [H(A), R1, S(B)], which becomes [H(A), R1].
                            if(receipts.size() > 0 && receipts.get(receipts.size() - 1) instanceof ListItemSeparator) {

                                int lastIndex = receipts.size() - 1;
                                receipts.remove(lastIndex);

                                notifyItemRemoved(lastIndex);
                            }
                            // When no receipts are left and two separators remain, only the first
                            // is kept, so an emptied list shows just its header.
                            if(!containsReceipt() && receipts.size() == 2 && receipts.get(1) instanceof ListItemSeparator) {

                                receipts.remove(1);
                                notifyItemRemoved(1);

                            }

                        }

                    } else {
                        if (version == ReceiptsAdapter.this.version) {
                            // A non-hidden update is applied only when no add or clear has run
                            // since the copy, so index i still points at the same row.
                            receipts.set(i, receiptUpdate);

                            notifyItemChanged(i);
                        }
                    }
                }
            }
        }.execute();
    }

    private boolean containsReceipt() {
        for(int i = 0; i < receipts.size(); i++) {
            if(receipts.get(i) instanceof Receipt)
                return true;
        }
        return false;
    }

    /**
     * Rebinds only the first separator, which is the header holding the hide-all button. Its bind
     * calls reset on that button when the header is at position 0 outside kids mode.
     */
    public void resetHide() {
        for (int i = 0; i < receipts.size(); i++) {

            if (receipts.get(i) instanceof ListItemSeparator) {

                notifyItemChanged(i);

                break;


            }

        }
    }


    private void setTextViewDrawableColor(TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawablesRelative()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
        }
    }


}
