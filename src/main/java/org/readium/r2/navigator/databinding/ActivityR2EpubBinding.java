/*
 * Holds typed references to the activity_r2_epub layout: a TextView title and a
 * FragmentContainerView for the navigator, both under a ConstraintLayout root. inflate creates the
 * tree and passes its root to bind. bind finds the children in order and builds the holder only if
 * both exist; otherwise it throws a NullPointerException naming the first id not found.
 */
package org.readium.r2.navigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.readium.r2.navigator.R;

public final class ActivityR2EpubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final FragmentContainerView epubNavigator;

  private ActivityR2EpubBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bookTitle,
      @NonNull FragmentContainerView epubNavigator) {
    this.rootView = rootView;
    this.bookTitle = bookTitle;
    this.epubNavigator = epubNavigator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityR2EpubBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityR2EpubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_r2_epub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityR2EpubBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Checked first, so if both views are missing the message names book_title, not
      // epub_navigator.
      id = R.id.book_title;
      TextView bookTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.epub_navigator;
      FragmentContainerView epubNavigator = ViewBindings.findChildViewById(rootView, id);
      if (epubNavigator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityR2EpubBinding((ConstraintLayout) rootView, bookTitle, epubNavigator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
