/*
 * Holds typed references to the views with ids in the receipt row layout, so callers reach its
 * buttons, texts, images and progress views without looking them up again. inflate builds the
 * layout and passes the root to bind. bind looks up each id in a fixed order below that root and
 * creates the holder only when all of them are found; otherwise it throws, naming the first id
 * that was missing. Every field is final and set once in the private constructor, so a holder
 * never changes after bind returns it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.views.CircularDownloadProgressBar;
import com.gallevex.cloudlibrary.ui.views.FavoriteView;
import com.gallevex.cloudlibrary.ui.views.ImageViewDebounce;
import com.gallevex.cloudlibrary.ui.views.ProgressButton;

/**
 * Implements ViewBinding so getRoot gives code that only knows that interface the row's top-level
 * view.
 */
public final class ListItemReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each ProgressButton field from here to btnSuggest is one of the row's fourteen action buttons.
   * bind checks every one for null first, so callers never need to.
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

  @NonNull
  public final LinearLayout grpButtons;

  @NonNull
  public final LinearLayout grpDateInfo;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * The cover image, favourite marker and progress views use the project's own view classes, so
   * the layout must declare exactly these types at these ids.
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
  public final TextView txtAvailableIn;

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

  private ListItemReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnBorrow, @NonNull ProgressButton btnHold,
      @NonNull ProgressButton btnListen, @NonNull ProgressButton btnManageHold,
      @NonNull ProgressButton btnMarkRead, @NonNull ProgressButton btnMarkedRead,
      @NonNull ProgressButton btnRead, @NonNull ProgressButton btnRemoveHold,
      @NonNull ProgressButton btnRemoveSave, @NonNull ProgressButton btnRemoveSuggest,
      @NonNull ProgressButton btnRenew, @NonNull ProgressButton btnReturn,
      @NonNull ProgressButton btnSave, @NonNull ProgressButton btnSuggest,
      @NonNull CircularDownloadProgressBar circularDownloadProgressBar,
      @NonNull LinearLayout grpButtons, @NonNull LinearLayout grpDateInfo,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageViewDebounce imgBookCover,
      @NonNull FavoriteView imgFavourite, @NonNull ImageView imgHeadset,
      @NonNull ProgressBar progressBar, @NonNull TextView txtAvailableIn,
      @NonNull TextView txtBookAuthor, @NonNull TextView txtBookInfo, @NonNull TextView txtBookTitle,
      @NonNull TextView txtBookType, @NonNull TextView txtDate, @NonNull TextView txtDueInfo) {
    this.rootView = rootView;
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
    this.grpButtons = grpButtons;
    this.grpDateInfo = grpDateInfo;
    this.horizontalScrollView = horizontalScrollView;
    this.imgBookCover = imgBookCover;
    this.imgFavourite = imgFavourite;
    this.imgHeadset = imgHeadset;
    this.progressBar = progressBar;
    this.txtAvailableIn = txtAvailableIn;
    this.txtBookAuthor = txtBookAuthor;
    this.txtBookInfo = txtBookInfo;
    this.txtBookTitle = txtBookTitle;
    this.txtBookType = txtBookType;
    this.txtDate = txtDate;
    this.txtDueInfo = txtDueInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root already cast to ConstraintLayout in bind.
    return rootView;
  }

  @NonNull
  public static ListItemReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent. The root is then inflated without a parent to turn its layout_ attributes
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the row root rather than the
    // parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.list_item_receipt, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReceiptBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break the exception can name exactly that id.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and reaching the return
    // inside means every lookup succeeded.
    missingId: {
      id = R.id.btn_borrow;
      // findChildViewById searches the root's descendants. Its generic result is assigned to the
      // declared type, so a view of another class under this id fails with ClassCastException
      // instead of being reported as missing.
      ProgressButton btnBorrow = ViewBindings.findChildViewById(rootView, id);
      if (btnBorrow == null) {
        break missingId;
      }

      // The lookup order decides which id is reported: a layout lacking both btn_hold and txt_date
      // fails on btn_hold.
      id = R.id.btn_hold;
      ProgressButton btnHold = ViewBindings.findChildViewById(rootView, id);
      if (btnHold == null) {
        break missingId;
      }

      id = R.id.btn_listen;
      ProgressButton btnListen = ViewBindings.findChildViewById(rootView, id);
      if (btnListen == null) {
        break missingId;
      }

      id = R.id.btn_manage_hold;
      ProgressButton btnManageHold = ViewBindings.findChildViewById(rootView, id);
      if (btnManageHold == null) {
        break missingId;
      }

      id = R.id.btn_mark_read;
      ProgressButton btnMarkRead = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkRead == null) {
        break missingId;
      }

      id = R.id.btn_marked_read;
      ProgressButton btnMarkedRead = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkedRead == null) {
        break missingId;
      }

      id = R.id.btn_read;
      ProgressButton btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      id = R.id.btn_remove_hold;
      ProgressButton btnRemoveHold = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveHold == null) {
        break missingId;
      }

      id = R.id.btn_remove_save;
      ProgressButton btnRemoveSave = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveSave == null) {
        break missingId;
      }

      id = R.id.btn_remove_suggest;
      ProgressButton btnRemoveSuggest = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveSuggest == null) {
        break missingId;
      }

      id = R.id.btn_renew;
      ProgressButton btnRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnRenew == null) {
        break missingId;
      }

      id = R.id.btn_return;
      ProgressButton btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ProgressButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_suggest;
      ProgressButton btnSuggest = ViewBindings.findChildViewById(rootView, id);
      if (btnSuggest == null) {
        break missingId;
      }

      // Custom progress view; a layout that puts a plain ProgressBar here fails with a cast error,
      // not a missing-id error.
      id = R.id.circular_download_progress_bar;
      CircularDownloadProgressBar circularDownloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularDownloadProgressBar == null) {
        break missingId;
      }

      id = R.id.grp_buttons;
      LinearLayout grpButtons = ViewBindings.findChildViewById(rootView, id);
      if (grpButtons == null) {
        break missingId;
      }

      id = R.id.grp_date_info;
      LinearLayout grpDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (grpDateInfo == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.img_book_cover;
      ImageViewDebounce imgBookCover = ViewBindings.findChildViewById(rootView, id);
      if (imgBookCover == null) {
        break missingId;
      }

      id = R.id.img_favourite;
      FavoriteView imgFavourite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavourite == null) {
        break missingId;
      }

      id = R.id.img_headset;
      ImageView imgHeadset = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadset == null) {
        break missingId;
      }

      // The plain ProgressBar is looked up separately from the custom circular one above; both
      // must be present.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_available_in;
      TextView txtAvailableIn = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableIn == null) {
        break missingId;
      }

      id = R.id.txt_book_author;
      TextView txtBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtBookAuthor == null) {
        break missingId;
      }

      id = R.id.txt_book_info;
      TextView txtBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtBookInfo == null) {
        break missingId;
      }

      id = R.id.txt_book_title;
      TextView txtBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBookTitle == null) {
        break missingId;
      }

      id = R.id.txt_book_type;
      TextView txtBookType = ViewBindings.findChildViewById(rootView, id);
      if (txtBookType == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // Last of the 29 lookups; once it passes, every field the constructor needs is non-null.
      id = R.id.txt_due_info;
      TextView txtDueInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDueInfo == null) {
        break missingId;
      }

      // The root itself is cast here, after all child lookups, so a layout whose root is not a
      // ConstraintLayout throws ClassCastException only at this point.
      return new ListItemReceiptBinding((ConstraintLayout) rootView, btnBorrow, btnHold, btnListen,
          btnManageHold, btnMarkRead, btnMarkedRead, btnRead, btnRemoveHold, btnRemoveSave,
          btnRemoveSuggest, btnRenew, btnReturn, btnSave, btnSuggest, circularDownloadProgressBar,
          grpButtons, grpDateInfo, horizontalScrollView, imgBookCover, imgFavourite, imgHeadset,
          progressBar, txtAvailableIn, txtBookAuthor, txtBookInfo, txtBookTitle, txtBookType,
          txtDate, txtDueInfo);
    }
    // Reached only through a break; getResourceName turns the stored int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate can rely on the @NonNull
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
