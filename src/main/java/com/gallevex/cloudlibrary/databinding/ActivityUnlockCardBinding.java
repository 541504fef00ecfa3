/*
 * Declares the unlock-card screen's views and its model slot, plus static factories that either
 * inflate activity_unlock_card or wrap an existing root. Every factory ends in a ViewDataBinding
 * call keyed by that layout id, which builds the concrete binding; that binding then calls the
 * protected constructor with the views already looked up. The public overloads only fill in the
 * default DataBindingComponent before delegating.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.libraryCards.unlocking.UnlockCardViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding base for activity_unlock_card; unlockCardModel supplies the library name and logo shown above the access code field.
 */
public abstract class ActivityUnlockCardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnUnlock;

  @NonNull
  public final AppCompatAutoCompleteTextView editAccessCode;

  @NonNull
  public final LinearLayout grpContent;

  @NonNull
  public final LinearLayout grpLibraryItem;

  @NonNull
  public final FrameLayout grpLibraryLogo;

  @NonNull
  public final ScrollView grpScroll;

  @NonNull
  public final ImageView imgBorder;

  @NonNull
  public final CircleImageView imgLibraryLogo;

  @NonNull
  public final TextInputLayout textInputAccess;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtLibraryName;

  @NonNull
  public final TextView txtUnlock;

  @Bindable
  protected UnlockCardViewModel mUnlockCardModel;

  protected ActivityUnlockCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      Button btnUnlock,
      AppCompatAutoCompleteTextView editAccessCode,
      LinearLayout grpContent,
      LinearLayout grpLibraryItem,
      FrameLayout grpLibraryLogo,
      ScrollView grpScroll,
      ImageView imgBorder,
      CircleImageView imgLibraryLogo,
      TextInputLayout textInputAccess,
      Toolbar toolbar,
      TextView txtLibraryName,
      TextView txtUnlock) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    // The views are then stored exactly as passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnUnlock = btnUnlock;
    this.editAccessCode = editAccessCode;
    this.grpContent = grpContent;
    this.grpLibraryItem = grpLibraryItem;
    this.grpLibraryLogo = grpLibraryLogo;
    this.grpScroll = grpScroll;
    this.imgBorder = imgBorder;
    this.imgLibraryLogo = imgLibraryLogo;
    this.textInputAccess = textInputAccess;
    this.toolbar = toolbar;
    this.txtLibraryName = txtLibraryName;
    this.txtUnlock = txtUnlock;
  }

  /**
   * Abstract here; the concrete binding for this layout supplies the body.
   */
  public abstract void setUnlockCardModel(@Nullable UnlockCardViewModel unlockCardModel);

  @Nullable
  public UnlockCardViewModel getUnlockCardModel() {
    return mUnlockCardModel;
  }

  @NonNull
  public static ActivityUnlockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated layout to root only when attachToRoot is true; otherwise root, if given,
    // still supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnlockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this call to activity_unlock_card, so the binding built is the one for
    // this layout.
    return ViewDataBinding.<ActivityUnlockCardBinding>inflateInternal(inflater, R.layout.activity_unlock_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnlockCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the overload below passes no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnlockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUnlockCardBinding>inflateInternal(inflater, R.layout.activity_unlock_card, null, false, component);
  }

  public static ActivityUnlockCardBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnlockCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_unlock_card; the layout id picks which
    // binding class is built for it.
    return (ActivityUnlockCardBinding)bind(component, view, R.layout.activity_unlock_card);
  }
}
