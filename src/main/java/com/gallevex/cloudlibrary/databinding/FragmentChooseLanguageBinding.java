/*
 * Gives typed access to the views of the fragment_choose_language layout: a button text view and
 * the content group. The static inflate and bind methods either build the view tree or attach to
 * an existing one, and the constructor stores the two views so callers need no view lookups. Each
 * overload that takes no component passes DataBindingUtil.getDefaultComponent() on to its twin
 * that does take one.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

/**
 * Abstract, so callers get instances only through inflate or bind, which return a concrete
 * subclass.
 */
public abstract class FragmentChooseLanguageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnChooseLanguage;

  @NonNull
  public final LinearLayout grpContent;

  protected FragmentChooseLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChooseLanguage, LinearLayout grpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseLanguage = btnChooseLanguage;
    this.grpContent = grpContent;
  }

  @NonNull
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_choose_language into root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentChooseLanguageBinding>inflateInternal(inflater, R.layout.fragment_choose_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the view comes back detached, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<FragmentChooseLanguageBinding>inflateInternal(inflater, R.layout.fragment_choose_language, null, false, component);
  }

  public static FragmentChooseLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type for the layout
    // id it is given.
    return (FragmentChooseLanguageBinding)bind(component, view, R.layout.fragment_choose_language);
  }
}
