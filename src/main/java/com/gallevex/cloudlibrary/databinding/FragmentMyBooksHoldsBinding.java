/*
 * Exposes the four id-carrying views of the fragment_my_books_holds layout (a SwipeRefreshLayout,
 * the kidsModeLama ConstraintLayout, a RecyclerView and a TextView) as public final fields, so
 * callers can reach them without findViewById. An instance comes either from inflate, which builds
 * the layout and wraps it, or from bind, which wraps a root view that was inflated elsewhere. Both
 * routes go through ViewDataBinding's static helpers and end in the protected constructor of a
 * subclass such as FragmentMyBooksHoldsBindingImpl. The fields are set once and never reassigned.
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

public abstract class FragmentMyBooksHoldsBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout grpSwipeToRefreshHolds;

  @NonNull
  public final ConstraintLayout kidsModeLama;

  @NonNull
  public final RecyclerView recyclerViewHolds;

  @NonNull
  public final TextView txtNoBooksLabel;

  protected FragmentMyBooksHoldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout grpSwipeToRefreshHolds, ConstraintLayout kidsModeLama,
      RecyclerView recyclerViewHolds, TextView txtNoBooksLabel) {
    // The views are stored exactly as the subclass passes them, and the order of the parameters,
    // not their names, decides which view lands in which field.
    super(_bindingComponent, _root, _localFieldCount);
    this.grpSwipeToRefreshHolds = grpSwipeToRefreshHolds;
    this.kidsModeLama = kidsModeLama;
    this.recyclerViewHolds = recyclerViewHolds;
    this.txtNoBooksLabel = txtNoBooksLabel;
  }

  /**
   * With attachToRoot true the new layout is added to root; with false, root only lends its layout
   * parameters, and a null root gives neither.
   */
  @NonNull
  public static FragmentMyBooksHoldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentMyBooksHoldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMyBooksHoldsBinding)ViewDataBinding.<FragmentMyBooksHoldsBinding>inflateInternal(inflater, R.layout.fragment_my_books_holds, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBooksHoldsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no layout parameters
    // from a container yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentMyBooksHoldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMyBooksHoldsBinding)ViewDataBinding.<FragmentMyBooksHoldsBinding>inflateInternal(inflater, R.layout.fragment_my_books_holds, null, false, component);
  }

  @NonNull
  public static FragmentMyBooksHoldsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentMyBooksHoldsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyBooksHoldsBinding)bind(component, view, R.layout.fragment_my_books_holds);
  }
}
