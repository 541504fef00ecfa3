/*
 * Data-binding holder for the list_item_book_results_separator layout, exposing its sort group,
 * sort icon and two text views as final fields. Being abstract, it is obtained through the static
 * inflate and bind methods, which pass this layout's ID to the ViewDataBinding helpers. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one explicitly.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

public abstract class ListItemBookResultsSeparatorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout grpSort;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtSort;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its per-field
   * observer tracking. The four views are stored exactly as given.
   */
  protected ListItemBookResultsSeparatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout grpSort, ImageView imgSort, TextView txtCount,
      TextView txtSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpSort = grpSort;
    this.imgSort = imgSort;
    this.txtCount = txtCount;
    this.txtSort = txtSort;
  }

  /**
   * root supplies layout params for the inflated view. It also becomes the view's parent when
   * attachToRoot is true.
   */
  @NonNull
  public static ListItemBookResultsSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBookResultsSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBookResultsSeparatorBinding>inflateInternal(inflater, R.layout.list_item_book_results_separator, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBookResultsSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBookResultsSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the view on its own, with no parent layout
    // params.
    return ViewDataBinding.<ListItemBookResultsSeparatorBinding>inflateInternal(inflater, R.layout.list_item_book_results_separator, null, false, component);
  }

  public static ListItemBookResultsSeparatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBookResultsSeparatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout ID is of this class. Any other object
    // type raises a ClassCastException here.
    return (ListItemBookResultsSeparatorBinding)bind(component, view, R.layout.list_item_book_results_separator);
  }
}
