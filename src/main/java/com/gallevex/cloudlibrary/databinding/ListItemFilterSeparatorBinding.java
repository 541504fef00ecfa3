/*
 * Typed binding for the list_item_filter_separator layout, which has no variables and exposes no
 * views, so it serves only to inflate or attach the separator row. The inflate overloads without a
 * component use DataBindingUtil's default one. All of them resolve to DataBindingUtil.inflate with
 * this layout id, while bind wraps an existing view.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

public abstract class ListItemFilterSeparatorBinding extends ViewDataBinding {

  /**
   * _localFieldCount is passed through unchanged, and the subclass gives 0 because this layout
   * observes nothing.
   */
  protected ListItemFilterSeparatorBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemFilterSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemFilterSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Passing attachToRoot true adds the row to root immediately, while list adapters pass false
    // and let the list attach it.
    return (ListItemFilterSeparatorBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_filter_separator, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFilterSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemFilterSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Without a parent, the root element's layout parameters are not applied against any
    // container.
    return (ListItemFilterSeparatorBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_filter_separator, null, false, component);
  }

  public static ListItemFilterSeparatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemFilterSeparatorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout rather than creating a new one.
    return (ListItemFilterSeparatorBinding)bind(component, view, R.layout.list_item_filter_separator);
  }
}
