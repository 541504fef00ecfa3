/*
 * Declares the ten views of the list_item_shelf_top layout as public final fields, plus the static
 * means to inflate or bind that layout. The constructor receives the views already looked up and
 * stores them once. Callers then reach the header group, the title, category and count texts, the
 * see-all text, the favourite frame with its two star images and progress bar, and the top border
 * view. Inflate and bind calls without a component fall back to
 * DataBindingUtil.getDefaultComponent() and end in the data binding library for
 * R.layout.list_item_shelf_top.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

/**
 * Data binding for list_item_shelf_top, holding the header of a browse shelf: title, category,
 * item count, see-all and the favourite star; no variables.
 */
public abstract class ListItemShelfTopBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnFavorite;

  @NonNull
  public final TextView btnSeeAll;

  @NonNull
  public final ProgressBar favoriteProgress;

  @NonNull
  public final LinearLayout grpShelfHeader;

  @NonNull
  public final ImageView imgFilledStar;

  @NonNull
  public final ImageView imgNotFilledStar;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtItemsCount;

  @NonNull
  public final TextView txtShelfTitle;

  /**
   * Typed as a plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View viewTopBorder;

  /**
   * Parameters come in the alphabetical order of the fields, not in layout order. A subclass must
   * pass each view in the matching position, or the fields will point at the wrong views.
   */
  protected ListItemShelfTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout btnFavorite, TextView btnSeeAll, ProgressBar favoriteProgress, LinearLayout grpShelfHeader, ImageView imgFilledStar, ImageView imgNotFilledStar, TextView txtCategory, TextView txtItemsCount, TextView txtShelfTitle, View viewTopBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavorite = btnFavorite;
    this.btnSeeAll = btnSeeAll;
    this.favoriteProgress = favoriteProgress;
    this.grpShelfHeader = grpShelfHeader;
    this.imgFilledStar = imgFilledStar;
    this.imgNotFilledStar = imgNotFilledStar;
    this.txtCategory = txtCategory;
    this.txtItemsCount = txtItemsCount;
    this.txtShelfTitle = txtShelfTitle;
    this.viewTopBorder = viewTopBorder;
  }

  @NonNull
  public static ListItemShelfTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemShelfTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ListItemShelfTopBinding>inflateInternal(inflater, R.layout.list_item_shelf_top, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemShelfTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemShelfTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the caller attaches the returned root view wherever it is needed.
    return ViewDataBinding.<ListItemShelfTopBinding>inflateInternal(inflater, R.layout.list_item_shelf_top, null, false, component);
  }

  @NonNull
  public static ListItemShelfTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemShelfTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a list_item_shelf_top layout for the cast to succeed.
    return (ListItemShelfTopBinding)bind(component, view, R.layout.list_item_shelf_top);
  }
}
