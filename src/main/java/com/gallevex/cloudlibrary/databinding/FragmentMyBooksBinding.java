/*
 * Typed access to fragment_my_books: a floating action button, a TabLayout, a ViewPager, nested
 * bindings for two included layouts, and one bindable MyBooksViewModel variable. Factories inflate
 * or bind the layout through ViewDataBinding and hand back the concrete subclass. That subclass
 * must implement setMyBooksViewModel so that storing a model also schedules a rebind.
 * getMyBooksViewModel just returns the stored model.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.myBooks.MyBooksViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMyBooksBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  /**
   * A child binding for an included layout rather than a View; its own views are reached through
   * its fields.
   */
  @NonNull
  public final ListItemFilterKidsBinding filterKids;

  @NonNull
  public final ListItemLibraryBinding library;

  @NonNull
  public final TabLayout myBooksTabLayout;

  @NonNull
  public final ViewPager viewPagerMyBooks;

  @Bindable
  protected MyBooksViewModel mMyBooksViewModel;

  protected FragmentMyBooksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, ListItemFilterKidsBinding filterKids, ListItemLibraryBinding library,
      TabLayout myBooksTabLayout, ViewPager viewPagerMyBooks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.filterKids = filterKids;
    this.library = library;
    this.myBooksTabLayout = myBooksTabLayout;
    this.viewPagerMyBooks = viewPagerMyBooks;
  }

  public abstract void setMyBooksViewModel(@Nullable MyBooksViewModel myBooksViewModel);

  @Nullable
  public MyBooksViewModel getMyBooksViewModel() {
    return mMyBooksViewModel;
  }

  @NonNull
  public static FragmentMyBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBooksBinding>inflateInternal(inflater, R.layout.fragment_my_books, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout parameters.
    return ViewDataBinding.<FragmentMyBooksBinding>inflateInternal(inflater, R.layout.fragment_my_books, null, false, component);
  }

  public static FragmentMyBooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBooksBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_my_books for the cast to succeed.
    return (FragmentMyBooksBinding)bind(component, view, R.layout.fragment_my_books);
  }
}
