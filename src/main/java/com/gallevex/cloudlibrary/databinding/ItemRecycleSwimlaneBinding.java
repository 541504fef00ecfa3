/*
 * Binds the swimlane item card, exposing its cover image, a LinearLayout and a progress bar.
 * inflate builds the tree from item_recycle_swimlane and passes it to bind. bind looks up the
 * three children by ID, throws on the first one missing, and otherwise returns a binding whose
 * cardView and root are the same CardView.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevex.cloudlibrary.R;

public final class ItemRecycleSwimlaneBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final LinearLayout coverImageViewLayout;

  @NonNull
  public final ProgressBar progressView;

  private ItemRecycleSwimlaneBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView coverImageView, @NonNull LinearLayout coverImageViewLayout,
      @NonNull ProgressBar progressView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.coverImageView = coverImageView;
    this.coverImageViewLayout = coverImageViewLayout;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleSwimlaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleSwimlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycle_swimlane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleSwimlaneBinding bind(@NonNull View rootView) {
    // The cast precedes every lookup, so a root of another type throws ClassCastException before
    // any ID is checked.
    CardView cardView = (CardView) rootView;

    int id;
    // If coverImageView resolves but coverImageViewLayout does not, id still holds
    // R.id.coverImageViewLayout when the block is left, and progressView is never checked.
    missingId: {
      id = R.id.coverImageView;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.coverImageViewLayout;
      LinearLayout coverImageViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverImageViewLayout == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      return new ItemRecycleSwimlaneBinding((CardView) rootView, cardView, coverImageView,
          coverImageViewLayout, progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
