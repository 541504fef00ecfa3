/*
 * Declares the two public view fields of the list_item_select binding and the static ways to get
 * one. The non-deprecated inflate and bind overloads add DataBindingUtil's default component and
 * forward to the deprecated ones. Those pass R.layout.list_item_select to the library's
 * inflateInternal or bind, and the library builds the concrete subclass, whose constructor fills
 * both final fields once.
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

/**
 * Data binding for list_item_select, holding one selectable row showing a name; no variables.
 */
public abstract class ListItemSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout grpContent;

  @NonNull
  public final TextView txtName;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observable table from it.
   */
  protected ListItemSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout grpContent, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpContent = grpContent;
    this.txtName = txtName;
  }

  @NonNull
  public static ListItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSelectBinding>inflateInternal(inflater, R.layout.list_item_select, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<ListItemSelectBinding>inflateInternal(inflater, R.layout.list_item_select, null, false, component);
  }

  @NonNull
  public static ListItemSelectBinding bind(@NonNull View view) {
    // Binds an already inflated list_item_select view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemSelectBinding)bind(component, view, R.layout.list_item_select);
  }
}
