/*
 * Builds the row's binding in one pass. mapBindings scans the inflated tree into a four-slot
 * array, and the private constructor casts each slot to its widget type for the superclass fields,
 * setting the root tag and a first dirty mark last. Later invalidations only raise the flag, and
 * executeBindings lowers it without touching a view; setVariable stores nothing and onFieldChange
 * never reports a change.
 */
package com.gallevex.cloudlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

/**
 * Binding for list_item_action_toggle_with_image, holding the icon, the label and the switch of a
 * toggle action row. The views are found by id and have no bound expressions, so a rebind only
 * clears the dirty flag.
 */
public class ListItemActionToggleWithImageBindingImpl extends ListItemActionToggleWithImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers, not ids, decide where each view lands in the bindings array; slot 0 is
        // left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kids_mode_imageview, 1);
        sViewsWithIds.put(R.id.kids_mode_textview, 2);
        sViewsWithIds.put(R.id.kids_mode_switch, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ListItemActionToggleWithImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the three mapped ids plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemActionToggleWithImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: the image at slot 1, the switch at slot 3,
        // the text at slot 2. If the view at a slot has another type, construction fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (SwitchCompat) bindings[3]
            , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Keeps nothing and answers true for any id.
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
