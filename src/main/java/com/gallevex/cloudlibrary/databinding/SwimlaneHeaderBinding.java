/*
 * Wraps the swimlane_header layout, whose root is a ConstraintLayout, and keeps direct references
 * to its two TextViews so callers avoid repeated lookups. Both inflate overloads end in bind,
 * which finds each child and builds the instance; getRoot hands back the root for adding to a
 * hierarchy.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevex.cloudlibrary.R;

public final class SwimlaneHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerAll;

  @NonNull
  public final TextView headerTitle;

  private SwimlaneHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headerAll,
      @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.headerAll = headerAll;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwimlaneHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwimlaneHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching; attachment happens
    // just below only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.swimlane_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwimlaneHeaderBinding bind(@NonNull View rootView) {
    // Tracks which required child view was not found, for the error message.
    int id;
    // Each lookup stores its id first, so a break out of this block leaves id naming the missing
    // view; e.g. if header_title is absent, the message ends with that id's resource name.
    missingId: {
      id = R.id.header_all;
      TextView headerAll = ViewBindings.findChildViewById(rootView, id);
      if (headerAll == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new SwimlaneHeaderBinding((ConstraintLayout) rootView, headerAll, headerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
