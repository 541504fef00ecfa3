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
 * Data binding for notification_card_view_flat, a flat notification card; it holds no views and no
 * variables.
 */
public abstract class NotificationCardViewFlatBinding extends ViewDataBinding {
  protected NotificationCardViewFlatBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NotificationCardViewFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCardViewFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationCardViewFlatBinding>inflateInternal(inflater, R.layout.notification_card_view_flat, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationCardViewFlatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCardViewFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationCardViewFlatBinding>inflateInternal(inflater, R.layout.notification_card_view_flat, null, false, component);
  }

  @NonNull
  public static NotificationCardViewFlatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCardViewFlatBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NotificationCardViewFlatBinding)bind(component, view, R.layout.notification_card_view_flat);
  }
}
