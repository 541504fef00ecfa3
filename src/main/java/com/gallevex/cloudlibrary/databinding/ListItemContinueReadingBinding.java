/*
 * Declares the four typed view handles and two bindable variables of the
 * list_item_continue_reading layout, plus static factories that inflate a new row or bind an
 * existing one. Callers get an instance from inflate or bind, then push a book and a listener
 * through setLicrBook and setLicrListener. The concrete subclass implements those setters and
 * writes the book into the views. The view fields are fixed at construction.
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

public abstract class ListItemContinueReadingBinding extends ViewDataBinding {
  @NonNull
  public final CircularDownloadProgressBar circularDownloadProgressBar;

  @NonNull
  public final ImageViewDebounce imgBookCover;

  @NonNull
  public final ImageView imgHeadset;

  @NonNull
  public final TextView txtDueInfo;

  /**
   * Kept for subclasses and returned by getLicrListener; it stays null until setLicrListener
   * stores a value.
   */
  @Bindable
  protected ContinueReadingAdapter.UserActionsListener mLicrListener;

  @Bindable
  protected Book mLicrBook;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable local fields to track.
   * Each view argument must already be resolved from the inflated layout.
   */
  protected ListItemContinueReadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularDownloadProgressBar circularDownloadProgressBar, ImageViewDebounce imgBookCover,
      ImageView imgHeadset, TextView txtDueInfo) {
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
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters, so the row can size itself against its list parent without being added to it.
   */
  @NonNull
  public static ListItemContinueReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContinueReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemContinueReadingBinding>inflateInternal(inflater, R.layout.list_item_continue_reading, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's root gets no layout parameters until some container adds
   * it.
   */
  @NonNull
  public static ListItemContinueReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContinueReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemContinueReadingBinding>inflateInternal(inflater, R.layout.list_item_continue_reading, null, false, component);
  }

  /**
   * Expects a view inflated from list_item_continue_reading, because the overload below casts the
   * result to this type.
   */
  public static ListItemContinueReadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemContinueReadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemContinueReadingBinding)bind(component, view, R.layout.list_item_continue_reading);
  }
}
