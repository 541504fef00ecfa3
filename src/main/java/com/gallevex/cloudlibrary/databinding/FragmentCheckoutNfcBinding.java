/*
 * Exposes the eight views of the fragment_checkout_nfc layout: three buttons, a scan section and a
 * scanned-items section, the list of scanned items, and a title and message text. Callers use
 * inflate to create the layout or bind to wrap a root view inflated earlier. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding. FragmentCheckoutNfcBindingImpl supplies the views once through the protected
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;

/**
 * Binding base for fragment_checkout_nfc; the fields are the views its screen reads.
 */
public abstract class FragmentCheckoutNfcBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheckoutAnother;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final LinearLayout layoutScan;

  @NonNull
  public final LinearLayout layoutScannedItems;

  @NonNull
  public final RecyclerView rvScannedItems;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  /**
   * The parameter order is alphabetical by field. Three Button, two LinearLayout and two TextView
   * parameters mean a mismatched order would still compile, so a subclass must keep each view in
   * its matching position.
   */
  protected FragmentCheckoutNfcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCheckoutAnother,
      Button btnDone,
      Button btnScan,
      LinearLayout layoutScan,
      LinearLayout layoutScannedItems,
      RecyclerView rvScannedItems,
      TextView txtMessage,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckoutAnother = btnCheckoutAnother;
    this.btnDone = btnDone;
    this.btnScan = btnScan;
    this.layoutScan = layoutScan;
    this.layoutScannedItems = layoutScannedItems;
    this.rvScannedItems = rvScannedItems;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentCheckoutNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout parameters. The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentCheckoutNfcBinding>inflateInternal(inflater, R.layout.fragment_checkout_nfc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckoutNfcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means no parent layout parameters are applied.
    return ViewDataBinding.<FragmentCheckoutNfcBinding>inflateInternal(inflater, R.layout.fragment_checkout_nfc, null, false, component);
  }

  public static FragmentCheckoutNfcBinding bind(@NonNull View view) {
    // view should be the root inflated from fragment_checkout_nfc.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckoutNfcBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by the layout id and then cast to this type.
    return (FragmentCheckoutNfcBinding)bind(component, view, R.layout.fragment_checkout_nfc);
  }
}
