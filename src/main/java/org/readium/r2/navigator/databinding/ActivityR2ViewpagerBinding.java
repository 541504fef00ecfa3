/*
 * Gives typed access to the activity_r2_viewpager layout: an activity indicator, an R2ViewPager
 * for the resources, and the ConstraintLayout root itself. inflate creates the tree and passes its
 * root to bind. bind looks up the two children in order and builds the holder only when both are
 * found; otherwise it throws a NullPointerException that names the first missing id.
 */
package org.readium.r2.navigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.readium.r2.navigator.R;
import org.readium.r2.navigator.pager.R2ViewPager;

public final class ActivityR2ViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityIndicator;

  /**
   * Holds the same object as rootView, so it is never looked up and can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final R2ViewPager resourcePager;

  private ActivityR2ViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityIndicator, @NonNull ConstraintLayout constraint,
      @NonNull R2ViewPager resourcePager) {
    this.rootView = rootView;
    this.activityIndicator = activityIndicator;
    this.constraint = constraint;
    this.resourcePager = resourcePager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityR2ViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityR2ViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_r2_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityR2ViewpagerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.activityIndicator;
      ConstraintLayout activityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activityIndicator == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a search, so id is not updated for it.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.resourcePager;
      R2ViewPager resourcePager = ViewBindings.findChildViewById(rootView, id);
      if (resourcePager == null) {
        break missingId;
      }

      return new ActivityR2ViewpagerBinding((ConstraintLayout) rootView, activityIndicator,
          constraint, resourcePager);
    }
    // id holds the last id tried. For a tree with activityIndicator but no resourcePager it is
    // R.id.resourcePager, and getResourceName gives its package:id/resourcePager name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
