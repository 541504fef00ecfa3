/*
 * Exposes the views of one saved-book row (cover, title, author, availability text, a scrolling
 * strip of eleven ProgressButton actions and several indicators) together with the Book the row
 * shows. The Book sits in mSaved, read by getSaved and written only through the abstract setSaved
 * that the concrete binding implements. Static factories inflate list_item_saved or wrap an
 * existing view of it, always passing through DataBindingUtil or ViewDataBinding with that one
 * layout resource. Only title, author, cover description and availability text are filled from the
 * Book; every other view is left to callers.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.ui.views.ProgressButton;

public abstract class ListItemSavedBinding extends ViewDataBinding {
  /**
   * All view fields are final and non-null, set once in the constructor from the mapped view
   * array; the binding pass never writes the buttons, so their state is whatever callers set.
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
  public final ProgressButton btnSuggest;

  @NonNull
  public final View downloadIndicator;

  @NonNull
  public final LinearLayout grpDateInfo;

  @NonNull
  public final HorizontalScrollView horizontalScrollView2;

  @NonNull
  public final ImageView imgBookCover;

  @NonNull
  public final ImageView imgHeadset;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtAvailableInfo;

  @NonNull
  public final TextView txtBookAuthor;

  @NonNull
  public final TextView txtBookTitle;

  @NonNull
  public final TextView txtBookType;

  @NonNull
  public final TextView txtComingSoonBanner;

  @NonNull
  public final TextView txtMarkedRead;

  /**
   * Bindable, so a property change can be signalled when a new Book is set; null is allowed and
   * yields empty title and author.
   */
  @Bindable
  protected Book mSaved;

  protected ListItemSavedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ProgressButton btnBorrow, ProgressButton btnHold, ProgressButton btnListen,
      ProgressButton btnManageHold, ProgressButton btnRead, ProgressButton btnRemoveHold,
      ProgressButton btnRemoveSave, ProgressButton btnRemoveSuggest, ProgressButton btnRenew,
      ProgressButton btnReturn, ProgressButton btnSuggest, View downloadIndicator,
      LinearLayout grpDateInfo, HorizontalScrollView horizontalScrollView2, ImageView imgBookCover,
      ImageView imgHeadset, ProgressBar progressBar, TextView txtAvailableInfo,
      TextView txtBookAuthor, TextView txtBookTitle, TextView txtBookType,
      TextView txtComingSoonBanner, TextView txtMarkedRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBorrow = btnBorrow;
    this.btnHold = btnHold;
    this.btnListen = btnListen;
    this.btnManageHold = btnManageHold;
    this.btnRead = btnRead;
    this.btnRemoveHold = btnRemoveHold;
    this.btnRemoveSave = btnRemoveSave;
    this.btnRemoveSuggest = btnRemoveSuggest;
    this.btnRenew = btnRenew;
    this.btnReturn = btnReturn;
    this.btnSuggest = btnSuggest;
    this.downloadIndicator = downloadIndicator;
    this.grpDateInfo = grpDateInfo;
    this.horizontalScrollView2 = horizontalScrollView2;
    this.imgBookCover = imgBookCover;
    this.imgHeadset = imgHeadset;
    this.progressBar = progressBar;
    this.txtAvailableInfo = txtAvailableInfo;
    this.txtBookAuthor = txtBookAuthor;
    this.txtBookTitle = txtBookTitle;
    this.txtBookType = txtBookType;
    this.txtComingSoonBanner = txtComingSoonBanner;
    this.txtMarkedRead = txtMarkedRead;
  }

  /**
   * Implementations store the Book and schedule a rebind; writing mSaved directly would leave the
   * views showing the previous book.
   */
  public abstract void setSaved(@Nullable Book saved);

  @Nullable
  public Book getSaved() {
    return mSaved;
  }

  @NonNull
  public static ListItemSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing root lets the inflater apply its layout params; attachToRoot true also adds the row to
   * root right away.
   */
  @NonNull
  public static ListItemSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ListItemSavedBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_saved, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ListItemSavedBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_saved, null, false, component);
  }

  public static ListItemSavedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Maps the views of an existing list_item_saved view instead of inflating a new tree.
   */
  public static ListItemSavedBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ListItemSavedBinding)bind(component, view, R.layout.list_item_saved);
  }
}
