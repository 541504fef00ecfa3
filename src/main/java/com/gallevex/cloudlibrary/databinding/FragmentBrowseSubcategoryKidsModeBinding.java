/*
 * Gives typed access to the three views of the fragment_browse_subcategory_kids_mode layout: one
 * list and two text views. The static inflate overloads inflate that layout, and bind wraps a view
 * already inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the work through
 * ViewDataBinding. FragmentBrowseSubcategoryKidsModeBindingImpl fills the final fields once,
 * through the protected constructor.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;

/**
 * Binding base for fragment_browse_subcategory_kids_mode; the fields are the views its screen reads.
 */
public abstract class FragmentBrowseSubcategoryKidsModeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView kidsModeSubcategoryRecyclerView;

  @NonNull
  public final TextView txtNoBookResultsBrowseKidsModeSubcategory;

  @NonNull
  public final TextView txtSubcategoryTitle;

  /**
   * Only subclasses call this. Each view is assigned once, so the fields point at the same views
   * for the binding's whole life. _localFieldCount goes straight to ViewDataBinding, which sizes
   * its table of observed fields from it.
   */
  protected FragmentBrowseSubcategoryKidsModeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView kidsModeSubcategoryRecyclerView, TextView txtNoBookResultsBrowseKidsModeSubcategory, TextView txtSubcategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kidsModeSubcategoryRecyclerView = kidsModeSubcategoryRecyclerView;
    this.txtNoBookResultsBrowseKidsModeSubcategory = txtNoBookResultsBrowseKidsModeSubcategory;
    this.txtSubcategoryTitle = txtSubcategoryTitle;
  }

  @NonNull
  public static FragmentBrowseSubcategoryKidsModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrowseSubcategoryKidsModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters. With attachToRoot true the inflated view is also added
    // to root, as with LayoutInflater.inflate.
    return ViewDataBinding.<FragmentBrowseSubcategoryKidsModeBinding>inflateInternal(inflater, R.layout.fragment_browse_subcategory_kids_mode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrowseSubcategoryKidsModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrowseSubcategoryKidsModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no layout parameters come from a parent.
    return ViewDataBinding.<FragmentBrowseSubcategoryKidsModeBinding>inflateInternal(inflater, R.layout.fragment_browse_subcategory_kids_mode, null, false, component);
  }

  public static FragmentBrowseSubcategoryKidsModeBinding bind(@NonNull View view) {
    // view must be the root view inflated from fragment_browse_subcategory_kids_mode.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowseSubcategoryKidsModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by that layout id and then cast to this type.
    return (FragmentBrowseSubcategoryKidsModeBinding)bind(component, view, R.layout.fragment_browse_subcategory_kids_mode);
  }
}
