/*
 * Declares typed references to four views of the kids mode book results layout, plus static
 * factories that return an instance. The four are a swipe refresh layout, a recycler view, a
 * toolbar and a text view. Factories without a component argument fill in DataBindingUtil's
 * default component and forward to deprecated overloads. Those inflate
 * R.layout.activity_kids_mode_book_results through ViewDataBinding.inflateInternal or wrap an
 * existing view through the base bind.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallevex.cloudlibrary.R;

/**
 * Binding base for activity_kids_mode_book_results; the fields are the views its screen reads.
 */
public abstract class ActivityKidsModeBookResultsBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout grpSwipeToRefreshBookResults;

  @NonNull
  public final RecyclerView recyclerViewBookResults;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNoBookResults;

  /**
   * Argument order is swipe layout, recycler view, toolbar, text view, and each is stored as given
   * for the screen to read after inflation.
   */
  protected ActivityKidsModeBookResultsBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout grpSwipeToRefreshBookResults, RecyclerView recyclerViewBookResults, Toolbar toolbar, TextView txtNoBookResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpSwipeToRefreshBookResults = grpSwipeToRefreshBookResults;
    this.recyclerViewBookResults = recyclerViewBookResults;
    this.toolbar = toolbar;
    this.txtNoBookResults = txtNoBookResults;
  }

  @NonNull
  public static ActivityKidsModeBookResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKidsModeBookResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKidsModeBookResultsBinding>inflateInternal(inflater, R.layout.activity_kids_mode_book_results, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKidsModeBookResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKidsModeBookResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to the
    // screen itself.
    return ViewDataBinding.<ActivityKidsModeBookResultsBinding>inflateInternal(inflater, R.layout.activity_kids_mode_book_results, null, false, component);
  }

  public static ActivityKidsModeBookResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKidsModeBookResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_kids_mode_book_results, since the base
    // bind resolves the binding by that layout id.
    return (ActivityKidsModeBookResultsBinding)bind(component, view, R.layout.activity_kids_mode_book_results);
  }
}
