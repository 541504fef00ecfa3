/*
 * Gives typed access to the LinearLayout of notification_cards_view_horizontal. That container
 * carries the id grp_notifications_square, hence the field name. The layout binds no variables.
 * Each inflate and bind overload ends in ViewDataBinding, and the shorter forms supply
 * DataBindingUtil's default component. The field is final and is set once by the subclass
 * constructor.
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
 * Data binding for notification_cards_view_horizontal, holding the container the square
 * notification cards are added to; no variables.
 */
public abstract class NotificationCardsViewHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout grpNotificationsSquare;

  protected NotificationCardsViewHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout grpNotificationsSquare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpNotificationsSquare = grpNotificationsSquare;
  }

  @NonNull
  public static NotificationCardsViewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root. With false it stays detached, and root
    // only supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCardsViewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationCardsViewHorizontalBinding>inflateInternal(inflater, R.layout.notification_cards_view_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationCardsViewHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCardsViewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the root layout_ attributes get no parent
    // to produce LayoutParams from.
    return ViewDataBinding.<NotificationCardsViewHorizontalBinding>inflateInternal(inflater, R.layout.notification_cards_view_horizontal, null, false, component);
  }

  @NonNull
  public static NotificationCardsViewHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCardsViewHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from notification_cards_view_horizontal. The cast depends on
    // ViewDataBinding returning a binding for that layout.
    return (NotificationCardsViewHorizontalBinding)bind(component, view, R.layout.notification_cards_view_horizontal);
  }
}
