/*
 * Wraps the fragment_my_books_receipts layout and publishes four of its id-carrying views,
 * grpSwipeToRefreshReceipts, kidsModeLama, recyclerViewReceipts and txtNoReceiptsLabel, as
 * non-null final fields. Callers get an instance from the inflate overloads, which create the
 * layout and bind it in one step, or from the bind overloads, which wrap a root view already
 * inflated from this layout. Every overload funnels into a ViewDataBinding static helper given
 * R.layout.fragment_my_books_receipts. The subclass FragmentMyBooksReceiptsBindingImpl supplies
 * the views through the protected constructor.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallevex.cloudlibrary.R;

public abstract class FragmentMyBooksReceiptsBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout grpSwipeToRefreshReceipts;

  @NonNull
  public final ConstraintLayout kidsModeLama;

  @NonNull
  public final RecyclerView recyclerViewReceipts;

  @NonNull
  public final TextView txtNoReceiptsLabel;

  protected FragmentMyBooksReceiptsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout grpSwipeToRefreshReceipts, ConstraintLayout kidsModeLama,
      RecyclerView recyclerViewReceipts, TextView txtNoReceiptsLabel) {
    // The view arguments are stored as given, without null checks, so the @NonNull promise on each
    // field depends on what the subclass passes in.
    super(_bindingComponent, _root, _localFieldCount);
    this.grpSwipeToRefreshReceipts = grpSwipeToRefreshReceipts;
    this.kidsModeLama = kidsModeLama;
    this.recyclerViewReceipts = recyclerViewReceipts;
    this.txtNoReceiptsLabel = txtNoReceiptsLabel;
  }

  @NonNull
  public static FragmentMyBooksReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentMyBooksReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMyBooksReceiptsBinding)ViewDataBinding.<FragmentMyBooksReceiptsBinding>inflateInternal(inflater, R.layout.fragment_my_books_receipts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBooksReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentMyBooksReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is created detached and the caller must
    // add it to a container.
    return (FragmentMyBooksReceiptsBinding)ViewDataBinding.<FragmentMyBooksReceiptsBinding>inflateInternal(inflater, R.layout.fragment_my_books_receipts, null, false, component);
  }

  @NonNull
  public static FragmentMyBooksReceiptsBinding bind(@NonNull View view) {
    // Wraps a root view already inflated from fragment_my_books_receipts, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentMyBooksReceiptsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyBooksReceiptsBinding)bind(component, view, R.layout.fragment_my_books_receipts);
  }
}
