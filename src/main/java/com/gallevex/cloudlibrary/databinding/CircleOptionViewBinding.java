/*
 * Declares the binding for the circle_option_view layout, the five views it exposes and its
 * CircleOptionItem variable. It also provides static factories that inflate or bind that layout
 * through ViewDataBinding. Subclasses supply setCircleOptionItem and the binding logic. The
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one, and those hand the layout id to inflateInternal or bind.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.model.CircleOptionItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CircleOptionViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout grpContent;

  @NonNull
  public final FrameLayout grpImage;

  @NonNull
  public final ImageView imgBorder;

  @NonNull
  public final CircleImageView imgContent;

  @NonNull
  public final TextView txtLabel;

  /**
   * Current item read by the subclass when it binds; it is null until a subclass setter stores
   * one, and getCircleOptionItem returns it unchanged.
   */
  @Bindable
  protected CircleOptionItem mCircleOptionItem;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already found in the inflated tree.
   */
  protected CircleOptionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout grpContent, FrameLayout grpImage, ImageView imgBorder,
      CircleImageView imgContent, TextView txtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpContent = grpContent;
    this.grpImage = grpImage;
    this.imgBorder = imgBorder;
    this.imgContent = imgContent;
    this.txtLabel = txtLabel;
  }

  public abstract void setCircleOptionItem(@Nullable CircleOptionItem circleOptionItem);

  @Nullable
  public CircleOptionItem getCircleOptionItem() {
    return mCircleOptionItem;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true the inflated view is added to root, and
   * root may be null.
   */
  @NonNull
  public static CircleOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircleOptionViewBinding>inflateInternal(inflater, R.layout.circle_option_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached anywhere and the caller must
   * add it.
   */
  @NonNull
  public static CircleOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CircleOptionViewBinding>inflateInternal(inflater, R.layout.circle_option_view, null, false, component);
  }

  /**
   * The view must be the root of a circle_option_view layout that has already been inflated.
   */
  @NonNull
  public static CircleOptionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleOptionViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CircleOptionViewBinding)bind(component, view, R.layout.circle_option_view);
  }
}
