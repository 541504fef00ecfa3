/*
 * Binding for library_card_back that finds its views once through mapBindings, keeps the loader in
 * the inherited field and tracks pending work in a dirty-flag word. Construction maps ten entries
 * (the root plus nine views with ids), hands them to the parent constructor, tags the root and
 * calls invalidateAll to schedule a first pass. executeBindings only clears the flags, so no view
 * here is written from the loader. setLcvLoader stores the value without marking anything dirty or
 * requesting a rebind.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallevex.cloudlibrary.R;

public class LibraryCardBackBindingImpl extends LibraryCardBackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 is the root, so indices 1
        // to 9 cover the nine views with ids, which is why mapBindings is asked for 10 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grp_card_info, 1);
        sViewsWithIds.put(R.id.grp_library_logo, 2);
        sViewsWithIds.put(R.id.img_border, 3);
        sViewsWithIds.put(R.id.img_library_avatar, 4);
        sViewsWithIds.put(R.id.txt_library_name, 5);
        sViewsWithIds.put(R.id.txt_nickname_label, 6);
        sViewsWithIds.put(R.id.txt_barcode_number, 7);
        sViewsWithIds.put(R.id.separator_back, 8);
        sViewsWithIds.put(R.id.img_barcode, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LibraryCardBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 10-element array using sViewsWithIds.
        // A null sIncludes means no included layouts are expected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LibraryCardBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the views in its own order, not in index order. For
        // example, imgBarcode is index 9 but the third view argument, so each cast must match both
        // the index and the parameter type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the pass it schedules sees fully set fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the initial all-ones value with
                // only bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted, as the loader. Any other id leaves the binding unchanged and
        // returns false, so the caller can tell the variable is not used by this layout.
        if (10 == variableId) {
            setLcvLoader((com.gallevex.cloudlibrary.ui.views.LibraryCardView.LibraryCardLoader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLcvLoader(@Nullable com.gallevex.cloudlibrary.ui.views.LibraryCardView.LibraryCardLoader LcvLoader) {
        // Only stores the loader. No dirty bit is set and no rebind is requested.
        this.mLcvLoader = LcvLoader;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset takes the same lock that invalidateAll uses to set the flags, so
            // hasPendingBindings sees a consistent value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lcvLoader
        flag 1 (0x2L): null
    flag mapping end*/
}
