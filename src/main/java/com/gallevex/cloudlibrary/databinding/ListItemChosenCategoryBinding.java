/*
 * Data-binding holder for the list_item_chosen_category layout, exposing a content group, a
 * divider and two text views as final fields. Instances come from the static inflate and bind
 * methods, which give the ViewDataBinding helpers this layout's ID. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take an explicit component.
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

public abstract class ListItemChosenCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout grpContent;

  /**
   * grpDivider is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View grpDivider;

  @NonNull
  public final TextView txtResults;

  @NonNull
  public final TextView txtSelectedCategory;

  /**
   * _localFieldCount passes unchanged to ViewDataBinding, which uses it to size its observer
   * tracking. The constructor itself only keeps the four views.
   */
  protected ListItemChosenCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout grpContent, View grpDivider, TextView txtResults,
      TextView txtSelectedCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpContent = grpContent;
    this.grpDivider = grpDivider;
    this.txtResults = txtResults;
    this.txtSelectedCategory = txtSelectedCategory;
  }

  /**
   * root gives the inflated view its layout params. When attachToRoot is true, the view is also
   * added to root.
   */
  @NonNull
  public static ListItemChosenCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChosenCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemChosenCategoryBinding>inflateInternal(inflater, R.layout.list_item_chosen_category, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemChosenCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChosenCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back detached and without parent
    // layout params.
    return ViewDataBinding.<ListItemChosenCategoryBinding>inflateInternal(inflater, R.layout.list_item_chosen_category, null, false, component);
  }

  public static ListItemChosenCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChosenCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view using this layout's ID. The cast throws a ClassCastException if the
    // returned binding is not of this class.
    return (ListItemChosenCategoryBinding)bind(component, view, R.layout.list_item_chosen_category);
  }
}
