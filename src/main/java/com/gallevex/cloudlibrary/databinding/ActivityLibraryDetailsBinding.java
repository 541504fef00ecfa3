/*
 * Declares typed references to the library details layout's recycler view and toolbar, with static
 * factories that return an instance. Overloads without a component fill in DataBindingUtil's
 * default component and forward to deprecated overloads. Those inflate
 * R.layout.activity_library_details through ViewDataBinding.inflateInternal or, for bind, wrap a
 * view that is already inflated.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;

/**
 * Binding base for activity_library_details; the fields are the views its screen reads.
 */
public abstract class ActivityLibraryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewLibraryDetails;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass the recycler view before the toolbar; both references are final and set only
   * here.
   */
  protected ActivityLibraryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewLibraryDetails,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewLibraryDetails = recyclerViewLibraryDetails;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLibraryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLibraryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLibraryDetailsBinding>inflateInternal(inflater, R.layout.activity_library_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLibraryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLibraryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached and the caller must place it.
    return ViewDataBinding.<ActivityLibraryDetailsBinding>inflateInternal(inflater, R.layout.activity_library_details, null, false, component);
  }

  public static ActivityLibraryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLibraryDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from activity_library_details, since the base bind picks the
    // binding by that layout id.
    return (ActivityLibraryDetailsBinding)bind(component, view, R.layout.activity_library_details);
  }
}
