/*
 * Binds a BookBase to the book detail screen: it shows or hides thirteen action buttons according
 * to the book's boolean flags, and it puts the book's title into the title text and the cover's
 * content description. The constructor locates 41 views with mapBindings, hands them to the
 * superclass, and then calls invalidateAll, so a first binding pass is always scheduled. setBook
 * stores the book, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and
 * clears the dirty bits under the object's lock and recomputes every visibility from one snapshot
 * of mBook. Bit 0x2 marks a full invalidation, and bits from 0x4 upward exist only in
 * executeBindings' local copy.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallevex.cloudlibrary.R;

public class ActivityBookDetailBindingImpl extends ActivityBookDetailBinding  {

    /**
     * Null here, so mapBindings is told that no included layouts have to be resolved.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots 16–41 in the bindings array. Slots 0–15 are filled by
     * mapBindings without an entry here, and they hold exactly the views that the constructor
     * later untags and that executeBindings writes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot must be unique and below 42, the array size given to mapBindings. For example,
        // the toolbar lands in slot 17, which the constructor casts to Toolbar.
        sViewsWithIds.put(R.id.app_bar_layout, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.scroll_content, 18);
        sViewsWithIds.put(R.id.grp_inner_content, 19);
        sViewsWithIds.put(R.id.view_top_bg, 20);
        sViewsWithIds.put(R.id.view_line_behind_book_cover, 21);
        sViewsWithIds.put(R.id.img_headset, 22);
        sViewsWithIds.put(R.id.txt_coming_soon_banner, 23);
        sViewsWithIds.put(R.id.txt_book_subtitle, 24);
        sViewsWithIds.put(R.id.txt_book_author, 25);
        sViewsWithIds.put(R.id.progress_bar, 26);
        sViewsWithIds.put(R.id.grp_extra_book_info, 27);
        sViewsWithIds.put(R.id.txt_book_info, 28);
        sViewsWithIds.put(R.id.rating_bar, 29);
        sViewsWithIds.put(R.id.txt_book_narrator, 30);
        sViewsWithIds.put(R.id.txt_series, 31);
        sViewsWithIds.put(R.id.btn_preview, 32);
        sViewsWithIds.put(R.id.txt_book_status, 33);
        sViewsWithIds.put(R.id.txt_date, 34);
        sViewsWithIds.put(R.id.summary_separator, 35);
        sViewsWithIds.put(R.id.txt_book_summary, 36);
        sViewsWithIds.put(R.id.txt_book_feedback, 37);
        sViewsWithIds.put(R.id.txt_book_isbn, 38);
        sViewsWithIds.put(R.id.txt_book_format, 39);
        sViewsWithIds.put(R.id.reading_progress, 40);
        sViewsWithIds.put(R.id.circular_download_progress_bar, 41);
    }

    /**
     * mapBindings walks the root and fills an Object[42] covering slots 0–41, which the private
     * constructor then unpacks.
     */
    public ActivityBookDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityBookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives a local field count of 0, because no observable is watched,
        // followed by the views in its parameter order. Each index must match both its slot in
        // sViewsWithIds and the type it is cast to; otherwise the cast throws ClassCastException
        // or the wrong view ends up in a field.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[9]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[12]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[4]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[5]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[6]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[32]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[3]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[13]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[11]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[15]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[7]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[8]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[10]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[14]
            , (com.gallevex.cloudlibrary.ui.views.CircularDownloadProgressBar) bindings[41]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.gallevex.cloudlibrary.ui.views.ImageViewDebounce) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.RatingBar) bindings[29]
            , (android.widget.ProgressBar) bindings[40]
            , (android.widget.ScrollView) bindings[18]
            , (android.view.View) bindings[35]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[20]
            );
        // The sixteen views held in slots 0–15 have their tags reset to null once mapBindings has
        // located them.
        this.btnBorrow.setTag(null);
        this.btnHold.setTag(null);
        this.btnListen.setTag(null);
        this.btnMarkRead.setTag(null);
        this.btnMarkedRead.setTag(null);
        this.btnRead.setTag(null);
        this.btnRemoveHold.setTag(null);
        this.btnRemoveSave.setTag(null);
        this.btnRemoveSuggest.setTag(null);
        this.btnRenew.setTag(null);
        this.btnReturn.setTag(null);
        this.btnSave.setTag(null);
        this.btnSuggest.setTag(null);
        this.grpContent.setTag(null);
        this.imgBookCover.setTag(null);
        this.txtBookTitle.setTag(null);
        // Links the root view to this binding so DataBindingUtil can return this binding for that
        // view later.
        setRootTag(root);
        // Replaces the field's all-ones initial value with 0x2 and schedules the first pass. Until
        // a book is set, that pass hides every button and leaves the title null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR, so a pending 0x1 is replaced by 0x2. That is enough,
        // because both bits lead to the same full recomputation through the 0x3 mask.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setBook or invalidateAll until executeBindings has taken the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 2, so a caller can tell that the variable does not
        // belong to this layout. A value that is not a BookBase passed for id 2 throws
        // ClassCastException.
        boolean variableSet = true;
        // variable id 2: book (BR.book)
        if (2 == variableId) {
            setBook((com.gallevex.cloudlibrary.model.BookBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBook(@Nullable com.gallevex.cloudlibrary.model.BookBase Book) {
        // mBook is written before bit 0x1 is raised. If a pass has already read the old book, the
        // raised bit causes another pass that picks up the new one.
        this.mBook = Book;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about variable 2 before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setBook that arrives during
        // this pass sets a fresh bit and gets a pass of its own instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mBook once keeps every value in this pass tied to the same book.
        com.gallevex.cloudlibrary.model.BookBase book = mBook;
        // All defaults are false, so a null book hides every button and leaves the title null.
        boolean bookCanRenew = false;
        boolean bookCanListen = false;
        boolean bookCanMarkRead = false;
        boolean bookHeld = false;
        boolean bookSaved = false;
        boolean bookCanSuggest = false;
        boolean bookSuggested = false;
        java.lang.String bookTitle = null;
        boolean bookCanRead = false;
        boolean bookCanHold = false;
        boolean bookCanReturn = false;
        boolean bookCanSave = false;
        boolean bookCanBorrow = false;
        boolean bookRead = false;

        // The mask 0x3 covers bit 0x1 (book set) and bit 0x2 (full invalidation). With neither bit
        // present, no getter runs and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null book none of these getters run, and every value stays at its
                // default.
                if (book != null) {
                    // read book.canRenew
                    bookCanRenew = book.isCanRenew();
                    // read book.canListen
                    bookCanListen = book.isCanListen();
                    // read book.canMarkRead
                    bookCanMarkRead = book.isCanMarkRead();
                    // read book.held
                    bookHeld = book.isHeld();
                    // read book.saved
                    bookSaved = book.isSaved();
                    // read book.canSuggest
                    bookCanSuggest = book.isCanSuggest();
                    // read book.suggested
                    bookSuggested = book.isSuggested();
                    // read book.title
                    bookTitle = book.getTitle();
                    // read book.canRead
                    bookCanRead = book.isCanRead();
                    // read book.canHold
                    bookCanHold = book.isCanHold();
                    // read book.canReturn
                    bookCanReturn = book.isCanReturn();
                    // read book.canSave
                    bookCanSave = book.isCanSave();
                    // read book.canBorrow
                    bookCanBorrow = book.isCanBorrow();
                }
            // Each of these blocks records one flag's outcome as a bit in the local dirtyFlags
            // only. The canMarkRead bits and the canSave bit gate later steps.
            if((dirtyFlags & 0x3L) != 0) {
                if(bookCanRenew) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(bookCanListen) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

            // A true canMarkRead sets both 0x20000 and 0x80000, which together form the 0xa0000
            // mask tested below. A false one sets 0x10000 and 0x40000, which miss that mask.
            if((dirtyFlags & 0x3L) != 0) {
                if(bookCanMarkRead) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(bookHeld) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(bookSaved) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(bookCanSuggest) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(bookSuggested) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(bookCanRead) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(bookCanHold) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(bookCanReturn) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

            // A true canSave sets 0x80000000, the only way bookCanSaveNotSaved below can become
            // true.
            if((dirtyFlags & 0x3L) != 0) {
                if(bookCanSave) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(bookCanBorrow) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        int bookCanRenew290 = 0;
        int bookCanListen291 = 0;
        int bookHeld293 = 0;
        int bookSaved294 = 0;
        int bookCanSuggest295 = 0;
        int bookSuggested296 = 0;
        int bookCanRead297 = 0;
        int bookCanHold298 = 0;
        int bookCanReturn299 = 0;
        int bookCanBorrow291 = 0;

        // Each flag maps directly to VISIBLE or GONE. A GONE button also takes no space in the
        // layout.
        if ((dirtyFlags & 0x3L) != 0) {

                    // book.canRenew ? View.VISIBLE : View.GONE
                    bookCanRenew290 = ((bookCanRenew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // book.canListen ? View.VISIBLE : View.GONE
                    bookCanListen291 = ((bookCanListen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // book.held ? View.VISIBLE : View.GONE
                    bookHeld293 = ((bookHeld) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // book.saved ? View.VISIBLE : View.GONE
                    bookSaved294 = ((bookSaved) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // book.canSuggest ? View.VISIBLE : View.GONE
                    bookCanSuggest295 = ((bookCanSuggest) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // book.suggested ? View.VISIBLE : View.GONE
                    bookSuggested296 = ((bookSuggested) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // book.canRead ? View.VISIBLE : View.GONE
                    bookCanRead297 = ((bookCanRead) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // book.canHold ? View.VISIBLE : View.GONE
                    bookCanHold298 = ((bookCanHold) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // book.canReturn ? View.VISIBLE : View.GONE
                    bookCanReturn299 = ((bookCanReturn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // book.canBorrow ? View.VISIBLE : View.GONE
                    bookCanBorrow291 = ((bookCanBorrow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        boolean bookNotRead = false;

        // book.read is fetched only when canMarkRead was true. For example, canMarkRead true sets
        // 0xa0000, so isRead() runs and bookNotRead becomes !read. canMarkRead false skips this
        // block and leaves both values false.
        if ((dirtyFlags & 0xa0000L) != 0) {

                    if (book != null) {
                        // read book.read
                        bookRead = book.isRead();
                    }
                    // !book.read, only evaluated when book.canMarkRead
                    bookNotRead = ((dirtyFlags & 0x80000L) != 0) && !bookRead;
        }
        // book.canSave && !book.saved
        boolean bookCanSaveNotSaved = ((dirtyFlags & 0x80000000L) != 0) && !bookSaved;

        int bookRead273 = 0;
        int bookCanMarkRead274 = 0;
        int bookSaved302 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // Repeats the canMarkRead gate so that Mark Read and Marked Read both stay hidden
                // when marking is not allowed. When marking is allowed, bookRead and bookNotRead
                // are opposites, so exactly one of the two buttons becomes VISIBLE.
                if (!bookCanMarkRead) {
                    bookRead = false;
                    bookNotRead = false;
                }
                // Repeats the canSave gate on the combined value.
                if (!bookCanSave) {
                    bookCanSaveNotSaved = false;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(bookRead) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(bookNotRead) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(bookCanSaveNotSaved) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // book.canMarkRead && book.read ? View.VISIBLE : View.GONE
                    bookRead273 = ((bookRead) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // book.canMarkRead && !book.read ? View.VISIBLE : View.GONE
                    bookCanMarkRead274 = ((bookNotRead) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // book.canSave && !book.saved ? View.VISIBLE : View.GONE
                    bookSaved302 = ((bookCanSaveNotSaved) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only when a book change or a full invalidation is pending. A pass with
        // no dirty bits leaves them as they were.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnBorrow.setVisibility(bookCanBorrow291);
            this.btnHold.setVisibility(bookCanHold298);
            this.btnListen.setVisibility(bookCanListen291);
            // Mark Read and Marked Read use the combined values computed above, not a single book
            // flag.
            this.btnMarkRead.setVisibility(bookCanMarkRead274);
            this.btnMarkedRead.setVisibility(bookRead273);
            this.btnRead.setVisibility(bookCanRead297);
            this.btnRemoveHold.setVisibility(bookHeld293);
            this.btnRemoveSave.setVisibility(bookSaved294);
            this.btnRemoveSuggest.setVisibility(bookSuggested296);
            this.btnRenew.setVisibility(bookCanRenew290);
            this.btnReturn.setVisibility(bookCanReturn299);
            // btnSave uses canSave && !saved, while btnRemoveSave uses saved alone. For example,
            // canSave false with saved false hides both buttons.
            this.btnSave.setVisibility(bookSaved302);
            this.btnSuggest.setVisibility(bookCanSuggest295);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBookTitle, bookTitle);
            // View.setContentDescription exists from API level 4 onward, hence the check. The
            // cover's description is the title, or null when there is no book.
            if (getBuildSdkInt() >= 4) {
                this.imgBookCover.setContentDescription(bookTitle);
            }
        }
    }
    /**
     * Starts with every bit set. Field initializers run right after super returns, so the
     * constructor's invalidateAll overwrites this value with 0x2 before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
