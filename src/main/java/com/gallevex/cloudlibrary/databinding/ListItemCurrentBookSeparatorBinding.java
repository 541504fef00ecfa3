/*
 * Abstract binding for the separator row layout. It holds four view references: the sort group,
 * the sort icon, and the date and sort text views, each assigned once in the constructor. Every
 * static inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.list_item_current_book_separator. The overloads without a component pass
 * DataBindingUtil's default component. The layout declares no bindable variables, so the fields
 * only give typed access to views.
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

public abstract class ListItemCurrentBookSeparatorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout grpSort;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtSort;

  protected ListItemCurrentBookSeparatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout grpSort, ImageView imgSort, TextView txtDate,
      TextView txtSort) {
    // The local field count tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.grpSort = grpSort;
    this.imgSort = imgSort;
    this.txtDate = txtDate;
    this.txtSort = txtSort;
  }

  @NonNull
  public static ListItemCurrentBookSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCurrentBookSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type so no cast is needed at the call site.
    return ViewDataBinding.<ListItemCurrentBookSeparatorBinding>inflateInternal(inflater, R.layout.list_item_current_book_separator, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCurrentBookSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCurrentBookSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated view unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ListItemCurrentBookSeparatorBinding>inflateInternal(inflater, R.layout.list_item_current_book_separator, null, false, component);
  }

  public static ListItemCurrentBookSeparatorBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCurrentBookSeparatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base-typed binding that is looked up by this layout's id.
    return (ListItemCurrentBookSeparatorBinding)bind(component, view, R.layout.list_item_current_book_separator);
  }
}
