/*
 * Declares typed references to the help and support layout's recycler view and toolbar, plus
 * static factories that return an instance. Each overload without a component fills in
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload either
 * inflates R.layout.activity_help_support through ViewDataBinding.inflateInternal or wraps an
 * already inflated view through the base bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;

/**
 * Binding base for activity_help_support; the fields are the views its screen reads.
 */
public abstract class ActivityHelpSupportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewHelpSupportActions;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses must pass the recycler view before the toolbar; the local field count is handed
   * unchanged to ViewDataBinding.
   */
  protected ActivityHelpSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewHelpSupportActions,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewHelpSupportActions = recyclerViewHelpSupportActions;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityHelpSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpSupportBinding>inflateInternal(inflater, R.layout.activity_help_support, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root, for
    // example with setContentView.
    return ViewDataBinding.<ActivityHelpSupportBinding>inflateInternal(inflater, R.layout.activity_help_support, null, false, component);
  }

  public static ActivityHelpSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_help_support; the base bind looks up
    // the binding by that layout id.
    return (ActivityHelpSupportBinding)bind(component, view, R.layout.activity_help_support);
  }
}
