/*
 * Exposes four views of activity_base: a content container, a veil, a progress bar and a message
 * label. Inflation and binding go through the data-binding runtime, with the overloads that take
 * no component filling in DataBindingUtil.getDefaultComponent(). The subclass constructor supplies
 * the views, and this class only stores them.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

/**
 * Binding base for activity_base, the frame of every BaseActivity screen: the screen's own layout goes into grpContentBase, under the veil with its progress bar and message.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {
  /**
   * Final, so it is assigned once in the constructor and never replaced.
   */
  @NonNull
  public final ConstraintLayout grpContentBase;

  @NonNull
  public final RelativeLayout grpVeil;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtMessage;

  /**
   * View parameters are in field-name order, and a subclass call must follow that order.
   */
  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout grpContentBase,
      RelativeLayout grpVeil,
      ProgressBar progressBar,
      TextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpContentBase = grpContentBase;
    this.grpVeil = grpVeil;
    this.progressBar = progressBar;
    this.txtMessage = txtMessage;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters; with
    // true the inflated tree is added to it.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a binding for activity_base, so the view must be the root of that layout.
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
