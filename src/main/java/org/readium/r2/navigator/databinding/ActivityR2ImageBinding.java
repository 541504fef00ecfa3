/*
 * Wraps the activity_r2_image layout, whose ConstraintLayout root holds one FragmentContainerView
 * for the image navigator. inflate builds the tree and passes its root to bind. bind looks up that
 * container and returns the holder, or throws a NullPointerException naming image_navigator when
 * it is absent.
 */
package org.readium.r2.navigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.readium.r2.navigator.R;

public final class ActivityR2ImageBinding implements ViewBinding {
  /**
   * Same view as the layout root, kept private behind getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView imageNavigator;

  private ActivityR2ImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView imageNavigator) {
    this.rootView = rootView;
    this.imageNavigator = imageNavigator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityR2ImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityR2ImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is true; the view is added to parent
    // afterwards, and bind runs on the root either way.
    View root = inflater.inflate(R.layout.activity_r2_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityR2ImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.image_navigator;
      FragmentContainerView imageNavigator = ViewBindings.findChildViewById(rootView, id);
      if (imageNavigator == null) {
        break missingId;
      }

      return new ActivityR2ImageBinding((ConstraintLayout) rootView, imageNavigator);
    }
    // Reached only by the break; id still holds image_navigator, the one lookup that can fail
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
