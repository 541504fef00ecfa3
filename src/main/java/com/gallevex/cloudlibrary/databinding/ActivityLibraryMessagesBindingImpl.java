/*
 * Fills the library messages binding, which nests a binding for an included bottom navigation
 * layout. The include table puts that layout in slot 1 and the id table puts four views in slots 2
 * to 5, so mapBindings returns six entries with the root LinearLayout at slot 0. The nested
 * binding is its one observed field. Invalidation, pending checks, the lifecycle owner and rebinds
 * are all passed on to it, and a change it reports sets a dirty bit here.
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
public class ActivityLibraryMessagesBindingImpl extends ActivityLibraryMessagesBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 marks a change in the nested binding and bit 0x2 marks the whole layout; every bit is
   * set until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Index 0 is the parent view holding the include; the included binding is stored at slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"messages_bottom_navigation"},
        new int[] {1},
        new int[] {R.layout.messages_bottom_navigation});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.grp_content, 4);
    sViewsWithIds.put(R.id.messages_container, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityLibraryMessagesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityLibraryMessagesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count 1 is the single observed field, the nested binding, which onFieldChange knows as
    // local field 0.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.gallevex.cloudlibrary.databinding.MessagesBottomNavigationBinding) bindings[1]
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    // Registers the nested binding as a child so it rebinds with this one.
    setContainedBinding(this.messagesBottomNavigationView);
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
    messagesBottomNavigationView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Also pending when only the nested binding has work, even with no dirty bit set here.
    if (messagesBottomNavigationView.hasPendingBindings()) {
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
    messagesBottomNavigationView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeMessagesBottomNavigationView((com.gallevex.cloudlibrary.databinding.MessagesBottomNavigationBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeMessagesBottomNavigationView(com.gallevex.cloudlibrary.databinding.MessagesBottomNavigationBinding messagesBottomNavigationView, int fieldId) {
    // Only field id 0 sets bit 0x1; any other id returns false and leaves the flags as they were.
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
    executeBindingsOn(messagesBottomNavigationView);
  }
}
