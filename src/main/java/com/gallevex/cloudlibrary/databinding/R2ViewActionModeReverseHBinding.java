/*
 * Binds the r2_view_action_mode_reverse_h layout, a LinearLayout with the image view notch and the
 * radio buttons blue, green, purple, red and yellow, to typed fields. It exposes the same six
 * fields as R2ViewActionModeHBinding but for its own layout. Both inflate overloads inflate the
 * layout and call bind, which looks up the six children in order and throws, naming the id, at the
 * first one missing.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevex.cloudlibrary.R;

public final class R2ViewActionModeReverseHBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so a non-LinearLayout root throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton blue;

  @NonNull
  public final RadioButton green;

  @NonNull
  public final ImageView notch;

  @NonNull
  public final RadioButton purple;

  @NonNull
  public final RadioButton red;

  @NonNull
  public final RadioButton yellow;

  /**
   * Private; bind is the only caller and supplies only non-null views.
   */
  private R2ViewActionModeReverseHBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton blue, @NonNull RadioButton green, @NonNull ImageView notch,
      @NonNull RadioButton purple, @NonNull RadioButton red, @NonNull RadioButton yellow) {
    this.rootView = rootView;
    this.blue = blue;
    this.green = green;
    this.notch = notch;
    this.purple = purple;
    this.red = red;
    this.yellow = yellow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static R2ViewActionModeReverseHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static R2ViewActionModeReverseHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached because attaching during inflation returns the parent, which bind would
    // wrongly search and cast.
    View root = inflater.inflate(R.layout.r2_view_action_mode_reverse_h, parent, false);
    // Requires a non-null parent when the flag is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static R2ViewActionModeReverseHBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing child breaks out of this block to the throw, so the constructor runs only when all
    // six were found. If every view up to red is found but yellow is not, the message names
    // yellow.
    missingId: {
      id = R.id.blue;
      RadioButton blue = ViewBindings.findChildViewById(rootView, id);
      if (blue == null) {
        break missingId;
      }

      id = R.id.green;
      RadioButton green = ViewBindings.findChildViewById(rootView, id);
      if (green == null) {
        break missingId;
      }

      id = R.id.notch;
      ImageView notch = ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      id = R.id.purple;
      RadioButton purple = ViewBindings.findChildViewById(rootView, id);
      if (purple == null) {
        break missingId;
      }

      id = R.id.red;
      RadioButton red = ViewBindings.findChildViewById(rootView, id);
      if (red == null) {
        break missingId;
      }

      id = R.id.yellow;
      RadioButton yellow = ViewBindings.findChildViewById(rootView, id);
      if (yellow == null) {
        break missingId;
      }

      return new R2ViewActionModeReverseHBinding((LinearLayout) rootView, blue, green, notch,
          purple, red, yellow);
    }
    // Looks up the resource name of the first missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
