/*
 * Declares the kids-mode browsing screen's views, including two included layouts exposed as their
 * own bindings, plus a browseViewModel slot typed as a plain ViewModel. Factories inflate
 * fragment_browse_kids_mode or wrap an existing root through ViewDataBinding keyed by that layout
 * id. The concrete subclass passes the looked-up views and child bindings to the protected
 * constructor and implements setBrowseViewModel.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ListItemFilterFictionBinding;
import com.gallevex.cloudlibrary.databinding.ListItemLibraryBinding;

/**
 * Binding base for fragment_browse_kids_mode; the fields are the views its screen reads.
 */
public abstract class FragmentBrowseKidsModeBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, not a view; its own root and views are reached through it.
   */
  @NonNull
  public final ListItemFilterFictionBinding filterFiction;

  @NonNull
  public final RecyclerView kidsModeCategoryRecyclerView;

  @NonNull
  public final ListItemLibraryBinding library;

  @NonNull
  public final TextView txtNoBookResultsBrowseKidsMode;

  /**
   * Typed as the base ViewModel, so any ViewModel subclass is accepted; getBrowseViewModel returns
   * it as stored.
   */
  @Bindable
  protected ViewModel mBrowseViewModel;

  protected FragmentBrowseKidsModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListItemFilterFictionBinding filterFiction,
      RecyclerView kidsModeCategoryRecyclerView,
      ListItemLibraryBinding library,
      TextView txtNoBookResultsBrowseKidsMode) {
    // _localFieldCount goes to the base class; the child bindings and views are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterFiction = filterFiction;
    this.kidsModeCategoryRecyclerView = kidsModeCategoryRecyclerView;
    this.library = library;
    this.txtNoBookResultsBrowseKidsMode = txtNoBookResultsBrowseKidsMode;
  }

  public abstract void setBrowseViewModel(@Nullable ViewModel browseViewModel);

  @Nullable
  public ViewModel getBrowseViewModel() {
    return mBrowseViewModel;
  }

  @NonNull
  public static FragmentBrowseKidsModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default DataBindingComponent; attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrowseKidsModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowseKidsModeBinding>inflateInternal(inflater, R.layout.fragment_browse_kids_mode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrowseKidsModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrowseKidsModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowseKidsModeBinding>inflateInternal(inflater, R.layout.fragment_browse_kids_mode, null, false, component);
  }

  public static FragmentBrowseKidsModeBinding bind(@NonNull View view) {
    // Wraps an already inflated root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowseKidsModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is this layout's root.
    return (FragmentBrowseKidsModeBinding)bind(component, view, R.layout.fragment_browse_kids_mode);
  }
}
