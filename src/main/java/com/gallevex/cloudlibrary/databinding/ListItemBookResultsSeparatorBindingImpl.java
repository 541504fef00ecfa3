/*
 * Creates the header binding from an inflated tree. mapBindings fills a five-slot array with the
 * root and four mapped views, and the private constructor casts those slots for the superclass,
 * then tags the root and marks the flag dirty. requestRebind then schedules executeBindings, which
 * resets the flag and changes no view.
 */
package com.gallevex.cloudlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

/**
 * Binding for list_item_book_results_separator, holding the results header: the item count and the
 * sort control. The views are found by id and have no bound expressions, so a rebind only clears
 * the dirty flag.
 */
public class ListItemBookResultsSeparatorBindingImpl extends ListItemBookResultsSeparatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // txt_count takes slot 1, and the sort group with its image and text takes slots 2 to 4.
        sViewsWithIds.put(R.id.txt_count, 1);
        sViewsWithIds.put(R.id.grp_sort, 2);
        sViewsWithIds.put(R.id.img_sort, 3);
        sViewsWithIds.put(R.id.txt_sort, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ListItemBookResultsSeparatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 = four ids + root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemBookResultsSeparatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order begins with the sort group at slot 2 and passes txt_count, at slot 1,
        // third.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass.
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
            // Any nonzero value counts as pending; after construction only 1 or 0 occur.
            return mDirtyFlags != 0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Nothing is kept; true is returned for every id.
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
