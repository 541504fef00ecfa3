/*
 * Holds typed references to the views of the activity_pending_deactivation layout, so callers
 * reach them without looking views up by id. The static inflate overloads build the view tree from
 * that layout resource and return a binding for it. The bind overloads wrap a view that was
 * already inflated from the same layout. Overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one, and those hand the work to
 * ViewDataBinding. The class is abstract with a protected constructor, so instances come from
 * these factory methods as a subclass that sets every field once.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallevex.cloudlibrary.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Each field is final and marked non-null, so the layout must supply all nine views before a
 * binding exists, and the references never change afterwards.
 */
public abstract class ActivityPendingDeactivationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnOkay;

  @NonNull
  public final LinearLayout grpAllClearView;

  @NonNull
  public final FrameLayout grpContent;

  @NonNull
  public final LinearLayout grpLibraryMessage;

  @NonNull
  public final SwipeRefreshLayout grpSwipeToRefresh;

  @NonNull
  public final TextView libraryMessage;

  @NonNull
  public final RecyclerView rvPendingBooks;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the base class how many observable slots to track. Each view argument
   * is stored as given in its matching field.
   */
  protected ActivityPendingDeactivationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Button btnOkay,
      LinearLayout grpAllClearView, FrameLayout grpContent, LinearLayout grpLibraryMessage,
      SwipeRefreshLayout grpSwipeToRefresh, TextView libraryMessage, RecyclerView rvPendingBooks,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnOkay = btnOkay;
    this.grpAllClearView = grpAllClearView;
    this.grpContent = grpContent;
    this.grpLibraryMessage = grpLibraryMessage;
    this.grpSwipeToRefresh = grpSwipeToRefresh;
    this.libraryMessage = libraryMessage;
    this.rvPendingBooks = rvPendingBooks;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPendingDeactivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the new tree is added to root, and
    // root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPendingDeactivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Loads the layout by resource id. The type argument fixes the return type to this binding.
    return ViewDataBinding.<ActivityPendingDeactivationBinding>inflateInternal(inflater, R.layout.activity_pending_deactivation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPendingDeactivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPendingDeactivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached, unlike the overload that takes a root.
    return ViewDataBinding.<ActivityPendingDeactivationBinding>inflateInternal(inflater, R.layout.activity_pending_deactivation, null, false, component);
  }

  public static ActivityPendingDeactivationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPendingDeactivationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view. The cast assumes the
    // view was inflated from activity_pending_deactivation.
    return (ActivityPendingDeactivationBinding)bind(component, view, R.layout.activity_pending_deactivation);
  }
}
