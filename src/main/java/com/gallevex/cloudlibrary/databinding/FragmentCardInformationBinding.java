/*
 * Gives typed access to the six views of the fragment_card_information layout: a login button, two
 * auto-complete fields each held by a TextInputLayout, and a link text. inflate either creates the
 * layout or, through bind, wraps a root view that already exists. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * FragmentCardInformationBindingImpl supplies the views through the protected constructor. After
 * that the fields are final.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding base for fragment_card_information; the fields are the views its screen reads.
 */
public abstract class FragmentCardInformationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final AppCompatAutoCompleteTextView editLibraryCardId;

  @NonNull
  public final AppCompatAutoCompleteTextView editPin;

  @NonNull
  public final TextInputLayout grpLibraryCardId;

  @NonNull
  public final TextInputLayout grpPin;

  @NonNull
  public final TextView txtGetLibraryCardLink;

  /**
   * Views arrive in alphabetical field order, which differs from their order in the layout. A
   * subclass must pass each one in the matching position, because two pairs share a type and a
   * swap would still compile. _localFieldCount goes to ViewDataBinding for sizing its table of
   * observed fields.
   */
  protected FragmentCardInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin,
      AppCompatAutoCompleteTextView editLibraryCardId,
      AppCompatAutoCompleteTextView editPin,
      TextInputLayout grpLibraryCardId,
      TextInputLayout grpPin,
      TextView txtGetLibraryCardLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.editLibraryCardId = editLibraryCardId;
    this.editPin = editPin;
    this.grpLibraryCardId = grpLibraryCardId;
    this.grpPin = grpPin;
    this.txtGetLibraryCardLink = txtGetLibraryCardLink;
  }

  @NonNull
  public static FragmentCardInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies the
    // layout parameters.
    return ViewDataBinding.<FragmentCardInformationBinding>inflateInternal(inflater, R.layout.fragment_card_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means no parent layout parameters are applied.
    return ViewDataBinding.<FragmentCardInformationBinding>inflateInternal(inflater, R.layout.fragment_card_information, null, false, component);
  }

  public static FragmentCardInformationBinding bind(@NonNull View view) {
    // view should be the root view inflated from fragment_card_information.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by the layout id and cast to FragmentCardInformationBinding.
    return (FragmentCardInformationBinding)bind(component, view, R.layout.fragment_card_information);
  }
}
