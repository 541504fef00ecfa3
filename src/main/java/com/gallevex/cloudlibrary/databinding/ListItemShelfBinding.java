/*
 * Declares the views of the list_item_shelf layout and the static ways to obtain a binding for it.
 * The inflate and bind overloads that take no component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated form that takes one. That form inflates R.layout.list_item_shelf, or binds an
 * existing view, through the data binding library. The four view fields are set once by the
 * constructor and are how callers reach the shelf's list, progress bar and subcategory toggles.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;

/**
 * Data binding for list_item_shelf, holding one browse shelf: its items list, a loading bar and
 * the show/hide subcategory controls; no variables.
 */
public abstract class ListItemShelfBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout grpHideSubcategories;

  @NonNull
  public final LinearLayout grpShowSubcategories;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvShelfItems;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ListItemShelfBindingImpl passes 0. The views arrive in the alphabetical order of the field
   * names.
   */
  protected ListItemShelfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout grpHideSubcategories, LinearLayout grpShowSubcategories, ProgressBar progress, RecyclerView rvShelfItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpHideSubcategories = grpHideSubcategories;
    this.grpShowSubcategories = grpShowSubcategories;
    this.progress = progress;
    this.rvShelfItems = rvShelfItems;
  }

  @NonNull
  public static ListItemShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<ListItemShelfBinding>inflateInternal(inflater, R.layout.list_item_shelf, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ListItemShelfBinding>inflateInternal(inflater, R.layout.list_item_shelf, null, false, component);
  }

  @NonNull
  public static ListItemShelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemShelfBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result to this type, so view must be the root of a list_item_shelf
    // layout.
    return (ListItemShelfBinding)bind(component, view, R.layout.list_item_shelf);
  }
}
