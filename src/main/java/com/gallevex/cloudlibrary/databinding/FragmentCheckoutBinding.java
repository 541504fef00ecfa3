/*
 * Exposes the eight views of the fragment_checkout layout: four buttons, two linear layouts, a
 * list of scanned books, and a text view for the failed and succeeded counts. Callers get an
 * instance from inflate, which creates the layout, or from bind, which wraps a root view that
 * already exists. The overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones. FragmentCheckoutBindingImpl passes the views in once
 * through the protected constructor.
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
 * Binding base for fragment_checkout; the fields are the views its screen reads.
 */
public abstract class FragmentCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheckout;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final Button btnScanAdditionalItems;

  @NonNull
  public final LinearLayout grpNoItems;

  @NonNull
  public final RecyclerView recyclerViewScannedBooks;

  @NonNull
  public final LinearLayout scannedBooksLayout;

  @NonNull
  public final TextView txtXBooksFailedScanXSucceeded;

  /**
   * Takes the views in alphabetical field order. A subclass must match it exactly, because four
   * Button and two LinearLayout parameters mean a swap would still compile and bind the wrong
   * view. _localFieldCount is handed to ViewDataBinding for its table of observed fields.
   */
  protected FragmentCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCheckout,
      Button btnProceed,
      Button btnScan,
      Button btnScanAdditionalItems,
      LinearLayout grpNoItems,
      RecyclerView recyclerViewScannedBooks,
      LinearLayout scannedBooksLayout,
      TextView txtXBooksFailedScanXSucceeded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckout = btnCheckout;
    this.btnProceed = btnProceed;
    this.btnScan = btnScan;
    this.btnScanAdditionalItems = btnScanAdditionalItems;
    this.grpNoItems = grpNoItems;
    this.recyclerViewScannedBooks = recyclerViewScannedBooks;
    this.scannedBooksLayout = scannedBooksLayout;
    this.txtXBooksFailedScanXSucceeded = txtXBooksFailedScanXSucceeded;
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one was registered app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout parameters. attachToRoot decides whether the view is also added to
    // root.
    return ViewDataBinding.<FragmentCheckoutBinding>inflateInternal(inflater, R.layout.fragment_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no parent layout parameters apply and the view is not attached.
    return ViewDataBinding.<FragmentCheckoutBinding>inflateInternal(inflater, R.layout.fragment_checkout, null, false, component);
  }

  public static FragmentCheckoutBinding bind(@NonNull View view) {
    // view is expected to be the root inflated from fragment_checkout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the layout id and cast to FragmentCheckoutBinding.
    return (FragmentCheckoutBinding)bind(component, view, R.layout.fragment_checkout);
  }
}
