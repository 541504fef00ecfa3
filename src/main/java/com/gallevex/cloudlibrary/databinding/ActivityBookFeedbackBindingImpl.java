/*
 * Concrete binding for the feedback layout: it locates the layout's 11 views once and exposes them
 * through the superclass fields, with no variables or expressions to evaluate. sViewsWithIds
 * places ten views by id in slots 1–10, and the root grpContent fills slot 0. The dirty-flag cycle
 * works as in the other bindings, but executeBindings only clears the flags because no view is
 * written.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallevex.cloudlibrary.R;

public class ActivityBookFeedbackBindingImpl extends ActivityBookFeedbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1–10 must stay below 11, the array size given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.txt_offline_notifications, 3);
        sViewsWithIds.put(R.id.scroll_content, 4);
        sViewsWithIds.put(R.id.grp_inner_content, 5);
        sViewsWithIds.put(R.id.select_options_textview, 6);
        sViewsWithIds.put(R.id.options_recycler_view, 7);
        sViewsWithIds.put(R.id.provide_description_edit_text, 8);
        sViewsWithIds.put(R.id.send_button, 9);
        sViewsWithIds.put(R.id.progress_layout, 10);
    }

    public ActivityBookFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBookFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are watched. Each index must match the
        // superclass parameter order and the type it is cast to.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0, the root, has its tag reset to null once located. setRootTag then links the root
        // to this binding.
        this.grpContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x1 and schedules a pass, so hasPendingBindings reports true
                // until that pass runs.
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
        long dirtyFlags = 0;
        // Clears the pending bits under the lock. Nothing is read or written afterwards, because
        // this layout has no bound values.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * The constructor's invalidateAll overwrites this all-ones start with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
