/*
 * Abstract binding for a filter row that holds one AppCompatAutoCompleteTextView and a single
 * bindable FilterEditTextItem variable. The setter for that variable is abstract, so a concrete
 * subclass decides how the item reaches the text view. The getter just returns the stored field.
 * Every static inflate and bind overload resolves to ViewDataBinding with
 * R.layout.list_item_filter_edit_text, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.model.FilterEditTextItem;

public abstract class ListItemFilterEditTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView editFilter;

  /**
   * Written by the subclass's setter, which is expected to request a rebind so the view reflects
   * the item.
   */
  @Bindable
  protected FilterEditTextItem mInputEditTextItem;

  protected ListItemFilterEditTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatAutoCompleteTextView editFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editFilter = editFilter;
  }

  /**
   * Subclasses must store the value in mInputEditTextItem, or getInputEditTextItem will not return
   * it.
   */
  public abstract void setInputEditTextItem(@Nullable FilterEditTextItem inputEditTextItem);

  @Nullable
  public FilterEditTextItem getInputEditTextItem() {
    // Returns null until a value has been set.
    return mInputEditTextItem;
  }

  @NonNull
  public static ListItemFilterEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row joins root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFilterEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFilterEditTextBinding>inflateInternal(inflater, R.layout.list_item_filter_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFilterEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFilterEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached view with no parent layout parameters.
    return ViewDataBinding.<ListItemFilterEditTextBinding>inflateInternal(inflater, R.layout.list_item_filter_edit_text, null, false, component);
  }

  public static ListItemFilterEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFilterEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that is looked up by the list_item_filter_edit_text layout id.
    return (ListItemFilterEditTextBinding)bind(component, view, R.layout.list_item_filter_edit_text);
  }
}
