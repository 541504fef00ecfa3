/*
 * Wraps a carousel page layout whose root is a CardView, using plain view binding rather than data
 * binding. Both inflate overloads end in bind. bind looks up the four required children under the
 * root in a fixed order, then either builds the immutable binding or throws, naming the first view
 * it could not find.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevex.cloudlibrary.R;

/**
 * Holds the views of one featured carousel page; the blurred background, the cover and the two
 * texts are required children of the CardView root.
 */
public final class ItemRecycleCarouselBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Same object as the root view, cast to CardView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final TextView titleTextView;

  private ItemRecycleCarouselBinding(@NonNull CardView rootView, @NonNull ImageView backgroundImage, @NonNull CardView cardView, @NonNull ImageView coverImageView, @NonNull TextView detailTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.cardView = cardView;
    this.coverImageView = coverImageView;
    this.detailTextView = detailTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, because inflating with attach true would
    // return the parent, and bind would then get the wrong view.
    View root = inflater.inflate(R.layout.item_recycle_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleCarouselBinding bind(@NonNull View rootView) {
    // A root that is not a CardView throws ClassCastException here, before any child lookup.
    CardView cardView = (CardView) rootView;

    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view. For
    // example, a layout without coverImageView stops at the second step with id =
    // R.id.coverImageView.
    missingId: {
      id = R.id.backgroundImage;
      // Searches below the root but never the root itself.
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.coverImageView;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.detailTextView;
      TextView detailTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the public cardView.
      return new ItemRecycleCarouselBinding((CardView) rootView, backgroundImage, cardView, coverImageView, detailTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
