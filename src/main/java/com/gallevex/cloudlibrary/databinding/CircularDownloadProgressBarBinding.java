/*
 * Declares the binding for the circular_download_progress_bar layout, which exposes three
 * ProgressBar views (outer ring, main bar and spinner) and no variables. The static inflate and
 * bind overloads route through DataBindingUtil's default component to ViewDataBinding's
 * inflateInternal or bind with that layout's id, and the result is cast to this type.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

public abstract class CircularDownloadProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar outterRing;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar spinner;

  /**
   * Views are taken in the order outterRing, progressBar, spinner, and a subclass must pass them
   * in this order whatever order its own array uses.
   */
  protected CircularDownloadProgressBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar outterRing, ProgressBar progressBar, ProgressBar spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outterRing = outterRing;
    this.progressBar = progressBar;
    this.spinner = spinner;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static CircularDownloadProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircularDownloadProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircularDownloadProgressBarBinding>inflateInternal(inflater, R.layout.circular_download_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CircularDownloadProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through as an untyped Object.
   */
  @NonNull
  @Deprecated
  public static CircularDownloadProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CircularDownloadProgressBarBinding>inflateInternal(inflater, R.layout.circular_download_progress_bar, null, false, component);
  }

  /**
   * The view must be the root of an inflated circular_download_progress_bar layout.
   */
  @NonNull
  public static CircularDownloadProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircularDownloadProgressBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CircularDownloadProgressBarBinding)bind(component, view, R.layout.circular_download_progress_bar);
  }
}
