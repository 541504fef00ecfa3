/*
 * Holds the button and its LinearLayout container from list_item_action_button, and creates the
 * binding by inflating that layout or binding an existing view. Unlike the card bindings, it
 * declares no bindable variable and no abstract setter, so callers get only the two view
 * references. The overloads without a component pass DataBindingUtil's default component on to the
 * overloads that do take one.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

public abstract class ListItemActionButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccountAction;

  @NonNull
  public final LinearLayout grpAccountAction;

  /**
   * The two views must already have been found. The local field count goes straight to
   * ViewDataBinding.
   */
  protected ListItemActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAccountAction, LinearLayout grpAccountAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccountAction = btnAccountAction;
    this.grpAccountAction = grpAccountAction;
  }

  @NonNull
  public static ListItemActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item is added to root. With false, root only supplies layout
    // params, as a list container would need.
    return ViewDataBinding.<ListItemActionButtonBinding>inflateInternal(inflater, R.layout.list_item_action_button, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The item is inflated with no parent and is not attached.
    return ViewDataBinding.<ListItemActionButtonBinding>inflateInternal(inflater, R.layout.list_item_action_button, null, false, component);
  }

  public static ListItemActionButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemActionButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding for the view, and the base-typed result is cast back.
    return (ListItemActionButtonBinding)bind(component, view, R.layout.list_item_action_button);
  }
}
