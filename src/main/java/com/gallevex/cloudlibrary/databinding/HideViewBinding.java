/*
 * Declares the public view fields of the hide_view binding and the static ways to obtain one. The
 * newer inflate and bind overloads add DataBindingUtil's default component and forward to the
 * deprecated ones. Those call the library's inflateInternal or bind with R.layout.hide_view, and
 * the library then builds the concrete binding, whose constructor fills the four final fields
 * once.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

/**
 * Data binding for hide_view, holding the clear-all control: icon and text, replaced by a progress
 * bar while it runs; no variables.
 */
public abstract class HideViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout grpClearAll;

  @NonNull
  public final ImageView imgHide;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtHide;

  /**
   * _localFieldCount sizes the library's table of watched observables; the concrete subclass
   * passes 0.
   */
  protected HideViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout grpClearAll, ImageView imgHide, ProgressBar progressBar, TextView txtHide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpClearAll = grpClearAll;
    this.imgHide = imgHide;
    this.progressBar = progressBar;
    this.txtHide = txtHide;
  }

  @NonNull
  public static HideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the view takes layout params from root but is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HideViewBinding>inflateInternal(inflater, R.layout.hide_view, root, attachToRoot, component);
  }

  @NonNull
  public static HideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the returned root gets no layout params from a parent.
    return ViewDataBinding.<HideViewBinding>inflateInternal(inflater, R.layout.hide_view, null, false, component);
  }

  @NonNull
  public static HideViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HideViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from hide_view instead of inflating a new one.
    return (HideViewBinding)bind(component, view, R.layout.hide_view);
  }
}
