/*
 * Binds the basic search layout, which has no variables but includes a second layout whose binding
 * it owns. Static tables tell mapBindings which slot each id'd view and the include fill. The
 * constructor casts the slots into the superclass fields and registers the child binding. The
 * dirty flags, plus the child's own state, decide whether a rebind is pending. A change reported
 * by the child sets a flag here, and executeBindings clears the flags and then binds the child in
 * the same pass.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallevex.cloudlibrary.R;

public class ActivityBasicSearchBindingImpl extends ActivityBasicSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root LinearLayout, 1 the ConstraintLayout holding the include, 2
        // the included binding, and 3 to 14 the id'd views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Inside the view at slot 1, the include of list_item_filter_fiction is placed in slot 2
        // of the array.
        sIncludes.setIncludes(1, 
            new String[] {"list_item_filter_fiction"},
            new int[] {2},
            new int[] {com.gallevex.cloudlibrary.R.layout.list_item_filter_fiction});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grp_search_wrapper, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.edit_search_keywords, 5);
        sViewsWithIds.put(R.id.img_clear, 6);
        sViewsWithIds.put(R.id.action_filter_browse, 7);
        sViewsWithIds.put(R.id.filter_applied_textview, 8);
        sViewsWithIds.put(R.id.view_search_separator, 9);
        sViewsWithIds.put(R.id.txt_advanced_search, 10);
        sViewsWithIds.put(R.id.layout_previous_searches, 11);
        sViewsWithIds.put(R.id.img_clear_searches, 12);
        sViewsWithIds.put(R.id.view_search_separator_2, 13);
        sViewsWithIds.put(R.id.recycler_view_search_history, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBasicSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBasicSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.gallevex.cloudlibrary.databinding.ListItemFilterFictionBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.gallevex.cloudlibrary.ui.views.HideView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            );
        // Registers the included binding as observed local field 0 (the superclass was told of one
        // such field), so its changes arrive in onFieldChange.
        setContainedBinding(this.filterFiction);
        this.filterFictionView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate, while bit 0x1 is kept for changes from the
                // included binding. The child is invalidated too, so both rebind together.
                mDirtyFlags = 0x2L;
        }
        filterFiction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // flags are 0.
        if (filterFiction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle owner as this one.
        this.filterFiction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterFiction((com.gallevex.cloudlibrary.databinding.ListItemFilterFictionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterFiction(com.gallevex.cloudlibrary.databinding.ListItemFilterFictionBinding FilterFiction, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the library's id for all properties, so a whole-binding change in the
            // child sets bit 0x1 and returning true asks for a rebind; any other id returns false
            // and changes nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the included binding is executed in this same pass.
        executeBindingsOn(filterFiction);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
