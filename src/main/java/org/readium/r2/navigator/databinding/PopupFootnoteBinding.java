/*
 * Gives typed access to the popup_footnote layout: a TextView for the footnote text and an
 * ImageButton for closing, inside a RelativeLayout root. inflate builds the tree and hands the
 * root to bind. bind looks up footnote, then ib_close, and returns the holder, or throws a
 * NullPointerException naming the first id not found.
 */
package org.readium.r2.navigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.readium.r2.navigator.R;

public final class PopupFootnoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView footnote;

  @NonNull
  public final ImageButton ibClose;

  /**
   * The root RelativeLayout itself, the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlCustomLayout;

  private PopupFootnoteBinding(@NonNull RelativeLayout rootView, @NonNull TextView footnote,
      @NonNull ImageButton ibClose, @NonNull RelativeLayout rlCustomLayout) {
    this.rootView = rootView;
    this.footnote = footnote;
    this.ibClose = ibClose;
    this.rlCustomLayout = rlCustomLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFootnoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFootnoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_footnote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFootnoteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.footnote;
      TextView footnote = ViewBindings.findChildViewById(rootView, id);
      if (footnote == null) {
        break missingId;
      }

      // Looked up only after footnote was found, so a layout missing both views is reported as
      // footnote.
      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      // Assigned by cast after both lookups; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rlCustomLayout = (RelativeLayout) rootView;

      return new PopupFootnoteBinding((RelativeLayout) rootView, footnote, ibClose,
          rlCustomLayout);
    }
    // getResourceName turns id into package:type/entry form, such as package:id/ib_close when the
    // close button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
