/*
 * Holds typed references to every view in the list_item_book_result layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate methods or
 * pass an existing view to bind. Both paths end in bind, which looks up each child by resource ID
 * in a fixed order. The holder is built only once all twenty-nine lookups succeed. The first ID
 * that finds no view stops the search and is reported by name in a NullPointerException, so no
 * instance ever has a null field.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.views.CircularDownloadProgressBar;
import com.gallevex.cloudlibrary.ui.views.ImageViewDebounce;
import com.gallevex.cloudlibrary.ui.views.ProgressButton;

/**
 * The class is final and its constructor is private, so instances come only from bind, either
 * directly or through inflate. Every field is final and is set once, so a holder keeps pointing at
 * the same views for its whole life.
 */
public final class ListItemBookResultBinding implements ViewBinding {
  /**
   * The layout's outermost view is kept private and exposed through getRoot; it is the same object
   * that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fifteen ProgressButton fields that follow match the btn_* IDs one to one. Each can be
   * marked non-null because bind refuses to build the holder when any of them is missing.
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
  public final ProgressButton btnSaveUnsave;

  @NonNull
  public final ProgressButton btnSuggest;

  @NonNull
  public final CircularDownloadProgressBar circularDownloadProgressBar;

  @NonNull
  public final LinearLayout grpBookInfo;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * Declared as ImageViewDebounce, so the view at img_book_cover must be of that type. Any other
   * type fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final ImageViewDebounce imgBookCover;

  @NonNull
  public final ImageView imgHeadset;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar rbRatingBar;

  @NonNull
  public final TextView txtAvailableIn;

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

  @NonNull
  public final TextView txtSeries;

  /**
   * Only stores references; all lookups and null checks have already happened in bind, its only
   * caller.
   */
  private ListItemBookResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnBorrow, @NonNull ProgressButton btnHold,
      @NonNull ProgressButton btnListen, @NonNull ProgressButton btnManageHold,
      @NonNull ProgressButton btnMarkRead, @NonNull ProgressButton btnMarkedRead,
      @NonNull ProgressButton btnRead, @NonNull ProgressButton btnRemoveHold,
      @NonNull ProgressButton btnRemoveSave, @NonNull ProgressButton btnRemoveSuggest,
      @NonNull ProgressButton btnRenew, @NonNull ProgressButton btnReturn,
      @NonNull ProgressButton btnSave, @NonNull ProgressButton btnSaveUnsave,
      @NonNull ProgressButton btnSuggest,
      @NonNull CircularDownloadProgressBar circularDownloadProgressBar,
      @NonNull LinearLayout grpBookInfo, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ImageViewDebounce imgBookCover, @NonNull ImageView imgHeadset,
      @NonNull ProgressBar progressBar, @NonNull RatingBar rbRatingBar,
      @NonNull TextView txtAvailableIn, @NonNull TextView txtBookAuthor,
      @NonNull TextView txtBookTitle, @NonNull TextView txtBookType,
      @NonNull TextView txtComingSoonBanner, @NonNull TextView txtMarkedRead,
      @NonNull TextView txtSeries) {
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
    this.btnSaveUnsave = btnSaveUnsave;
    this.btnSuggest = btnSuggest;
    this.circularDownloadProgressBar = circularDownloadProgressBar;
    this.grpBookInfo = grpBookInfo;
    this.horizontalScrollView = horizontalScrollView;
    this.imgBookCover = imgBookCover;
    this.imgHeadset = imgHeadset;
    this.progressBar = progressBar;
    this.rbRatingBar = rbRatingBar;
    this.txtAvailableIn = txtAvailableIn;
    this.txtBookAuthor = txtBookAuthor;
    this.txtBookTitle = txtBookTitle;
    this.txtBookType = txtBookType;
    this.txtComingSoonBanner = txtComingSoonBanner;
    this.txtMarkedRead = txtMarkedRead;
    this.txtSeries = txtSeries;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * ConstraintLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_* attributes get no parent to
   * build layout params from.
   */
  @NonNull
  public static ListItemBookResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root. attachToRoot is forced to
   * false so that inflate returns the item's own root rather than the parent, and that root is
   * what bind must search and cast.
   */
  @NonNull
  public static ListItemBookResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_book_result, parent, false);
    // Attaching is done by hand after inflation. A true attachToParent therefore needs a non-null
    // parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks any required ID, this call throws instead of returning.
    return bind(root);
  }

  /**
   * Resolves each child under rootView by ID. The shared id variable always holds the ID being
   * looked up, so after a failed lookup breaks out of the labelled block, id still names the view
   * that was not found.
   */
  @NonNull
  public static ListItemBookResultBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor call and lands on the error path below. Only
    // a run in which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.btn_borrow;
      // Lookups run in field order and the first miss ends the search. If both btn_borrow and
      // txt_series were absent, only btn_borrow would be reported.
      ProgressButton btnBorrow = ViewBindings.findChildViewById(rootView, id);
      if (btnBorrow == null) {
        break missingId;
      }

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

      id = R.id.btn_save_unsave;
      ProgressButton btnSaveUnsave = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveUnsave == null) {
        break missingId;
      }

      id = R.id.btn_suggest;
      ProgressButton btnSuggest = ViewBindings.findChildViewById(rootView, id);
      if (btnSuggest == null) {
        break missingId;
      }

      id = R.id.circular_download_progress_bar;
      CircularDownloadProgressBar circularDownloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularDownloadProgressBar == null) {
        break missingId;
      }

      id = R.id.grp_book_info;
      LinearLayout grpBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (grpBookInfo == null) {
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

      id = R.id.img_headset;
      ImageView imgHeadset = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadset == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rb_rating_bar;
      RatingBar rbRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (rbRatingBar == null) {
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

      id = R.id.txt_coming_soon_banner;
      TextView txtComingSoonBanner = ViewBindings.findChildViewById(rootView, id);
      if (txtComingSoonBanner == null) {
        break missingId;
      }

      id = R.id.txt_marked_read;
      TextView txtMarkedRead = ViewBindings.findChildViewById(rootView, id);
      if (txtMarkedRead == null) {
        break missingId;
      }

      id = R.id.txt_series;
      TextView txtSeries = ViewBindings.findChildViewById(rootView, id);
      if (txtSeries == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups returned views. The cast requires the bound view
      // itself to be a ConstraintLayout; any other root type fails here with a ClassCastException
      // even though every child was found.
      return new ListItemBookResultBinding((ConstraintLayout) rootView, btnBorrow, btnHold,
          btnListen, btnManageHold, btnMarkRead, btnMarkedRead, btnRead, btnRemoveHold,
          btnRemoveSave, btnRemoveSuggest, btnRenew, btnReturn, btnSave, btnSaveUnsave, btnSuggest,
          circularDownloadProgressBar, grpBookInfo, horizontalScrollView, imgBookCover, imgHeadset,
          progressBar, rbRatingBar, txtAvailableIn, txtBookAuthor, txtBookTitle, txtBookType,
          txtComingSoonBanner, txtMarkedRead, txtSeries);
    }
    // getResourceName turns the numeric ID into a package:type/entry string. A missing txt_series
    // therefore appears as a name ending in id/txt_series rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
