/*
 * Binding base for the filter by category layout. It holds two TabLayouts, a RelativeLayout called
 * grpVeil, a RecyclerView of categories, a Toolbar and a divider as public final fields that the
 * constructor sets once. No variables are declared. Inflate overloads resolve to
 * ViewDataBinding.inflateInternal with R.layout.activity_filter_by_category, and bind overloads
 * cast the binding for an already inflated view. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding base for activity_filter_by_category; the fields are the views its screen reads.
 */
public abstract class ActivityFilterByCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout browseAgeTabLayout;

  @NonNull
  public final TabLayout browseTypeTabLayout;

  @NonNull
  public final RelativeLayout grpVeil;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain View, so any kind of view at that id fits this field.
   */
  @NonNull
  public final View viewDivider;

  /**
   * The six views arrive in alphabetical order of field names; a subclass must pass each in the
   * matching position, because the two TabLayouts share a type and a swap would still compile.
   */
  protected ActivityFilterByCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout browseAgeTabLayout,
      TabLayout browseTypeTabLayout,
      RelativeLayout grpVeil,
      RecyclerView rvCategories,
      Toolbar toolbar,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseAgeTabLayout = browseAgeTabLayout;
    this.browseTypeTabLayout = browseTypeTabLayout;
    this.grpVeil = grpVeil;
    this.rvCategories = rvCategories;
    this.toolbar = toolbar;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ActivityFilterByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterByCategoryBinding>inflateInternal(inflater, R.layout.activity_filter_by_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Leaves the root without a parent, so the caller attaches it.
   */
  @Deprecated
  @NonNull
  public static ActivityFilterByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterByCategoryBinding>inflateInternal(inflater, R.layout.activity_filter_by_category, null, false, component);
  }

  public static ActivityFilterByCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component, and the single-argument bind delegates
   * to it.
   */
  @Deprecated
  public static ActivityFilterByCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFilterByCategoryBinding)bind(component, view, R.layout.activity_filter_by_category);
  }
}
