/*
 * Abstract binding for one filter row that holds a single switch. It declares two bindable
 * variables, a FilterSwitchItem and a FilterToggleListener. Their setters are abstract and are
 * implemented by ListItemFilterBindingImpl, which writes these protected fields, marks dirty bits
 * and requests a rebind. The getters only return the stored fields and start no binding work. The
 * static inflate and bind overloads route to ViewDataBinding with R.layout.list_item_filter, and
 * the forms without a component pass DataBindingUtil's default component.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.model.FilterSwitchItem;
import com.gallevex.cloudlibrary.ui.myBooks.filters.FilterToggleListener;

public abstract class ListItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchRow;

  /**
   * Read by executeBindings for the row's visibility, height, margin, checked state, enabled state
   * and title.
   */
  @Bindable
  protected FilterSwitchItem mItem;

  /**
   * Read at toggle time by the check callback, not during binding.
   */
  @Bindable
  protected FilterToggleListener mListener;

  protected ListItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchRow = switchRow;
  }

  /**
   * The implementation stores the item, sets dirty bit 0x1 and notifies property id 9 before
   * requesting a rebind.
   */
  public abstract void setItem(@Nullable FilterSwitchItem item);

  @Nullable
  public FilterSwitchItem getItem() {
    // Null until setItem is called, and again after setItem(null).
    return mItem;
  }

  /**
   * The implementation sets bit 0x2 and notifies property id 19.
   */
  public abstract void setListener(@Nullable FilterToggleListener listener);

  @Nullable
  public FilterToggleListener getListener() {
    return mListener;
  }

  @NonNull
  public static ListItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFilterBinding>inflateInternal(inflater, R.layout.list_item_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the view unattached.
    return ViewDataBinding.<ListItemFilterBinding>inflateInternal(inflater, R.layout.list_item_filter, null, false, component);
  }

  public static ListItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that is looked up by the list_item_filter layout id.
    return (ListItemFilterBinding)bind(component, view, R.layout.list_item_filter);
  }
}
