/*
 * Declares typed handles for every view of the list_item_current_book layout, one bindable book
 * variable, and factories that inflate or bind that layout. The constructor receives thirty views
 * already resolved from the inflated layout: buttons, cover, favourite control, progress
 * indicators, groups and text fields. It keeps them in final fields, so callers reach any view
 * without a lookup. A concrete subclass implements setBook and decides how the book fills these
 * views.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.ui.views.CircularDownloadProgressBar;
import com.gallevex.cloudlibrary.ui.views.FavoriteView;
import com.gallevex.cloudlibrary.ui.views.ImageViewDebounce;
import com.gallevex.cloudlibrary.ui.views.ProgressButton;

public abstract class ListItemCurrentBookBinding extends ViewDataBinding {
  /**
   * The fourteen ProgressButton fields are final and are assigned once in the constructor, so a
   * handle always points at the view it was built with.
   */
  @NonNull
  public final ProgressButton btnBorrow;

  @NonNull
  public final ProgressButton btnHold;

  @NonNull
  public final ProgressButton btnListen;

  @NonNull
  public final ProgressButton btnManageHold;

  @NonNull
  public final ProgressButton btnMarkRead;

  @NonNull
  public final ProgressButton btnMarkedRead;

  @NonNull
  public final ProgressButton btnRead;

  @NonNull
  public final ProgressButton btnRemoveHold;

  @NonNull
  public final ProgressButton btnRemoveSave;

  @NonNull
  public final ProgressButton btnRemoveSuggest;

  @NonNull
  public final ProgressButton btnRenew;

  @NonNull
  public final ProgressButton btnReturn;

  @NonNull
  public final ProgressButton btnSave;

  @NonNull
  public final ProgressButton btnSuggest;

  @NonNull
  public final CircularDownloadProgressBar circularDownloadProgressBar;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View downloadIndicator;

  @NonNull
  public final ConstraintLayout grpContent;

  @NonNull
  public final LinearLayout grpDateInfo;

  /**
   * The only scrolling container exposed. Its name is taken as it stands from the layout id.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView2;

  /**
   * The only cover handle. The same name is used in the continue-reading bindings, so code written
   * against that name reads alike across these rows.
   */
  @NonNull
  public final ImageViewDebounce imgBookCover;

  @NonNull
  public final FavoriteView imgFavourite;

  @NonNull
  public final ImageView imgHeadset;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtBookAuthor;

  @NonNull
  public final TextView txtBookInfo;

  @NonNull
  public final TextView txtBookTitle;

  @NonNull
  public final TextView txtBookType;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDueInfo;

  @NonNull
  public final TextView txtMarkedRead;

  /**
   * Returned by getBook. It stays null until a subclass's setBook stores a value.
   */
  @Bindable
  protected Book mBook;

  /**
   * The argument order must match the order a subclass passes the views in. Swapping two
   * same-typed arguments, such as two TextViews or two ProgressButtons, would still compile and
   * wire the wrong view to the field.
   */
  protected ListItemCurrentBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton btnBorrow, ProgressButton btnHold, ProgressButton btnListen,
      ProgressButton btnManageHold, ProgressButton btnMarkRead, ProgressButton btnMarkedRead,
      ProgressButton btnRead, ProgressButton btnRemoveHold, ProgressButton btnRemoveSave,
      ProgressButton btnRemoveSuggest, ProgressButton btnRenew, ProgressButton btnReturn,
      ProgressButton btnSave, ProgressButton btnSuggest,
      CircularDownloadProgressBar circularDownloadProgressBar, View downloadIndicator,
      ConstraintLayout grpContent,
      LinearLayout grpDateInfo, HorizontalScrollView horizontalScrollView2,
      ImageViewDebounce imgBookCover, FavoriteView imgFavourite, ImageView imgHeadset,
      ProgressBar progressBar, TextView txtBookAuthor, TextView txtBookInfo, TextView txtBookTitle,
      TextView txtBookType, TextView txtDate, TextView txtDueInfo, TextView txtMarkedRead) {
    // The local field count goes to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBorrow = btnBorrow;
    this.btnHold = btnHold;
    this.btnListen = btnListen;
    this.btnManageHold = btnManageHold;
    this.btnMarkRead = btnMarkRead;
    this.btnMarkedRead = btnMarkedRead;
    this.btnRead = btnRead;
    this.btnRemoveHold = btnRemoveHold;
    this.btnRemoveSave = btnRemoveSave;
    this.btnRemoveSuggest = btnRemoveSuggest;
    this.btnRenew = btnRenew;
    this.btnReturn = btnReturn;
    this.btnSave = btnSave;
    this.btnSuggest = btnSuggest;
    this.circularDownloadProgressBar = circularDownloadProgressBar;
    this.downloadIndicator = downloadIndicator;
    this.grpContent = grpContent;
    this.grpDateInfo = grpDateInfo;
    this.horizontalScrollView2 = horizontalScrollView2;
    this.imgBookCover = imgBookCover;
    this.imgFavourite = imgFavourite;
    this.imgHeadset = imgHeadset;
    this.progressBar = progressBar;
    this.txtBookAuthor = txtBookAuthor;
    this.txtBookInfo = txtBookInfo;
    this.txtBookTitle = txtBookTitle;
    this.txtBookType = txtBookType;
    this.txtDate = txtDate;
    this.txtDueInfo = txtDueInfo;
    this.txtMarkedRead = txtMarkedRead;
  }

  /**
   * Abstract: the subclass stores the book and schedules the view updates, and this class only
   * exposes the getter.
   */
  public abstract void setBook(@Nullable Book Book);

  @Nullable
  public Book getBook() {
    return mBook;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters, so an adapter can size the row before adding it.
   */
  @NonNull
  public static ListItemCurrentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, with list_item_current_book as the layout. The component
   * argument may be null.
   */
  @NonNull
  @Deprecated
  public static ListItemCurrentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCurrentBookBinding>inflateInternal(inflater, R.layout.list_item_current_book, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without parent layout parameters, which suits rows that are measured
   * after some container adds them.
   */
  @NonNull
  public static ListItemCurrentBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCurrentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCurrentBookBinding>inflateInternal(inflater, R.layout.list_item_current_book, null, false, component);
  }

  /**
   * The view must come from list_item_current_book, because the overload below casts the bound
   * result to this type.
   */
  public static ListItemCurrentBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCurrentBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library built the binding for this layout id.
    return (ListItemCurrentBookBinding)bind(component, view, R.layout.list_item_current_book);
  }
}
