/*
 * Gives typed access to the binding of the activity_scan_books_result layout. Each inflate
 * overload without a component argument delegates to the deprecated one with the library's default
 * component, and that one calls inflateInternal with this layout's resource ID. bind likewise
 * resolves the concrete binding for an existing view. No view fields are declared, so callers
 * reach views only through the root.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

/**
 * Binding base for activity_scan_books_result; the fields are the views its screen reads.
 */
public abstract class ActivityScanBooksResultBinding extends ViewDataBinding {
  /**
   * Subclasses pass only the local field count, because this layout exposes no views as fields.
   */
  protected ActivityScanBooksResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityScanBooksResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanBooksResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanBooksResultBinding>inflateInternal(inflater, R.layout.activity_scan_books_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanBooksResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanBooksResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned unattached, and its
    // layout parameters are not resolved against any parent.
    return ViewDataBinding.<ActivityScanBooksResultBinding>inflateInternal(inflater, R.layout.activity_scan_books_result, null, false, component);
  }

  public static ActivityScanBooksResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanBooksResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScanBooksResultBinding)bind(component, view, R.layout.activity_scan_books_result);
  }
}
