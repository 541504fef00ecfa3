/*
 * Declares the binding for the fragment_account layout. It exposes six views (edit button, app
 * bar, collapsing toolbar, user avatar, account actions list and account name) and three
 * variables: an AccountViewModel, a CurrentBooksViewModel and a LibraryCardView.LibraryCardLoader.
 * Subclasses implement the three setters, and the getters only return the protected fields. The
 * static inflate and bind overloads pass the fragment_account layout id to ViewDataBinding and
 * fill in DataBindingUtil's default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.account.AccountViewModel;
import com.gallevex.cloudlibrary.ui.myBooks.current.CurrentBooksViewModel;
import com.gallevex.cloudlibrary.ui.views.LibraryCardView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnFabEdit;

  @NonNull
  public final AppBarLayout grpAppBar;

  @NonNull
  public final CollapsingToolbarLayout grpToolbarLayout;

  @NonNull
  public final CircleImageView imgUserAvatar;

  @NonNull
  public final RecyclerView recyclerViewAccountActions;

  @NonNull
  public final TextView txtAccountName;

  /**
   * Each bindable field stays null until a subclass assigns it, so its getter may return null.
   */
  @Bindable
  protected AccountViewModel mAccountViewModel;

  @Bindable
  protected LibraryCardView.LibraryCardLoader mLoader;

  /**
   * Held under the name myBooksViewModel although its type is CurrentBooksViewModel; the getter
   * and setter use the same name.
   */
  @Bindable
  protected CurrentBooksViewModel mMyBooksViewModel;

  /**
   * The six views are assigned in parameter order, which is alphabetical by field name, and a
   * subclass must pass them in exactly this order.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnFabEdit, AppBarLayout grpAppBar,
      CollapsingToolbarLayout grpToolbarLayout, CircleImageView imgUserAvatar,
      RecyclerView recyclerViewAccountActions, TextView txtAccountName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFabEdit = btnFabEdit;
    this.grpAppBar = grpAppBar;
    this.grpToolbarLayout = grpToolbarLayout;
    this.imgUserAvatar = imgUserAvatar;
    this.recyclerViewAccountActions = recyclerViewAccountActions;
    this.txtAccountName = txtAccountName;
  }

  @Nullable
  public AccountViewModel getAccountViewModel() {
    return mAccountViewModel;
  }

  @Nullable
  public LibraryCardView.LibraryCardLoader getLoader() {
    return mLoader;
  }

  @Nullable
  public CurrentBooksViewModel getMyBooksViewModel() {
    return mMyBooksViewModel;
  }

  /**
   * The setters have no body here, so a getter only sees a new value once a subclass setter has
   * stored it.
   */
  public abstract void setAccountViewModel(@Nullable AccountViewModel accountViewModel);

  public abstract void setLoader(@Nullable LibraryCardView.LibraryCardLoader loader);

  public abstract void setMyBooksViewModel(@Nullable CurrentBooksViewModel myBooksViewModel);

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_account and casts the result to this type.
   */
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
