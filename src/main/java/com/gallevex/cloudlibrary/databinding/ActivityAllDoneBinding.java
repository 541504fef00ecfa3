/*
 * Gives typed access to the activity_all_done layout and its one button. Each inflate overload
 * inflates that layout through the data-binding runtime, which returns the concrete binding
 * registered for it, and each bind overload wraps a view already inflated from it. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the ones that take
 * one.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

/**
 * Binding base for activity_all_done; the fields are the views its screen reads.
 */
public abstract class ActivityAllDoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  /**
   * Only the subclass calls this, after it has found the button in the inflated tree; the field is
   * final, so it keeps that one view for the binding's lifetime.
   */
  protected ActivityAllDoneBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
  }

  @NonNull
  public static ActivityAllDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllDoneBinding>inflateInternal(inflater, R.layout.activity_all_done, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the returned root view is detached and the
    // caller must add it to the screen.
    return ViewDataBinding.<ActivityAllDoneBinding>inflateInternal(inflater, R.layout.activity_all_done, null, false, component);
  }

  public static ActivityAllDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a binding for activity_all_done, so the view must be the root of that
    // layout.
    return (ActivityAllDoneBinding)bind(component, view, R.layout.activity_all_done);
  }
}
