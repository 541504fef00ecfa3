/*
 * Declares the binding for the list_item_filter_section_centered layout, which exposes its title
 * TextView and holds a FilterGrayTitleItem in mItem. The inflate and bind overloads lead to
 * ViewDataBinding's inflateInternal or bind with that layout ID. When no component is given, they
 * use DataBindingUtil's default component. getItem reads mItem directly, while storing an item and
 * refreshing the view is up to the subclass's setItem.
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
import com.gallevex.cloudlibrary.model.FilterGrayTitleItem;

public abstract class ListItemFilterSectionCenteredBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setItem. getItem returns this reference unchanged.
   */
  @Bindable
  protected FilterGrayTitleItem mItem;

  @NonNull
  public final TextView txtSectionTitle;

  /**
   * Only stores the title view that the subclass found. Any other view in the layout is not kept
   * here.
   */
  protected ListItemFilterSectionCenteredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtSectionTitle = txtSectionTitle;
  }

  @NonNull
  public static ListItemFilterSectionCenteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilterSectionCenteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no parent-based layout params are built for the root view.
    return ViewDataBinding.<ListItemFilterSectionCenteredBinding>inflateInternal(inflater, R.layout.list_item_filter_section_centered, null, false, component);
  }

  @NonNull
  public static ListItemFilterSectionCenteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilterSectionCenteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFilterSectionCenteredBinding>inflateInternal(inflater, R.layout.list_item_filter_section_centered, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFilterSectionCenteredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilterSectionCenteredBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding returned for view belongs to
    // list_item_filter_section_centered.
    return (ListItemFilterSectionCenteredBinding)bind(component, view, R.layout.list_item_filter_section_centered);
  }

  public FilterGrayTitleItem getItem() {
    return mItem;
  }

  /**
   * Takes a nullable item. A subclass decides how a null item is shown.
   */
  public abstract void setItem(@Nullable FilterGrayTitleItem Item);
}
