/*
 * Abstract data binding for progress_button that exposes its two id'd views as the public final
 * fields btn and progressBar. Both fields are set once by the generated subclass's constructor.
 * Factory methods inflate the layout or bind an existing view through ViewDataBinding with
 * R.layout.progress_button. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

/**
 * Data binding for progress_button, holding a button and the progress bar shown in its place while
 * its action runs; no variables.
 */
public abstract class ProgressButtonBinding extends ViewDataBinding {
  /**
   * Assigned once from the mapped layout and holds the view whose id is btn.
   */
  @NonNull
  public final Button btn;

  /**
   * Assigned once from the mapped layout and holds the view whose id is progress_bar.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the generated subclass calls this constructor, passing the views it took from its
   * bindings array.
   */
  protected ProgressButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btn, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and the inflated view is attached to it only when attachToRoot is true and
    // root is given.
    return ViewDataBinding.<ProgressButtonBinding>inflateInternal(inflater, R.layout.progress_button, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<ProgressButtonBinding>inflateInternal(inflater, R.layout.progress_button, null, false, component);
  }

  @NonNull
  public static ProgressButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a progress_button layout, because the binding class
    // is chosen from the layout id.
    return (ProgressButtonBinding)bind(component, view, R.layout.progress_button);
  }
}
