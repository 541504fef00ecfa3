/*
 * Concrete binding for the hold row. It locates all sixteen views in one pass, then on each rebind
 * copies the Book's title and author into their TextViews and hands the Book to
 * Book.setAvailableExpiresInfo for the availability line. setHold and setVariable store the Book,
 * raise bit 0x1 and request a rebind, while invalidateAll raises bit 0x2. executeBindings takes
 * and clears the mask under the lock and updates the three views if either bit is set. The other
 * views are only exposed for callers to use directly.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gallevex.cloudlibrary.R;

public class ListItemHoldBindingImpl extends ListItemHoldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_book_cover, 4);
        sViewsWithIds.put(R.id.img_headset, 5);
        sViewsWithIds.put(R.id.txt_coming_soon_banner, 6);
        sViewsWithIds.put(R.id.grp_date_info, 7);
        sViewsWithIds.put(R.id.horizontalScrollView2, 8);
        sViewsWithIds.put(R.id.btn_borrow, 9);
        sViewsWithIds.put(R.id.btn_read, 10);
        sViewsWithIds.put(R.id.btn_hold, 11);
        sViewsWithIds.put(R.id.btn_remove_hold, 12);
        sViewsWithIds.put(R.id.btn_manage_hold, 13);
        sViewsWithIds.put(R.id.txt_book_type, 14);
        sViewsWithIds.put(R.id.txt_marked_read, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemHoldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots in total: the root plus the fifteen views passed to the parent
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ListItemHoldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, btnBorrow is
        // slot 9 but btnHold is slot 11 and btnRead is slot 10, so these indices must match the id
        // table above.
        super(bindingComponent, root, 0
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[9]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[11]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[13]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[10]
            , (com.gallevex.cloudlibrary.ui.views.ProgressButton) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the four tagged views get their tag cleared, because the views found by id carry no
        // binding tag.
        this.mboundView0.setTag(null);
        this.txtAvailableInfo.setTag(null);
        this.txtBookAuthor.setTag(null);
        this.txtBookTitle.setTag(null);
        setRootTag(root);
        // Schedules the first rebind so the title, author and availability views are written even
        // before any Book is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, and executeBindings treats this like a
                // Book change because both bits fall under the 0x3 mask.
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
        // Only id 11 is accepted, the same id that setHold announces. Other ids return false, and
        // a non-Book value for 11 fails the cast.
        if (11 == variableId) {
            setHold((com.gallevex.cloudlibrary.db.model.Book) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHold(@Nullable com.gallevex.cloudlibrary.db.model.Book Hold) {
        this.mHold = Hold;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notify comes after the field and the bit are set, so observers that read getHold see
        // the new Book.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: setHold(book) leaves the mask at 0x1, and 0x1 & 0x3 is non-zero, so title and
        // author are read and all three views are updated. The mask then returns to 0.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallevex.cloudlibrary.db.model.Book hold = mHold;
        java.lang.String holdTitle = null;
        java.lang.String holdAuthor = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Book, both strings stay null and the two text views are given null,
                // which replaces any text left from an earlier Book.
                if (hold != null) {
                    // read hold.title
                    holdTitle = hold.getTitle();
                    // read hold.author
                    holdAuthor = hold.getAuthor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The Book is passed even when it is null, so what the availability line shows for a
            // null Book depends on that method.
            com.gallevex.cloudlibrary.db.model.Book.setAvailableExpiresInfo(this.txtAvailableInfo, hold);
            TextViewBindingAdapter.setText(this.txtBookAuthor, holdAuthor);
            TextViewBindingAdapter.setText(this.txtBookTitle, holdTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hold
        flag 1 (0x2L): null
    flag mapping end*/
}
