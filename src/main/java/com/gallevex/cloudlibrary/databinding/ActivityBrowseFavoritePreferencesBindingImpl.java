/*
 * Builds the favorite-preferences binding from an inflated tree. Twelve ids get slots, mapBindings
 * fills the array, the private constructor hands the slots to the base in its parameter order, and
 * the root is tagged with this binding. With no variables, a rebind only clears mDirtyFlags.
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
public class ActivityBrowseFavoritePreferencesBindingImpl extends ActivityBrowseFavoritePreferencesBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Twelve ids take slots 1 to 12 in listed order; slot 0 is left for the root, which here is a
    // FrameLayout rather than a LinearLayout.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.grpBrowseFavoritePreferencesStep1, 2);
    sViewsWithIds.put(R.id.btn_adult, 3);
    sViewsWithIds.put(R.id.btn_teens, 4);
    sViewsWithIds.put(R.id.btn_kids, 5);
    sViewsWithIds.put(R.id.grpBrowseFavoritePreferencesStep2, 6);
    sViewsWithIds.put(R.id.btn_fiction, 7);
    sViewsWithIds.put(R.id.btn_nonfiction, 8);
    sViewsWithIds.put(R.id.grpBrowseFavoritePreferencesStep3, 9);
    sViewsWithIds.put(R.id.recycler_view_favorite_preferences, 10);
    sViewsWithIds.put(R.id.btn_okay, 11);
    sViewsWithIds.put(R.id.grp_veil, 12);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivityBrowseFavoritePreferencesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the twelve ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityBrowseFavoritePreferencesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Worked order: btn_adult (slot 3) goes first, btn_fiction (slot 7) second and btn_kids (slot
    // 5) third; grp_veil, in the last slot, 12, is passed tenth, and the toolbar, slot 1, last.
    // Each argument must keep its position to land in the right base field.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings, which only clears the flag.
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
