/*
 * Fills the main binding, which nests a binding for the included bottom navigation layout. The
 * include table puts that layout at slot 1 and the id table gives the toolbar slot 2, so
 * mapBindings returns three entries with the root LinearLayout at slot 0. The nested binding is
 * the one observed field, so invalidation, pending checks, the lifecycle owner and each rebind are
 * passed on to it. A change it reports sets a dirty bit here.
 */
package com.gallevex.cloudlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gallevex.cloudlibrary.R;

/**
 * Concrete binding with no expressions; a rebind only clears the dirty flags and rebinds the included layouts.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 tracks a change in the nested binding and 0x2 the layout itself; all bits start set.
   */
  private long mDirtyFlags = -1L;

  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"bottom_navigation_view"},
        new int[] {1},
        new int[] {R.layout.bottom_navigation_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.gallevex.cloudlibrary.databinding.BottomNavigationViewBinding) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    // Registers the nested binding as a child so rebinds of this one reach it.
    setContainedBinding(this.bottomNavigationView);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    bottomNavigationView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending also counts work waiting only in the nested binding.
    if (bottomNavigationView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    bottomNavigationView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeBottomNavigationView((com.gallevex.cloudlibrary.databinding.BottomNavigationViewBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeBottomNavigationView(com.gallevex.cloudlibrary.databinding.BottomNavigationViewBinding bottomNavigationView, int fieldId) {
    // Only field id 0 marks bit 0x1; other ids return false without touching the flags.
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Rebinds the nested binding after the local flags are cleared.
    executeBindingsOn(bottomNavigationView);
  }
}
