/*
 * Exposes the twenty widgets of the library_card layout and the bindable loader variable. The
 * widgets are two CardView sides, flip buttons, avatars, texts, separators and a barcode image.
 * Instances are made by inflating R.layout.library_card or by binding an existing view. As in the
 * other bindings, the overloads without a component pass DataBindingUtil's default component to
 * the overloads that take one. imgLibraryAvatar and imgUserAvatar are CircleImageView, separator
 * and separatorBack are typed only as View, and the rest use standard widget classes. The subclass
 * implements setLcvLoader, while getLcvLoader simply returns the stored field.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.views.LibraryCardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that the subclass supplies the loader setter and the code that copies loader values
 * into these views.
 */
public abstract class LibraryCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFlipBack;

  @NonNull
  public final ImageView btnFlipFront;

  @NonNull
  public final TextView btnViewLibrary;

  @NonNull
  public final CardView cardBackSide;

  @NonNull
  public final CardView cardFrontSide;

  @NonNull
  public final LinearLayout grpCardInfo;

  @NonNull
  public final FrameLayout grpLibraryLogo;

  @NonNull
  public final ImageView imgAvatarBgBack;

  @NonNull
  public final ImageView imgAvatarBgFront;

  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final ImageView imgBorder;

  @NonNull
  public final CircleImageView imgLibraryAvatar;

  @NonNull
  public final CircleImageView imgUserAvatar;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorBack;

  @NonNull
  public final TextView txtBarcodeNumbers;

  @NonNull
  public final TextView txtCardNickname;

  @NonNull
  public final TextView txtLibraryNameBack;

  @NonNull
  public final TextView txtLibraryNameFront;

  @NonNull
  public final TextView txtWelcomeMessage;

  /**
   * getLcvLoader returns this field as is. It is null until setLcvLoader has been called with a
   * loader.
   */
  @Bindable
  protected LibraryCardView.LibraryCardLoader mLcvLoader;

  /**
   * The view parameters follow the alphabetical order of the field names, so a subclass must pass
   * its mapped views in exactly this order. A swap between two views of the same type would
   * compile but wire the wrong widget.
   */
  protected LibraryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFlipBack, ImageView btnFlipFront, TextView btnViewLibrary, CardView cardBackSide,
      CardView cardFrontSide, LinearLayout grpCardInfo, FrameLayout grpLibraryLogo,
      ImageView imgAvatarBgBack, ImageView imgAvatarBgFront, ImageView imgBarcode,
      ImageView imgBorder, CircleImageView imgLibraryAvatar, CircleImageView imgUserAvatar,
      View separator, View separatorBack, TextView txtBarcodeNumbers, TextView txtCardNickname,
      TextView txtLibraryNameBack, TextView txtLibraryNameFront, TextView txtWelcomeMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlipBack = btnFlipBack;
    this.btnFlipFront = btnFlipFront;
    this.btnViewLibrary = btnViewLibrary;
    this.cardBackSide = cardBackSide;
    this.cardFrontSide = cardFrontSide;
    this.grpCardInfo = grpCardInfo;
    this.grpLibraryLogo = grpLibraryLogo;
    this.imgAvatarBgBack = imgAvatarBgBack;
    this.imgAvatarBgFront = imgAvatarBgFront;
    this.imgBarcode = imgBarcode;
    this.imgBorder = imgBorder;
    this.imgLibraryAvatar = imgLibraryAvatar;
    this.imgUserAvatar = imgUserAvatar;
    this.separator = separator;
    this.separatorBack = separatorBack;
    this.txtBarcodeNumbers = txtBarcodeNumbers;
    this.txtCardNickname = txtCardNickname;
    this.txtLibraryNameBack = txtLibraryNameBack;
    this.txtLibraryNameFront = txtLibraryNameFront;
    this.txtWelcomeMessage = txtWelcomeMessage;
  }

  public abstract void setLcvLoader(@Nullable LibraryCardView.LibraryCardLoader lcvLoader);

  @Nullable
  public LibraryCardView.LibraryCardLoader getLcvLoader() {
    return mLcvLoader;
  }

  @NonNull
  public static LibraryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stands in for the component argument so that both overloads share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibraryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card view is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<LibraryCardBinding>inflateInternal(inflater, R.layout.library_card, root, attachToRoot, component);
  }

  @NonNull
  public static LibraryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the overload that inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibraryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag leave the view unattached and without parent layout params.
    return ViewDataBinding.<LibraryCardBinding>inflateInternal(inflater, R.layout.library_card, null, false, component);
  }

  public static LibraryCardBinding bind(@NonNull View view) {
    // Uses the default component in the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibraryCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the library_card binding for the given view, and the base-typed result
    // is cast back.
    return (LibraryCardBinding)bind(component, view, R.layout.library_card);
  }
}
