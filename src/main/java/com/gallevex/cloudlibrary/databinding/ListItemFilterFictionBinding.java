/*
 * Declares the binding for the list_item_filter_fiction layout, which exposes its fiction and
 * non-fiction radio buttons, their RadioGroup, the container and a plain view as final fields. All
 * the static inflate and bind methods end in ViewDataBinding's inflateInternal or bind with that
 * layout ID. When no component is passed, they use DataBindingUtil's default component. A subclass
 * supplies the looked-up views through the protected constructor.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

public abstract class ListItemFilterFictionBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton fictionToggleButton;

  @NonNull
  public final RadioButton nonFictionToggleButton;

  @NonNull
  public final RadioGroup segment;

  @NonNull
  public final ConstraintLayout segmentContainer;

  @NonNull
  public final View view;

  /**
   * The views arrive already looked up. This constructor only stores them, so the subclass decides
   * which array slot fills which field.
   */
  protected ListItemFilterFictionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton fictionToggleButton, RadioButton nonFictionToggleButton, RadioGroup segment,
      ConstraintLayout segmentContainer, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fictionToggleButton = fictionToggleButton;
    this.nonFictionToggleButton = nonFictionToggleButton;
    this.segment = segment;
    this.segmentContainer = segmentContainer;
    this.view = view;
  }

  @NonNull
  public static ListItemFilterFictionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilterFictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflater has no parent from which to build layout params for the
    // root view. Callers that need them should use the overload that takes a root.
    return ViewDataBinding.<ListItemFilterFictionBinding>inflateInternal(inflater, R.layout.list_item_filter_fiction, null, false, component);
  }

  @NonNull
  public static ListItemFilterFictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilterFictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFilterFictionBinding>inflateInternal(inflater, R.layout.list_item_filter_fiction, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFilterFictionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilterFictionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding returned for view belongs to list_item_filter_fiction.
    return (ListItemFilterFictionBinding)bind(component, view, R.layout.list_item_filter_fiction);
  }
}
