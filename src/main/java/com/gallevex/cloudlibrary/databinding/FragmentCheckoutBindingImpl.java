/*
 * Fills the checkout binding's views and keeps its rebind state. The constructor maps the view
 * tree into nine slots, passes eight to the base class in the base's order, clears the root's
 * layout tag and stores the binding on the root. invalidateAll then marks the binding dirty and
 * asks for a rebind. The layout has no variables or observed fields, so executeBindings only
 * resets the flag that hasPendingBindings reads.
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
public class FragmentCheckoutBindingImpl extends FragmentCheckoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts fully set, so the binding is dirty until its first rebind.
   */
  private long mDirtyFlags = -1L;

  static  {
    sIncludes = null;
    // Ids get slots 1 to 8 in this order. Slot 0 is the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.grp_no_items, 1);
    sViewsWithIds.put(R.id.btn_scan, 2);
    sViewsWithIds.put(R.id.scanned_books_layout, 3);
    sViewsWithIds.put(R.id.txtXBooksFailedScanXSucceeded, 4);
    sViewsWithIds.put(R.id.recycler_view_scanned_books, 5);
    sViewsWithIds.put(R.id.btn_scan_additional_items, 6);
    sViewsWithIds.put(R.id.btn_proceed, 7);
    sViewsWithIds.put(R.id.btn_checkout, 8);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: the eight ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentCheckoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered into the base's alphabetical order. For example the checkout button is
    // slot 8 but comes first, and the scan button is slot 2 but comes third. No fields are
    // observed.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the layout tag now that the views have been mapped.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so it can be recovered from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit marks the whole layout dirty.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Uses the same lock as the writers, so a reset on another thread is visible here.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view needs updating. Resetting the flag ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
