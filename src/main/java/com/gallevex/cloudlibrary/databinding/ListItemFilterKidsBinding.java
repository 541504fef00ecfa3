/*
 * Declares the binding for the list_item_filter_kids layout, which exposes three radio buttons
 * (all books, audiobooks, ebooks), their RadioGroup, the container and a plain view as final
 * fields. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * that layout ID. When no component is given, they use DataBindingUtil's default component. The
 * protected constructor only stores views that the subclass has already found.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

public abstract class ListItemFilterKidsBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton allBooks;

  @NonNull
  public final RadioButton audiobooks;

  @NonNull
  public final RadioButton ebooks;

  @NonNull
  public final RadioGroup segment;

  @NonNull
  public final ConstraintLayout segmentContainer;

  @NonNull
  public final View view;

  /**
   * The parameter order is alphabetical by field, not the order of the views in the layout. A
   * subclass must pass each view to its matching parameter.
   */
  protected ListItemFilterKidsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton allBooks, RadioButton audiobooks, RadioButton ebooks, RadioGroup segment,
      ConstraintLayout segmentContainer, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allBooks = allBooks;
    this.audiobooks = audiobooks;
    this.ebooks = ebooks;
    this.segment = segment;
    this.segmentContainer = segmentContainer;
    this.view = view;
  }

  @NonNull
  public static ListItemFilterKidsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilterKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no parent-based layout params are built for the root view.
    return ViewDataBinding.<ListItemFilterKidsBinding>inflateInternal(inflater, R.layout.list_item_filter_kids, null, false, component);
  }

  @NonNull
  public static ListItemFilterKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilterKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFilterKidsBinding>inflateInternal(inflater, R.layout.list_item_filter_kids, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFilterKidsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilterKidsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding returned for view belongs to list_item_filter_kids.
    return (ListItemFilterKidsBinding)bind(component, view, R.layout.list_item_filter_kids);
  }
}
