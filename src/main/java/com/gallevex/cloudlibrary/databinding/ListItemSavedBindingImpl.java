/*
 * Fills one saved-book row from a Book. setSaved stores the book, sets dirty bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2. executeBindings then snapshots and clears the bits
 * under the object lock and, when either is set, writes the title, author, cover content
 * description and availability text. Of the 24 mapped views only the cover, availability text,
 * author and title carry bound values; the rest are located by id and only handed to the
 * superclass. The dirty flag is the only state shared between the setter and the binding pass, so
 * every access to it is synchronized.
 */
package com.gallevex.cloudlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.db.model.Book;

public class ListItemSavedBindingImpl extends ListItemSavedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views listed here are found by id and fill slots 5 to 23; slots 1 to 4 are the bound
        // views found by their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.download_indicator, 5);
        sViewsWithIds.put(R.id.img_headset, 6);
        sViewsWithIds.put(R.id.txt_coming_soon_banner, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.grp_date_info, 9);
        sViewsWithIds.put(R.id.horizontalScrollView2, 10);
        sViewsWithIds.put(R.id.btn_borrow, 11);
        sViewsWithIds.put(R.id.btn_read, 12);
        sViewsWithIds.put(R.id.btn_listen, 13);
        sViewsWithIds.put(R.id.btn_renew, 14);
        sViewsWithIds.put(R.id.btn_hold, 15);
        sViewsWithIds.put(R.id.btn_remove_hold, 16);
        sViewsWithIds.put(R.id.btn_manage_hold, 17);
        sViewsWithIds.put(R.id.btn_return, 18);
        sViewsWithIds.put(R.id.btn_suggest, 19);
        sViewsWithIds.put(R.id.btn_remove_suggest, 20);
        sViewsWithIds.put(R.id.btn_remove_save, 21);
        sViewsWithIds.put(R.id.txt_book_type, 22);
        sViewsWithIds.put(R.id.txt_marked_read, 23);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ListItemSavedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array: the root plus 23 child slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ListItemSavedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[11]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[15]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[13]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[17]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[12]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[16]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[21]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[20]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[14]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[18]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[19]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the binding tags on the four bound views and the root once they have been
        // located.
        this.imgBookCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAvailableInfo.setTag(null);
        this.txtBookAuthor.setTag(null);
        this.txtBookTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is recognised and routed to setSaved; any other id returns false.
        if (2 == variableId) {
            setSaved((Book) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSaved(@Nullable Book Saved) {
        this.mSaved = Saved;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Signals property id 2 to observers, then schedules the pass; until it runs, getSaved
        // already returns the new book while the views still show the old one.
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
        // Snapshot and clear happen under one lock, so a setSaved during this pass leaves a new
        // bit set and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallevex.cloudlibrary.db.model.Book saved = mSaved;
        java.lang.String savedTitle = null;
        java.lang.String savedAuthor = null;

        // After the constructor the flags are 0x2, so 0x2 & 0x3 is non-zero and the first pass
        // writes the views even if no book was set, giving them null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (saved != null) {
                    // read saved.title
                    savedTitle = saved.getTitle();
                    // read saved.author
                    savedAuthor = saved.getAuthor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setContentDescription exists only from API level 4, so only then does the title
            // serve as the cover's accessible label.
            if (getBuildSdkInt() >= 4) {
                this.imgBookCover.setContentDescription(savedTitle);
            }
            // Receives the whole Book, possibly null, rather than a derived string, so the helper
            // decides what availability or expiry text to show.
            com.gallevex.cloudlibrary.db.model.Book.setAvailableExpiresInfo(this.txtAvailableInfo, saved);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBookAuthor, savedAuthor);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // repeated passes with the same book do not reset the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBookTitle, savedTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
