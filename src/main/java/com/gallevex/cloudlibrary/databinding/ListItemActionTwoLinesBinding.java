/*
 * Wraps list_item_action_two_lines in typed references to a LinearLayout and two TextViews,
 * txtAction and txtActionValue. The static inflate methods create the view tree, and the bind
 * methods adopt one already built. Every short overload resolves the default component through
 * DataBindingUtil and calls the deprecated overload that accepts it as an Object.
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

public abstract class ListItemActionTwoLinesBinding extends ViewDataBinding {

  public final LinearLayout grpAccountAction;

  public final TextView txtAction;

  public final TextView txtActionValue;

  /**
   * Receives each view in the order the fields are declared. Both TextView arguments share one
   * type, so swapping them would silently swap txtAction and txtActionValue without any compile
   * error.
   */
  protected ListItemActionTwoLinesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout grpAccountAction, TextView txtAction,
      TextView txtActionValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpAccountAction = grpAccountAction;
    this.txtAction = txtAction;
    this.txtActionValue = txtActionValue;
  }

  @NonNull
  public static ListItemActionTwoLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemActionTwoLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the layout id and the inflation arguments to ViewDataBinding, which inflates the
    // layout and returns the matching binding.
    return ViewDataBinding.<ListItemActionTwoLinesBinding>inflateInternal(inflater, R.layout.list_item_action_two_lines, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemActionTwoLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemActionTwoLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is returned unattached and without layout
    // parameters from its XML.
    return ViewDataBinding.<ListItemActionTwoLinesBinding>inflateInternal(inflater, R.layout.list_item_action_two_lines, null, false, component);
  }

  public static ListItemActionTwoLinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemActionTwoLinesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds or retrieves the binding for an existing view. The layout id must match the layout
    // the view came from.
    return (ListItemActionTwoLinesBinding)bind(component, view, R.layout.list_item_action_two_lines);
  }
}
