/*
 * Looks up the views of the kids filter layout and passes them to the parent. It has no variables
 * and no observed fields, so rebinding never changes a view. sViewsWithIds sets the array slot for
 * each view. The one dirty-flag pass that the constructor starts only clears the flag.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

public class ListItemFilterKidsBindingImpl extends ListItemFilterKidsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These five IDs fill slots 1 to 5, and slot 0 is the root container, so mapBindings is
        // given a size of 6.
        sViewsWithIds.put(R.id.segment, 1);
        sViewsWithIds.put(R.id.all_books, 2);
        sViewsWithIds.put(R.id.ebooks, 3);
        sViewsWithIds.put(R.id.audiobooks, 4);
        sViewsWithIds.put(R.id.view, 5);
    }

    public ListItemFilterKidsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemFilterKidsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in order. For example, audiobooks is slot 4 and ebooks is slot 3,
        // yet audiobooks comes first in the parameter list, so swapping these indices would swap
        // the two buttons.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[3]
            , (RadioGroup) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[5]
            );
        this.segmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means a full refresh.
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
        // Always reports the variable as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
