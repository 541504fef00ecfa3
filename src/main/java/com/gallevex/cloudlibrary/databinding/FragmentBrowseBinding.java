/*
 * Typed holder for the fragment_browse layout that exposes its toolbar, search row, tab strip,
 * view pager, action icons, floating button and the included list_item_library binding, plus a
 * bindable BrowseViewModel slot. The factories mirror the other layout bindings: overloads without
 * a component delegate to ones taking a component, which hand R.layout.fragment_browse to
 * ViewDataBinding. Subclasses implement setBrowseViewModel to store the model and mark bindings
 * dirty, while getBrowseViewModel only reads the stored field.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.browse.BrowseViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentBrowseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionEditBrowse;

  @NonNull
  public final ImageView actionFilterBrowse;

  @NonNull
  public final TabLayout browseTabLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final AppBarLayout grpAppBar;

  @NonNull
  public final LinearLayout grpSearchWrapper;

  @NonNull
  public final ImageView imgClear;

  /**
   * A nested binding rather than a view: the included list_item_library layout has its own binding
   * object, so its views are reached through this field and it is rebound together with its
   * parent.
   */
  @NonNull
  public final ListItemLibraryBinding library;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtBrowseSearch;

  @NonNull
  public final ViewPager viewPagerBrowse;

  /**
   * Set through setBrowseViewModel and read by the subclass when a click arrives; it is null until
   * a model is set, and a null model makes clicks do nothing.
   */
  @Bindable
  protected BrowseViewModel mBrowseViewModel;

  /**
   * The eleven references arrive in the order the subclass reads them from its slot array. The int
   * is the count of observed local fields, which the concrete class sets to one for the included
   * library.
   */
  protected FragmentBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionEditBrowse, ImageView actionFilterBrowse, TabLayout browseTabLayout,
      FloatingActionButton fab, AppBarLayout grpAppBar, LinearLayout grpSearchWrapper,
      ImageView imgClear, ListItemLibraryBinding library, Toolbar toolbar,
      AppCompatTextView txtBrowseSearch, ViewPager viewPagerBrowse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionEditBrowse = actionEditBrowse;
    this.actionFilterBrowse = actionFilterBrowse;
    this.browseTabLayout = browseTabLayout;
    this.fab = fab;
    this.grpAppBar = grpAppBar;
    this.grpSearchWrapper = grpSearchWrapper;
    this.imgClear = imgClear;
    this.library = library;
    this.toolbar = toolbar;
    this.txtBrowseSearch = txtBrowseSearch;
    this.viewPagerBrowse = viewPagerBrowse;
  }

  /**
   * Implementations must store the model in mBrowseViewModel, because getBrowseViewModel and the
   * click handlers read that field.
   */
  public abstract void setBrowseViewModel(@Nullable BrowseViewModel browseViewModel);

  @Nullable
  public BrowseViewModel getBrowseViewModel() {
    return mBrowseViewModel;
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowseBinding>inflateInternal(inflater, R.layout.fragment_browse, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowseBinding>inflateInternal(inflater, R.layout.fragment_browse, null, false, component);
  }

  public static FragmentBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_browse; the result is cast to this type.
    return (FragmentBrowseBinding)bind(component, view, R.layout.fragment_browse);
  }
}
