/*
 * Holds typed references to every view in the kids-mode book result grid card: fifteen action
 * buttons of one custom progress type, a MaterialButton, a cover image, a headset icon, two
 * progress indicators, a horizontal scroller and a banner text. The two inflate overloads build
 * the tree from the layout resource and pass the root to bind. bind resolves all twenty-two
 * children by ID in a fixed order and fails on the first one that is absent. The root card is also
 * the cardView field, so callers may use either reference. Only bind constructs instances, and
 * every field is final, so a binding keeps pointing at the tree it was bound to.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.views.CircularDownloadProgressBar;
import com.gallevex.cloudlibrary.ui.views.ImageViewDebounce;
import com.gallevex.cloudlibrary.ui.views.ProgressButton;
import com.google.android.material.button.MaterialButton;

public final class ItemRecycleKidsModeBookResultsGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Every btn field except btnEllipsis is a ProgressButton, and each lookup result is cast to the
   * declared type, so a layout view of another class with the same ID fails with
   * ClassCastException rather than returning null.
   */
  @NonNull
  public final ProgressButton btnBorrow;

  /**
   * Declared as MaterialButton, not ProgressButton, so code that treats the action buttons as one
   * group has to handle this one separately.
   */
  @NonNull
  public final MaterialButton btnEllipsis;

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

  /**
   * Refers to the same CardView object as rootView and getRoot(), because bind passes the one root
   * for both constructor arguments.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircularDownloadProgressBar circularDownloadProgressBar;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * Typed as ImageViewDebounce rather than a plain ImageView, so the layout entry for
   * img_book_cover must be of that class or bind fails with a cast error.
   */
  @NonNull
  public final ImageViewDebounce imgBookCover;

  @NonNull
  public final ImageView imgHeadset;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtComingSoonBanner;

  /**
   * Private, so bind is the only way to get an instance; bind passes arguments by position, so
   * adding a view means updating the field list, this parameter list and the call in bind in the
   * same order.
   */
  private ItemRecycleKidsModeBookResultsGridBinding(@NonNull CardView rootView,
      @NonNull ProgressButton btnBorrow, @NonNull MaterialButton btnEllipsis,
      @NonNull ProgressButton btnHold, @NonNull ProgressButton btnListen,
      @NonNull ProgressButton btnManageHold, @NonNull ProgressButton btnMarkRead,
      @NonNull ProgressButton btnMarkedRead, @NonNull ProgressButton btnRead,
      @NonNull ProgressButton btnRemoveHold, @NonNull ProgressButton btnRemoveSave,
      @NonNull ProgressButton btnRemoveSuggest, @NonNull ProgressButton btnRenew,
      @NonNull ProgressButton btnReturn, @NonNull ProgressButton btnSave,
      @NonNull ProgressButton btnSaveUnsave, @NonNull ProgressButton btnSuggest,
      @NonNull CardView cardView,
      @NonNull CircularDownloadProgressBar circularDownloadProgressBar,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageViewDebounce imgBookCover,
      @NonNull ImageView imgHeadset, @NonNull ProgressBar progressBar,
      @NonNull TextView txtComingSoonBanner) {
    this.rootView = rootView;
    this.btnBorrow = btnBorrow;
    this.btnEllipsis = btnEllipsis;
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
    this.cardView = cardView;
    this.circularDownloadProgressBar = circularDownloadProgressBar;
    this.horizontalScrollView = horizontalScrollView;
    this.imgBookCover = imgBookCover;
    this.imgHeadset = imgHeadset;
    this.progressBar = progressBar;
    this.txtComingSoonBanner = txtComingSoonBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleKidsModeBookResultsGridBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleKidsModeBookResultsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view; the addView below does the attaching and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycle_kids_mode_book_results_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleKidsModeBookResultsGridBinding bind(@NonNull View rootView) {
    // id is assigned just before each lookup, so when a lookup returns null and the block is left,
    // id still names that view; with btn_borrow and btn_ellipsis present but btn_hold absent, the
    // exception reports btn_hold and no later view is checked.
    int id;
    missingId: {
      id = R.id.btn_borrow;
      ProgressButton btnBorrow = ViewBindings.findChildViewById(rootView, id);
      if (btnBorrow == null) {
        break missingId;
      }

      id = R.id.btn_ellipsis;
      MaterialButton btnEllipsis = ViewBindings.findChildViewById(rootView, id);
      if (btnEllipsis == null) {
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

      // The root is cast only after all fifteen button lookups succeed, so a root that is not a
      // CardView but also lacks a button reports the missing ID instead of a ClassCastException.
      CardView cardView = (CardView) rootView;

      id = R.id.circular_download_progress_bar;
      CircularDownloadProgressBar circularDownloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularDownloadProgressBar == null) {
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

      id = R.id.txt_coming_soon_banner;
      TextView txtComingSoonBanner = ViewBindings.findChildViewById(rootView, id);
      if (txtComingSoonBanner == null) {
        break missingId;
      }

      return new ItemRecycleKidsModeBookResultsGridBinding((CardView) rootView, btnBorrow,
          btnEllipsis, btnHold, btnListen, btnManageHold, btnMarkRead, btnMarkedRead, btnRead,
          btnRemoveHold, btnRemoveSave, btnRemoveSuggest, btnRenew, btnReturn, btnSave,
          btnSaveUnsave, btnSuggest, cardView, circularDownloadProgressBar, horizontalScrollView,
          imgBookCover, imgHeadset, progressBar, txtComingSoonBanner);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.gallevex.cloudlibrary:id/btn_borrow".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a missing layout child surfaces at bind time
    // rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
