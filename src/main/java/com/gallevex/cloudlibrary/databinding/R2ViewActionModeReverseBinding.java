/*
 * Binds the r2_view_action_mode_reverse layout to typed fields: a LinearLayout root with the image
 * views annotation, del and notch and the radio buttons blue, green, purple, red and yellow. It
 * exposes the same fields as R2ViewActionModeBinding but reads them from its own layout. Both
 * inflate overloads end in bind, which checks the eight children in a fixed order and throws at
 * the first one missing, naming its id. A returned binding therefore always holds all eight
 * non-null references.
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

public final class R2ViewActionModeReverseBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout's root must stay a LinearLayout for
   * binding to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView annotation;

  @NonNull
  public final RadioButton blue;

  @NonNull
  public final ImageView del;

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
   * Private; instances are built only by bind once every lookup has succeeded.
   */
  private R2ViewActionModeReverseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView annotation, @NonNull RadioButton blue, @NonNull ImageView del,
      @NonNull RadioButton green, @NonNull ImageView notch, @NonNull RadioButton purple,
      @NonNull RadioButton red, @NonNull RadioButton yellow) {
    this.rootView = rootView;
    this.annotation = annotation;
    this.blue = blue;
    this.del = del;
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
  public static R2ViewActionModeReverseBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and leaves it detached; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static R2ViewActionModeReverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so inflate returns the new view rather than the parent;
    // bind relies on receiving that view.
    View root = inflater.inflate(R.layout.r2_view_action_mode_reverse, parent, false);
    // With attachToParent true, a null parent causes NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static R2ViewActionModeReverseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks out to the throw below, skipping the constructor; reaching the
    // return means all eight views were found. If every view up to green is found but notch is
    // not, id holds R.id.notch and the message names notch.
    missingId: {
      id = R.id.annotation;
      ImageView annotation = ViewBindings.findChildViewById(rootView, id);
      if (annotation == null) {
        break missingId;
      }

      id = R.id.blue;
      RadioButton blue = ViewBindings.findChildViewById(rootView, id);
      if (blue == null) {
        break missingId;
      }

      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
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

      // Order here follows the constructor parameters, not the lookup order.
      return new R2ViewActionModeReverseBinding((LinearLayout) rootView, annotation, blue, del,
          green, notch, purple, red, yellow);
    }
    // Turns the id left in id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
