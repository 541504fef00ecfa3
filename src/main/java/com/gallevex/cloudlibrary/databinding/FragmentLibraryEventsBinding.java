/*
 * Declares the view fields and static factories for the library events layout: a swipe-to-refresh
 * group, its RecyclerView and an empty-state label. The inflate and bind methods pass
 * R.layout.fragment_library_events to ViewDataBinding, which returns the binding instance. The
 * constructor only stores the three views it receives.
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
 * FragmentLibraryEventsBindingImpl supplies the binding logic. The three fields are final and set
 * once in the constructor.
 */
public abstract class FragmentLibraryEventsBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout grpSwipeToRefreshLibraryEvents;

  @NonNull
  public final RecyclerView recyclerViewLibraryEvents;

  @NonNull
  public final TextView txtNoLibraryEventsLabel;

  /**
   * _localFieldCount is the number of observed slots the subclass needs. The views arrive already
   * found and cast.
   */
  protected FragmentLibraryEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout grpSwipeToRefreshLibraryEvents, RecyclerView recyclerViewLibraryEvents,
      TextView txtNoLibraryEventsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpSwipeToRefreshLibraryEvents = grpSwipeToRefreshLibraryEvents;
    this.recyclerViewLibraryEvents = recyclerViewLibraryEvents;
    this.txtNoLibraryEventsLabel = txtNoLibraryEventsLabel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentLibraryEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentLibraryEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLibraryEventsBinding>inflateInternal(inflater, R.layout.fragment_library_events, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentLibraryEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentLibraryEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLibraryEventsBinding>inflateInternal(inflater, R.layout.fragment_library_events, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_library_events, using the default component.
   */
  public static FragmentLibraryEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentLibraryEventsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLibraryEventsBinding)bind(component, view, R.layout.fragment_library_events);
  }
}
