/*
 * Binds the fragment_select_library layout and exposes ten of its views as non-null final fields:
 * a Button, LinearLayout, RelativeLayout and ScrollView groups, five TextViews and a plain View.
 * Instances come from inflate, which creates the layout from R.layout.fragment_select_library, or
 * from bind, which wraps a root already inflated from it. The overloads without a component
 * argument add DataBindingUtil's default component and hand over to the deprecated ones.
 * ViewDataBinding's helpers build the binding, and a subclass fills the fields through the
 * protected constructor.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

public abstract class FragmentSelectLibraryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout grpContent;

  @NonNull
  public final RelativeLayout grpMainContent;

  @NonNull
  public final ScrollView grpScroll;

  @NonNull
  public final TextView txtScreenLabel;

  @NonNull
  public final TextView txtSelectCountry;

  @NonNull
  public final TextView txtSelectEnvironment;

  @NonNull
  public final TextView txtSelectLibrary;

  @NonNull
  public final TextView txtSelectState;

  /**
   * This field is typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View viewSeparatorEnv;

  protected FragmentSelectLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, LinearLayout grpContent, RelativeLayout grpMainContent, ScrollView grpScroll,
      TextView txtScreenLabel, TextView txtSelectCountry, TextView txtSelectEnvironment,
      TextView txtSelectLibrary, TextView txtSelectState, View viewSeparatorEnv) {
    // The ten views are assigned by position. Several parameters share the TextView type, so
    // swapping two of them in a subclass call would still compile but would mix up the label
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.grpContent = grpContent;
    this.grpMainContent = grpMainContent;
    this.grpScroll = grpScroll;
    this.txtScreenLabel = txtScreenLabel;
    this.txtSelectCountry = txtSelectCountry;
    this.txtSelectEnvironment = txtSelectEnvironment;
    this.txtSelectLibrary = txtSelectLibrary;
    this.txtSelectState = txtSelectState;
    this.viewSeparatorEnv = viewSeparatorEnv;
  }

  @NonNull
  public static FragmentSelectLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the layout is added to root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentSelectLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSelectLibraryBinding)ViewDataBinding.<FragmentSelectLibraryBinding>inflateInternal(inflater, R.layout.fragment_select_library, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached, with no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentSelectLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSelectLibraryBinding)ViewDataBinding.<FragmentSelectLibraryBinding>inflateInternal(inflater, R.layout.fragment_select_library, null, false, component);
  }

  @NonNull
  public static FragmentSelectLibraryBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_select_library layout, and the default
    // component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentSelectLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectLibraryBinding)bind(component, view, R.layout.fragment_select_library);
  }
}
