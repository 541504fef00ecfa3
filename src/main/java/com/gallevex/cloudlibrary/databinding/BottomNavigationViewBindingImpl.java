/*
 * Maps the views of the bottom navigation layout into the fields that BottomNavigationViewBinding
 * declares. The layout has no variables or observed fields, so the binding bookkeeping is minimal.
 * A single dirty bit is set by invalidateAll and cleared by executeBindings without updating any
 * view.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallevex.cloudlibrary.R;

public class BottomNavigationViewBindingImpl extends BottomNavigationViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 are found by ID. Slot 0 is the root CardView, which the constructor reads
        // as grpCardContent.
        sViewsWithIds.put(R.id.grp_content, 1);
        sViewsWithIds.put(R.id.btn_item_home, 2);
        sViewsWithIds.put(R.id.btn_item_my_books, 3);
        sViewsWithIds.put(R.id.btn_item_browse, 4);
        sViewsWithIds.put(R.id.btn_item_checkout, 5);
        sViewsWithIds.put(R.id.btn_item_account, 6);
    }

    public BottomNavigationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomNavigationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in superclass parameter order, not slot order. For example account
        // comes first from slot 6 and home fourth from slot 2, so reordering these casts would
        // wire the wrong button to a field.
        super(bindingComponent, root, 0
            , (com.gallevex.cloudlibrary.ui.views.BottomItemView) bindings[6]
            , (com.gallevex.cloudlibrary.ui.views.BottomItemView) bindings[4]
            , (com.gallevex.cloudlibrary.ui.views.BottomItemView) bindings[5]
            , (com.gallevex.cloudlibrary.ui.views.BottomItemView) bindings[2]
            , (com.gallevex.cloudlibrary.ui.views.BottomItemView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Only the root needs its tag cleared, because no child view has binding expressions.
        this.grpCardContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so hasPendingBindings stays true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so the pass only zeroes the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _localFieldObject, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
