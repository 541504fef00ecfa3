/*
 * Gives typed access to the title, authors and due-date text views of the scanned item row, plus a
 * label for the authors. The class declares no bound variables, so the caller writes the texts
 * itself. All inflate and bind overloads reach the data binding runtime with layout
 * list_item_nfc_scanned_item, using DataBindingUtil's default component unless one is given.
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

public abstract class ListItemNfcScannedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblAuthors;

  @NonNull
  public final TextView txtAuthors;

  @NonNull
  public final TextView txtDue;

  @NonNull
  public final TextView txtTitle;

  /**
   * The four text views arrive in alphabetical field order: lblAuthors, txtAuthors, txtDue,
   * txtTitle. They share one type, so swapped arguments would compile and silently mismatch the
   * fields.
   */
  protected ListItemNfcScannedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lblAuthors, TextView txtAuthors, TextView txtDue, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblAuthors = lblAuthors;
    this.txtAuthors = txtAuthors;
    this.txtDue = txtDue;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ListItemNfcScannedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ListItemNfcScannedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemNfcScannedItemBinding>inflateInternal(inflater, R.layout.list_item_nfc_scanned_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNfcScannedItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ListItemNfcScannedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemNfcScannedItemBinding>inflateInternal(inflater, R.layout.list_item_nfc_scanned_item, null, false, component);
  }

  /**
   * Wraps an existing view of this layout; the runtime's result is cast to this type.
   */
  public static ListItemNfcScannedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ListItemNfcScannedItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemNfcScannedItemBinding)bind(component, view, R.layout.list_item_nfc_scanned_item);
  }
}
