/*
 * Concrete binding for the centered section row. It tracks pending work in a bit mask and, on each
 * rebind, copies the item's title into the section title TextView. setItem and setVariable record
 * a change and schedule a rebind. executeBindings, run by the ViewDataBinding base, takes and
 * clears the mask under the lock and then writes the view. Either the item bit or the
 * full-invalidate bit leads to the same title update.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ListItemFilterSectionCenteredBindingImpl extends ListItemFilterSectionCenteredBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ListItemFilterSectionCenteredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses a single binding slot: index 0 is the root, which is itself the title TextView.
        // There are no included layouts and no id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemFilterSectionCenteredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the lookup tag left on the view, then records this binding on the root so later
        // bind calls can find it.
        this.txtSectionTitle.setTag(null);
        setRootTag(root);
        // Forces a first rebind so the title view is written even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a full invalidate replaces any pending bits
                // with 0x2, which executeBindings handles the same as an item change.
                mDirtyFlags = 0x2L;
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
        // Only id 17 is accepted, the same id that setItem announces. Any other id returns false,
        // and a value of the wrong type for 17 fails the cast.
        if (17 == variableId) {
            setItem((com.gallevex.cloudlibrary.model.FilterGrayTitleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.gallevex.cloudlibrary.model.FilterGrayTitleItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies only after the field is written and the bit is set, so a listener that reads
        // getItem sees the new value.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after setItem the mask is 0x1, and 0x1 & 0x3 is non-zero, so the title is read
        // and set. The mask then returns to 0, so a later pass with nothing new does no work.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.gallevex.cloudlibrary.model.FilterGrayTitleItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, itemTitle stays null and that null is passed to the view, so
                // the old title is not kept.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.txtSectionTitle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
