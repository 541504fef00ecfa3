/*
 * Gives typed access to the views of the list_item_action_icon layout: a LinearLayout and an
 * ImageView, held in final public fields. The inflate overloads build a new view tree from the
 * layout, and bind wraps a tree that already exists. Each overload without a component gets
 * DataBindingUtil's default component and forwards to the deprecated form that takes it as an
 * Object, which does the actual work.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

public abstract class ListItemActionIconBinding extends ViewDataBinding {

  public final LinearLayout grpAccountAction;

  public final ImageView imgAccountAction;

  /**
   * The views arrive already located in the inflated tree. _localFieldCount goes to the base
   * class, which sizes its table of observed fields by it.
   */
  protected ListItemActionIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout grpAccountAction, ImageView imgAccountAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpAccountAction = grpAccountAction;
    this.imgAccountAction = imgAccountAction;
  }

  @NonNull
  public static ListItemActionIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemActionIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row gets layout parameters computed from root but is not added
    // to it, so the caller can add it later.
    return ViewDataBinding.<ListItemActionIconBinding>inflateInternal(inflater, R.layout.list_item_action_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemActionIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemActionIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemActionIconBinding>inflateInternal(inflater, R.layout.list_item_action_icon, null, false, component);
  }

  public static ListItemActionIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemActionIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (ListItemActionIconBinding)bind(component, view, R.layout.list_item_action_icon);
  }
}
