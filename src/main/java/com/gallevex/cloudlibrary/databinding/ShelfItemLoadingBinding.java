/*
 * Declares the abstract data-binding holder for the shelf_item_loading layout, exposing a
 * FrameLayout content group, a LinearLayout retry group and a progress bar. The overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take one. Those pass R.layout.shelf_item_loading to ViewDataBinding's
 * inflateInternal or bind, and the runtime creates the concrete subclass mapped to that layout id.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

public abstract class ShelfItemLoadingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout grpContent;

  @NonNull
  public final LinearLayout grpRetry;

  @NonNull
  public final ProgressBar progress;

  /**
   * Protected; a subclass supplies the three views along with the component, root and
   * tracked-field count.
   */
  protected ShelfItemLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout grpContent, LinearLayout grpRetry, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpContent = grpContent;
    this.grpRetry = grpRetry;
    this.progress = progress;
  }

  @NonNull
  public static ShelfItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is created; the type argument only sets the
    // return type.
    return ViewDataBinding.<ShelfItemLoadingBinding>inflateInternal(inflater, R.layout.shelf_item_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ShelfItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the view unattached for the caller to add.
    return ViewDataBinding.<ShelfItemLoadingBinding>inflateInternal(inflater, R.layout.shelf_item_loading, null, false, component);
  }

  public static ShelfItemLoadingBinding bind(@NonNull View view) {
    // Delegates with the default component so inflate and bind use the same one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShelfItemLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on shelf_item_loading mapping to a ShelfItemLoadingBinding subclass.
    return (ShelfItemLoadingBinding)bind(component, view, R.layout.shelf_item_loading);
  }
}
