/*
 * Holds typed references to the six views with ids in the date-separator row of the receipt list:
 * two groups, a hide control, a sort icon and two texts. inflate builds the layout and hands the
 * root to bind. bind looks up each id in a fixed order and builds the holder only when all six are
 * present; otherwise it throws, naming the first missing id. The references are final and never
 * change after construction.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.views.HideView;

/**
 * Only bind creates instances, through the private constructor, so each field is non-null once an
 * instance exists.
 */
public final class ListItemReceiptDateSeparatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout grpButtons;

  @NonNull
  public final LinearLayout grpSort;

  @NonNull
  public final HideView imgHideAll;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtSort;

  private ListItemReceiptDateSeparatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout grpButtons, @NonNull LinearLayout grpSort,
      @NonNull HideView imgHideAll, @NonNull ImageView imgSort, @NonNull TextView txtDate,
      @NonNull TextView txtSort) {
    this.rootView = rootView;
    this.grpButtons = grpButtons;
    this.grpSort = grpSort;
    this.imgHideAll = imgHideAll;
    this.imgSort = imgSort;
    this.txtDate = txtDate;
    this.txtSort = txtSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReceiptDateSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReceiptDateSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the row root itself; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.list_item_receipt_date_separator, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReceiptDateSeparatorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw after the block; a layout missing both grp_sort and
    // txt_sort reports grp_sort, because it is checked first.
    missingId: {
      id = R.id.grp_buttons;
      LinearLayout grpButtons = ViewBindings.findChildViewById(rootView, id);
      if (grpButtons == null) {
        break missingId;
      }

      id = R.id.grp_sort;
      LinearLayout grpSort = ViewBindings.findChildViewById(rootView, id);
      if (grpSort == null) {
        break missingId;
      }

      id = R.id.img_hide_all;
      HideView imgHideAll = ViewBindings.findChildViewById(rootView, id);
      if (imgHideAll == null) {
        break missingId;
      }

      id = R.id.img_sort;
      ImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_sort;
      TextView txtSort = ViewBindings.findChildViewById(rootView, id);
      if (txtSort == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children are found.
      return new ListItemReceiptDateSeparatorBinding((ConstraintLayout) rootView, grpButtons,
          grpSort, imgHideAll, imgSort, txtDate, txtSort);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
