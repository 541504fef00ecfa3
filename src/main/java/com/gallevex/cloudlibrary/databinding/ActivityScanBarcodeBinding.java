/*
 * Typed access to the activity_scan_barcode views, from the barcode camera preview to the
 * controls, the notification group and the text views, plus a bindable ScanBarcodeViewModel.
 * Callers create the binding with inflate, or with bind over an existing view. Overloads without a
 * component pass DataBindingUtil's default component. A caller supplies the model through
 * setModel, which a subclass implements to store it and refresh the views that depend on it, and
 * getModel reads back the stored instance. Until setModel is called, getModel returns null.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.scanner.ScanBarcodeViewModel;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Abstract so that a concrete subclass can keep the views in step with the model.
 */
public abstract class ActivityScanBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final DecoratedBarcodeView cameraPreview;

  @NonNull
  public final ConstraintLayout grpControls;

  @NonNull
  public final LinearLayout grpScanNotification;

  @NonNull
  public final ImageView imgFrame;

  @NonNull
  public final ImageView imgNotificationStatus;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtNotificationMessage;

  @NonNull
  public final TextView txtScannedBooksCounter;

  @Bindable
  protected ScanBarcodeViewModel mModel;

  /**
   * Takes the ten views in a fixed order and stores each in a final field. The subclass must pass
   * them in that order, or views end up under the wrong names.
   */
  protected ActivityScanBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFinish, ImageView btnFlash, DecoratedBarcodeView cameraPreview,
      ConstraintLayout grpControls, LinearLayout grpScanNotification, ImageView imgFrame,
      ImageView imgNotificationStatus, TextView txtMessage, TextView txtNotificationMessage,
      TextView txtScannedBooksCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.btnFlash = btnFlash;
    this.cameraPreview = cameraPreview;
    this.grpControls = grpControls;
    this.grpScanNotification = grpScanNotification;
    this.imgFrame = imgFrame;
    this.imgNotificationStatus = imgNotificationStatus;
    this.txtMessage = txtMessage;
    this.txtNotificationMessage = txtNotificationMessage;
    this.txtScannedBooksCounter = txtScannedBooksCounter;
  }

  @NonNull
  public static ActivityScanBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root is optional, and attachToRoot decides whether the
    // new tree joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanBarcodeBinding>inflateInternal(inflater, R.layout.activity_scan_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root stands alone until the caller adds it.
    return ViewDataBinding.<ActivityScanBarcodeBinding>inflateInternal(inflater, R.layout.activity_scan_barcode, null, false, component);
  }

  public static ActivityScanBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_scan_barcode.
    return (ActivityScanBarcodeBinding)bind(component, view, R.layout.activity_scan_barcode);
  }

  /**
   * Returns whatever setModel last stored, or null if it has never been called.
   */
  @Nullable
  public ScanBarcodeViewModel getModel() {
    return mModel;
  }

  /**
   * The subclass must store the model and schedule a rebind so that views derived from it update.
   */
  public abstract void setModel(@Nullable ScanBarcodeViewModel model);
}
