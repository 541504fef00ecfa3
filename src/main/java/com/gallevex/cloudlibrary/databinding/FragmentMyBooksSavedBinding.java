/*
 * Binds the fragment_my_books_saved layout and exposes four of its views by id:
 * grpSwipeToRefreshSaved, kidsModeLama, recyclerViewSaved and txtNoBooksLabel. There are two entry
 * points: inflate creates the view tree from R.layout.fragment_my_books_saved and binds it, while
 * bind attaches to a view tree that already exists. The plain overloads add DataBindingUtil's
 * default component and delegate to the deprecated ones that take an Object component. Either way,
 * ViewDataBinding's helper produces the binding and the cast narrows it to this type.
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

public abstract class FragmentMyBooksSavedBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout grpSwipeToRefreshSaved;

  @NonNull
  public final ConstraintLayout kidsModeLama;

  @NonNull
  public final RecyclerView recyclerViewSaved;

  @NonNull
  public final TextView txtNoBooksLabel;

  protected FragmentMyBooksSavedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout grpSwipeToRefreshSaved, ConstraintLayout kidsModeLama,
      RecyclerView recyclerViewSaved, TextView txtNoBooksLabel) {
    // All four fields are set here and nowhere else, using views the subclass has already located.
    super(_bindingComponent, _root, _localFieldCount);
    this.grpSwipeToRefreshSaved = grpSwipeToRefreshSaved;
    this.kidsModeLama = kidsModeLama;
    this.recyclerViewSaved = recyclerViewSaved;
    this.txtNoBooksLabel = txtNoBooksLabel;
  }

  @NonNull
  public static FragmentMyBooksSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; if attachToRoot is true and root is non-null, the inflated layout is added
    // as a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentMyBooksSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMyBooksSavedBinding)ViewDataBinding.<FragmentMyBooksSavedBinding>inflateInternal(inflater, R.layout.fragment_my_books_saved, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBooksSavedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentMyBooksSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMyBooksSavedBinding)ViewDataBinding.<FragmentMyBooksSavedBinding>inflateInternal(inflater, R.layout.fragment_my_books_saved, null, false, component);
  }

  @NonNull
  public static FragmentMyBooksSavedBinding bind(@NonNull View view) {
    // The view passed in must be the root of a fragment_my_books_saved layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentMyBooksSavedBinding bind(@NonNull View view, @Nullable Object component) {
    // component may be null and is handed to ViewDataBinding.bind as it is.
    return (FragmentMyBooksSavedBinding)bind(component, view, R.layout.fragment_my_books_saved);
  }
}
