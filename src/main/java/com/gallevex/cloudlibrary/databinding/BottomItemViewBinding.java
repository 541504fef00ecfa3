/*
 * Holds typed references to the icon image and title text inside a bottom-item layout whose root
 * is a LinearLayout. Both inflate methods pass the inflated root to bind. bind looks up each
 * required child by ID and either builds the binding or throws an exception naming the first ID it
 * could not find.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevex.cloudlibrary.R;

public final class BottomItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBottomItemIcon;

  @NonNull
  public final AppCompatTextView imgBottomItemTitle;

  private BottomItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBottomItemIcon, @NonNull AppCompatTextView imgBottomItemTitle) {
    this.rootView = rootView;
    this.imgBottomItemIcon = imgBottomItemIcon;
    this.imgBottomItemTitle = imgBottomItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here, and attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.bottom_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomItemViewBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break the error names exactly
    // the view that was missing.
    int id;
    // Each break skips the constructor call and falls through to the throw below. Example: the
    // icon is found but the title is not, so id is img_bottom_item_title when the break runs and
    // the message names that resource.
    missingId: {
      id = R.id.img_bottom_item_icon;
      ImageView imgBottomItemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBottomItemIcon == null) {
        break missingId;
      }

      id = R.id.img_bottom_item_title;
      AppCompatTextView imgBottomItemTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (imgBottomItemTitle == null) {
        break missingId;
      }

      // Reached only when both children were found. A root that is not a LinearLayout fails this
      // cast.
      return new BottomItemViewBinding((LinearLayout) rootView, imgBottomItemIcon,
          imgBottomItemTitle);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
