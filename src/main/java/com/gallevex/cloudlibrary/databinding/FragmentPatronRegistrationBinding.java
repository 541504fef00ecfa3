/*
 * Binds the fragment_patron_registration layout, which gives code access to two views, a
 * ProgressBar and a WebView, held as non-null final fields. The inflate overloads create and bind
 * the layout, and the bind overloads wrap a root that already exists. Each overload without a
 * component argument fills in DataBindingUtil's default component before delegating. The protected
 * constructor is the only place the two fields are assigned.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

public abstract class FragmentPatronRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  protected FragmentPatronRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentPatronRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true and root is non-null, the inflated tree is added to root; otherwise
    // root, when present, only shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentPatronRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPatronRegistrationBinding)ViewDataBinding.<FragmentPatronRegistrationBinding>inflateInternal(inflater, R.layout.fragment_patron_registration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPatronRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentPatronRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the WebView and ProgressBar are created without layout parameters
    // from a container.
    return (FragmentPatronRegistrationBinding)ViewDataBinding.<FragmentPatronRegistrationBinding>inflateInternal(inflater, R.layout.fragment_patron_registration, null, false, component);
  }

  @NonNull
  public static FragmentPatronRegistrationBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_patron_registration layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentPatronRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so it must be a binding for this
    // layout.
    return (FragmentPatronRegistrationBinding)bind(component, view, R.layout.fragment_patron_registration);
  }
}
