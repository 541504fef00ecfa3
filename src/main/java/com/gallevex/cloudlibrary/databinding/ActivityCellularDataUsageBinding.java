/*
 * Typed binding base for the cellular data usage layout, holding a RecyclerView and a Toolbar as
 * public final fields that the subclass fills once in its constructor. Inflate overloads resolve
 * to ViewDataBinding.inflateInternal with R.layout.activity_cellular_data_usage. Bind overloads
 * cast the result of ViewDataBinding.bind for an existing view. Variants without a component use
 * the default component from DataBindingUtil.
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
 * Binding base for activity_cellular_data_usage; the fields are the views its screen reads.
 */
public abstract class ActivityCellularDataUsageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewCellularDataUsageSettings;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass decides which mapped slot feeds each parameter, so parameter order need not match
   * slot order; here the list comes from slot 2 and the toolbar from slot 1.
   */
  protected ActivityCellularDataUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewCellularDataUsageSettings,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewCellularDataUsageSettings = recyclerViewCellularDataUsageSettings;
    this.toolbar = toolbar;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters for the
   * inflated view, which the caller must still attach.
   */
  @NonNull
  public static ActivityCellularDataUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCellularDataUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCellularDataUsageBinding>inflateInternal(inflater, R.layout.activity_cellular_data_usage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCellularDataUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCellularDataUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCellularDataUsageBinding>inflateInternal(inflater, R.layout.activity_cellular_data_usage, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static ActivityCellularDataUsageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCellularDataUsageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCellularDataUsageBinding)bind(component, view, R.layout.activity_cellular_data_usage);
  }
}
