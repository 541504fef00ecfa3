/*
 * Binds the title list row card: cover image, detail and name labels, and a preview button. Both
 * inflate overloads create the tree from item_recycle_title_list and delegate to bind. bind
 * resolves the four children by ID, throws on the first one missing, and returns a binding whose
 * cardView is the root itself.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevex.cloudlibrary.R;

public final class ItemRecycleTitleListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final TextView detailLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final Button previewButton;

  private ItemRecycleTitleListBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView coverImageView, @NonNull TextView detailLabel,
      @NonNull TextView nameLabel, @NonNull Button previewButton) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.coverImageView = coverImageView;
    this.detailLabel = detailLabel;
    this.nameLabel = nameLabel;
    this.previewButton = previewButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleTitleListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView does the attaching, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycle_title_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleTitleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the other bindings here, this cast sits inside the labelled block, but it still
      // runs before any lookup, so a non-CardView root fails with ClassCastException first.
      CardView cardView = (CardView) rootView;

      id = R.id.coverImageView;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.detailLabel;
      TextView detailLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailLabel == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.previewButton;
      Button previewButton = ViewBindings.findChildViewById(rootView, id);
      if (previewButton == null) {
        break missingId;
      }

      // rootView is cast a second time for the root argument, so both root fields hold one object.
      return new ItemRecycleTitleListBinding((CardView) rootView, cardView, coverImageView,
          detailLabel, nameLabel, previewButton);
    }
    // For example a missing label gives "Missing required view with ID:
    // com.gallevex.cloudlibrary:id/nameLabel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
