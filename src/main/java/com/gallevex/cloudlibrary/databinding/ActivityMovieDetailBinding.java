/*
 * Holds typed references to the views of the movie detail layout so callers can reach them without
 * repeated lookups. The inflate overloads build activity_movie_detail and pass the new view to
 * bind, and callers that already have the view call bind directly. bind searches the root for
 * twelve ids in a fixed order and stops at the first one that is absent, so a binding exists only
 * when every field refers to a real view. Apart from these references the instance keeps no state.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevex.cloudlibrary.R;

/**
 * View binding for the movie detail screen, rooted at a NestedScrollView; all twelve child views
 * are required.
 */
public final class ActivityMovieDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final TextView cast;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView languages;

  @NonNull
  public final Button movie;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView releaseDate;

  @NonNull
  public final Button trailer;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityMovieDetailBinding(@NonNull NestedScrollView rootView, @NonNull ImageView backgroundImageView, @NonNull TextView cast, @NonNull ImageButton closeButton, @NonNull ImageView coverImageView, @NonNull TextView detail, @NonNull TextView languages, @NonNull Button movie, @NonNull TextView name, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull TextView releaseDate, @NonNull Button trailer) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.cast = cast;
    this.closeButton = closeButton;
    this.coverImageView = coverImageView;
    this.detail = detail;
    this.languages = languages;
    this.movie = movie;
    this.name = name;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.releaseDate = releaseDate;
    this.trailer = trailer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is returned on its own and its layout_
    // attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The view is added by hand afterwards so that the returned
    // value is the layout root rather than the parent, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_movie_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id that was not
    // found; for example, if cast is absent, id equals R.id.cast when control reaches the message.
    int id;
    missingId: {
      id = R.id.backgroundImageView;
      // Searches the descendants of rootView for the id and yields null when none has it; each
      // later lookup runs only if this one succeeded.
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.cast;
      TextView cast = ViewBindings.findChildViewById(rootView, id);
      if (cast == null) {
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

      id = R.id.languages;
      TextView languages = ViewBindings.findChildViewById(rootView, id);
      if (languages == null) {
        break missingId;
      }

      id = R.id.movie;
      Button movie = ViewBindings.findChildViewById(rootView, id);
      if (movie == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.releaseDate;
      TextView releaseDate = ViewBindings.findChildViewById(rootView, id);
      if (releaseDate == null) {
        break missingId;
      }

      id = R.id.trailer;
      Button trailer = ViewBindings.findChildViewById(rootView, id);
      if (trailer == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root that is not a NestedScrollView fails
      // with ClassCastException rather than a missing-view error.
      return new ActivityMovieDetailBinding((NestedScrollView) rootView, backgroundImageView, cast, closeButton, coverImageView, detail, languages, movie, name, progressBar, recyclerView, releaseDate, trailer);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
