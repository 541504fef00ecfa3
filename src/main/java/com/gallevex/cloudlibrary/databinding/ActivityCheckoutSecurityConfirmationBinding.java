/*
 * Binding base for the checkout security confirmation layout. It holds the okay button, the
 * padlock image and the confirmation text view as public final fields, and carries one bindable
 * variable, a CheckoutSecurityViewModel. The variable lives in mSecurityModel, which
 * getSecurityModel returns unchanged. Writing it goes through the abstract setSecurityModel, so
 * the subclass decides how a change reaches the views. Inflate overloads end in
 * ViewDataBinding.inflateInternal for this layout, and bind overloads cast the binding for an
 * existing view.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.checkout.security.CheckoutSecurityViewModel;

/**
 * Binding base for activity_checkout_security_confirmation; securityModel supplies the number of checked-out items shown above the message.
 */
public abstract class ActivityCheckoutSecurityConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOkay;

  @NonNull
  public final ImageView imgPadlocks;

  @NonNull
  public final TextView txtConfirmationMessage;

  @Bindable
  protected CheckoutSecurityViewModel mSecurityModel;

  protected ActivityCheckoutSecurityConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOkay,
      ImageView imgPadlocks,
      TextView txtConfirmationMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkay = btnOkay;
    this.imgPadlocks = imgPadlocks;
    this.txtConfirmationMessage = txtConfirmationMessage;
  }

  /**
   * Accepts null, so a caller can clear the model; how the views react is up to the subclass.
   */
  public abstract void setSecurityModel(@Nullable CheckoutSecurityViewModel securityModel);

  @Nullable
  public CheckoutSecurityViewModel getSecurityModel() {
    return mSecurityModel;
  }

  @NonNull
  public static ActivityCheckoutSecurityConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckoutSecurityConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckoutSecurityConfirmationBinding>inflateInternal(inflater, R.layout.activity_checkout_security_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckoutSecurityConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root.
   */
  @Deprecated
  @NonNull
  public static ActivityCheckoutSecurityConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckoutSecurityConfirmationBinding>inflateInternal(inflater, R.layout.activity_checkout_security_confirmation, null, false, component);
  }

  public static ActivityCheckoutSecurityConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutSecurityConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCheckoutSecurityConfirmationBinding)bind(component, view, R.layout.activity_checkout_security_confirmation);
  }
}
