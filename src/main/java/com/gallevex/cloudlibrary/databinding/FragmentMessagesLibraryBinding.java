/*
 * Gives typed access to the three views of fragment_messages_library: a swipe-to-refresh
 * container, a RecyclerView and a label TextView. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload ends in ViewDataBinding.bind, both keyed
 * by this layout. The concrete subclass they return fills the final fields through the protected
 * constructor.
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

public abstract class FragmentMessagesLibraryBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout grpSwipeToRefreshMessagesLibrary;

  @NonNull
  public final RecyclerView recyclerViewMessagesLibrary;

  @NonNull
  public final TextView txtNoMessagesLabel;

  /**
   * _localFieldCount is passed through so ViewDataBinding can size its table of observed fields.
   * The caller must already have found the view arguments.
   */
  protected FragmentMessagesLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout grpSwipeToRefreshMessagesLibrary, RecyclerView recyclerViewMessagesLibrary,
      TextView txtNoMessagesLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpSwipeToRefreshMessagesLibrary = grpSwipeToRefreshMessagesLibrary;
    this.recyclerViewMessagesLibrary = recyclerViewMessagesLibrary;
    this.txtNoMessagesLabel = txtNoMessagesLabel;
  }

  @NonNull
  public static FragmentMessagesLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, which is null unless the app installs one
    // with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagesLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters to the new view, and the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentMessagesLibraryBinding>inflateInternal(inflater, R.layout.fragment_messages_library, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessagesLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagesLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view gets no container layout parameters until it is attached
    // elsewhere.
    return ViewDataBinding.<FragmentMessagesLibraryBinding>inflateInternal(inflater, R.layout.fragment_messages_library, null, false, component);
  }

  public static FragmentMessagesLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessagesLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_messages_library for the cast to hold.
    return (FragmentMessagesLibraryBinding)bind(component, view, R.layout.fragment_messages_library);
  }
}
