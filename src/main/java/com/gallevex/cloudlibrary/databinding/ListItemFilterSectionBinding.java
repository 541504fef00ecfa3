/*
 * Declares the binding for the list_item_filter_section layout, which exposes its title TextView
 * and holds a FilterSectionItem in mItem. The static inflate and bind overloads all reach
 * ViewDataBinding's inflateInternal or bind with that layout ID. When no component is given, they
 * use DataBindingUtil's default component. getItem reads mItem directly, while setItem is left to
 * the subclass, which also writes the title.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.model.FilterSectionItem;

public abstract class ListItemFilterSectionBinding extends ViewDataBinding {
  /**
   * Written only through setItem in the subclass. getItem returns this same reference.
   */
  @Bindable
  protected FilterSectionItem mItem;

  @NonNull
  public final TextView txtSectionTitle;

  protected ListItemFilterSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtSectionTitle = txtSectionTitle;
  }

  @NonNull
  public static ListItemFilterSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no parent-based layout params are built for the root view.
    return ViewDataBinding.<ListItemFilterSectionBinding>inflateInternal(inflater, R.layout.list_item_filter_section, null, false, component);
  }

  @NonNull
  public static ListItemFilterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFilterSectionBinding>inflateInternal(inflater, R.layout.list_item_filter_section, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFilterSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilterSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding returned for view belongs to list_item_filter_section.
    return (ListItemFilterSectionBinding)bind(component, view, R.layout.list_item_filter_section);
  }

  public FilterSectionItem getItem() {
    return mItem;
  }

  /**
   * Implementations accept null, store the item and schedule a rebind.
   */
  public abstract void setItem(@Nullable FilterSectionItem Item);
}
