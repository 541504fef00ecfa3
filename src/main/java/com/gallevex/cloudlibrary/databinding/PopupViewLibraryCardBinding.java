/*
 * Abstract data binding for popup_view_library_card. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the data binding framework
 * returns the generated subclass registered for that id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so callers normally use the non-deprecated ones.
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

/**
 * Data binding for popup_view_library_card, the library card popup of the home screen; it holds no
 * views and no variables.
 */
public abstract class PopupViewLibraryCardBinding extends ViewDataBinding {
  /**
   * Only the generated subclass calls this constructor. _localFieldCount is the number of
   * observable fields the base class tracks, and the subclass passes zero for this layout.
   */
  protected PopupViewLibraryCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupViewLibraryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupViewLibraryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot only has an effect when a root is given.
    return ViewDataBinding.<PopupViewLibraryCardBinding>inflateInternal(inflater, R.layout.popup_view_library_card, root, attachToRoot, component);
  }

  @NonNull
  public static PopupViewLibraryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupViewLibraryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<PopupViewLibraryCardBinding>inflateInternal(inflater, R.layout.popup_view_library_card, null, false, component);
  }

  @NonNull
  public static PopupViewLibraryCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupViewLibraryCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of a popup_view_library_card layout, because bind
    // picks the binding class from the layout id passed here.
    return (PopupViewLibraryCardBinding)bind(component, view, R.layout.popup_view_library_card);
  }
}
