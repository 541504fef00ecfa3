/*
 * Binding for the crop-image screen: the zoomable avatar is mapped by id, and the two buttons pass
 * their clicks to the presenter (cancel to onOptionButtonClick, save to onSaveClick).
 */
package com.gallevex.cloudlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.generated.callback.OnClickListener;
import com.gallevex.cloudlibrary.ui.libraryCards.edit.CropImageActivity;

public class ActivityCropImageBindingImpl extends ActivityCropImageBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Only img_avatar is looked up by id, landing in slot 1; the two buttons have no entry here, yet
   * the constructor reads them from slots 2 and 3.
   */
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_avatar, 1);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.Button mboundView2;

  @NonNull
  private final android.widget.Button mboundView3;

  // listeners
  private final View.OnClickListener mCallback1;

  /**
   * Each listener carries a source id, 1 or 2, that _internalCallbackOnClick switches on; both are
   * created once and reused by every rebind.
   */
  private final View.OnClickListener mCallback2;

  public ActivityCropImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityCropImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.gallevex.cloudlibrary.ui.views.ZoomableImageView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.Button) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.Button) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // Both listeners are built before invalidateAll, so the first executeBindings never attaches a
    // null listener.
    mCallback2 = new OnClickListener(this, 2);
    // The all-ones initializer of mDirtyFlags runs before this constructor body, so the 0x2 set
    // here replaces it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full invalidation that attaches the click listeners.
        mDirtyFlags = 0x2L;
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
    // Unknown ids return false; a value of the wrong type for the matched id fails the cast.
    boolean variableSet = true;
    // 24 is BR.presenter.
    if (24 == variableId) {
        setPresenter((CropImageActivity.Presenter) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable CropImageActivity.Presenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
        // executeBindings never tests bit 0x1, because the listeners read mPresenter on each
        // click, so a new presenter needs no reattachment.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps any flag raised during the view work below for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, after invalidateAll the snapshot is 0x2 and both buttons get listeners; after
    // only setPresenter it is 0x1 and no view is touched.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView2.setOnClickListener(mCallback1);
      this.mboundView3.setOnClickListener(mCallback2);
    }
  }

  // callback impls
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // A click with no presenter set does nothing.
    CropImageActivity.Presenter presenter = mPresenter;
    // The local copy keeps the null check and the call on the same object even if setPresenter
    // runs in between.
    if (presenter == null) {
      return;
    }
    switch(sourceId) {
      // Source 1 is mCallback1 on mboundView2 and source 2 is mCallback2 on mboundView3; any other
      // id does nothing.
      case 1: {
        presenter.onOptionButtonClick();
        break;
      }
      case 2: {
        presenter.onSaveClick();
        break;
      }
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
