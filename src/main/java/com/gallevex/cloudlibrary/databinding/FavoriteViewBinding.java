/*
 * Declares the binding for the favorite_view layout, which exposes its favourite ImageView and a
 * ProgressBar and declares no variables. Every static factory ends in ViewDataBinding's
 * inflateInternal or bind with the favorite_view layout id. The overloads without a component
 * argument supply DataBindingUtil's default component.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

public abstract class FavoriteViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFavourite;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The views arrive already located by the subclass, and _localFieldCount tells the base class
   * how many observed fields there are.
   */
  protected FavoriteViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFavourite, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFavourite = imgFavourite;
    this.progressBar = progressBar;
  }

  /**
   * With attachToRoot true the result is added to root, and root may be null.
   */
  @NonNull
  public static FavoriteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavoriteViewBinding>inflateInternal(inflater, R.layout.favorite_view, root, attachToRoot, component);
  }

  /**
   * Returns a detached root that the caller must add to a parent.
   */
  @NonNull
  public static FavoriteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FavoriteViewBinding>inflateInternal(inflater, R.layout.favorite_view, null, false, component);
  }

  /**
   * The view must already be the root of an inflated favorite_view layout.
   */
  @NonNull
  public static FavoriteViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FavoriteViewBinding)bind(component, view, R.layout.favorite_view);
  }
}
