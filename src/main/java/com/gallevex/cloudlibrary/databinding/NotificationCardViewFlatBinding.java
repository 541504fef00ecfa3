/*
 * Gives typed access to the five views of the flat notification card and offers the ways to get a
 * binding for that layout. Every inflate overload and both bind overloads end in ViewDataBinding.
 * The shorter forms fill in DataBindingUtil's default component when the caller gives none. The
 * subclass constructor then stores each view once in these final fields, and callers read the
 * views from them; there is nothing to set.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

/**
 * Data binding for notification_card_view_flat, a flat notification card: icon, text, new-message
 * dot and overflow button; no variables.
 */
public abstract class NotificationCardViewFlatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnOverflow;

  @NonNull
  public final CardView grpCardContent;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final View newMessageIndicator;

  @NonNull
  public final TextView txtNotificationText;

  protected NotificationCardViewFlatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnOverflow, CardView grpCardContent, ImageView imgIcon, View newMessageIndicator, TextView txtNotificationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOverflow = btnOverflow;
    this.grpCardContent = grpCardContent;
    this.imgIcon = imgIcon;
    this.newMessageIndicator = newMessageIndicator;
    this.txtNotificationText = txtNotificationText;
  }

  @NonNull
  public static NotificationCardViewFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the inflated card is added to
    // root; with false, root is used only to build the card's layout params.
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
    // Inflates with no parent and without attaching. The layout_ attributes on the card's root
    // element therefore have no parent to produce LayoutParams from, and the caller must add the
    // view where it is needed.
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
    // Binds a view that is already inflated instead of inflating a new one. The cast assumes the
    // view came from notification_card_view_flat.
    return (NotificationCardViewFlatBinding)bind(component, view, R.layout.notification_card_view_flat);
  }
}
