/*
 * Exposes the three views of list_item_action_toggle_with_image, an ImageView, a SwitchCompat and
 * a TextView, as final fields marked @NonNull. Callers get an instance either by inflating the
 * layout afresh or by binding a view already inflated from it. The convenience overloads supply
 * DataBindingUtil's default component and defer to the deprecated Object-typed overloads, which
 * call into ViewDataBinding.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

public abstract class ListItemActionToggleWithImageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView kidsModeImageview;

  @NonNull
  public final SwitchCompat kidsModeSwitch;

  @NonNull
  public final TextView kidsModeTextview;

  /**
   * All three views must be passed in. The base constructor runs first and receives the root view
   * and the observed-field count.
   */
  protected ListItemActionToggleWithImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView kidsModeImageview, SwitchCompat kidsModeSwitch,
      TextView kidsModeTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kidsModeImageview = kidsModeImageview;
    this.kidsModeSwitch = kidsModeSwitch;
    this.kidsModeTextview = kidsModeTextview;
  }

  @NonNull
  public static ListItemActionToggleWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemActionToggleWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into a new binding. root only supplies layout parameters unless
    // attachToRoot is true, in which case the row is also added to root.
    return ViewDataBinding.<ListItemActionToggleWithImageBinding>inflateInternal(inflater, R.layout.list_item_action_toggle_with_image, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemActionToggleWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemActionToggleWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the row comes back detached, and the layout_ attributes on its root element
    // yield no layout parameters.
    return ViewDataBinding.<ListItemActionToggleWithImageBinding>inflateInternal(inflater, R.layout.list_item_action_toggle_with_image, null, false, component);
  }

  public static ListItemActionToggleWithImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemActionToggleWithImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by layout id and casts it, so the view must come from
    // list_item_action_toggle_with_image.
    return (ListItemActionToggleWithImageBinding)bind(component, view, R.layout.list_item_action_toggle_with_image);
  }
}
