/*
 * Gives typed access to the viewpager_fragment_cbz layout: a PhotoView for the page image and
 * three buttons named left, right and toggle, all under a ConstraintLayout root. inflate builds
 * the tree and hands the root to bind. bind takes the root as coordinatorLayout, then looks up
 * imageView, left, right and toggle in that order. It returns the holder only when all four are
 * found; otherwise it throws a NullPointerException naming the first missing id.
 */
package org.readium.r2.navigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import org.readium.r2.navigator.R;

public final class ViewpagerFragmentCbzBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it comes from a cast of the root, not a lookup.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final PhotoView imageView;

  @NonNull
  public final Button left;

  @NonNull
  public final Button right;

  @NonNull
  public final Button toggle;

  private ViewpagerFragmentCbzBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinatorLayout, @NonNull PhotoView imageView,
      @NonNull Button left, @NonNull Button right, @NonNull Button toggle) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.imageView = imageView;
    this.left = left;
    this.right = right;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerFragmentCbzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerFragmentCbzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns this layout's root, not parent, so bind receives the
    // view it expects.
    View root = inflater.inflate(R.layout.viewpager_fragment_cbz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerFragmentCbzBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-view check.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.imageView;
      PhotoView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.left;
      Button left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      Button right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.toggle;
      Button toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      return new ViewpagerFragmentCbzBinding((ConstraintLayout) rootView, coordinatorLayout,
          imageView, left, right, toggle);
    }
    // Example: with imageView and left found but right absent, id is R.id.right, so toggle is
    // never searched and the message names right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
