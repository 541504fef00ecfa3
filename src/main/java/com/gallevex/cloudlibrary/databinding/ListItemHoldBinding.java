/*
 * Typed binding for the list_item_hold row, which shows one Book on hold. The row has cover and
 * headset images, title, author, type and availability text, a coming-soon banner, a marked-read
 * label and five ProgressButton actions. It keeps direct references to all fifteen views and to
 * the Book last given to setHold, whose work is done in the Impl subclass. Instances come from the
 * inflate overloads, which all reach DataBindingUtil.inflate with this layout id, or from bind for
 * a view that is already inflated.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ListItemHoldBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so a row's view references never
   * change while the binding lives; only the Book can be swapped.
   */
  @NonNull
  public final ProgressButton btnBorrow;

  @NonNull
  public final ProgressButton btnHold;

  @NonNull
  public final ProgressButton btnManageHold;

  @NonNull
  public final ProgressButton btnRead;

  @NonNull
  public final ProgressButton btnRemoveHold;

  @NonNull
  public final LinearLayout grpDateInfo;

  @NonNull
  public final HorizontalScrollView horizontalScrollView2;

  @NonNull
  public final ImageView imgBookCover;

  @NonNull
  public final ImageView imgHeadset;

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
   * Written only through the subclass's setHold. It is null until a Book is set, and getHold
   * returns whatever was last set, including null.
   */
  @Bindable
  protected Book mHold;

  /**
   * Views must arrive in this declared order, because the subclass picks each one from its
   * bindings array by index. Swapping two arguments of the same type, such as btnBorrow and
   * btnHold, would still compile but bind the wrong view.
   */
  protected ListItemHoldBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ProgressButton btnBorrow, ProgressButton btnHold, ProgressButton btnManageHold,
      ProgressButton btnRead, ProgressButton btnRemoveHold, LinearLayout grpDateInfo,
      HorizontalScrollView horizontalScrollView2, ImageView imgBookCover, ImageView imgHeadset,
      TextView txtAvailableInfo, TextView txtBookAuthor, TextView txtBookTitle,
      TextView txtBookType, TextView txtComingSoonBanner, TextView txtMarkedRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBorrow = btnBorrow;
    this.btnHold = btnHold;
    this.btnManageHold = btnManageHold;
    this.btnRead = btnRead;
    this.btnRemoveHold = btnRemoveHold;
    this.grpDateInfo = grpDateInfo;
    this.horizontalScrollView2 = horizontalScrollView2;
    this.imgBookCover = imgBookCover;
    this.imgHeadset = imgHeadset;
    this.txtAvailableInfo = txtAvailableInfo;
    this.txtBookAuthor = txtBookAuthor;
    this.txtBookTitle = txtBookTitle;
    this.txtBookType = txtBookType;
    this.txtComingSoonBanner = txtComingSoonBanner;
    this.txtMarkedRead = txtMarkedRead;
  }

  /**
   * In the subclass this stores the Book and schedules a rebind, so the views change on the next
   * binding pass rather than during this call.
   */
  public abstract void setHold(@Nullable Book hold);

  @Nullable
  public Book getHold() {
    return mHold;
  }

  @NonNull
  public static ListItemHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Passing attachToRoot true adds the row to root at once, while list adapters pass false.
    return (ListItemHoldBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_hold, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root element's layout parameters are not resolved against any container.
    return (ListItemHoldBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_hold, null, false, component);
  }

  public static ListItemHoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemHoldBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout and does not inflate it again.
    return (ListItemHoldBinding)bind(component, view, R.layout.list_item_hold);
  }
}
