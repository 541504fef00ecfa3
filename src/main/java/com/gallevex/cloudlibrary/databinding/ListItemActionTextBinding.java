/*
 * Holds typed references to the two views of list_item_action_text, a LinearLayout and a TextView.
 * There are two ways in: inflate creates a fresh view tree from the layout, and bind attaches to a
 * tree that is already built. The overloads without a component all fetch DataBindingUtil's
 * default component and hand it to a deprecated overload that takes an Object.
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

public abstract class ListItemActionTextBinding extends ViewDataBinding {

  public final LinearLayout grpAccountAction;

  public final TextView txtAccountAction;

  /**
   * A subclass calls this after locating each view. The references are final, so a binding keeps
   * the same views for its whole life.
   */
  protected ListItemActionTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout grpAccountAction, TextView txtAccountAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpAccountAction = grpAccountAction;
    this.txtAccountAction = txtAccountAction;
  }

  @NonNull
  public static ListItemActionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemActionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding with this layout's id. The row joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<ListItemActionTextBinding>inflateInternal(inflater, R.layout.list_item_action_text, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemActionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemActionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root element are not turned into
    // layout parameters. A container that adds the view later uses its own defaults.
    return ViewDataBinding.<ListItemActionTextBinding>inflateInternal(inflater, R.layout.list_item_action_text, null, false, component);
  }

  public static ListItemActionTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemActionTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_action_text, because that layout id
    // decides which binding is built.
    return (ListItemActionTextBinding)bind(component, view, R.layout.list_item_action_text);
  }
}
