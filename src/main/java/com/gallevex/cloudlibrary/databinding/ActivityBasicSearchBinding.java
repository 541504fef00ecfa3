/*
 * Declares the views of the basic search screen as final fields, so screen code can reach them
 * without lookups, and offers static entry points to get an instance. Every inflate overload ends
 * in inflateInternal with the activity_basic_search layout. Both bind overloads end in the
 * library's bind for that same layout, so the concrete subclass is chosen by the library rather
 * than built here. The forms without a component argument use the default component from
 * DataBindingUtil.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.views.HideView;

public abstract class ActivityBasicSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionFilterBrowse;

  @NonNull
  public final EditText editSearchKeywords;

  @NonNull
  public final TextView filterAppliedTextview;

  /**
   * This is a nested binding for an included layout rather than a plain view, so its own fields
   * and pending state belong to that binding.
   */
  @NonNull
  public final ListItemFilterFictionBinding filterFiction;

  @NonNull
  public final ConstraintLayout filterFictionView;

  @NonNull
  public final LinearLayout grpSearchWrapper;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final HideView imgClearSearches;

  @NonNull
  public final LinearLayout layoutPreviousSearches;

  @NonNull
  public final RecyclerView recyclerViewSearchHistory;

  @NonNull
  public final TextView txtAdvancedSearch;

  @NonNull
  public final View viewSearchSeparator;

  @NonNull
  public final View viewSearchSeparator2;

  /**
   * Takes each view already found in the inflated tree and stores it once; _localFieldCount tells
   * the superclass how many observed fields the subclass tracks.
   */
  protected ActivityBasicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionFilterBrowse, EditText editSearchKeywords,
      TextView filterAppliedTextview, ListItemFilterFictionBinding filterFiction,
      ConstraintLayout filterFictionView, LinearLayout grpSearchWrapper, ImageView imgBack,
      ImageView imgClear, HideView imgClearSearches, LinearLayout layoutPreviousSearches,
      RecyclerView recyclerViewSearchHistory, TextView txtAdvancedSearch,
      View viewSearchSeparator, View viewSearchSeparator2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionFilterBrowse = actionFilterBrowse;
    this.editSearchKeywords = editSearchKeywords;
    this.filterAppliedTextview = filterAppliedTextview;
    this.filterFiction = filterFiction;
    this.filterFictionView = filterFictionView;
    this.grpSearchWrapper = grpSearchWrapper;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.imgClearSearches = imgClearSearches;
    this.layoutPreviousSearches = layoutPreviousSearches;
    this.recyclerViewSearchHistory = recyclerViewSearchHistory;
    this.txtAdvancedSearch = txtAdvancedSearch;
    this.viewSearchSeparator = viewSearchSeparator;
    this.viewSearchSeparator2 = viewSearchSeparator2;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false, root is used only
   * for layout parameters and the caller adds the view.
   */
  @NonNull
  public static ActivityBasicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBasicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBasicSearchBinding>inflateInternal(inflater, R.layout.activity_basic_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and takes no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityBasicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBasicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBasicSearchBinding>inflateInternal(inflater, R.layout.activity_basic_search, null, false, component);
  }

  /**
   * Returns the binding for a view that was already inflated; the view is expected to come from
   * activity_basic_search, since the overload below casts the result to this type.
   */
  public static ActivityBasicSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBasicSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBasicSearchBinding)bind(component, view, R.layout.activity_basic_search);
  }
}
