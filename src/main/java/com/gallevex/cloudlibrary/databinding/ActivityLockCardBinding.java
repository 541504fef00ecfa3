package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.libraryCards.locking.LockCardViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Data binding for the lock card screen, holding the two access code fields, the library logo and
 * name, and the bound LockCardViewModel.
 */
public abstract class ActivityLockCardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatAutoCompleteTextView editAccessCode;

  @NonNull
  public final AppCompatAutoCompleteTextView editConfirmAccessCode;

  @NonNull
  public final FrameLayout grpLibraryLogo;

  @NonNull
  public final ImageView imgBorder;

  @NonNull
  public final CircleImageView imgLibraryLogo;

  @NonNull
  public final TextInputLayout textInputAccess;

  @NonNull
  public final TextInputLayout textInputConfirmAccess;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtLibraryName;

  /**
   * Bindable so that setting the model can notify observers; it is only written through
   * setLockCardModel in the implementation.
   */
  @Bindable
  protected LockCardViewModel mLockCardModel;

  protected ActivityLockCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatAutoCompleteTextView editAccessCode,
      AppCompatAutoCompleteTextView editConfirmAccessCode, FrameLayout grpLibraryLogo,
      ImageView imgBorder, CircleImageView imgLibraryLogo, TextInputLayout textInputAccess,
      TextInputLayout textInputConfirmAccess, Toolbar toolbar, TextView txtLibraryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.editAccessCode = editAccessCode;
    this.editConfirmAccessCode = editConfirmAccessCode;
    this.grpLibraryLogo = grpLibraryLogo;
    this.imgBorder = imgBorder;
    this.imgLibraryLogo = imgLibraryLogo;
    this.textInputAccess = textInputAccess;
    this.textInputConfirmAccess = textInputConfirmAccess;
    this.toolbar = toolbar;
    this.txtLibraryName = txtLibraryName;
  }

  /**
   * Setting the model, including null, marks the bindings dirty so the logo and name are
   * recomputed on the next rebind.
   */
  public abstract void setLockCardModel(@Nullable LockCardViewModel lockCardModel);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public LockCardViewModel getLockCardModel() {
    return mLockCardModel;
  }

  /**
   * Uses the default binding component; a non-null root is needed when attachToRoot is true.
   */
  @NonNull
  public static ActivityLockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use this method signature only if you are passing a non-null DataBindingComponent
   * and otherwise pass null.
   * @Deprecated Use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   * DataBindingUtil.inflate(inflater, R.layout.activity_lock_card, root, attachToRoot, component)}
   */
  @NonNull
  @Deprecated
  public static ActivityLockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the activity_lock_card layout id.
    return ViewDataBinding.<ActivityLockCardBinding>inflateInternal(inflater, R.layout.activity_lock_card, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent.
   */
  @NonNull
  public static ActivityLockCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use this method signature only if you are passing a non-null DataBindingComponent
   * and otherwise pass null.
   * @Deprecated Use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   * DataBindingUtil.inflate(inflater, R.layout.activity_lock_card, null, false, component)}
   */
  @NonNull
  @Deprecated
  public static ActivityLockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLockCardBinding>inflateInternal(inflater, R.layout.activity_lock_card, null, false, component);
  }

  /**
   * The view must be the root of activity_lock_card for the cast to succeed.
   */
  public static ActivityLockCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use this method signature only if you are passing a non-null DataBindingComponent
   * and otherwise pass null.
   * @Deprecated Use {@link androidx.databinding.DataBindingUtil#bind(View, DataBindingComponent)
   * DataBindingUtil.bind(view, component)}
   */
  @Deprecated
  public static ActivityLockCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id maps to this binding type.
    return (ActivityLockCardBinding)bind(component, view, R.layout.activity_lock_card);
  }
}
