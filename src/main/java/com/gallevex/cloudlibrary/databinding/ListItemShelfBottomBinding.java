/*
 * Declares a binding type for the list_item_shelf_bottom layout that exposes no child views, only
 * the root inherited from ViewDataBinding. Its static inflate and bind methods go through the data
 * binding library for R.layout.list_item_shelf_bottom. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent().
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

/**
 * Data binding for list_item_shelf_bottom, the closing row under the last shelf; it holds no views
 * and no variables.
 */
public abstract class ListItemShelfBottomBinding extends ViewDataBinding {
  /**
   * Forwards straight to ViewDataBinding. With no views to store, only the component, the root and
   * the observed-field count are kept.
   */
  protected ListItemShelfBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemShelfBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemShelfBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ListItemShelfBottomBinding>inflateInternal(inflater, R.layout.list_item_shelf_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemShelfBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemShelfBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemShelfBottomBinding>inflateInternal(inflater, R.layout.list_item_shelf_bottom, null, false, component);
  }

  @NonNull
  public static ListItemShelfBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemShelfBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a list_item_shelf_bottom layout for the cast to hold.
    return (ListItemShelfBottomBinding)bind(component, view, R.layout.list_item_shelf_bottom);
  }
}
