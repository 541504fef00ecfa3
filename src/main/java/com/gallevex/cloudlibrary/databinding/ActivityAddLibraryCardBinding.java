/*
 * Data-binding handle for the activity_add_library_card layout, exposing its content frame, app
 * bar and toolbar as fields. Because the class is abstract, every inflate and bind overload goes
 * through ViewDataBinding, which creates the concrete binding for that layout; the overloads
 * without a component argument pass DataBindingUtil's default component to the ones that take it.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityAddLibraryCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addCardContent;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected, so instances come from a subclass; the component, root view and local field count
   * go to ViewDataBinding, and the three child views are kept in final fields.
   */
  protected ActivityAddLibraryCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout addCardContent, AppBarLayout appBarLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardContent = addCardContent;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAddLibraryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddLibraryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the attach-to-root decision both happen inside inflateInternal, keyed by this
    // layout's resource ID.
    return ViewDataBinding.<ActivityAddLibraryCardBinding>inflateInternal(inflater, R.layout.activity_add_library_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddLibraryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddLibraryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the result's root stands alone until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityAddLibraryCardBinding>inflateInternal(inflater, R.layout.activity_add_library_card, null, false, component);
  }

  @NonNull
  public static ActivityAddLibraryCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAddLibraryCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the layout ID tells ViewDataBinding which layout's binding
    // to produce, and the result is cast to this type.
    return (ActivityAddLibraryCardBinding)bind(component, view, R.layout.activity_add_library_card);
  }
}
