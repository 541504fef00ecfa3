/*
 * Declares the typed views and the two bindable variables of the kids-mode continue-reading row,
 * and gives static factories for list_item_continue_reading_kids_mode. It has the same shape as
 * the regular continue-reading binding: the same four view handles and the same book and listener
 * variables, but a separate layout resource. A caller inflates or binds a row and then sets its
 * book and listener. A concrete subclass turns those variables into view updates.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.ui.home.continueReading.ContinueReadingAdapter;
import com.gallevex.cloudlibrary.ui.views.CircularDownloadProgressBar;
import com.gallevex.cloudlibrary.ui.views.ImageViewDebounce;

public abstract class ListItemContinueReadingKidsModeBinding extends ViewDataBinding {
  @NonNull
  public final CircularDownloadProgressBar circularDownloadProgressBar;

  @NonNull
  public final ImageViewDebounce imgBookCover;

  @NonNull
  public final ImageView imgHeadset;

  @NonNull
  public final TextView txtDueInfo;

  /**
   * Read by getLicrListener and stays null until setLicrListener assigns it.
   */
  @Bindable
  protected ContinueReadingAdapter.UserActionsListener mLicrListener;

  /**
   * Read by getLicrBook. A null value is allowed and is what the row shows before a book arrives.
   */
  @Bindable
  protected Book mLicrBook;

  /**
   * Each view argument is stored in a final field once, so a caller never sees a reassigned
   * handle. The field count goes to ViewDataBinding.
   */
  protected ListItemContinueReadingKidsModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularDownloadProgressBar circularDownloadProgressBar,
      ImageViewDebounce imgBookCover, ImageView imgHeadset, TextView txtDueInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularDownloadProgressBar = circularDownloadProgressBar;
    this.imgBookCover = imgBookCover;
    this.imgHeadset = imgHeadset;
    this.txtDueInfo = txtDueInfo;
  }

  public abstract void setLicrListener(@Nullable ContinueReadingAdapter.UserActionsListener LicrListener);

  @Nullable
  public ContinueReadingAdapter.UserActionsListener getLicrListener() {
    return mLicrListener;
  }

  public abstract void setLicrBook(@Nullable Book LicrBook);

  @Nullable
  public Book getLicrBook() {
    return mLicrBook;
  }

  /**
   * With attachToRoot false, root only lends its layout parameters. That is the usual case for a
   * list adapter, which adds the row itself.
   */
  @NonNull
  public static ListItemContinueReadingKidsModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContinueReadingKidsModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemContinueReadingKidsModeBinding>inflateInternal(inflater, R.layout.list_item_continue_reading_kids_mode, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the root view starts without container layout
   * parameters.
   */
  @NonNull
  public static ListItemContinueReadingKidsModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContinueReadingKidsModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemContinueReadingKidsModeBinding>inflateInternal(inflater, R.layout.list_item_continue_reading_kids_mode, null, false, component);
  }

  /**
   * The view must come from the kids-mode layout because the overload casts the result to this
   * type.
   */
  public static ListItemContinueReadingKidsModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemContinueReadingKidsModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemContinueReadingKidsModeBinding)bind(component, view, R.layout.list_item_continue_reading_kids_mode);
  }
}
