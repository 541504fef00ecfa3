/*
 * Creates the hide_view binding from an inflated tree. mapBindings fills a five-slot array, and
 * the private constructor casts the slots for the HideViewBinding fields, then tags the root and
 * marks everything dirty. The single dirty bit is read by hasPendingBindings and cleared by
 * executeBindings, and no variable or observable is ever kept.
 */
package com.gallevex.cloudlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

/**
 * Binding for hide_view: the views are found by id and have no bound expressions, so a rebind only
 * clears the dirty flag.
 */
public class HideViewBindingImpl extends HideViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 go to the mapped ids; progress_bar takes the last slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grp_clear_all, 1);
        sViewsWithIds.put(R.id.img_hide, 2);
        sViewsWithIds.put(R.id.txt_hide, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public HideViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 = four mapped ids + the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HideViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows HideViewBinding's parameter order, so progressBar at slot 4 is passed before
        // txtHide at slot 3.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[3]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags, though declared last, is initialized right after super() returns, so this
        // call sets it to 1 over the all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Holds nothing and returns true for every id.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
