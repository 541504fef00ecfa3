/*
 * Declares typed fields for the bottom navigation layout: five BottomItemView buttons, the root
 * CardView and the LinearLayout content group, plus factory methods. The overloads without a
 * component pass DataBindingUtil's default component to those taking a component. Those overloads
 * inflate or bind R.layout.bottom_navigation_view through ViewDataBinding. No bindable variables
 * are declared, so the binding carries views only.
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

public abstract class BottomNavigationViewBinding extends ViewDataBinding {
  @NonNull
  public final BottomItemView btnItemAccount;

  @NonNull
  public final BottomItemView btnItemBrowse;

  @NonNull
  public final BottomItemView btnItemCheckout;

  @NonNull
  public final BottomItemView btnItemHome;

  @NonNull
  public final BottomItemView btnItemMyBooks;

  @NonNull
  public final CardView grpCardContent;

  @NonNull
  public final LinearLayout grpContent;

  /**
   * The views arrive already located by the subclass, in parameter order (account, browse,
   * checkout, home, my books, card, content), which differs from their slot order in the bindings
   * array.
   */
  protected BottomNavigationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomItemView btnItemAccount, BottomItemView btnItemBrowse,
      BottomItemView btnItemCheckout, BottomItemView btnItemHome, BottomItemView btnItemMyBooks,
      CardView grpCardContent, LinearLayout grpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnItemAccount = btnItemAccount;
    this.btnItemBrowse = btnItemBrowse;
    this.btnItemCheckout = btnItemCheckout;
    this.btnItemHome = btnItemHome;
    this.btnItemMyBooks = btnItemMyBooks;
    this.grpCardContent = grpCardContent;
    this.grpContent = grpContent;
  }

  @NonNull
  public static BottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, attaching it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<BottomNavigationViewBinding>inflateInternal(inflater, R.layout.bottom_navigation_view, root, attachToRoot, component);
  }

  @NonNull
  public static BottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned view detached.
    return ViewDataBinding.<BottomNavigationViewBinding>inflateInternal(inflater, R.layout.bottom_navigation_view, null, false, component);
  }

  public static BottomNavigationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomNavigationViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view inflated from this layout, cast to this type.
    return (BottomNavigationViewBinding)bind(component, view, R.layout.bottom_navigation_view);
  }
}
