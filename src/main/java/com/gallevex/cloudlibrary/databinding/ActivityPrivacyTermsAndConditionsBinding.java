/*
 * Binds the accept button, progress bar and WebView of the activity_privacy_terms_and_conditions
 * layout to final fields for direct use. The inflate overloads create the view tree, and the bind
 * overloads attach to a view tree that already exists. The shorter overloads fill in
 * DataBindingUtil's default component and delegate, so every route reaches ViewDataBinding with
 * this one layout id.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

public abstract class ActivityPrivacyTermsAndConditionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Records the three views after the base class has stored the component, the root and the local
   * field count. The fields cannot be reassigned afterwards.
   */
  protected ActivityPrivacyTermsAndConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAccept, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityPrivacyTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards the call. root may be null when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_privacy_terms_and_conditions and creates the matching binding, optionally
    // attached to root.
    return ViewDataBinding.<ActivityPrivacyTermsAndConditionsBinding>inflateInternal(inflater, R.layout.activity_privacy_terms_and_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the inflated tree unattached.
    return ViewDataBinding.<ActivityPrivacyTermsAndConditionsBinding>inflateInternal(inflater, R.layout.activity_privacy_terms_and_conditions, null, false, component);
  }

  public static ActivityPrivacyTermsAndConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyTermsAndConditionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by layout id and casts it, so the view must have been inflated from
    // this layout.
    return (ActivityPrivacyTermsAndConditionsBinding)bind(component, view, R.layout.activity_privacy_terms_and_conditions);
  }
}
