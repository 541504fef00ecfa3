/*
 * Binds a non-fiction category card: a name label, an item-count label and four preview cover
 * images. The inflate overloads build the tree from item_recycle_non_fiction_category and pass its
 * root to bind. bind checks the six children in turn and throws on the first missing one. The root
 * card is exposed both through getRoot and as cardView.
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

public final class ItemRecycleNonFictionCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView nonFictionCategoryItemCountTextView;

  @NonNull
  public final TextView nonFictionCategoryTextView;

  /**
   * The four previewCover fields are separate views rather than a collection, so code filling them
   * has to address each by name, and bind requires all four to be present.
   */
  @NonNull
  public final ImageView previewCover1;

  @NonNull
  public final ImageView previewCover2;

  @NonNull
  public final ImageView previewCover3;

  @NonNull
  public final ImageView previewCover4;

  private ItemRecycleNonFictionCategoryBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull TextView nonFictionCategoryItemCountTextView,
      @NonNull TextView nonFictionCategoryTextView, @NonNull ImageView previewCover1,
      @NonNull ImageView previewCover2, @NonNull ImageView previewCover3,
      @NonNull ImageView previewCover4) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.nonFictionCategoryItemCountTextView = nonFictionCategoryItemCountTextView;
    this.nonFictionCategoryTextView = nonFictionCategoryTextView;
    this.previewCover1 = previewCover1;
    this.previewCover2 = previewCover2;
    this.previewCover3 = previewCover3;
    this.previewCover4 = previewCover4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleNonFictionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root carries no container layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleNonFictionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; the addView below attaches the
    // view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycle_non_fiction_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleNonFictionCategoryBinding bind(@NonNull View rootView) {
    // The root must be a CardView, and this cast happens before any child lookup, so a wrong root
    // type fails with ClassCastException first.
    CardView cardView = (CardView) rootView;

    int id;
    // id is reassigned before each lookup, so leaving the block early keeps the ID of the view
    // that was not found; if preview_cover_1 and preview_cover_2 exist but preview_cover_3 does
    // not, the message names preview_cover_3 and preview_cover_4 is never looked up.
    missingId: {
      id = R.id.nonFictionCategoryItemCountTextView;
      TextView nonFictionCategoryItemCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (nonFictionCategoryItemCountTextView == null) {
        break missingId;
      }

      id = R.id.nonFictionCategoryTextView;
      TextView nonFictionCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (nonFictionCategoryTextView == null) {
        break missingId;
      }

      id = R.id.preview_cover_1;
      ImageView previewCover1 = ViewBindings.findChildViewById(rootView, id);
      if (previewCover1 == null) {
        break missingId;
      }

      id = R.id.preview_cover_2;
      ImageView previewCover2 = ViewBindings.findChildViewById(rootView, id);
      if (previewCover2 == null) {
        break missingId;
      }

      id = R.id.preview_cover_3;
      ImageView previewCover3 = ViewBindings.findChildViewById(rootView, id);
      if (previewCover3 == null) {
        break missingId;
      }

      id = R.id.preview_cover_4;
      ImageView previewCover4 = ViewBindings.findChildViewById(rootView, id);
      if (previewCover4 == null) {
        break missingId;
      }

      return new ItemRecycleNonFictionCategoryBinding((CardView) rootView, cardView,
          nonFictionCategoryItemCountTextView, nonFictionCategoryTextView, previewCover1,
          previewCover2, previewCover3, previewCover4);
    }
    // getResourceName turns the numeric ID back into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
