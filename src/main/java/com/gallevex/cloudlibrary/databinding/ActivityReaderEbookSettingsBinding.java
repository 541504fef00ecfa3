/*
 * Exposes the app bar, the toolbar and the RecyclerView of the activity_reader_ebook_settings
 * layout as final typed fields. The static inflate methods create the layout and its binding in
 * one step. The bind methods build a binding over a view that was inflated earlier. Overloads that
 * take no component insert DataBindingUtil's default one, so each call reaches ViewDataBinding
 * with the same layout resource.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityReaderEbookSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyclerViewReaderEbookSettingsActions;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The base class receives the component, the root view and the observable slot count first. Then
   * each view is kept in its own final field.
   */
  protected ActivityReaderEbookSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      RecyclerView recyclerViewReaderEbookSettingsActions, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.recyclerViewReaderEbookSettingsActions = recyclerViewReaderEbookSettingsActions;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityReaderEbookSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot controls whether root, which may be null,
    // becomes the parent of the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReaderEbookSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding, which creates the binding instance for
    // activity_reader_ebook_settings.
    return ViewDataBinding.<ActivityReaderEbookSettingsBinding>inflateInternal(inflater, R.layout.activity_reader_ebook_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReaderEbookSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReaderEbookSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ActivityReaderEbookSettingsBinding>inflateInternal(inflater, R.layout.activity_reader_ebook_settings, null, false, component);
  }

  public static ActivityReaderEbookSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReaderEbookSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base class result. The view must belong to activity_reader_ebook_settings for the
    // layout id to match.
    return (ActivityReaderEbookSettingsBinding)bind(component, view, R.layout.activity_reader_ebook_settings);
  }
}
