/*
 * Gives typed access to the views of the messages bottom-navigation layout: the library and
 * Twitter bottom items, a card and a linear layout. Every inflate and bind overload ends in the
 * overload that takes a component. The ones without a component pass DataBindingUtil's default
 * component. That overload then calls ViewDataBinding's inflateInternal or bind with
 * R.layout.messages_bottom_navigation.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.views.BottomItemView;

public abstract class MessagesBottomNavigationBinding extends ViewDataBinding {
  @NonNull
  public final BottomItemView btnItemLibraryMessages;

  @NonNull
  public final BottomItemView btnItemTwitterMessages;

  @NonNull
  public final CardView grpCardContent;

  @NonNull
  public final LinearLayout grpContent;

  /**
   * Stores the views found in the layout, and _localFieldCount tells the base class how many
   * observable fields it tracks. The fields are final, so they refer to the same views for the
   * binding's whole life.
   */
  protected MessagesBottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomItemView btnItemLibraryMessages, BottomItemView btnItemTwitterMessages,
      CardView grpCardContent, LinearLayout grpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnItemLibraryMessages = btnItemLibraryMessages;
    this.btnItemTwitterMessages = btnItemTwitterMessages;
    this.grpCardContent = grpCardContent;
    this.grpContent = grpContent;
  }

  @NonNull
  public static MessagesBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagesBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root is only used
    // for layout parameters.
    return ViewDataBinding.<MessagesBottomNavigationBinding>inflateInternal(inflater, R.layout.messages_bottom_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static MessagesBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagesBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<MessagesBottomNavigationBinding>inflateInternal(inflater, R.layout.messages_bottom_navigation, null, false, component);
  }

  public static MessagesBottomNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessagesBottomNavigationBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // Binds a view already inflated from this layout, and the cast assumes the view came from
    // messages_bottom_navigation.
    return (MessagesBottomNavigationBinding)bind(component, view, R.layout.messages_bottom_navigation);
  }
}
