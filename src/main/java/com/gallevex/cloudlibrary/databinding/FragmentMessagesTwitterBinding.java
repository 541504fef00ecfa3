/*
 * Typed handle on the three views of fragment_messages_twitter: a SwipeRefreshLayout, a
 * RecyclerView and a label TextView, plus static factories. The inflate overloads without a
 * component argument forward the default DataBindingUtil component to the deprecated ones. Those
 * call ViewDataBinding.inflateInternal with this layout, and bind works the same way through
 * ViewDataBinding.bind.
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

public abstract class FragmentMessagesTwitterBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout grpSwipeToRefreshMessagesTwitter;

  @NonNull
  public final RecyclerView recyclerViewMessagesTwitter;

  @NonNull
  public final TextView txtNoMessagesLabel;

  /**
   * Stores the views the subclass has already located; they are final and never reassigned.
   */
  protected FragmentMessagesTwitterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout grpSwipeToRefreshMessagesTwitter,
      RecyclerView recyclerViewMessagesTwitter, TextView txtNoMessagesLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpSwipeToRefreshMessagesTwitter = grpSwipeToRefreshMessagesTwitter;
    this.recyclerViewMessagesTwitter = recyclerViewMessagesTwitter;
    this.txtNoMessagesLabel = txtNoMessagesLabel;
  }

  @NonNull
  public static FragmentMessagesTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagesTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_messages_twitter and returns the binding the library
    // associates with that layout.
    return ViewDataBinding.<FragmentMessagesTwitterBinding>inflateInternal(inflater, R.layout.fragment_messages_twitter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessagesTwitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagesTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached view with no container layout parameters.
    return ViewDataBinding.<FragmentMessagesTwitterBinding>inflateInternal(inflater, R.layout.fragment_messages_twitter, null, false, component);
  }

  public static FragmentMessagesTwitterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessagesTwitterBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from fragment_messages_twitter, because the cast depends
    // on it.
    return (FragmentMessagesTwitterBinding)bind(component, view, R.layout.fragment_messages_twitter);
  }
}
