/*
 * Looks up the views of the fiction filter layout and hands them to the parent. It declares no
 * variables and no observed fields, so a rebind never writes to any view. The IDs in sViewsWithIds
 * map views to array slots. The dirty-flag cycle that the constructor starts only clears itself.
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

public class ListItemFilterFictionBindingImpl extends ListItemFilterFictionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These IDs fill slots 1 to 4, and slot 0 is the root container, which is why mapBindings
        // is given a size of 5.
        sViewsWithIds.put(R.id.segment, 1);
        sViewsWithIds.put(R.id.fictionToggleButton, 2);
        sViewsWithIds.put(R.id.nonFictionToggleButton, 3);
        sViewsWithIds.put(R.id.view, 4);
    }

    public ListItemFilterFictionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemFilterFictionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Slot order differs from parameter order: slots 2 and 3
        // are the buttons, 1 is the group, 0 is the root and 4 is the plain view.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            , (RadioGroup) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[4]
            );
        this.segmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full refresh.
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
        // Reports true for every ID and value while storing nothing.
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
            // Clearing the flags is the whole job. It makes hasPendingBindings return false, and
            // no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
