/*
 * Binds the children of the r2_popup_window_what_is_new layout to typed fields: two buttons, six
 * text views and two constraint layouts under a FrameLayout root. Both inflate overloads end in
 * bind, and bind can also be called directly on a view that was already inflated from this layout.
 * bind looks up each required child by id in a fixed order and builds the object only when every
 * lookup succeeds. The first missing child stops the search and raises an exception that names its
 * id. The object holds only these final references, so each inflate or bind call yields a separate
 * set.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevex.cloudlibrary.R;

public final class R2PopupWindowWhatIsNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnNext1;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final ConstraintLayout whatIsNewLargerFontSize;

  @NonNull
  public final ConstraintLayout whatIsNewTrackProgress;

  /**
   * Private, so instances come only from bind, which has already checked that all ten children are
   * non-null.
   */
  private R2PopupWindowWhatIsNewBinding(@NonNull FrameLayout rootView, @NonNull Button btnNext1,
      @NonNull Button btnOk, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView30, @NonNull TextView textView31,
      @NonNull TextView textView32, @NonNull ConstraintLayout whatIsNewLargerFontSize,
      @NonNull ConstraintLayout whatIsNewTrackProgress) {
    this.rootView = rootView;
    this.btnNext1 = btnNext1;
    this.btnOk = btnOk;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.whatIsNewLargerFontSize = whatIsNewLargerFontSize;
    this.whatIsNewTrackProgress = whatIsNewTrackProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static R2PopupWindowWhatIsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater has no container to build layout params from and the
    // view is not attached; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static R2PopupWindowWhatIsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflating with true would return the parent
    // instead of the new view, and bind would then search and cast the wrong view; the parent is
    // still passed so its layout params apply.
    View root = inflater.inflate(R.layout.r2_popup_window_what_is_new, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static R2PopupWindowWhatIsNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below, so the return inside it
    // runs only when all ten views were found. For example, if btn_next1 is found but btn_ok is
    // not, id still holds R.id.btn_ok at the break and the message names btn_ok.
    missingId: {
      id = R.id.btn_next1;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // when no child has the id.
      Button btnNext1 = ViewBindings.findChildViewById(rootView, id);
      if (btnNext1 == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.what_is_new_larger_font_size;
      ConstraintLayout whatIsNewLargerFontSize = ViewBindings.findChildViewById(rootView, id);
      if (whatIsNewLargerFontSize == null) {
        break missingId;
      }

      id = R.id.what_is_new_track_progress;
      ConstraintLayout whatIsNewTrackProgress = ViewBindings.findChildViewById(rootView, id);
      if (whatIsNewTrackProgress == null) {
        break missingId;
      }

      return new R2PopupWindowWhatIsNewBinding((FrameLayout) rootView, btnNext1, btnOk, textView10,
          textView11, textView12, textView30, textView31, textView32, whatIsNewLargerFontSize,
          whatIsNewTrackProgress);
    }
    // Turns the numeric id left in id into its resource name for the message; callers that want to
    // handle a layout mismatch must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
