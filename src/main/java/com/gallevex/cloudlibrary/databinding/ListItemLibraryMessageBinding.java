/*
 * Finds and holds the date, message, subject and separator views of the library message row under
 * a LinearLayout root. inflate builds the view tree and passes it to bind. bind either returns the
 * holder or throws a NullPointerException naming the missing id.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevex.cloudlibrary.R;

/**
 * A view binding class for the layout `list_item_library_message.xml`.
 */
public final class ListItemLibraryMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageDateTime;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView subjectLabel;

  /**
   * Found as a plain View, so a view of any type with id view_separator satisfies bind.
   */
  @NonNull
  public final View viewSeparator;

  private ListItemLibraryMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageDateTime, @NonNull TextView messageText,
      @NonNull TextView subjectLabel, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.messageDateTime = messageDateTime;
    this.messageText = messageText;
    this.subjectLabel = subjectLabel;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLibraryMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLibraryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_library_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLibraryMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go date, text, subject, separator; id always holds the one being looked up, so the
    // thrown message names the first view that is absent.
    missingId: {
      id = R.id.message_date_time;
      TextView messageDateTime = ViewBindings.findChildViewById(rootView, id);
      if (messageDateTime == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.subject_label;
      TextView subjectLabel = ViewBindings.findChildViewById(rootView, id);
      if (subjectLabel == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root must be a LinearLayout or the cast fails.
      return new ListItemLibraryMessageBinding((LinearLayout) rootView, messageDateTime, messageText,
          subjectLabel, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed text with the full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
