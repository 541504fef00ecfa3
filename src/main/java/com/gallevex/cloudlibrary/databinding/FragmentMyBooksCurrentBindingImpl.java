/*
 * Builds the fragment_my_books_current binding. mapBindings fills five slots, slot 0 with the root
 * FrameLayout and slots 1 to 4 with the views keyed in the id table, and the private constructor
 * casts them into the parent's fields. With no variables or observable fields, the dirty flag only
 * tracks a requested pass, which executeBindings clears without updating any view.
 */
package com.gallevex.cloudlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallevex.cloudlibrary.R;

public class FragmentMyBooksCurrentBindingImpl extends FragmentMyBooksCurrentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // kidsModeLama takes slot 1, the label 2, the refresh container 3 and the list 4; these
        // must agree with the constructor's casts.
        sViewsWithIds.put(R.id.kids_mode_lama, 1);
        sViewsWithIds.put(R.id.txt_no_books_label, 2);
        sViewsWithIds.put(R.id.grp_swipe_to_refresh_current_books, 3);
        sViewsWithIds.put(R.id.recycler_view_current_books, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentMyBooksCurrentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMyBooksCurrentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwipeRefreshLayout) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            );
        // Slot 0 is the root itself; its tag is cleared before setRootTag stores this binding on
        // it.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices when there is nothing to track.
                mDirtyFlags = 0x1L;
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
        // Accepts any id without storing a value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
