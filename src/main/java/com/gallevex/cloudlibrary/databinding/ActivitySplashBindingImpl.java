/*
 * Builds the activity_splash binding from an inflated view tree. The static table gives seven view
 * IDs slots 1 to 7, and mapBindings fills an eight-slot array with them plus the root LinearLayout
 * in slot 0. The private constructor casts each slot to its view type and passes it to the base
 * constructor. After that, invalidateAll schedules a rebind whose executeBindings only clears the
 * dirty flag, since there are no expressions.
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
public class ActivitySplashBindingImpl extends ActivitySplashBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.grp_unlock_content, 2);
    sViewsWithIds.put(R.id.img_library_logo, 3);
    sViewsWithIds.put(R.id.txt_library_name, 4);
    sViewsWithIds.put(R.id.text_input_access, 5);
    sViewsWithIds.put(R.id.edit_access_code, 6);
    sViewsWithIds.put(R.id.btn_unlock, 7);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 8 equals the highest slot, 7, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, the first argument is slot 7, the unlock button, and the last is slot 4, the
    // library name; each position must line up with the base parameter of the same type.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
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
    // Reads the flag under the same lock that invalidateAll and executeBindings use, so it sees
    // their latest write.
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
