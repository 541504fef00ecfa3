/*
 * Gives typed access to the toolbar and the recycler view of activity_anon_usage_stats. The
 * inflate overloads inflate that layout through the data-binding runtime, and the bind overloads
 * wrap a view already inflated from it; both return the concrete subclass, which finds the two
 * views and passes them to the protected constructor. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Binding base for activity_anon_usage_stats; the fields are the views its screen reads.
 */
public abstract class ActivityAnonUsageStatsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewAnonUsageSettingsActions;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow field-name order, not the order of the views in the layout: the subclass
   * finds the toolbar first but passes it second.
   */
  protected ActivityAnonUsageStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewAnonUsageSettingsActions,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewAnonUsageSettingsActions = recyclerViewAnonUsageSettingsActions;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAnonUsageStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnonUsageStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot behave as in LayoutInflater.inflate: with true the new tree is added
    // to root, with false a non-null root only supplies layout parameters.
    return ViewDataBinding.<ActivityAnonUsageStatsBinding>inflateInternal(inflater, R.layout.activity_anon_usage_stats, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnonUsageStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnonUsageStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ActivityAnonUsageStatsBinding>inflateInternal(inflater, R.layout.activity_anon_usage_stats, null, false, component);
  }

  public static ActivityAnonUsageStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnonUsageStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a binding for activity_anon_usage_stats.
    return (ActivityAnonUsageStatsBinding)bind(component, view, R.layout.activity_anon_usage_stats);
  }
}
