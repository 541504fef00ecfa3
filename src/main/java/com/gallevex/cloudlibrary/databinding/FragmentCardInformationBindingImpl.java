/*
 * Binds the card-information layout to its base class and keeps one dirty bit. Construction walks
 * the views into a seven-slot array, passes six of them to the base class, tags the root and
 * requests a rebind through invalidateAll. The layout has no variables or observed fields, so a
 * rebind only resets the flag. A locked flag lets hasPendingBindings report a pending rebind until
 * executeBindings runs.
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
public class FragmentCardInformationBindingImpl extends FragmentCardInformationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * -1L sets all bits, so the binding reads as dirty from its creation onward.
   */
  private long mDirtyFlags = -1L;

  static  {
    sIncludes = null;
    // Slots 1 to 6 follow the ids in this order. Slot 0 is reserved for the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.grp_library_card_id, 1);
    sViewsWithIds.put(R.id.edit_library_card_id, 2);
    sViewsWithIds.put(R.id.grp_pin, 3);
    sViewsWithIds.put(R.id.edit_pin, 4);
    sViewsWithIds.put(R.id.btn_login, 5);
    sViewsWithIds.put(R.id.txt_get_library_card_link, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentCardInformationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the six ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentCardInformationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base constructor takes the views in its own order. For example the button comes first
    // but sits in slot 5, and the PIN field is slot 4 while the card-id field is slot 2. 0
    // observed fields.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the layout tag that mapBindings used to recognise the root.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view for later lookup.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit stands for the whole layout.
        mDirtyFlags = 0x1L;
    }
    // The rebind is scheduled rather than run here, so executeBindings may come later.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Locks the same monitor as the writers so a flag cleared on another thread is seen.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables to set, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all a rebind does, since no expression updates a view.
      mDirtyFlags = 0;
    }
  }
}
