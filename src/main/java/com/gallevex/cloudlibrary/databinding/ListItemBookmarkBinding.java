/*
 * Data-binding holder for the list_item_bookmark layout, exposing a Space, an ImageView and the
 * bookmark TextView as final fields. Instances come from the static inflate and bind methods, each
 * of which names this layout's ID when calling the ViewDataBinding helpers. The overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones that accept a component.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

public abstract class ListItemBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final Space emptySpace;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView txtBookmarkText;

  /**
   * _localFieldCount is handed to ViewDataBinding for its observer bookkeeping. The three views
   * are only stored.
   */
  protected ListItemBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space emptySpace, ImageView imageView2, TextView txtBookmarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptySpace = emptySpace;
    this.imageView2 = imageView2;
    this.txtBookmarkText = txtBookmarkText;
  }

  /**
   * When attachToRoot is true the view is added to root. Otherwise root serves only to build the
   * view's layout params.
   */
  @NonNull
  public static ListItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBookmarkBinding>inflateInternal(inflater, R.layout.list_item_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root itself.
    return ViewDataBinding.<ListItemBookmarkBinding>inflateInternal(inflater, R.layout.list_item_bookmark, null, false, component);
  }

  public static ListItemBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view under this layout's ID. The result is cast to this class, so
    // an object of another type fails with a ClassCastException.
    return (ListItemBookmarkBinding)bind(component, view, R.layout.list_item_bookmark);
  }
}
