/*
 * Holds typed references to the three identified views of the fragment_browse_all layout: a
 * swipe-to-refresh container, the rvShelves list and the txtNoCategories text view. Static inflate
 * and bind methods create the binding or attach it to an existing view. The forms without a
 * component fill in DataBindingUtil's default component before delegating. The concrete subclass
 * sets the final fields through the protected constructor.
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

public abstract class FragmentBrowseAllBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout grpSwipeToRefreshCurrentBooks;

  @NonNull
  public final RecyclerView rvShelves;

  @NonNull
  public final TextView txtNoCategories;

  /**
   * The subclass casts each argument from the array built by mapBindings, so these fields are set
   * once, before any binding pass runs.
   */
  protected FragmentBrowseAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout grpSwipeToRefreshCurrentBooks, RecyclerView rvShelves,
      TextView txtNoCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpSwipeToRefreshCurrentBooks = grpSwipeToRefreshCurrentBooks;
    this.rvShelves = rvShelves;
    this.txtNoCategories = txtNoCategories;
  }

  @NonNull
  public static FragmentBrowseAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrowseAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowseAllBinding>inflateInternal(inflater, R.layout.fragment_browse_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrowseAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrowseAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with no parent, the root view gets no layout parameters from a container
    // until the caller adds it.
    return ViewDataBinding.<FragmentBrowseAllBinding>inflateInternal(inflater, R.layout.fragment_browse_all, null, false, component);
  }

  public static FragmentBrowseAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowseAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflate, so the view passed in is expected to come from
    // fragment_browse_all.
    return (FragmentBrowseAllBinding)bind(component, view, R.layout.fragment_browse_all);
  }
}
