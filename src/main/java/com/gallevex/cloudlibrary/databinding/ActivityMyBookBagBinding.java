/*
 * Declares the book bag layout's views as typed fields, plus the static ways to get a binding for
 * activity_my_book_bag. Every inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind, keyed by that layout id. The overloads without a component pass DataBindingUtil's
 * default component instead. Concrete subclasses supply the already-found views through the
 * protected constructor.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;

/**
 * Binding base for activity_my_book_bag; the fields are the views its screen reads.
 */
public abstract class ActivityMyBookBagBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final RecyclerView recyclerViewBooks;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores views found by the subclass; the base class receives the component, the root and the
   * count of observed local fields.
   */
  protected ActivityMyBookBagBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDone, RecyclerView recyclerViewBooks, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.recyclerViewBooks = recyclerViewBooks;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMyBookBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyBookBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBookBagBinding>inflateInternal(inflater, R.layout.activity_my_book_bag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyBookBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyBookBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place the root view.
    return ViewDataBinding.<ActivityMyBookBagBinding>inflateInternal(inflater, R.layout.activity_my_book_bag, null, false, component);
  }

  public static ActivityMyBookBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBookBagBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by the activity_my_book_bag layout id and casts the result to this type.
    return (ActivityMyBookBagBinding)bind(component, view, R.layout.activity_my_book_bag);
  }
}
