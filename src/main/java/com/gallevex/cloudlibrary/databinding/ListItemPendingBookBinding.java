/*
 * Gives typed access to the views of the pending book row and holds the PendingDeactivationItem it
 * displays. Callers inflate or bind through the data binding runtime with layout
 * list_item_pending_book, then pass the item to setBook. A subclass implements setBook and fills
 * the view fields through the protected constructor. getBook returns whatever item was last set.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.api.model.PendingDeactivationItem;

public abstract class ListItemPendingBookBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStatus;

  @NonNull
  public final LinearLayout grpContent;

  @NonNull
  public final TextView txtBookTitle;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtItemId;

  @NonNull
  public final TextView txtMediaType;

  @NonNull
  public final View viewSeparator;

  /**
   * Item last passed to setBook, null until then; the Bindable mark lets its property id be
   * announced when it changes.
   */
  @Bindable
  protected PendingDeactivationItem mBook;

  /**
   * All seven views come in a fixed order; txtBookTitle, txtError, txtItemId and txtMediaType
   * share a type, so a swapped argument would compile and hold the wrong view.
   */
  protected ListItemPendingBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStatus, LinearLayout grpContent, TextView txtBookTitle, TextView txtError,
      TextView txtItemId, TextView txtMediaType, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStatus = btnStatus;
    this.grpContent = grpContent;
    this.txtBookTitle = txtBookTitle;
    this.txtError = txtError;
    this.txtItemId = txtItemId;
    this.txtMediaType = txtMediaType;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Abstract so a subclass can store the item and schedule a rebind; null is accepted.
   */
  public abstract void setBook(@Nullable PendingDeactivationItem book);

  @Nullable
  public PendingDeactivationItem getBook() {
    return mBook;
  }

  @NonNull
  public static ListItemPendingBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row takes root's layout params without being added, which is
    // what a list adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ListItemPendingBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPendingBookBinding>inflateInternal(inflater, R.layout.list_item_pending_book, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPendingBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ListItemPendingBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPendingBookBinding>inflateInternal(inflater, R.layout.list_item_pending_book, null, false, component);
  }

  /**
   * Wraps a view already inflated from list_item_pending_book instead of creating one.
   */
  public static ListItemPendingBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ListItemPendingBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemPendingBookBinding)bind(component, view, R.layout.list_item_pending_book);
  }
}
