/*
 * Defines the activity_splash binding and exposes seven views as final fields: the unlock button,
 * the access-code field and its input layout, the unlock content group, the library logo and name,
 * and the toolbar. A concrete subclass maps the layout's views into slots and passes them to the
 * constructor, which stores each one after the base class records the root. The static inflate and
 * bind methods create that subclass from the layout resource, and the overloads without a
 * component use the default one.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.google.android.material.textfield.TextInputLayout;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding base for activity_splash; the fields are the views its screen reads.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUnlock;

  @NonNull
  public final AppCompatAutoCompleteTextView editAccessCode;

  @NonNull
  public final LinearLayout grpUnlockContent;

  @NonNull
  public final CircleImageView imgLibraryLogo;

  @NonNull
  public final TextInputLayout textInputAccess;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtLibraryName;

  /**
   * Parameters come in alphabetical order of field name, and the subclass must match that order
   * when it casts its slots.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUnlock,
      AppCompatAutoCompleteTextView editAccessCode,
      LinearLayout grpUnlockContent,
      CircleImageView imgLibraryLogo,
      TextInputLayout textInputAccess,
      Toolbar toolbar,
      TextView txtLibraryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnlock = btnUnlock;
    this.editAccessCode = editAccessCode;
    this.grpUnlockContent = grpUnlockContent;
    this.imgLibraryLogo = imgLibraryLogo;
    this.textInputAccess = textInputAccess;
    this.toolbar = toolbar;
    this.txtLibraryName = txtLibraryName;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns its binding; with attachToRoot
    // true, the root is added to the given parent.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for
    // R.layout.activity_splash.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
