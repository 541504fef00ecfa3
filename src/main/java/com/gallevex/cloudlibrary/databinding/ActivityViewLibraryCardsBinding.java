/*
 * Declares the view fields and factory methods for the library-cards list screen, plus a bindable
 * LibraryCardLoader variable whose setter a subclass provides. The inflate and bind overloads
 * without a component forward to the ones taking a component, passing DataBindingUtil's default
 * component. Those overloads inflate R.layout.activity_view_library_cards through
 * ViewDataBinding.inflateInternal, or attach to an already inflated view.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.views.LibraryCardView;
import com.gallevex.cloudlibrary.ui.views.LibraryCardView.LibraryCardLoader;

public abstract class ActivityViewLibraryCardsBinding extends ViewDataBinding {
  @NonNull
  public final LibraryCardView libraryCardView;

  @NonNull
  public final RecyclerView recyclerViewLibraryCards;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected LibraryCardLoader mLoader;

  /**
   * The views arrive already located, and _localFieldCount tells the base class how many
   * observable fields the subclass tracks.
   */
  protected ActivityViewLibraryCardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LibraryCardView libraryCardView, RecyclerView recyclerViewLibraryCards,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.libraryCardView = libraryCardView;
    this.recyclerViewLibraryCards = recyclerViewLibraryCards;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityViewLibraryCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewLibraryCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it, honouring the caller's parent
    // and attachToRoot choice.
    return ViewDataBinding.<ActivityViewLibraryCardsBinding>inflateInternal(inflater, R.layout.activity_view_library_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewLibraryCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewLibraryCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the inflated view detached, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ActivityViewLibraryCardsBinding>inflateInternal(inflater, R.layout.activity_view_library_cards, null, false, component);
  }

  public static ActivityViewLibraryCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewLibraryCardsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that was already inflated from this layout, cast to this
    // type.
    return (ActivityViewLibraryCardsBinding)bind(component, view, R.layout.activity_view_library_cards);
  }

  /**
   * Implementations store the loader and schedule a rebind that passes it to libraryCardView.
   */
  public abstract void setLoader(@Nullable LibraryCardLoader loader);

  @Nullable
  public LibraryCardLoader getLoader() {
    return mLoader;
  }
}
