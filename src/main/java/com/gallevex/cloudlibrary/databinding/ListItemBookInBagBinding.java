/*
 * Declares the typed binding for the list_item_book_in_bag layout, which holds a pack button, a
 * progress bar and two text views. The constructor sets the four view fields once. Two bindable
 * variables, a Book and a BooksInBagAdapter.UserActionsListener, live in protected fields: their
 * setters are abstract and left to the subclass, and the getters return only what the last setter
 * stored. Static inflate and bind methods create instances from that layout through
 * ViewDataBinding.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.ui.bookBag.BooksInBagAdapter;

/**
 * Base type that callers hold; the real view refresh and click wiring come from
 * ListItemBookInBagBindingImpl, which the library returns from inflate and bind.
 */
public abstract class ListItemBookInBagBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPackIt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtBookTitle;

  @NonNull
  public final TextView txtReturnPeriod;

  /**
   * Stored by the subclass setter, then read both when views are refreshed and again when the pack
   * button is clicked.
   */
  @Bindable
  protected Book mLibibBook;

  @Bindable
  protected BooksInBagAdapter.UserActionsListener mLibibPresenter;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it observes
   * no fields inside its variables.
   */
  protected ListItemBookInBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPackIt, ProgressBar progressBar, TextView txtBookTitle, TextView txtReturnPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPackIt = btnPackIt;
    this.progressBar = progressBar;
    this.txtBookTitle = txtBookTitle;
    this.txtReturnPeriod = txtReturnPeriod;
  }

  /**
   * Abstract so the subclass can mark its dirty flag and request a rebind, not just store the
   * value.
   */
  public abstract void setLibibBook(@Nullable Book LibibBook);

  @Nullable
  public Book getLibibBook() {
    return mLibibBook;
  }

  public abstract void setLibibPresenter(@Nullable BooksInBagAdapter.UserActionsListener LibibPresenter);

  @Nullable
  public BooksInBagAdapter.UserActionsListener getLibibPresenter() {
    return mLibibPresenter;
  }

  @NonNull
  public static ListItemBookInBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBookInBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.list_item_book_in_bag, attaches it to root only when
    // attachToRoot is true, and returns the binding for its root view.
    return ViewDataBinding.<ListItemBookInBagBinding>inflateInternal(inflater, R.layout.list_item_book_in_bag, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBookInBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBookInBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is created detached and its root layout params are not resolved
    // against any container.
    return ViewDataBinding.<ListItemBookInBagBinding>inflateInternal(inflater, R.layout.list_item_book_in_bag, null, false, component);
  }

  public static ListItemBookInBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBookInBagBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a view already inflated from list_item_book_in_bag to this binding type instead of
    // inflating a new one.
    return (ListItemBookInBagBinding)bind(component, view, R.layout.list_item_book_in_bag);
  }
}
