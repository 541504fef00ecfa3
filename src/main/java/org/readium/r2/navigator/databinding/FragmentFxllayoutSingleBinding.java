/*
 * Binds the fragment_fxllayout_single layout: one R2WebView in a LinearLayout spread, under a
 * ZoomLayout root. inflate builds the tree and passes the root to bind. bind looks up spread and
 * then webViewSingle, and builds the holder when both exist or throws a NullPointerException
 * naming the first one not found.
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

public final class FragmentFxllayoutSingleBinding implements ViewBinding {
  @NonNull
  private final ZoomLayout rootView;

  /**
   * Same object as rootView; it comes from casting the root, not from a lookup.
   */
  @NonNull
  public final ZoomLayout r2FXLLayout;

  @NonNull
  public final LinearLayout spread;

  @NonNull
  public final R2WebView webViewSingle;

  private FragmentFxllayoutSingleBinding(@NonNull ZoomLayout rootView,
      @NonNull ZoomLayout r2FXLLayout, @NonNull LinearLayout spread,
      @NonNull R2WebView webViewSingle) {
    this.rootView = rootView;
    this.r2FXLLayout = r2FXLLayout;
    this.spread = spread;
    this.webViewSingle = webViewSingle;
  }

  @Override
  @NonNull
  public ZoomLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFxllayoutSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout params declared on the root are not applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFxllayoutSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fxllayout_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFxllayoutSingleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root that is not a ZoomLayout throws
      // ClassCastException rather than the missing-view error.
      ZoomLayout r2FXLLayout = (ZoomLayout) rootView;

      id = R.id.spread;
      LinearLayout spread = ViewBindings.findChildViewById(rootView, id);
      if (spread == null) {
        break missingId;
      }

      id = R.id.webViewSingle;
      R2WebView webViewSingle = ViewBindings.findChildViewById(rootView, id);
      if (webViewSingle == null) {
        break missingId;
      }

      return new FragmentFxllayoutSingleBinding((ZoomLayout) rootView, r2FXLLayout, spread,
          webViewSingle);
    }
    // Only spread or webViewSingle can be named here, since the cast above throws instead of
    // breaking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
