/*
 * Exposes the FlexboxLayout content group of the circle option picker layout, along with the usual
 * inflate and bind factories. The overloads without a component pass DataBindingUtil's default
 * component to those taking a component. Those overloads inflate
 * R.layout.circle_option_picker_view through ViewDataBinding.inflateInternal, or attach to an
 * existing view through bind.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.google.android.flexbox.FlexboxLayout;

public abstract class CircleOptionPickerViewBinding extends ViewDataBinding {
  /**
   * The only view of this layout given a field.
   */
  @NonNull
  public final FlexboxLayout grpContent;

  /**
   * The group arrives already located, and _localFieldCount tells the base class how many
   * observable fields the subclass tracks.
   */
  protected CircleOptionPickerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout grpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpContent = grpContent;
  }

  @NonNull
  public static CircleOptionPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleOptionPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, so the view is attached only when the caller
    // asks for it.
    return ViewDataBinding.<CircleOptionPickerViewBinding>inflateInternal(inflater, R.layout.circle_option_picker_view, root, attachToRoot, component);
  }

  @NonNull
  public static CircleOptionPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleOptionPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the inflated view detached, so the caller must add it.
    return ViewDataBinding.<CircleOptionPickerViewBinding>inflateInternal(inflater, R.layout.circle_option_picker_view, null, false, component);
  }

  public static CircleOptionPickerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleOptionPickerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (CircleOptionPickerViewBinding)bind(component, view, R.layout.circle_option_picker_view);
  }
}
