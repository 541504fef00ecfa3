/*
 * Looks up the views of list_item_shelf_top once at construction and hands them to the base class,
 * keeping a dirty flag as its only state. mapBindings fills an eleven-slot array from the root,
 * using the id-to-slot map built in the static block. The private constructor reorders those slots
 * into the base constructor's parameter order. There are no variables or observed fields, so the
 * rebind that invalidateAll schedules only sets the flag back to zero.
 */
package com.gallevex.cloudlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

/**
 * Binding for list_item_shelf_top: the views are found by id and have no bound expressions, so a
 * rebind only clears the dirty flag.
 */
public class ListItemShelfTopBindingImpl extends ListItemShelfTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order, 1 to 10, while the base constructor wants alphabetical field
        // order. For example, R.id.btn_favorite is slot 7 but is passed first.
        sViewsWithIds.put(R.id.view_top_border, 1);
        sViewsWithIds.put(R.id.grp_shelf_header, 2);
        sViewsWithIds.put(R.id.txt_shelf_title, 3);
        sViewsWithIds.put(R.id.txt_category, 4);
        sViewsWithIds.put(R.id.txt_items_count, 5);
        sViewsWithIds.put(R.id.btn_see_all, 6);
        sViewsWithIds.put(R.id.btn_favorite, 7);
        sViewsWithIds.put(R.id.img_filled_star, 8);
        sViewsWithIds.put(R.id.img_not_filled_star, 9);
        sViewsWithIds.put(R.id.favorite_progress, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ListItemShelfTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten ids above; it must grow with any id added to the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemShelfTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (TextView) bindings[6]
            , (ProgressBar) bindings[10]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (View) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root's own tag is cleared, setRootTag records this binding on the root view.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
