/*
 * Fills the kids mode book results binding: a static table gives the toolbar, swipe layout,
 * recycler view and text view slots 1 to 4. mapBindings collects them with the root LinearLayout
 * at slot 0 into a five-entry array, and the private constructor passes them to the parent in its
 * own order. The dirty-flag field is the only state; invalidateAll sets it and requests a rebind,
 * and executeBindings just clears it.
 */
package com.gallevex.cloudlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

/**
 * Concrete binding with no expressions; a rebind only clears the dirty flags.
 */
public class ActivityKidsModeBookResultsBindingImpl extends ActivityKidsModeBookResultsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.grp_swipe_to_refresh_book_results, 2);
    sViewsWithIds.put(R.id.recycler_view_book_results, 3);
    sViewsWithIds.put(R.id.txt_no_book_results, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityKidsModeBookResultsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 5 is the highest slot, 4, plus one; adding an id to the table means raising it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityKidsModeBookResultsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parent order differs from slot order, so the slots go 2, 3, 1, 4: swipe layout, recycler
    // view, toolbar, text view.
    super(bindingComponent, root, 0
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    return false;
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
}
