/*
 * Displays a kids-mode grid of book search results mixed with separator rows, and sends every user
 * action on a book to a UserActionsListener. add() appends results and notifies the inserted
 * range, and clear() empties the list. Both bump version, which update() hands to an UpdateTask.
 * Binding a book resets every action button, then walks a fixed priority order. The first allowed
 * action becomes the visible button and the rest go into an ellipsis dialog. The separator row
 * shows the result count and, at position 0, a sort popup whose selection is also reported to the
 * listener.
 */
package com.gallevex.cloudlibrary.ui.browse.bookResults

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.gallevex.cloudlibrary.R
import com.gallevex.cloudlibrary.api.SortOptions
import com.gallevex.cloudlibrary.model.BookListItem
import com.gallevex.cloudlibrary.model.BookResult
import com.gallevex.cloudlibrary.model.ListItemSeparator
import com.gallevex.cloudlibrary.ui.myBooks.BookBaseRecycleViewAdapter
import com.gallevex.cloudlibrary.ui.views.CircularDownloadProgressBar
import com.gallevex.cloudlibrary.ui.views.ProgressButton
import com.gallevex.cloudlibrary.utils.BookType
import com.gallevex.cloudlibrary.utils.images.ImageLoader

import org.jetbrains.anko.sdk25.coroutines.onClick

/**
 * Acts as its own click listener for the sort group and its own popup menu listener, so the sort
 * popup's callbacks arrive in onClick and onMenuItemClick below.
 */
class BookResultsKidsModeAdapter constructor(userActionsListener: UserActionsListener, private val imageLoader: ImageLoader) : BookBaseRecycleViewAdapter<BookResultsKidsModeAdapter.ViewHolder>(), View.OnClickListener, PopupMenu.OnMenuItemClickListener {

    /**
     * Every bound button, dialog entry and sort change reports through this single listener.
     */
    private val userActionListener: UserActionsListener = userActionsListener
    /**
     * Incremented on every add() and clear(). update() passes the value current at that moment
     * into its UpdateTask.
     */
    internal var version = 0
    /**
     * Holds BookResult and ListItemSeparator entries in display order, so an index here is the
     * RecyclerView adapter position used by onBindViewHolder and getItemViewType.
     */
    internal val bookResults = ArrayList<BookListItem>()
    /**
     * Only the first element is read, by getSelectedSortingOption, to decide which popup entry
     * starts checked.
     */
    private var sortOptions: Array<SortOptions>? = null
    /**
     * When false, the sort group on the first separator is hidden even at position 0.
     */
    var sortEnabled = true
    /**
     * Captured from the parent in onCreateViewHolder and used later to build the ellipsis dialog
     * and read the cancel label. It is null until the first view holder has been created.
     */
    private var parentContext: Context? = null

    /**
     * Replaces sortOptions even when bookItems is null; in that case nothing is appended, so add()
     * then notifies an empty range.
     */
    private fun prepareBookResultsList(bookItems: List<BookResult>?, sortOptions: Array<SortOptions>?, totalCount: Long) {
        this.sortOptions = sortOptions
        if (null == bookItems) {
            return
        }

        bookResults.addAll(bookItems)
    }

    /**
     * Any view type other than the separator, including the base class's default, is inflated with
     * the book grid layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        parentContext = parent.context
        val viewHolder: ViewHolder

        when (viewType) {
            VIEW_TYPE_BOOK -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recycle_kids_mode_book_results_grid, parent, false)
                viewHolder = ViewHolder(view)
            }
            VIEW_TYPE_DATE_SEPARATOR -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_book_results_separator, parent, false)
                viewHolder = ViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recycle_kids_mode_book_results_grid, parent, false)
                viewHolder = ViewHolder(view)
            }
        }

        return viewHolder
    }

    /**
     * Holders are recycled, so every button is reset and hidden before the current book's flags
     * decide which ones reappear; skipping a reset would leave a previous book's button visible.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val `object` = bookResults[position]

        if (`object` is BookResult) {
            val bookResult = `object`
            // The non-null assertions throw if the inflated layout lacks the expected view, so
            // each id must exist in the book grid layout.
            val imgBookCover = holder.itemView.findViewById<ImageView>(R.id.img_book_cover)!!
            // A non-null coverUrl is the condition, but the image actually loaded is
            // coverUrlLarge, with the placeholder passed to the loader; a null coverUrl shows the
            // placeholder directly.
            if (bookResult.coverUrl != null) {
                imageLoader.load(bookResult.coverUrlLarge, imgBookCover, R.drawable.placeholder_book_cover)
            } else {
                imgBookCover.setImageResource(R.drawable.placeholder_book_cover)
            }
            imgBookCover.setOnClickListener { userActionListener.onBookCoverClicked(bookResult, imgBookCover) }
            imgBookCover.transitionName = "book_cover_" + bookResult.title

            // The progress bar is re-pointed at this book's documentId and returned to NOT_SHOWING
            // on each bind, so recycled rows do not show another book's download state.
            val circularProgressBar = holder.itemView.findViewById<CircularDownloadProgressBar>(R.id.circular_download_progress_bar)!!
            circularProgressBar.setDocumentId(bookResult.documentId)
            circularProgressBar.initialize(CircularDownloadProgressBar.State.NOT_SHOWING)
            val txtComingSoonBanner = holder.itemView.findViewById<View>(R.id.txt_coming_soon_banner)!!
            // INVISIBLE rather than GONE keeps the banner's space in the layout, so cells line up
            // whether or not the book is presale.
            txtComingSoonBanner.visibility = if (bookResult.isPresale) View.VISIBLE else View.INVISIBLE

            val headset = holder.itemView.findViewById<View>(R.id.img_headset)!!
            if (BookType.AUDIO == bookResult.bookType) {
                headset.visibility = View.VISIBLE
            } else {
                headset.visibility = View.INVISIBLE
            }

            // Each pair is a dispatch key and a label; the label is copied from the matching
            // hidden button's text, so dialog entries read like the buttons they replace.
            val secondaryButtonActions = ArrayList<Pair<String, String>>()

            val readButton = holder.itemView.findViewById<ProgressButton>(R.id.btn_read)!!
            readButton.setUserActionsListener { userActionListener.onReadClicked(bookResult) }
            readButton.visibility = View.GONE
            readButton.reset()

            val listenButton = holder.itemView.findViewById<ProgressButton>(R.id.btn_listen)!!
            listenButton.setUserActionsListener { userActionListener.onListenClicked(bookResult) }
            listenButton.reset()
            listenButton.visibility = View.GONE

            val renewButton = holder.itemView.findViewById<ProgressButton>(R.id.btn_renew)!!
            renewButton.setUserActionsListener { userActionListener.onRenewClicked(bookResult) }
            renewButton.reset()
            renewButton.visibility = View.GONE

            val returnButton = holder.itemView.findViewById<ProgressButton>(R.id.btn_return)!!
            returnButton.setUserActionsListener { userActionListener.onReturnClicked(bookResult) }
            returnButton.reset()
            returnButton.visibility = View.GONE

            val borrowButton = holder.itemView.findViewById<ProgressButton>(R.id.btn_borrow)!!
            borrowButton.setUserActionsListener { userActionListener.onBorrowClicked(bookResult) }
            borrowButton.visibility = View.GONE
            borrowButton.reset()

            //markread
            val markedReadButton = holder.itemView.findViewById<ProgressButton>(R.id.btn_marked_read)!!
            markedReadButton.visibility = View.GONE
            markedReadButton.reset()

            //hold
            val holdButton = holder.itemView.findViewById<ProgressButton>(R.id.btn_hold)!!
            holdButton.visibility = View.GONE
            holdButton.reset()

            //removehold
            val removeHoldButton = holder.itemView.findViewById<ProgressButton>(R.id.btn_remove_hold)!!
            removeHoldButton.visibility = View.GONE
            removeHoldButton.reset()

            //managehold
            val manageHoldButton = holder.itemView.findViewById<ProgressButton>(R.id.btn_manage_hold)!!
            manageHoldButton.visibility = View.GONE
            manageHoldButton.reset()

            // saveForlater
            val saveButton = holder.itemView.findViewById<ProgressButton>(R.id.btn_save)!!
            saveButton.visibility = View.GONE
            saveButton.reset()

            // removeSave
            val removeSaveButton = holder.itemView.findViewById<ProgressButton>(R.id.btn_remove_save)!!
            removeSaveButton.visibility = View.GONE
            removeSaveButton.reset()

            // save/unsave
            val saveUnsaveButton = holder.itemView.findViewById<ProgressButton>(R.id.btn_save_unsave)!!
            saveUnsaveButton.visibility = View.GONE
            saveUnsaveButton.reset()

            // suggest
            val suggestButton = holder.itemView.findViewById<ProgressButton>(R.id.btn_suggest)!!
            suggestButton.visibility = View.GONE
            suggestButton.reset()

            //removeSuggest
            val removeSuggestButton = holder.itemView.findViewById<ProgressButton>(R.id.btn_remove_suggest)!!
            removeSuggestButton.visibility = View.GONE
            removeSuggestButton.reset()

            // The first available action is shown as a button, the others go into the ellipsis menu
            val ellipsisButton = holder.itemView.findViewById<View>(R.id.btn_ellipsis)!!
            // Priority runs read, listen, renew, return, borrow, mark read, then manage hold or
            // remove hold or hold, suggest, remove suggest, and finally save or remove save. For a
            // book with isCanRead and isCanBorrow true, read is shown and borrow is added to the
            // dialog list.
            var isFoundPrimaryAction = false
            if (bookResult.isCanRead) {
                readButton.visibility = View.VISIBLE
                isFoundPrimaryAction = true
            } else {
                readButton.visibility = View.GONE
            }

            if (bookResult.isCanListen) {
                if (isFoundPrimaryAction) {
                    secondaryButtonActions.add(Pair("isCanListen", listenButton.textView.text.toString()))
                } else {
                    listenButton.visibility = View.VISIBLE
                    isFoundPrimaryAction = true
                }
            } else {
                listenButton.visibility = View.GONE
            }

            // Renew is considered only for print books, and only when the inherited canRenew flag
            // is also set.
            if (bookResult.bookType == BookType.PRINT && this.canRenew) {
                if (bookResult.isCanRenew) {
                    if (isFoundPrimaryAction) {
                        secondaryButtonActions.add(Pair("isCanRenew", renewButton.textView.text.toString()))
                    } else {
                        renewButton.visibility = View.VISIBLE
                        isFoundPrimaryAction = true
                    }

                } else {
                    renewButton.visibility = View.GONE
                }
            } else {
                renewButton.visibility = View.GONE
            }

            if (bookResult.isCanReturn) {
                if (isFoundPrimaryAction) {
                    secondaryButtonActions.add(Pair("isCanReturn", returnButton.textView.text.toString()))
                } else {
                    returnButton.visibility = View.VISIBLE
                    isFoundPrimaryAction = true
                }
            } else {
                returnButton.visibility = View.GONE
            }

            if (bookResult.isCanBorrow) {
                if (isFoundPrimaryAction) {
                    secondaryButtonActions.add(Pair("isCanBorrow", borrowButton.textView.text.toString()))
                } else {
                    borrowButton.visibility = View.VISIBLE
                    isFoundPrimaryAction = true
                }
            } else {
                borrowButton.visibility = View.GONE
            }

            // Mark read is offered only for print books; otherwise its button stays hidden from
            // the reset above.
            if (bookResult.isCanMarkRead && bookResult.bookType == BookType.PRINT) {
                if (isFoundPrimaryAction) {
                    secondaryButtonActions.add(Pair("isCanMarkRead", markedReadButton.textView.text.toString()))
                } else {
                    markedReadButton.visibility = View.VISIBLE
                    isFoundPrimaryAction = true
                    markedReadButton.setUserActionsListener { userActionListener.onMarkReadClicked(bookResult) }
                }
            }

            // For print books with the inherited canManageHold flag, manage hold replaces the hold
            // and remove hold choices entirely, whatever isHeld and isCanHold say. As the primary
            // button, it runs with progress disabled.
            if (bookResult.bookType == BookType.PRINT && this.canManageHold) {
                if (isFoundPrimaryAction) {
                    secondaryButtonActions.add(Pair("isCanManageHold", manageHoldButton.textView.text.toString()))
                } else {
                    manageHoldButton.visibility = View.VISIBLE
                    isFoundPrimaryAction = true
                    manageHoldButton.disableProgress()
                    manageHoldButton.setUserActionsListener { userActionListener.onHoldClicked(bookResult) }
                }
            } else {
                // isHeld is checked first, so a held book offers remove hold even if isCanHold is
                // also true. All three hold variants call onHoldClicked.
                if (bookResult.isHeld) {
                    if (isFoundPrimaryAction) {
                        secondaryButtonActions.add(Pair("isCanRemoveHold", removeHoldButton.textView.text.toString()))
                    } else {
                        removeHoldButton.visibility = View.VISIBLE
                        isFoundPrimaryAction = true
                        removeHoldButton.setUserActionsListener { userActionListener.onHoldClicked(bookResult) }
                    }
                } else if (bookResult.isCanHold) {
                    if (isFoundPrimaryAction) {
                        secondaryButtonActions.add(Pair("isCanHold", holdButton.textView.text.toString()))
                    } else {
                        holdButton.visibility = View.VISIBLE
                        isFoundPrimaryAction = true
                        holdButton.setUserActionsListener { userActionListener.onHoldClicked(bookResult) }
                    }
                }
            }

            if (bookResult.isCanSuggest) {
                if (isFoundPrimaryAction) {
                    secondaryButtonActions.add(Pair("isCanSuggest", suggestButton.textView.text.toString()))
                } else {
                    suggestButton.visibility = View.VISIBLE
                    isFoundPrimaryAction = true
                    suggestButton.setUserActionsListener { userActionListener.onSuggestClicked(bookResult) }
                }
            }

            // Checked independently of isCanSuggest, so a book with both flags set can offer
            // suggest and remove suggest together.
            if (bookResult.isSuggested) {
                if (isFoundPrimaryAction) {
                    secondaryButtonActions.add(Pair("isCanRemoveSuggest", removeSuggestButton.textView.text.toString()))
                } else {
                    removeSuggestButton.visibility = View.VISIBLE
                    isFoundPrimaryAction = true
                    removeSuggestButton.setUserActionsListener { userActionListener.onRemoveSuggestClicked(bookResult) }
                }
            }

            // isCanSave wins over isSaved. The primary save and remove save buttons call
            // onSaveUnsaveClicked with the cover view, while the dialog entries call
            // onSaveForLaterClicked or onRemoveSavedClicked.
            if (bookResult.isCanSave) {
                if (isFoundPrimaryAction) {
                    secondaryButtonActions.add(Pair("isCanSave", saveButton.textView.text.toString()))
                } else {
                    saveButton.visibility = View.VISIBLE
                    isFoundPrimaryAction = true
                    saveButton.setUserActionsListener { userActionListener.onSaveUnsaveClicked(bookResult, imgBookCover) }
                }
            } else {
                if (bookResult.isSaved) {
                    if (isFoundPrimaryAction) {
                        secondaryButtonActions.add(Pair("isCanRemoveSave", removeSaveButton.textView.text.toString()))
                    } else {
                        removeSaveButton.visibility = View.VISIBLE
                        isFoundPrimaryAction = true
                        removeSaveButton.setUserActionsListener { userActionListener.onSaveUnsaveClicked(bookResult, imgBookCover) }
                    }
                }
            }

            // Cancel is appended last, so dialog indices match list order. For example, [borrow,
            // cancel] maps index 0 to onBorrowClicked and index 1 to no action. With no secondary
            // actions, the ellipsis is hidden.
            if (secondaryButtonActions.size > 0) {
                // parentContext is set by onCreateViewHolder, which always runs before a holder is
                // bound, so it is non-null here.
                val cancel = parentContext!!.resources.getString(R.string.cancel)
                secondaryButtonActions.add(Pair("cancel", cancel))
                ellipsisButton.visibility = View.VISIBLE
                // The lambda captures this bind's list and book. Rebinding the holder installs a
                // new listener, so the dialog always reflects the book currently shown.
                ellipsisButton.onClick {
                    // The dialog is built on each tap. If parentContext were null, builder would
                    // be null and nothing would be shown.
                    val builder = parentContext?.let { AlertDialog.Builder(it) }
                    builder?.setTitle("Book Actions")
                    val actions = secondaryButtonActions.map { it.second }.toTypedArray()
                    builder?.setItems(actions) { _, index ->
                        when (secondaryButtonActions[index].first) {
                            "cancel" -> {
                            }
                            "isCanRead" -> userActionListener.onReadClicked(bookResult)
                            "isCanListen" -> userActionListener.onListenClicked(bookResult)
                            "isCanRenew" -> userActionListener.onRenewClicked(bookResult)
                            "isCanReturn" -> userActionListener.onReturnClicked(bookResult)
                            "isCanBorrow" -> userActionListener.onBorrowClicked(bookResult)
                            "isCanMarkRead" -> userActionListener.onMarkReadClicked(bookResult)
                            "isCanRemoveHold" -> userActionListener.onHoldClicked(bookResult)
                            "isCanHold" -> userActionListener.onHoldClicked(bookResult)
                            "isCanManageHold" -> userActionListener.onHoldClicked(bookResult)
                            "isCanSuggest" -> userActionListener.onSuggestClicked(bookResult)
                            "isCanRemoveSuggest" -> userActionListener.onRemoveSuggestClicked(bookResult)
                            "isCanSave" -> userActionListener.onSaveForLaterClicked((bookResult))
                            "isCanRemoveSave" -> userActionListener.onRemoveSavedClicked(bookResult)
                        }
                    }
                    // Tapping any entry, cancel included, dismisses the dialog after the when
                    // block runs.
                    val secondaryButtonDialog = builder?.create()
                    secondaryButtonDialog?.show()
                }
            } else {
                ellipsisButton.visibility = View.GONE
            }
        }

        // Separator rows carry a count and, only on the top row, the sort control.
        if (`object` is ListItemSeparator) {
            val grSort = holder.itemView.findViewById<View>(R.id.grp_sort)!!

            // Only a separator at position 0 exposes sort, and this adapter handles the click in
            // onClick. Other separators keep the group INVISIBLE so their layout does not shift.
            if (position == 0 && sortEnabled) {
                grSort.visibility = View.VISIBLE
                grSort.setOnClickListener(this)
            } else {
                grSort.visibility = View.INVISIBLE
            }

            val txtCount = holder.itemView.findViewById<TextView>(R.id.txt_count)!!

            val count = `object`.count
            val countString: String
            // Counts above 10000 are capped as a "10K+" string; 10000 itself still goes through
            // the plural resource, as "10000 items" for example. Below the cap, toInt() cannot
            // overflow.
            if (count > 10000) {
                countString = txtCount.context.resources.getString(R.string.generic_items_count, "10K+")
            } else {
                countString = txtCount.context.resources.getQuantityString(R.plurals.items, count.toInt(), count.toInt())
            }
            txtCount.text = countString

        }
    }

    /**
     * Falls back to the base class's type when the list is empty or the item is neither a
     * separator nor a book; onCreateViewHolder then inflates the book layout.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType: Int = super.getItemViewType(position)

        if (!bookResults.isEmpty()) {
            val `object` = bookResults[position]
            if (`object` is ListItemSeparator) {
                viewType = VIEW_TYPE_DATE_SEPARATOR
            } else if (`object` is BookResult) {
                viewType = VIEW_TYPE_BOOK
            }
        }

        return viewType
    }

    /**
     * Counts every row, separators included.
     */
    override fun getItemCount(): Int = bookResults.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Callbacks for every book action in this adapter, plus the sort change reported by
     * onMenuItemClick.
     */
    interface UserActionsListener {
        fun onBookCoverClicked(bookResult: BookResult, bookCover: ImageView)
        fun onReadClicked(bookResult: BookResult)
        fun onRenewClicked(bookResult: BookResult)
        fun onReturnClicked(bookResult: BookResult)
        fun onBorrowClicked(bookResult: BookResult)
        fun onMarkReadClicked(bookResult: BookResult)
        fun onHoldClicked(bookResult: BookResult)
        fun onSaveForLaterClicked(bookResult: BookResult)
        fun onListenClicked(bookResult: BookResult)
        fun onRemoveSavedClicked(bookResult: BookResult)
        fun onRemoveSuggestClicked(bookResult: BookResult)
        fun onSuggestClicked(bookResult: BookResult)
        fun onSaveUnsaveClicked(bookResult: BookResult, bookCover: ImageView)
        fun onAuthorClick(bookResult: BookResult, author: String)
        fun onSeriesClick(bookResult: BookResult, series: String)
        fun onSortChange(sortId: Int, isChecked: Boolean)
    }

    /**
     * A fresh themed popup is inflated on each click, and the entry matching the current sort is
     * checked before it is shown. Views with other ids are ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.grp_sort -> {
                val wrapper = ContextThemeWrapper(view.context, R.style.CustomPopupTheme)
                val popupMenu = PopupMenu(wrapper, view)
                popupMenu.setOnMenuItemClickListener(this)
                popupMenu.inflate(R.menu.sort_menu_browse)

                val sortOption = getSelectedSortingOption(popupMenu)
                sortOption?.isChecked = true
                popupMenu.show()
            }
        }
    }

    /**
     * Maps only sortOptions[0] to a menu id. A null or empty array, or an option with no matching
     * entry, returns null, so the popup opens with nothing checked.
     */
    private fun getSelectedSortingOption(popupMenu: PopupMenu): MenuItem? {
        if (null != sortOptions && sortOptions!!.isNotEmpty()) {
            when (sortOptions!![0]) {
                SortOptions.BROWSE_SORT_TITLE -> return popupMenu.menu.findItem(R.id.sort_title)
                SortOptions.BROWSE_SORT_AUTHOR -> return popupMenu.menu.findItem(R.id.sort_author)
                SortOptions.BROWSE_SORT_DATE_ADDED -> return popupMenu.menu.findItem(R.id.sort_date_added)
                SortOptions.BROWSE_SORT_DATE_PUBLISHED_DESCENDING -> return popupMenu.menu.findItem(R.id.sort_publication_date)
                else -> return null
            }
        }
        return null
    }

    /**
     * Toggles the tapped entry and reports the new state. Tapping the currently checked sort sends
     * onSortChange(id, false). Returning true consumes the click; any other id returns false.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.sort_title, R.id.sort_author, R.id.sort_date_added, R.id.sort_publication_date -> {
                val menuId = item.itemId
                item.isChecked = !item.isChecked
                userActionListener.onSortChange(menuId, item.isChecked)
                return true
            }
            else -> {
            }
        }
        return false

    }

    /**
     * The old size is taken before appending, so the inserted range starts there. With 20 rows and
     * 10 new results, this notifies insertion at 20 with count 10; null items notify a count of 0.
     */
    fun add(items: List<BookResult>?, sortOptions: Array<SortOptions>, totalCount: Long) {
        version++
        val size = bookResults.size
        prepareBookResultsList(items, sortOptions, totalCount)
        notifyItemRangeInserted(size, bookResults.size - size)
    }

    /**
     * Clearing bumps version, so a pending UpdateTask drops its index, but does not touch
     * sortOptions. The next add() replaces sortOptions.
     */
    fun clear() {
        version++
        bookResults.clear()
        notifyDataSetChanged()
    }

    /**
     * No list change happens here; the work is handed to an UpdateTask built with the version
     * current at this moment, this adapter and the book.
     */
    fun update(bookResult: BookResult) {
        val task = UpdateTask(version, this, bookResult)
        task.execute()
    }

    /**
     * The two view type values only need to differ from each other; getItemViewType returns them
     * and onCreateViewHolder switches on them.
     */
    companion object {
        private val VIEW_TYPE_BOOK = 1
        private val VIEW_TYPE_DATE_SEPARATOR = 2
    }

}
