package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Data binding for the library messages screen; exposes the app bar, content group, the included
 * messages bottom navigation, messages container and toolbar from the layout, none of them null after binding.
 */
public abstract class ActivityLibraryMessagesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout grpContent;

  @NonNull
  public final MessagesBottomNavigationBinding messagesBottomNavigationView;

  @NonNull
  public final FrameLayout messagesContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Keeps the given views as they are; the local field count is passed through to ViewDataBinding,
   * which uses it to size its observable slots.
   */
  protected ActivityLibraryMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout grpContent,
      MessagesBottomNavigationBinding messagesBottomNavigationView, FrameLayout messagesContainer,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.grpContent = grpContent;
    this.messagesBottomNavigationView = messagesBottomNavigationView;
    this.messagesContainer = messagesContainer;
    this.toolbar = toolbar;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is true the root must be
   * non-null for the layout to be attached.
   */
  @NonNull
  public static ActivityLibraryMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use this method signature only if you are passing a non-null DataBindingComponent
   * and otherwise pass null.
   * @Deprecated Use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   * DataBindingUtil.inflate(inflater, R.layout.activity_library_messages, root, attachToRoot, component)}
   */
  @NonNull
  @Deprecated
  public static ActivityLibraryMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate overloads end here, so the layout id is fixed to activity_library_messages; a
    // layout without the expected views cannot yield a binding of this type.
    return ViewDataBinding.<ActivityLibraryMessagesBinding>inflateInternal(inflater, R.layout.activity_library_messages, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached and layout params from a
   * parent are not applied.
   */
  @NonNull
  public static ActivityLibraryMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use this method signature only if you are passing a non-null DataBindingComponent
   * and otherwise pass null.
   * @Deprecated Use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   * DataBindingUtil.inflate(inflater, R.layout.activity_library_messages, null, false, component)}
   */
  @NonNull
  @Deprecated
  public static ActivityLibraryMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLibraryMessagesBinding>inflateInternal(inflater, R.layout.activity_library_messages, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from activity_library_messages or the cast
   * below fails.
   */
  public static ActivityLibraryMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use this method signature only if you are passing a non-null DataBindingComponent
   * and otherwise pass null.
   * @Deprecated Use {@link androidx.databinding.DataBindingUtil#bind(View, DataBindingComponent)
   * DataBindingUtil.bind(view, component)}
   */
  @Deprecated
  public static ActivityLibraryMessagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this type.
    return (ActivityLibraryMessagesBinding)bind(component, view, R.layout.activity_library_messages);
  }
}
