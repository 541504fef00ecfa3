/*
 * Turns an inflated fragment layout into a binding object. mapBindings walks the tree once into an
 * 11-slot array, and the private constructor hands slots 1 to 10 to the superclass fields. The
 * layout has no variables or expressions, so mDirtyFlags is the only state: invalidateAll raises
 * it, requestRebind schedules a pass, and executeBindings lowers it.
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
public class FragmentSelectLibraryBindingImpl extends FragmentSelectLibraryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 1.
   */
  private long mDirtyFlags = -1L;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.grp_content, 1);
    sViewsWithIds.put(R.id.grp_main_content, 2);
    sViewsWithIds.put(R.id.grp_scroll, 3);
    sViewsWithIds.put(R.id.txt_screen_label, 4);
    sViewsWithIds.put(R.id.txt_select_country, 5);
    sViewsWithIds.put(R.id.txt_select_environment, 6);
    sViewsWithIds.put(R.id.txt_select_library, 7);
    sViewsWithIds.put(R.id.txt_select_state, 8);
    sViewsWithIds.put(R.id.view_separator_env, 9);
    sViewsWithIds.put(R.id.btn_next, 10);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentSelectLibraryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: ten mapped ids plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentSelectLibraryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // With 0 local fields, no observable is ever watched. The arguments follow the superclass
    // parameter order, which is why btn_next at slot 10 comes first.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[10]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.ScrollView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so the library can find it from the view later.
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
        // Any set bit counts as pending; after construction only 1 or 0 occur.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist here, so every id is refused with false.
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
