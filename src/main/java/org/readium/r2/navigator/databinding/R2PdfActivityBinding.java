/*
 * Binds the r2_pdf_activity layout, a ConstraintLayout root holding one FragmentContainerView for
 * the PDF navigator. inflate creates the tree and gives its root to bind. bind returns the holder
 * when r2_pdf_navigator is found and otherwise throws a NullPointerException naming that id.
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

public final class R2PdfActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView r2PdfNavigator;

  /**
   * Private, so instances come only from bind once the container has been found.
   */
  private R2PdfActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView r2PdfNavigator) {
    this.rootView = rootView;
    this.r2PdfNavigator = r2PdfNavigator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static R2PdfActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root is detached and its declared layout
    // params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static R2PdfActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.r2_pdf_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static R2PdfActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.r2_pdf_navigator;
      FragmentContainerView r2PdfNavigator = ViewBindings.findChildViewById(rootView, id);
      if (r2PdfNavigator == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new R2PdfActivityBinding((ConstraintLayout) rootView, r2PdfNavigator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
