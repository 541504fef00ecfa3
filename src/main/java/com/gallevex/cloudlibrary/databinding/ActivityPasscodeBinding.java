/*
 * Declares typed fields for the passcode layout and static factories for activity_passcode. The
 * fields include a close button, four element image views, a hidden text field, a title, a skip
 * button and a toolbar. The inflate and bind overloads all delegate to ViewDataBinding's
 * inflateInternal or bind with that layout id, using DataBindingUtil's default component unless
 * one is passed. Subclasses hand the nine located views to the protected constructor.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.google.android.material.textfield.TextInputEditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

/**
 * Binding base for activity_passcode; the fields are the views its screen reads.
 */
public abstract class ActivityPasscodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView element1ImageView;

  @NonNull
  public final ImageView element2ImageView;

  @NonNull
  public final ImageView element3ImageView;

  @NonNull
  public final ImageView element4ImageView;

  @NonNull
  public final TextInputEditText hiddenTextField;

  @NonNull
  public final TextView passcodeTitleTextView;

  @NonNull
  public final Button skipPasscodeButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are in alphabetical order of field name. Four of them share the ImageView type, so
   * a swapped argument still compiles; callers must pass each view in its own position.
   */
  protected ActivityPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton,
      ImageView element1ImageView,
      ImageView element2ImageView,
      ImageView element3ImageView,
      ImageView element4ImageView,
      TextInputEditText hiddenTextField,
      TextView passcodeTitleTextView,
      Button skipPasscodeButton,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.element1ImageView = element1ImageView;
    this.element2ImageView = element2ImageView;
    this.element3ImageView = element3ImageView;
    this.element4ImageView = element4ImageView;
    this.hiddenTextField = hiddenTextField;
    this.passcodeTitleTextView = passcodeTitleTextView;
    this.skipPasscodeButton = skipPasscodeButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; a binding is returned either way.
    return ViewDataBinding.<ActivityPasscodeBinding>inflateInternal(inflater, R.layout.activity_passcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, never attached.
    return ViewDataBinding.<ActivityPasscodeBinding>inflateInternal(inflater, R.layout.activity_passcode, null, false, component);
  }

  public static ActivityPasscodeBinding bind(@NonNull View view) {
    // The single-argument bind uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasscodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the activity_passcode layout id and casts it to this type.
    return (ActivityPasscodeBinding)bind(component, view, R.layout.activity_passcode);
  }
}
