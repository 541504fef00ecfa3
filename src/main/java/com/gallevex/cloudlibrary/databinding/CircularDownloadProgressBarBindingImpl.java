/*
 * Connects the circular_download_progress_bar layout to its base binding. The three progress bars
 * are located by id, and the root FrameLayout is taken from slot 0. The layout has no variables or
 * observed fields. The flag cycle therefore only records one pending pass after construction, and
 * executeBindings clears it without changing any view.
 */
package com.gallevex.cloudlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

public class CircularDownloadProgressBarBindingImpl extends CircularDownloadProgressBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are filled by id (outer ring 1, spinner 2, progress bar 3), and slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.outter_ring, 1);
        sViewsWithIds.put(R.id.spinner, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public CircularDownloadProgressBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CircularDownloadProgressBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed as progressBar and slot 2 as spinner, matching the superclass parameter
        // order rather than slot order.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            , (ProgressBar) bindings[3]
            , (ProgressBar) bindings[2]
        );
        // Update Views with provided parameters
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root frame is kept in a private field because the base type does not expose it, and
        // its tag is cleared after lookup.
        this.mboundView0.setTag(null);
        // Root tag
        setRootTag(root);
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
            // Accepts any variable id and stores nothing.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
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
