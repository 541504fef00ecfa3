/*
 * Holds typed references to the four views with ids in the library row of the receipt list: a card
 * button text, a logo image, a name text and a plain view. inflate builds the layout detached and
 * passes the root to bind. bind looks up each id in a fixed order and throws NullPointerException,
 * naming the first id that is missing.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevex.cloudlibrary.R;

public final class ListItemReceiptLibraryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnViewCard;

  @NonNull
  public final ImageView imgLibraryLogo;

  @NonNull
  public final TextView txtLibraryName;

  /**
   * Typed only as View, so the layout may put any view class at this id without a cast failure.
   */
  @NonNull
  public final View view;

  private ListItemReceiptLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnViewCard, @NonNull ImageView imgLibraryLogo,
      @NonNull TextView txtLibraryName, @NonNull View view) {
    this.rootView = rootView;
    this.btnViewCard = btnViewCard;
    this.imgLibraryLogo = imgLibraryLogo;
    this.txtLibraryName = txtLibraryName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReceiptLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReceiptLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the row root; when attachToParent is true,
    // the parent is added to manually below and must not be null.
    View root = inflater.inflate(R.layout.list_item_receipt_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReceiptLibraryBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw, so the return inside runs only when all
    // four views exist.
    missingId: {
      id = R.id.btn_view_card;
      TextView btnViewCard = ViewBindings.findChildViewById(rootView, id);
      if (btnViewCard == null) {
        break missingId;
      }

      id = R.id.img_library_logo;
      ImageView imgLibraryLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLibraryLogo == null) {
        break missingId;
      }

      id = R.id.txt_library_name;
      TextView txtLibraryName = ViewBindings.findChildViewById(rootView, id);
      if (txtLibraryName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast happens last; a root other than ConstraintLayout fails here with
      // ClassCastException.
      return new ListItemReceiptLibraryBinding((ConstraintLayout) rootView, btnViewCard,
          imgLibraryLogo, txtLibraryName, view);
    }
    // Uses the id left by the failed lookup, so the message names exactly the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
