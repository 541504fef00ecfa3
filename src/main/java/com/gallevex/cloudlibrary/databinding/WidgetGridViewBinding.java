/*
 * Declares the data binding type for the widget_grid_view layout, exposing its FlexboxLayout as
 * grpContent. Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.widget_grid_view. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take a component
 * explicitly. A concrete subclass supplies the dirty tracking and binding steps.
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

public abstract class WidgetGridViewBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout grpContent;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks;
   * grpContent must be the FlexboxLayout taken from the inflated layout.
   */
  protected WidgetGridViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout grpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpContent = grpContent;
  }

  @NonNull
  public static WidgetGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates widget_view's grid layout with the given component and returns its binding, adding
    // the view to root only when attachToRoot is true.
    return ViewDataBinding.<WidgetGridViewBinding>inflateInternal(inflater, R.layout.widget_grid_view, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetGridViewBinding>inflateInternal(inflater, R.layout.widget_grid_view, null, false, component);
  }

  @NonNull
  public static WidgetGridViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetGridViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.widget_grid_view being of this type.
    return (WidgetGridViewBinding)bind(component, view, R.layout.widget_grid_view);
  }
}
