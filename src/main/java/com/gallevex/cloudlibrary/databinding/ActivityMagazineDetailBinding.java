/*
 * Finds and holds every view of the magazine detail layout inside a NestedScrollView root: images,
 * close and action buttons, text fields and a list. Either inflate overload creates the layout and
 * hands it to bind. bind looks up each required child by ID in a fixed order and stops at the
 * first one that is absent, throwing with that ID's resource name. Once an instance exists, every
 * public field refers to a view that was found.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevex.cloudlibrary.R;

public final class ActivityMagazineDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final Button fav;

  @NonNull
  public final TextView language;

  @NonNull
  public final Button magazine;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button trailer;

  /**
   * Private, so bind is the only way to create an instance, and it only gets here after every
   * lookup succeeds.
   */
  private ActivityMagazineDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backgroundImageView, @NonNull ImageButton closeButton,
      @NonNull ImageView coverImageView, @NonNull TextView detail, @NonNull Button fav,
      @NonNull TextView language, @NonNull Button magazine, @NonNull TextView name,
      @NonNull TextView publisher, @NonNull RecyclerView recyclerView, @NonNull Button trailer) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.closeButton = closeButton;
    this.coverImageView = coverImageView;
    this.detail = detail;
    this.fav = fav;
    this.language = language;
    this.magazine = magazine;
    this.name = name;
    this.publisher = publisher;
    this.recyclerView = recyclerView;
    this.trailer = trailer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagazineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagazineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by addView only when asked, so a null
    // parent together with attachToParent true fails.
    View root = inflater.inflate(R.layout.activity_magazine_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagazineDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so breaking out of the labeled block leaves id
    // holding the view that was not found; with two views missing, the earlier one in this order
    // is the one reported.
    missingId: {
      id = R.id.backgroundImageView;
      // The search looks under rootView for a child with this ID, and a null result means the
      // layout has no view with it.
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.coverImageView;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.fav;
      Button fav = ViewBindings.findChildViewById(rootView, id);
      if (fav == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.magazine;
      Button magazine = ViewBindings.findChildViewById(rootView, id);
      if (magazine == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.publisher;
      TextView publisher = ViewBindings.findChildViewById(rootView, id);
      if (publisher == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.trailer;
      Button trailer = ViewBindings.findChildViewById(rootView, id);
      if (trailer == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView without a lookup; a different root type fails here
      // with a ClassCastException rather than through the missing-ID path.
      return new ActivityMagazineDetailBinding((NestedScrollView) rootView, backgroundImageView,
          closeButton, coverImageView, detail, fav, language, magazine, name, publisher,
          recyclerView, trailer);
    }
    // Reached only by a break; the resource name of the failed ID is placed in the message of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
