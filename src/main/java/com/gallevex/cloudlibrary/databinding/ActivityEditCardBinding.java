/*
 * Binding base for the edit card layout. It exposes the nickname EditText, two
 * CircleOptionPickerView pickers for avatars and themes, and the Toolbar as public final fields
 * that the constructor sets once. No variables are declared, so the binding's only data is these
 * view references. Inflate overloads resolve to ViewDataBinding.inflateInternal with this layout,
 * and bind overloads wrap an existing view; each fills in the default component when none is
 * passed.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.views.CircleOptionPickerView;

/**
 * Binding base for activity_edit_card; the fields are the views its screen reads.
 */
public abstract class ActivityEditCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText editNickname;

  @NonNull
  public final CircleOptionPickerView pickerAvatars;

  @NonNull
  public final CircleOptionPickerView pickerThemes;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Both picker fields share one type, so only argument position tells pickerAvatars from
   * pickerThemes; the subclass passes slots 3 and 4 in that order.
   */
  protected ActivityEditCardBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editNickname, CircleOptionPickerView pickerAvatars, CircleOptionPickerView pickerThemes, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editNickname = editNickname;
    this.pickerAvatars = pickerAvatars;
    this.pickerThemes = pickerThemes;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads are the ones that actually inflate; the non-deprecated ones only add
   * the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityEditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditCardBinding>inflateInternal(inflater, R.layout.activity_edit_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditCardBinding>inflateInternal(inflater, R.layout.activity_edit_card, null, false, component);
  }

  public static ActivityEditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditCardBinding)bind(component, view, R.layout.activity_edit_card);
  }
}
