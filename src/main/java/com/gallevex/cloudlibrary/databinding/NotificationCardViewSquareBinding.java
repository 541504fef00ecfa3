/*
 * Gives typed access to the three views of the square notification card, which has no text view or
 * overflow button, unlike the flat card. Every inflate and bind overload reaches ViewDataBinding
 * with the layout id and a component; the short forms supply DataBindingUtil's default. The fields
 * are final and are set once by the subclass constructor, before the caller receives the binding.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

/**
 * Data binding for notification_card_view_square, holding one square notification card: icon and
 * new-message dot; no variables.
 */
public abstract class NotificationCardViewSquareBinding extends ViewDataBinding {
  @NonNull
  public final CardView grpCardContent;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final View newMessageIndicator;

  protected NotificationCardViewSquareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView grpCardContent, ImageView imgIcon, View newMessageIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpCardContent = grpCardContent;
    this.imgIcon = imgIcon;
    this.newMessageIndicator = newMessageIndicator;
  }

  @NonNull
  public static NotificationCardViewSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the card becomes a child of root. With false it stays detached, but
    // root still provides its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCardViewSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationCardViewSquareBinding>inflateInternal(inflater, R.layout.notification_card_view_square, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationCardViewSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCardViewSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching. The card comes back unattached, and the
    // layout_ attributes on its root have no parent to be resolved against.
    return ViewDataBinding.<NotificationCardViewSquareBinding>inflateInternal(inflater, R.layout.notification_card_view_square, null, false, component);
  }

  @NonNull
  public static NotificationCardViewSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCardViewSquareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from notification_card_view_square. The cast assumes
    // ViewDataBinding returns a binding for that layout.
    return (NotificationCardViewSquareBinding)bind(component, view, R.layout.notification_card_view_square);
  }
}
