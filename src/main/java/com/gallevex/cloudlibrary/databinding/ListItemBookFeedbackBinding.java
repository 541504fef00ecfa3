/*
 * Binds list_item_book_feedback to a LinearLayout and a CheckBox, exposed as final public fields.
 * inflate creates the row from the layout, and bind adopts an existing view. The overloads that
 * omit a component get DataBindingUtil's default one and call the deprecated Object-typed
 * overloads, which reach ViewDataBinding.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

public abstract class ListItemBookFeedbackBinding extends ViewDataBinding {

  public final LinearLayout layoutHistoryText;

  public final CheckBox optionCheckBox;

  /**
   * The CheckBox arrives only as a view reference; this class neither reads nor writes its checked
   * state.
   */
  protected ListItemBookFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutHistoryText, CheckBox optionCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHistoryText = layoutHistoryText;
    this.optionCheckBox = optionCheckBox;
  }

  @NonNull
  public static ListItemBookFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemBookFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root to compute layout parameters. The row joins root only when attachToRoot is true.
    return ViewDataBinding.<ListItemBookFeedbackBinding>inflateInternal(inflater, R.layout.list_item_book_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBookFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemBookFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the row comes back detached, and the XML root's layout_ attributes give it
    // no layout parameters.
    return ViewDataBinding.<ListItemBookFeedbackBinding>inflateInternal(inflater, R.layout.list_item_book_feedback, null, false, component);
  }

  public static ListItemBookFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemBookFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from list_item_book_feedback, because the layout
    // id decides which binding is built.
    return (ListItemBookFeedbackBinding)bind(component, view, R.layout.list_item_book_feedback);
  }
}
