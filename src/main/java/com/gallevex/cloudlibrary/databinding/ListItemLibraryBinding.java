/*
 * Typed binding for the list_item_library row. The row shows a library's logo in a circular image
 * inside a framed group, its name, a view-card control and a plain view. It binds no model data
 * and only keeps final references to these six views so callers can fill them directly. All
 * inflate overloads end in DataBindingUtil.inflate with this layout id, while bind wraps a view
 * that is already inflated.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListItemLibraryBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnViewCard;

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
   * Views must arrive in this order, because the subclass pulls each one from a numbered bindings
   * slot. Swapping two arguments of compatible types would still compile but attach the wrong
   * views.
   */
  protected ListItemLibraryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView btnViewCard, FrameLayout grpLibraryLogo, ImageView imgBorder,
      CircleImageView imgLibraryLogo, TextView txtLibraryName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewCard = btnViewCard;
    this.grpLibraryLogo = grpLibraryLogo;
    this.imgBorder = imgBorder;
    this.imgLibraryLogo = imgLibraryLogo;
    this.txtLibraryName = txtLibraryName;
    this.view = view;
  }

  @NonNull
  public static ListItemLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Passing attachToRoot true adds the row to root right away, while list adapters pass false.
    return (ListItemLibraryBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_library, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root element's layout parameters are not applied against any container.
    return (ListItemLibraryBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_library, null, false, component);
  }

  public static ListItemLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemLibraryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an existing view instead of inflating a new one.
    return (ListItemLibraryBinding)bind(component, view, R.layout.list_item_library);
  }
}
