/*
 * Declares the abstract data-binding holder for the shelf_item layout, exposing a cover image view
 * of type ImageViewDebounce, a headset image view and a banner text view. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one. Those hand R.layout.shelf_item to ViewDataBinding's inflateInternal or bind, and the
 * data-binding runtime maps that layout id to the concrete subclass it creates.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.views.ImageViewDebounce;

public abstract class ShelfItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewDebounce imgBookCover;

  @NonNull
  public final ImageView imgHeadset;

  @NonNull
  public final TextView txtComingSoonBanner;

  /**
   * Protected so that only subclasses construct it; _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  protected ShelfItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewDebounce imgBookCover, ImageView imgHeadset, TextView txtComingSoonBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookCover = imgBookCover;
    this.imgHeadset = imgHeadset;
    this.txtComingSoonBanner = txtComingSoonBanner;
  }

  @NonNull
  public static ShelfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding the runtime builds; the generic type only fixes the static
    // return type.
    return ViewDataBinding.<ShelfItemBinding>inflateInternal(inflater, R.layout.shelf_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShelfItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false leaves the inflated view detached for the caller to place.
    return ViewDataBinding.<ShelfItemBinding>inflateInternal(inflater, R.layout.shelf_item, null, false, component);
  }

  public static ShelfItemBinding bind(@NonNull View view) {
    // Uses the default component so that bind matches the component the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShelfItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the runtime maps shelf_item to a subclass of ShelfItemBinding; the
    // view is expected to come from that layout.
    return (ShelfItemBinding)bind(component, view, R.layout.shelf_item);
  }
}
