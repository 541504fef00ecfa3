/*
 * Holds the two views of list_item_basic_search, a LinearLayout and a TextView, in final fields
 * named layoutHistoryText and txtHistoryText. A binding is obtained either by inflating the layout
 * anew or by binding a view built from it earlier. The overloads without a component take
 * DataBindingUtil's default and forward to deprecated overloads that accept an Object.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

public abstract class ListItemBasicSearchBinding extends ViewDataBinding {

  public final LinearLayout layoutHistoryText;

  public final TextView txtHistoryText;

  /**
   * Called by a concrete subclass with views already found. The base constructor must run first,
   * as Java requires, and it records the root view.
   */
  protected ListItemBasicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutHistoryText, TextView txtHistoryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHistoryText = layoutHistoryText;
    this.txtHistoryText = txtHistoryText;
  }

  @NonNull
  public static ListItemBasicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemBasicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the layout id and the parent go to ViewDataBinding. root may be null, in which case no
    // layout parameters are derived.
    return ViewDataBinding.<ListItemBasicSearchBinding>inflateInternal(inflater, R.layout.list_item_basic_search, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBasicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemBasicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the row is returned unattached.
    return ViewDataBinding.<ListItemBasicSearchBinding>inflateInternal(inflater, R.layout.list_item_basic_search, null, false, component);
  }

  public static ListItemBasicSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemBasicSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must be the one the view was inflated from, and the result is cast to this
    // binding type.
    return (ListItemBasicSearchBinding)bind(component, view, R.layout.list_item_basic_search);
  }
}
