/*
 * Declares the featured browsing screen's three views: a swipe-to-refresh container, its shelves
 * list and a no-featured-books message. Static factories inflate fragment_browse_featured or wrap
 * an existing root. Every factory reaches ViewDataBinding keyed by that layout id, which builds
 * the concrete subclass and has it pass the looked-up views to the protected constructor.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallevex.cloudlibrary.R;

/**
 * Binding base for fragment_browse_featured; the fields are the views its screen reads.
 */
public abstract class FragmentBrowseFeaturedBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout grpSwipeToRefreshCurrentBooks;

  @NonNull
  public final RecyclerView rvShelves;

  @NonNull
  public final TextView txtNoFeaturedBooks;

  protected FragmentBrowseFeaturedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout grpSwipeToRefreshCurrentBooks,
      RecyclerView rvShelves,
      TextView txtNoFeaturedBooks) {
    // Passes the field count to the base class, then stores the views exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.grpSwipeToRefreshCurrentBooks = grpSwipeToRefreshCurrentBooks;
    this.rvShelves = rvShelves;
    this.txtNoFeaturedBooks = txtNoFeaturedBooks;
  }

  @NonNull
  public static FragmentBrowseFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default DataBindingComponent; root receives the layout only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrowseFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this call to fragment_browse_featured; a different resource would build a
    // different binding class.
    return ViewDataBinding.<FragmentBrowseFeaturedBinding>inflateInternal(inflater, R.layout.fragment_browse_featured, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrowseFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrowseFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowseFeaturedBinding>inflateInternal(inflater, R.layout.fragment_browse_featured, null, false, component);
  }

  public static FragmentBrowseFeaturedBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_browse_featured root without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowseFeaturedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (FragmentBrowseFeaturedBinding)bind(component, view, R.layout.fragment_browse_featured);
  }
}
