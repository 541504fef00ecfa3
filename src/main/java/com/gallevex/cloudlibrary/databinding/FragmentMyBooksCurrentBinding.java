/*
 * Exposes the four views of fragment_my_books_current: a SwipeRefreshLayout, a ConstraintLayout
 * named kidsModeLama, a RecyclerView and a TextView, along with static factories for the binding.
 * The inflate variants differ only in whether a parent and a component are given. All of them, and
 * both bind variants, resolve through ViewDataBinding using this layout's resource id.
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

public abstract class FragmentMyBooksCurrentBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout grpSwipeToRefreshCurrentBooks;

  @NonNull
  public final ConstraintLayout kidsModeLama;

  @NonNull
  public final RecyclerView recyclerViewCurrentBooks;

  @NonNull
  public final TextView txtNoBooksLabel;

  /**
   * The four views arrive in the order shown and are kept in final fields; the subclass passes
   * them from its slot array.
   */
  protected FragmentMyBooksCurrentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout grpSwipeToRefreshCurrentBooks,
      ConstraintLayout kidsModeLama, RecyclerView recyclerViewCurrentBooks,
      TextView txtNoBooksLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpSwipeToRefreshCurrentBooks = grpSwipeToRefreshCurrentBooks;
    this.kidsModeLama = kidsModeLama;
    this.recyclerViewCurrentBooks = recyclerViewCurrentBooks;
    this.txtNoBooksLabel = txtNoBooksLabel;
  }

  @NonNull
  public static FragmentMyBooksCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBooksCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and the view joins root only if attachToRoot is true.
    return ViewDataBinding.<FragmentMyBooksCurrentBinding>inflateInternal(inflater, R.layout.fragment_my_books_current, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBooksCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBooksCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached inflate with no parent, so the caller adds the root view where needed.
    return ViewDataBinding.<FragmentMyBooksCurrentBinding>inflateInternal(inflater, R.layout.fragment_my_books_current, null, false, component);
  }

  public static FragmentMyBooksCurrentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBooksCurrentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from fragment_my_books_current, because the cast depends on
    // it.
    return (FragmentMyBooksCurrentBinding)bind(component, view, R.layout.fragment_my_books_current);
  }
}
