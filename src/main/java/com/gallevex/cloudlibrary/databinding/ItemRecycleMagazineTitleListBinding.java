/*
 * Binds the magazine list row card to typed fields: the cover image, two labels, and preview and
 * remove buttons. Either inflate overload creates the tree from item_recycle_magazine_title_list
 * and hands the root to bind, which resolves the five children by ID and throws on the first
 * absent one. The root CardView is kept twice, as the private root returned by getRoot and as the
 * public cardView.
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

public final class ItemRecycleMagazineTitleListBinding implements ViewBinding {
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

  @NonNull
  public final Button removeButton;

  private ItemRecycleMagazineTitleListBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull ImageView coverImageView, @NonNull TextView detailLabel,
      @NonNull TextView nameLabel, @NonNull Button previewButton, @NonNull Button removeButton) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.coverImageView = coverImageView;
    this.detailLabel = detailLabel;
    this.nameLabel = nameLabel;
    this.previewButton = previewButton;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleMagazineTitleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleMagazineTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null,
    // because the view is added by the explicit addView call.
    View root = inflater.inflate(R.layout.item_recycle_magazine_title_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleMagazineTitleListBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a CardView throws ClassCastException
    // even if every child exists.
    CardView cardView = (CardView) rootView;

    int id;
    // Lookups run in field order and stop at the first null, and id keeps that view's ID; with
    // coverImageView and detailLabel found but nameLabel absent, the exception names nameLabel and
    // the buttons are never checked.
    missingId: {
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

      id = R.id.removeButton;
      Button removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // rootView and cardView are passed the same object, so both root references stay in step.
      return new ItemRecycleMagazineTitleListBinding((CardView) rootView, cardView, coverImageView,
          detailLabel, nameLabel, previewButton, removeButton);
    }
    // The message carries the full resource name, for example
    // "com.gallevex.cloudlibrary:id/removeButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
