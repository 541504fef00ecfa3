/*
 * Binds the activity_r2_divina layout to typed fields: inflate builds the view tree and hands its
 * root to bind. bind looks up the one required child, an R2BasicWebView, and wraps root and child
 * in an immutable holder. The root must be a ConstraintLayout, and a layout without the web view
 * ends in a NullPointerException naming the missing id.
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
import org.readium.r2.navigator.R2BasicWebView;

public final class ActivityR2DivinaBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final R2BasicWebView divinaWebView;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private ActivityR2DivinaBinding(@NonNull ConstraintLayout rootView,
      @NonNull R2BasicWebView divinaWebView) {
    this.rootView = rootView;
    this.divinaWebView = divinaWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityR2DivinaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityR2DivinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent,
    // while the flag below decides whether to attach.
    View root = inflater.inflate(R.layout.activity_r2_divina, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityR2DivinaBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.divinaWebView;
      R2BasicWebView divinaWebView = ViewBindings.findChildViewById(rootView, id);
      if (divinaWebView == null) {
        break missingId;
      }

      return new ActivityR2DivinaBinding((ConstraintLayout) rootView, divinaWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
