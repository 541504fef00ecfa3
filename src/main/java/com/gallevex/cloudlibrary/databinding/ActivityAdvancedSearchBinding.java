/*
 * Data-binding handle for the activity_advanced_search layout, giving callers direct fields for
 * its 24 views: four autocomplete text inputs, four TextInputLayout and seven LinearLayout groups,
 * three spinners, two buttons, two image views, a text view and a plain view. The class is
 * abstract, so every inflate and bind overload ends in ViewDataBinding, which builds the concrete
 * binding for this layout; overloads without a component argument supply DataBindingUtil's default
 * component to those that take one.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityAdvancedSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionFilterBrowse;

  @NonNull
  public final Button btnClearAll;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final AppCompatAutoCompleteTextView editAuthor;

  @NonNull
  public final AppCompatAutoCompleteTextView editIsbn;

  @NonNull
  public final AppCompatAutoCompleteTextView editSeries;

  @NonNull
  public final AppCompatAutoCompleteTextView editTitle;

  @NonNull
  public final TextView filterAppliedTextview;

  /**
   * Typed TextInputLayout, like grpIsbn, grpSeries and grpTitle, while the other grp fields are
   * LinearLayout, so code that treats all groups alike can only rely on their common View methods.
   */
  @NonNull
  public final TextInputLayout grpAuthorNarratorEditor;

  @NonNull
  public final LinearLayout grpDatePublished;

  @NonNull
  public final LinearLayout grpHeaderWrapper;

  @NonNull
  public final TextInputLayout grpIsbn;

  @NonNull
  public final TextInputLayout grpSeries;

  @NonNull
  public final LinearLayout grpSpinnerCategory;

  @NonNull
  public final LinearLayout grpSpinnerDatePublished;

  @NonNull
  public final LinearLayout grpSpinnerSubject;

  @NonNull
  public final TextInputLayout grpTitle;

  @NonNull
  public final LinearLayout grpTitlesCategory;

  @NonNull
  public final LinearLayout grpTitlesSubject;

  @NonNull
  public final ImageView imgBack;

  /**
   * The three Spinner fields keep whatever the layout declares; no adapter or selection is set in
   * this class.
   */
  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final Spinner spinnerDatePublished;

  @NonNull
  public final Spinner spinnerSubject;

  /**
   * Typed as plain View, so only generic View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View viewSearchSeparator1;

  /**
   * The first three arguments go to ViewDataBinding; the 24 views follow in field order and are
   * stored as given, with no null or type check here.
   */
  protected ActivityAdvancedSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView actionFilterBrowse, Button btnClearAll, Button btnSearch,
      AppCompatAutoCompleteTextView editAuthor, AppCompatAutoCompleteTextView editIsbn,
      AppCompatAutoCompleteTextView editSeries, AppCompatAutoCompleteTextView editTitle,
      TextView filterAppliedTextview, TextInputLayout grpAuthorNarratorEditor,
      LinearLayout grpDatePublished, LinearLayout grpHeaderWrapper, TextInputLayout grpIsbn,
      TextInputLayout grpSeries, LinearLayout grpSpinnerCategory,
      LinearLayout grpSpinnerDatePublished, LinearLayout grpSpinnerSubject,
      TextInputLayout grpTitle, LinearLayout grpTitlesCategory, LinearLayout grpTitlesSubject,
      ImageView imgBack, Spinner spinnerCategory, Spinner spinnerDatePublished, Spinner spinnerSubject,
      View viewSearchSeparator1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionFilterBrowse = actionFilterBrowse;
    this.btnClearAll = btnClearAll;
    this.btnSearch = btnSearch;
    this.editAuthor = editAuthor;
    this.editIsbn = editIsbn;
    this.editSeries = editSeries;
    this.editTitle = editTitle;
    this.filterAppliedTextview = filterAppliedTextview;
    this.grpAuthorNarratorEditor = grpAuthorNarratorEditor;
    this.grpDatePublished = grpDatePublished;
    this.grpHeaderWrapper = grpHeaderWrapper;
    this.grpIsbn = grpIsbn;
    this.grpSeries = grpSeries;
    this.grpSpinnerCategory = grpSpinnerCategory;
    this.grpSpinnerDatePublished = grpSpinnerDatePublished;
    this.grpSpinnerSubject = grpSpinnerSubject;
    this.grpTitle = grpTitle;
    this.grpTitlesCategory = grpTitlesCategory;
    this.grpTitlesSubject = grpTitlesSubject;
    this.imgBack = imgBack;
    this.spinnerCategory = spinnerCategory;
    this.spinnerDatePublished = spinnerDatePublished;
    this.spinnerSubject = spinnerSubject;
    this.viewSearchSeparator1 = viewSearchSeparator1;
  }

  @NonNull
  public static ActivityAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers that never pass one get the same path as the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both this and the two-argument inflate path end in inflateInternal with this layout's
    // resource ID, which decides which binding subclass is produced.
    return ViewDataBinding.<ActivityAdvancedSearchBinding>inflateInternal(inflater, R.layout.activity_advanced_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a view
    // tree or set it as content.
    return ViewDataBinding.<ActivityAdvancedSearchBinding>inflateInternal(inflater, R.layout.activity_advanced_search, null, false, component);
  }

  @NonNull
  public static ActivityAdvancedSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAdvancedSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated from this layout; ViewDataBinding resolves the binding by the
    // layout ID and the cast narrows the result to this type.
    return (ActivityAdvancedSearchBinding)bind(component, view, R.layout.activity_advanced_search);
  }
}
