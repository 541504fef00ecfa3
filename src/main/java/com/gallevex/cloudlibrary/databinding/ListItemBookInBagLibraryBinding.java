/*
 * Declares the typed binding for the list_item_book_in_bag_library layout: a library logo inside a
 * frame, a border image, a name text, a view-card text button and a plain View. The constructor
 * sets the six view fields once. Two bindable variables, a ListItemLibrary card and a
 * BooksInBagAdapter.UserActionsListener, sit in protected fields with abstract setters left to the
 * subclass and getters that return the stored values. Static inflate and bind methods create
 * instances from that layout through ViewDataBinding.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.model.ListItemLibrary;
import com.gallevex.cloudlibrary.ui.bookBag.BooksInBagAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Callers hold this base type; the view refresh and the click wiring come from
 * ListItemBookInBagLibraryBindingImpl.
 */
public abstract class ListItemBookInBagLibraryBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnViewCard;

  @NonNull
  public final FrameLayout grpLibraryLogo;

  @NonNull
  public final ImageView imgBorder;

  @NonNull
  public final CircleImageView imgLibraryLogo;

  @NonNull
  public final TextView txtLibraryName;

  /**
   * Exposed like the other views, but the subclass never binds any data to it.
   */
  @NonNull
  public final View view;

  /**
   * Supplies the library name and, through its library card, the logo URL that the subclass shows.
   */
  @Bindable
  protected ListItemLibrary mLibiblCard;

  /**
   * Read only when the view-card button is clicked, never during a view refresh.
   */
  @Bindable
  protected BooksInBagAdapter.UserActionsListener mLibiblPresenter;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 since it observes no
   * inner fields.
   */
  protected ListItemBookInBagLibraryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnViewCard, FrameLayout grpLibraryLogo, ImageView imgBorder,
      CircleImageView imgLibraryLogo, TextView txtLibraryName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewCard = btnViewCard;
    this.grpLibraryLogo = grpLibraryLogo;
    this.imgBorder = imgBorder;
    this.imgLibraryLogo = imgLibraryLogo;
    this.txtLibraryName = txtLibraryName;
    this.view = view;
  }

  public abstract void setLibiblCard(@Nullable ListItemLibrary LibiblCard);

  @Nullable
  public ListItemLibrary getLibiblCard() {
    return mLibiblCard;
  }

  public abstract void setLibiblPresenter(@Nullable BooksInBagAdapter.UserActionsListener LibiblPresenter);

  @Nullable
  public BooksInBagAdapter.UserActionsListener getLibiblPresenter() {
    return mLibiblPresenter;
  }

  @NonNull
  public static ListItemBookInBagLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBookInBagLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.list_item_book_in_bag_library, attaches it to root only if
    // attachToRoot is true, and returns the binding for its root.
    return ViewDataBinding.<ListItemBookInBagLibraryBinding>inflateInternal(inflater, R.layout.list_item_book_in_bag_library, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBookInBagLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBookInBagLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the view detached, with its root layout params not resolved against any
    // container.
    return ViewDataBinding.<ListItemBookInBagLibraryBinding>inflateInternal(inflater, R.layout.list_item_book_in_bag_library, null, false, component);
  }

  public static ListItemBookInBagLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBookInBagLibraryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps a view already inflated from list_item_book_in_bag_library to this binding type instead
    // of inflating a new one.
    return (ListItemBookInBagLibraryBinding)bind(component, view, R.layout.list_item_book_in_bag_library);
  }
}
