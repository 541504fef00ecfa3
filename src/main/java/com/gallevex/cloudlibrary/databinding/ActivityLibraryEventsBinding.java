/*
 * Declares a typed reference to the library events layout's toolbar, the only view it exposes,
 * with static factories that return an instance. Overloads without a component fill in
 * DataBindingUtil's default component and forward to deprecated overloads. Those inflate
 * R.layout.activity_library_events through ViewDataBinding.inflateInternal or wrap an already
 * inflated view through the base bind.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

/**
 * Binding base for activity_library_events; the fields are the views its screen reads.
 */
public abstract class ActivityLibraryEventsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * The local field count goes to ViewDataBinding unchanged; the toolbar is stored once and never
   * reassigned.
   */
  protected ActivityLibraryEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLibraryEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLibraryEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLibraryEventsBinding>inflateInternal(inflater, R.layout.activity_library_events, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLibraryEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLibraryEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root itself.
    return ViewDataBinding.<ActivityLibraryEventsBinding>inflateInternal(inflater, R.layout.activity_library_events, null, false, component);
  }

  public static ActivityLibraryEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLibraryEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_library_events.
    return (ActivityLibraryEventsBinding)bind(component, view, R.layout.activity_library_events);
  }
}
