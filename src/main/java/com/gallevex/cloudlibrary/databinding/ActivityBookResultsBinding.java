/*
 * Holds the views of the book results layout and the static factories that inflate
 * R.layout.activity_book_results, or bind an existing view of it, through DataBindingUtil. The
 * fields are final and are set once by the subclass constructor, in the order of the constructor's
 * parameters. The overloads without a component delegate to the ones that take a component,
 * passing DataBindingUtil's default.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallevex.cloudlibrary.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityBookResultsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView filterAppliedTextview;

  @NonNull
  public final FrameLayout grpBookResults;

  @NonNull
  public final SwipeRefreshLayout grpSwipeToRefreshBookResults;

  @NonNull
  public final RecyclerView recyclerViewBookResults;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNoBookResults;

  @NonNull
  public final TextView txtNoRecommendations;

  /**
   * View parameters arrive in this order from the subclass. When adding or removing a view, keep
   * the subclass's casts aligned with this order.
   */
  protected ActivityBookResultsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView filterAppliedTextview, FrameLayout grpBookResults,
      SwipeRefreshLayout grpSwipeToRefreshBookResults, RecyclerView recyclerViewBookResults,
      Toolbar toolbar, TextView txtNoBookResults, TextView txtNoRecommendations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.filterAppliedTextview = filterAppliedTextview;
    this.grpBookResults = grpBookResults;
    this.grpSwipeToRefreshBookResults = grpSwipeToRefreshBookResults;
    this.recyclerViewBookResults = recyclerViewBookResults;
    this.toolbar = toolbar;
    this.txtNoBookResults = txtNoBookResults;
    this.txtNoRecommendations = txtNoRecommendations;
  }

  @NonNull
  public static ActivityBookResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil mapping this layout id to a subclass of this binding.
    return (ActivityBookResultsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_book_results, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller is responsible for adding the
    // root view.
    return (ActivityBookResultsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_book_results, null, false, component);
  }

  public static ActivityBookResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view tree already inflated from activity_book_results. The layout id selects the binder
   * used for that view.
   */
  public static ActivityBookResultsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityBookResultsBinding)bind(component, view, R.layout.activity_book_results);
  }
}
