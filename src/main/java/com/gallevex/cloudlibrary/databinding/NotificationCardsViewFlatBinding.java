/*
 * Gives typed access to the LinearLayout of the flat notification cards layout, where code places
 * the flat cards. The layout binds no variables. All inflate and bind overloads reach
 * ViewDataBinding, and the shorter forms add DataBindingUtil's default component. The single field
 * is final and is set once when the subclass constructor runs.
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
 * Data binding for notification_cards_view_flat, holding the container the flat notification cards
 * are added to; no variables.
 */
public abstract class NotificationCardsViewFlatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout grpNotificationsFlat;

  protected NotificationCardsViewFlatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout grpNotificationsFlat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpNotificationsFlat = grpNotificationsFlat;
  }

  @NonNull
  public static NotificationCardsViewFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root. With false, root only provides its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCardsViewFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationCardsViewFlatBinding>inflateInternal(inflater, R.layout.notification_cards_view_flat, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationCardsViewFlatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCardsViewFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach. The container's root layout_ attributes
    // therefore have no parent to be resolved against.
    return ViewDataBinding.<NotificationCardsViewFlatBinding>inflateInternal(inflater, R.layout.notification_cards_view_flat, null, false, component);
  }

  @NonNull
  public static NotificationCardsViewFlatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCardsViewFlatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view was inflated from
    // notification_cards_view_flat.
    return (NotificationCardsViewFlatBinding)bind(component, view, R.layout.notification_cards_view_flat);
  }
}
