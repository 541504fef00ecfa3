/*
 * Implements the kids-mode account binding: it passes the card loader to the LibraryCardView and
 * wires the account action button to a click callback that forwards to the account view model. No
 * LiveData or observable is watched, so rebinds come only from invalidateAll and the setters. Bit
 * 0x8 means full refresh, 0x4 a new loader and 0x1 a new view model. executeBindings tests only
 * 0x8 and 0xc, so a new view model schedules a pass that updates no view; the click handler reads
 * the view model at click time instead.
 */
package com.gallevex.cloudlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.generated.callback.OnClickListener;

public class FragmentAccountKidsModeBindingImpl extends FragmentAccountKidsModeBinding implements com.gallevex.cloudlibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 21 are views found by id; slots 0, 1 and 2 are the root, the card view and
        // the action button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.kids_mode_textview, 4);
        sViewsWithIds.put(R.id.kids_mode_imageview, 5);
        sViewsWithIds.put(R.id.kids_mode_switch, 6);
        sViewsWithIds.put(R.id.kids_mode_header, 7);
        sViewsWithIds.put(R.id.home_kids, 8);
        sViewsWithIds.put(R.id.grp_continue_reading, 9);
        sViewsWithIds.put(R.id.continue_reading_kids_tag, 10);
        sViewsWithIds.put(R.id.img_book_cover_account, 11);
        sViewsWithIds.put(R.id.img_headset2, 12);
        sViewsWithIds.put(R.id.text_view_title_account, 13);
        sViewsWithIds.put(R.id.text_view_due_in_days_account, 14);
        sViewsWithIds.put(R.id.text_view_due_date_account, 15);
        sViewsWithIds.put(R.id.btn_read_account, 16);
        sViewsWithIds.put(R.id.grp_continue_reading_empty, 17);
        sViewsWithIds.put(R.id.home_kids_tag, 18);
        sViewsWithIds.put(R.id.home_kids2, 19);
        sViewsWithIds.put(R.id.card_placeholder, 20);
        sViewsWithIds.put(R.id.tagline, 21);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentAccountKidsModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots, indexes 0 to 21, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentAccountKidsModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.gallevex.cloudlibrary.ui.views.LibraryCardView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // The three views reached through tags have their tags cleared.
        this.btnAccountAction.setTag(null);
        this.coordinatorLayout2.setTag(null);
        this.libraryCardView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is in both masks executeBindings tests.
                mDirtyFlags = 0x8L;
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
        // Same id mapping as the plain account binding (1, 23, 20); unknown ids return false.
        boolean variableSet = true;
        if (1 == variableId) {
            setAccountViewModel((com.gallevex.cloudlibrary.ui.account.AccountViewModel) variable);
        }
        else if (23 == variableId) {
            setMyBooksViewModel((com.gallevex.cloudlibrary.ui.myBooks.current.CurrentBooksViewModel) variable);
        }
        else if (20 == variableId) {
            setLoader((com.gallevex.cloudlibrary.ui.views.LibraryCardView.LibraryCardLoader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccountViewModel(@Nullable com.gallevex.cloudlibrary.ui.account.AccountViewModel AccountViewModel) {
        this.mAccountViewModel = AccountViewModel;
        synchronized(this) {
            // 0x1 is in neither mask executeBindings tests, so the resulting pass changes no view;
            // the new model takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setMyBooksViewModel(@Nullable com.gallevex.cloudlibrary.ui.myBooks.current.CurrentBooksViewModel MyBooksViewModel) {
        // Stored only: no bit, notification or rebind, and executeBindings never reads it.
        this.mMyBooksViewModel = MyBooksViewModel;
    }
    public void setLoader(@Nullable com.gallevex.cloudlibrary.ui.views.LibraryCardView.LibraryCardLoader Loader) {
        this.mLoader = Loader;
        synchronized(this) {
            // 0x4 makes the next pass hand this loader to libraryCardView.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so setter calls during the pass set fresh bits for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallevex.cloudlibrary.ui.account.AccountViewModel accountViewModel = mAccountViewModel;
        com.gallevex.cloudlibrary.ui.views.LibraryCardView.LibraryCardLoader loader = mLoader;
        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.btnAccountAction.setOnClickListener(mCallback1);
        }
        // 0xc is 0x8 | 0x4. Example: after only setLoader, dirtyFlags is 0x4; 0x8 & 0x4 is 0 so
        // the listener is not reattached, but 0xc & 0x4 is nonzero and the loader, possibly null,
        // is passed on.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.libraryCardView.setLoader(loader);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // The view model is read when the click happens, not at bind time, and with none set
            // the click does nothing; sourceId is not checked since only one callback exists.
            com.gallevex.cloudlibrary.ui.account.AccountViewModel accountViewModel = mAccountViewModel;
            // accountViewModel != null
            boolean accountViewModelJavaLangObjectNull = false;

            accountViewModelJavaLangObjectNull = (accountViewModel) != (null);
        if(accountViewModelJavaLangObjectNull) {
            accountViewModel.onSearchClicked(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountViewModel
        flag 1 (0x2L): myBooksViewModel
        flag 2 (0x4L): loader
        flag 3 (0x8L): null
    flag mapping end*/
}
