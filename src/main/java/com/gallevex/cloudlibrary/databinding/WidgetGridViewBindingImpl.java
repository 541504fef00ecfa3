/*
 * Concrete binding for widget_grid_view. The public constructor maps the inflated views into an
 * array whose slot 0 is the FlexboxLayout root, tags the root with this binding, then marks it
 * dirty and asks for a rebind. executeBindings later clears the dirty flags, and
 * hasPendingBindings reports whether any remain. setVariable and onFieldChange change no state.
 */
package com.gallevex.cloudlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WidgetGridViewBindingImpl extends WidgetGridViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no id-tagged views beyond
        // the root, so mapBindings needs a single slot.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public WidgetGridViewBindingImpl(@Nullable DataBindingComponent b, @NonNull View root) {
        this(b, root, mapBindings(b, root, 1, sIncludes, sViewsWithIds));
    }
    private WidgetGridViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[0]
            );
        // The root's tag is cleared so setRootTag can store this binding on it, letting the view
        // be mapped back to its binding.
        this.grpContent.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value makes hasPendingBindings true until executeBindings runs and
                // zeroes it; requestRebind then schedules that run.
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
            return variableSet;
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
    /**
     * Starts with all 64 bits set, so the binding counts as pending from construction even before
     * invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
