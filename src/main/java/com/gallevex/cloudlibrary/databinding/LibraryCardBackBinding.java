/*
 * Holds typed references to the nine widgets of the library_card_back layout and one bindable
 * loader variable. It also offers static factories that either inflate that layout or attach to a
 * view that is already inflated. The overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one, and those call ViewDataBinding with
 * R.layout.library_card_back. The subclass supplies setLcvLoader, so callers get instances through
 * these factories and not through the protected constructor.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.views.LibraryCardView;

/**
 * Abstract so that the subclass decides how the loader reaches the views, while this class fixes
 * the public view fields and the factory entry points.
 */
public abstract class LibraryCardBackBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout grpCardInfo;

  @NonNull
  public final FrameLayout grpLibraryLogo;

  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final ImageView imgBorder;

  @NonNull
  public final ImageView imgLibraryAvatar;

  @NonNull
  public final LinearLayout separatorBack;

  @NonNull
  public final TextView txtBarcodeNumber;

  @NonNull
  public final TextView txtLibraryName;

  @NonNull
  public final TextView txtNicknameLabel;

  @Bindable
  protected LibraryCardView.LibraryCardLoader mLcvLoader;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The views must already have been found
   * by the caller, and each is stored once in a final field.
   */
  protected LibraryCardBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout grpCardInfo, FrameLayout grpLibraryLogo, ImageView imgBarcode,
      ImageView imgBorder, ImageView imgLibraryAvatar, LinearLayout separatorBack,
      TextView txtBarcodeNumber, TextView txtLibraryName, TextView txtNicknameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpCardInfo = grpCardInfo;
    this.grpLibraryLogo = grpLibraryLogo;
    this.imgBarcode = imgBarcode;
    this.imgBorder = imgBorder;
    this.imgLibraryAvatar = imgLibraryAvatar;
    this.separatorBack = separatorBack;
    this.txtBarcodeNumber = txtBarcodeNumber;
    this.txtLibraryName = txtLibraryName;
    this.txtNicknameLabel = txtNicknameLabel;
  }

  public abstract void setLcvLoader(@Nullable LibraryCardView.LibraryCardLoader lcvLoader);

  @Nullable
  public LibraryCardView.LibraryCardLoader getLcvLoader() {
    return mLcvLoader;
  }

  @NonNull
  public static LibraryCardBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibraryCardBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params and the caller attaches the view later.
    return ViewDataBinding.<LibraryCardBackBinding>inflateInternal(inflater, R.layout.library_card_back, root, attachToRoot, component);
  }

  @NonNull
  public static LibraryCardBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibraryCardBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root view is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<LibraryCardBackBinding>inflateInternal(inflater, R.layout.library_card_back, null, false, component);
  }

  public static LibraryCardBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibraryCardBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding bind call returns the base type, so the result is cast. The layout id
    // tells it which binding to build for this view.
    return (LibraryCardBackBinding)bind(component, view, R.layout.library_card_back);
  }
}
