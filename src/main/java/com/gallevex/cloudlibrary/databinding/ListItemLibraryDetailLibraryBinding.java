/*
 * Gives typed access to the views of the library detail row and holds the LibraryCard it shows.
 * Every inflate and bind overload ends in the data binding runtime with layout
 * list_item_library_detail_library, using DataBindingUtil's default component unless one is
 * passed. A subclass passes the located views to the protected constructor and implements
 * setLibraryCard, which stores the card in mLibraryCard and marks the row for rebinding.
 * getLibraryCard returns whatever card was last set.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.db.model.LibraryCard;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListItemLibraryDetailLibraryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout grpLibraryLogo;

  @NonNull
  public final ImageView imgBorder;

  @NonNull
  public final CircleImageView imgLibraryLogo;

  @NonNull
  public final TextView txtLibraryName;

  @NonNull
  public final View view;

  /**
   * Card last passed to setLibraryCard, null until then; the Bindable mark lets its property id be
   * announced when it changes.
   */
  @Bindable
  protected LibraryCard mLibraryCard;

  /**
   * Takes the already located views in a fixed order; _localFieldCount goes to the runtime as the
   * number of observed fields, and ListItemLibraryDetailLibraryBindingImpl passes 0.
   */
  protected ListItemLibraryDetailLibraryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout grpLibraryLogo, ImageView imgBorder,
      CircleImageView imgLibraryLogo, TextView txtLibraryName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpLibraryLogo = grpLibraryLogo;
    this.imgBorder = imgBorder;
    this.imgLibraryLogo = imgLibraryLogo;
    this.txtLibraryName = txtLibraryName;
    this.view = view;
  }

  /**
   * The subclass stores the card, sets its dirty bit and requests a rebind; null is accepted and
   * binds null for both the library name and the logo URL.
   */
  public abstract void setLibraryCard(@Nullable LibraryCard libraryCard);

  @Nullable
  public LibraryCard getLibraryCard() {
    return mLibraryCard;
  }

  @NonNull
  public static ListItemLibraryDetailLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ListItemLibraryDetailLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLibraryDetailLibraryBinding>inflateInternal(inflater, R.layout.list_item_library_detail_library, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLibraryDetailLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ListItemLibraryDetailLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLibraryDetailLibraryBinding>inflateInternal(inflater, R.layout.list_item_library_detail_library, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating one; the runtime's result
   * is cast to this type.
   */
  public static ListItemLibraryDetailLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ListItemLibraryDetailLibraryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemLibraryDetailLibraryBinding)bind(component, view, R.layout.list_item_library_detail_library);
  }
}
