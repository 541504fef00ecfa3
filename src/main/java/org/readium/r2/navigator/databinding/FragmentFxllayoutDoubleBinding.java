/*
 * Binds the fragment_fxllayout_double layout, which places two R2WebView instances in a
 * LinearLayout spread inside a ZoomLayout root. inflate builds the tree and gives its root to
 * bind. bind looks up firstWebView, secondWebView and spread in that order and returns the holder
 * only when all three are found; otherwise it throws a NullPointerException naming the first id
 * that was not.
 */
package org.readium.r2.navigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentaria.d2.extensions.ZoomLayout;

import org.readium.r2.navigator.R;
import org.readium.r2.navigator.R2WebView;

public final class FragmentFxllayoutDoubleBinding implements ViewBinding {
  @NonNull
  private final ZoomLayout rootView;

  @NonNull
  public final R2WebView firstWebView;

  /**
   * Refers to the root ZoomLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final ZoomLayout r2FXLLayout;

  @NonNull
  public final R2WebView secondWebView;

  @NonNull
  public final LinearLayout spread;

  private FragmentFxllayoutDoubleBinding(@NonNull ZoomLayout rootView,
      @NonNull R2WebView firstWebView, @NonNull ZoomLayout r2FXLLayout,
      @NonNull R2WebView secondWebView, @NonNull LinearLayout spread) {
    this.rootView = rootView;
    this.firstWebView = firstWebView;
    this.r2FXLLayout = r2FXLLayout;
    this.secondWebView = secondWebView;
    this.spread = spread;
  }

  @Override
  @NonNull
  public ZoomLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFxllayoutDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFxllayoutDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root itself rather than parent. parent
    // only supplies layout params, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_fxllayout_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFxllayoutDoubleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.firstWebView;
      R2WebView firstWebView = ViewBindings.findChildViewById(rootView, id);
      if (firstWebView == null) {
        break missingId;
      }

      // A cast of the root, not a search. A root that is not a ZoomLayout throws
      // ClassCastException here, before secondWebView is looked up.
      ZoomLayout r2FXLLayout = (ZoomLayout) rootView;

      id = R.id.secondWebView;
      R2WebView secondWebView = ViewBindings.findChildViewById(rootView, id);
      if (secondWebView == null) {
        break missingId;
      }

      id = R.id.spread;
      LinearLayout spread = ViewBindings.findChildViewById(rootView, id);
      if (spread == null) {
        break missingId;
      }

      return new FragmentFxllayoutDoubleBinding((ZoomLayout) rootView, firstWebView, r2FXLLayout,
          secondWebView, spread);
    }
    // Example: with firstWebView present but secondWebView absent, id is R.id.secondWebView when
    // the break lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
