/*
 * Binding base for the crop image layout, exposing the ZoomableImageView as imgAvatar and one
 * bindable variable, a CropImageActivity.Presenter kept in mPresenter. Setting the presenter is
 * left abstract to the subclass, while getPresenter reads the field directly. Inflate and bind
 * overloads resolve to this layout id, and they take the component from DataBindingUtil when none
 * is given.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.libraryCards.edit.CropImageActivity.Presenter;
import com.gallevex.cloudlibrary.ui.views.ZoomableImageView;

/**
 * Binding base for activity_crop_image; the presenter receives the clicks of the cancel and save buttons.
 */
public abstract class ActivityCropImageBinding extends ViewDataBinding {
  @NonNull
  public final ZoomableImageView imgAvatar;

  /**
   * Protected so the subclass's click handler can read it at the moment of each click; it is null
   * until a presenter is set.
   */
  @Bindable
  protected Presenter mPresenter;

  protected ActivityCropImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZoomableImageView imgAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
  }

  /**
   * The subclass stores the value, marks itself dirty and notifies observers of the property
   * change.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCropImageBinding>inflateInternal(inflater, R.layout.activity_crop_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent and no attach, the caller must place the returned root.
   */
  @Deprecated
  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCropImageBinding>inflateInternal(inflater, R.layout.activity_crop_image, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout and casts the result to this base type.
   */
  public static ActivityCropImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCropImageBinding)bind(component, view, R.layout.activity_crop_image);
  }
}
