/*
 * Binds a Book and a BooksInBagAdapter.UserActionsListener to the list_item_book_in_bag views.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock and refreshes only the views they cover.
 * The pack button's clicks go through one OnClickListener instance back into
 * _internalCallbackOnClick, which reads the book and presenter current at click time.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallevex.cloudlibrary.R;

public class ListItemBookInBagBindingImpl extends ListItemBookInBagBinding implements com.gallevex.cloudlibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Places the progress bar at slot 4 of the bindings array; slots 0 to 3 are cast below to
        // the root FrameLayout, title, return-period text and pack button.
        sViewsWithIds.put(R.id.progress_bar, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public ListItemBookInBagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemBookInBagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used to locate these views; setRootTag then marks the root with this
        // binding so a later bind(view) finds it.
        this.btnPackIt.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBookTitle.setTag(null);
        this.txtReturnPeriod.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.gallevex.cloudlibrary.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x4 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x4 alone makes executeBindings run both the 0x4 and
                // the 0x5 branches, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 12 route to the two setters; any other id returns false, telling the caller
        // this layout has no such variable.
        if (11 == variableId) {
            setLibibBook((com.gallevex.cloudlibrary.db.model.Book) variable);
        }
        else if (12 == variableId) {
            setLibibPresenter((com.gallevex.cloudlibrary.ui.bookBag.BooksInBagAdapter.UserActionsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLibibBook(@Nullable com.gallevex.cloudlibrary.db.model.Book LibibBook) {
        this.mLibibBook = LibibBook;
        synchronized(this) {
            // Bit 0x1 marks the book; executeBindings tests it through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the book variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setLibibPresenter(@Nullable com.gallevex.cloudlibrary.ui.bookBag.BooksInBagAdapter.UserActionsListener LibibPresenter) {
        this.mLibibPresenter = LibibPresenter;
        synchronized(this) {
            // Bit 0x2 is set, but no branch of executeBindings tests it, so a presenter change
            // alone refreshes no view; the new value is used at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing inside the lock means a setter running after this point sets
            // fresh bits for the next pass instead of having them erased.
            mDirtyFlags = 0;
        }
        java.lang.String libibBookTitle = null;
        com.gallevex.cloudlibrary.db.model.Book libibBook = mLibibBook;
        org.joda.time.DateTime libibBookDueDate = null;
        boolean libibBookIsPacked = false;
        com.gallevex.cloudlibrary.ui.bookBag.BooksInBagAdapter.UserActionsListener libibPresenter = mLibibPresenter;

        if ((dirtyFlags & 0x5L) != 0) {


                // With a null book the defaults stay, so a null title, a null due date and
                // isPacked false reach the view setters.
                if (libibBook != null) {
                    // read libibBook.dueDate
                    libibBookDueDate = libibBook.getDueDate();
                    // read libibBook.isPacked()
                    libibBookIsPacked = libibBook.isPacked();
                    // read libibBook.title
                    libibBookTitle = libibBook.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Done only on a full rebind, since the listener object never changes.
            this.btnPackIt.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: after setLibibBook alone, dirtyFlags is 0x1 and 0x1 & 0x5 is nonzero, so
            // these three views are refreshed while the 0x4 listener branch is skipped.
            com.gallevex.cloudlibrary.db.model.Book.setPackState(this.btnPackIt, libibBookIsPacked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBookTitle, libibBookTitle);
            com.gallevex.cloudlibrary.db.model.Book.setReturnPeriod(this.txtReturnPeriod, libibBookDueDate);
        }
    }
    /**
     * sourceId is not checked because the pack button is the only click source wired to this
     * binding.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // libibBook
        com.gallevex.cloudlibrary.db.model.Book libibBook = mLibibBook;
        // libibPresenter
        com.gallevex.cloudlibrary.ui.bookBag.BooksInBagAdapter.UserActionsListener libibPresenter = mLibibPresenter;
        // libibPresenter != null
        boolean libibPresenterJavaLangObjectNull = false;
        // libibPresenter != null
        libibPresenterJavaLangObjectNull = (libibPresenter) != (null);
        if (libibPresenterJavaLangObjectNull) {

            // Passes the clicked view and the book as it is now, which may be null; with no
            // presenter set the click does nothing.
            libibPresenter.onPackBookClicked(callbackArg_0, libibBook);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LibibBook
        flag 1 (0x2L): LibibPresenter
        flag 2 (0x4L): null
    flag mapping end*/
}
