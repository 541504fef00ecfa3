/*
 * Declares the binding type for list_item_trending_book. Its one exposed view is the book cover,
 * typed as ImageViewDebounce from the app's ui.views package. The static inflate and bind methods
 * produce that binding either from a fresh inflation of R.layout.list_item_trending_book or from a
 * view already inflated. The forms without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.views.ImageViewDebounce;

/**
 * Data binding for list_item_trending_book, a trending book row holding its cover; no variables.
 */
public abstract class ListItemTrendingBookBinding extends ViewDataBinding {
  /**
   * Set once by the constructor. It is declared with the app's own view type, so the layout's
   * element with this id must be of that class.
   */
  @NonNull
  public final ImageViewDebounce imgBookCover;

  protected ListItemTrendingBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewDebounce imgBookCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookCover = imgBookCover;
  }

  @NonNull
  public static ListItemTrendingBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTrendingBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view stays unattached.
    return ViewDataBinding.<ListItemTrendingBookBinding>inflateInternal(inflater, R.layout.list_item_trending_book, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTrendingBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTrendingBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller adds the returned root view to a container itself.
    return ViewDataBinding.<ListItemTrendingBookBinding>inflateInternal(inflater, R.layout.list_item_trending_book, null, false, component);
  }

  @NonNull
  public static ListItemTrendingBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTrendingBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on the root of a list_item_trending_book layout.
    return (ListItemTrendingBookBinding)bind(component, view, R.layout.list_item_trending_book);
  }
}
