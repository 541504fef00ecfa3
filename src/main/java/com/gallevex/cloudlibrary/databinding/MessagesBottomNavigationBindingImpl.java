/*
 * Concrete binding for the messages bottom-navigation layout, which locates the views and hands
 * them to the base constructor. The layout declares no variables or observed fields, so
 * setVariable accepts any id, onFieldChange ignores changes and executeBindings only clears the
 * dirty flags.
 */
package com.gallevex.cloudlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.views.BottomItemView;

public class MessagesBottomNavigationBindingImpl extends MessagesBottomNavigationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and slot 0 is left for the root
        // card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grp_content, 1);
        sViewsWithIds.put(R.id.btn_item_library_messages, 2);
        sViewsWithIds.put(R.id.btn_item_twitter_messages, 3);
    }

    public MessagesBottomNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills an array of 4 slots, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MessagesBottomNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BottomItemView) bindings[2]
            , (BottomItemView) bindings[3]
            , (CardView) bindings[0]
            , (LinearLayout) bindings[1]
            );
        // Clears the root's tag before setRootTag attaches this binding to it, and invalidateAll
        // then schedules the first binding pass.
        this.grpCardContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a full rebind, and executeBindings resets the flags to 0, so
                // hasPendingBindings is true only between the two.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
