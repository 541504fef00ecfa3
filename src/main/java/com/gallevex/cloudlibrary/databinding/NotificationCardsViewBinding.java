/*
 * Gives typed access to the single LinearLayout of the notification cards layout, so that code can
 * fill it with cards. The layout binds no variables. Each inflate and bind overload ends in
 * ViewDataBinding, and the shorter forms supply DataBindingUtil's default component. The one field
 * is final and is set once by the subclass constructor.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

/**
 * Data binding for notification_cards_view, holding the container the notification cards are added
 * to; no variables.
 */
public abstract class NotificationCardsViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout grpNotifications;

  protected NotificationCardsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout grpNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpNotifications = grpNotifications;
  }

  @NonNull
  public static NotificationCardsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the container is added to root at once. With false, root only
    // supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCardsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationCardsViewBinding>inflateInternal(inflater, R.layout.notification_cards_view, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationCardsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCardsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the container is returned detached and its root layout_ attributes are
    // not turned into LayoutParams.
    return ViewDataBinding.<NotificationCardsViewBinding>inflateInternal(inflater, R.layout.notification_cards_view, null, false, component);
  }

  @NonNull
  public static NotificationCardsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCardsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view that is already inflated. The cast relies on the view coming
    // from notification_cards_view.
    return (NotificationCardsViewBinding)bind(component, view, R.layout.notification_cards_view);
  }
}
