/*
 * Declares the favorites browsing screen's views. They are a content group with the library logo,
 * the name and a view-card control; a swipe-to-refresh list of shelves; and a no-favorites group
 * with its message and button. A concrete subclass looks these up and passes them to the protected
 * constructor. The static factories inflate fragment_browse_favorites or wrap an existing root,
 * and every one routes through ViewDataBinding with that layout id. No bindable variable is
 * declared.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallevex.cloudlibrary.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding base for fragment_browse_favorites; the fields are the views its screen reads.
 */
public abstract class FragmentBrowseFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLetsGo;

  /**
   * Declared as a TextView, so only TextView and View methods are available on it.
   */
  @NonNull
  public final TextView btnViewCard;

  @NonNull
  public final LinearLayout grpContent;

  @NonNull
  public final LinearLayout grpNoFavorites;

  @NonNull
  public final SwipeRefreshLayout grpSwipeToRefreshFavorites;

  @NonNull
  public final CircleImageView imgLibraryLogo;

  @NonNull
  public final RecyclerView rvShelves;

  @NonNull
  public final TextView txtLibraryName;

  @NonNull
  public final TextView txtYouCanAlways;

  protected FragmentBrowseFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLetsGo,
      TextView btnViewCard,
      LinearLayout grpContent,
      LinearLayout grpNoFavorites,
      SwipeRefreshLayout grpSwipeToRefreshFavorites,
      CircleImageView imgLibraryLogo,
      RecyclerView rvShelves,
      TextView txtLibraryName,
      TextView txtYouCanAlways) {
    // _localFieldCount is passed through to the base class; the views are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLetsGo = btnLetsGo;
    this.btnViewCard = btnViewCard;
    this.grpContent = grpContent;
    this.grpNoFavorites = grpNoFavorites;
    this.grpSwipeToRefreshFavorites = grpSwipeToRefreshFavorites;
    this.imgLibraryLogo = imgLibraryLogo;
    this.rvShelves = rvShelves;
    this.txtLibraryName = txtLibraryName;
    this.txtYouCanAlways = txtYouCanAlways;
  }

  @NonNull
  public static FragmentBrowseFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent; the inflated layout joins root only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrowseFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes inflateInternal build the binding for fragment_browse_favorites.
    return ViewDataBinding.<FragmentBrowseFavoritesBinding>inflateInternal(inflater, R.layout.fragment_browse_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrowseFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, since the overload below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrowseFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowseFavoritesBinding>inflateInternal(inflater, R.layout.fragment_browse_favorites, null, false, component);
  }

  public static FragmentBrowseFavoritesBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_browse_favorites; no new inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowseFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is this layout's root.
    return (FragmentBrowseFavoritesBinding)bind(component, view, R.layout.fragment_browse_favorites);
  }
}
