/*
 * Finds and holds the four views of the library event row under a RelativeLayout root. inflate
 * creates the view tree and hands it to bind. bind looks up each view by id and either builds the
 * holder or throws, naming the first id it could not find. getRoot returns the root so it can be
 * placed in a list or parent.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevex.cloudlibrary.R;

/**
 * A view binding class for the layout `list_item_library_event.xml`.
 */
public final class ListItemLibraryEventBinding implements ViewBinding {
  /**
   * The inflated top-level view; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView eventDetailDescriptionWebView;

  @NonNull
  public final RelativeLayout eventDetailLinearLayout1;

  @NonNull
  public final ImageView eventImageView;

  @NonNull
  public final TextView eventLabelTextView;

  private ListItemLibraryEventBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView eventDetailDescriptionWebView,
      @NonNull RelativeLayout eventDetailLinearLayout1, @NonNull ImageView eventImageView,
      @NonNull TextView eventLabelTextView) {
    this.rootView = rootView;
    this.eventDetailDescriptionWebView = eventDetailDescriptionWebView;
    this.eventDetailLinearLayout1 = eventDetailLinearLayout1;
    this.eventImageView = eventImageView;
    this.eventLabelTextView = eventLabelTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLibraryEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLibraryEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching still gives the root layout params from parent;
    // attaching is done separately below, so one path serves both cases.
    View root = inflater.inflate(R.layout.list_item_library_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLibraryEventBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when a view is missing the break leaves id naming it. Lookups
    // run in field order, so if two views are missing the error names the earlier one, for example
    // eventDetailDescriptionWebView before eventImageView.
    missingId: {
      id = R.id.eventDetailDescriptionWebView;
      WebView eventDetailDescriptionWebView = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailDescriptionWebView == null) {
        break missingId;
      }

      id = R.id.eventDetailLinearLayout1;
      RelativeLayout eventDetailLinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailLinearLayout1 == null) {
        break missingId;
      }

      id = R.id.eventImageView;
      ImageView eventImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventImageView == null) {
        break missingId;
      }

      id = R.id.eventLabelTextView;
      TextView eventLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventLabelTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ListItemLibraryEventBinding((RelativeLayout) rootView,
          eventDetailDescriptionWebView, eventDetailLinearLayout1, eventImageView, eventLabelTextView);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
