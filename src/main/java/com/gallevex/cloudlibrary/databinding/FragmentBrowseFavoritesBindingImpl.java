/*
 * Builds FragmentBrowseFavoritesBinding from an inflated fragment_browse_favorites tree. The
 * public constructor maps the root and nine id-tagged views into a ten-slot array, and the private
 * one casts each slot into the base constructor. No expressions exist, so invalidateAll and
 * executeBindings only set and clear a single dirty bit.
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
public class FragmentBrowseFavoritesBindingImpl extends FragmentBrowseFavoritesBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x1.
   */
  private long mDirtyFlags = -1L;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is the view's slot in the mapped array, with slot 0 being the root; for example,
    // btn_lets_go lands in slot 9.
    sViewsWithIds.put(R.id.grp_content, 1);
    sViewsWithIds.put(R.id.img_library_logo, 2);
    sViewsWithIds.put(R.id.txt_library_name, 3);
    sViewsWithIds.put(R.id.btn_view_card, 4);
    sViewsWithIds.put(R.id.grp_swipe_to_refresh_favorites, 5);
    sViewsWithIds.put(R.id.rv_shelves, 6);
    sViewsWithIds.put(R.id.grp_no_favorites, 7);
    sViewsWithIds.put(R.id.txt_you_can_always, 8);
    sViewsWithIds.put(R.id.btn_lets_go, 9);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentBrowseFavoritesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the root plus the nine ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentBrowseFavoritesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. btnLetsGo comes
    // first and reads slot 9, btnViewCard reads slot 4, and grpContent reads slot 1. Moving an id
    // to a different slot means changing its cast here too.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1 and asks for a rebind, which only clears the flag again.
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
    // No variables are declared, so each id is reported unhandled.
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
