/*
 * Concrete binding for the passcode layout, with no variables or expressions. The constructor
 * collects ten views into an array through sViewsWithIds, passes nine of them to the base class in
 * its parameter order, tags the root and marks the binding dirty. Afterwards the only state is
 * mDirtyFlags, which a rebind clears.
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
public class ActivityPasscodeBindingImpl extends ActivityPasscodeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set; invalidateAll sets it to 1 and executeBindings sets it to 0, and
   * hasPendingBindings reports whether it is non-zero.
   */
  private long mDirtyFlags = -1L;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets a slot from 1 to 9; slot 0 is kept for the root LinearLayout.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.close_button, 2);
    sViewsWithIds.put(R.id.passcode_title_text_view, 3);
    sViewsWithIds.put(R.id.element1ImageView, 4);
    sViewsWithIds.put(R.id.element2ImageView, 5);
    sViewsWithIds.put(R.id.element3ImageView, 6);
    sViewsWithIds.put(R.id.element4ImageView, 7);
    sViewsWithIds.put(R.id.hidden_text_field, 8);
    sViewsWithIds.put(R.id.skip_passcode_button, 9);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityPasscodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the root plus the nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityPasscodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot indexes differ from argument order. closeButton is first but comes from slot 2, and
    // element1ImageView comes from slot 4, matching R.id.close_button and R.id.element1ImageView
    // above.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.Button) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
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
    // No variables exist, so any id is refused.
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
