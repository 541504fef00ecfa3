/*
 * Gives typed access to the label and value text views of the detail text row. The class declares
 * no bound variables, so callers set both texts directly. Every inflate and bind overload ends in
 * the data binding runtime with layout list_item_library_detail_text, using DataBindingUtil's
 * default component when none is passed.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

public abstract class ListItemLibraryDetailTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTextLabel;

  @NonNull
  public final TextView txtTextValue;

  /**
   * Receives the views already located by a subclass; _localFieldCount is passed on as the number
   * of observed fields.
   */
  protected ListItemLibraryDetailTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtTextLabel, TextView txtTextValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTextLabel = txtTextLabel;
    this.txtTextValue = txtTextValue;
  }

  @NonNull
  public static ListItemLibraryDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates using root's layout params; with attachToRoot true the row is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ListItemLibraryDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLibraryDetailTextBinding>inflateInternal(inflater, R.layout.list_item_library_detail_text, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLibraryDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ListItemLibraryDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLibraryDetailTextBinding>inflateInternal(inflater, R.layout.list_item_library_detail_text, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating one, and casts the result
   * to this type.
   */
  public static ListItemLibraryDetailTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ListItemLibraryDetailTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime finds the binding for the view by this layout's resource id.
    return (ListItemLibraryDetailTextBinding)bind(component, view, R.layout.list_item_library_detail_text);
  }
}
