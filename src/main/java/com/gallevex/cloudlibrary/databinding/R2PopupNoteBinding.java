/*
 * Binds the r2_popup_note layout, a LinearLayout holding an editable note field, a select_text
 * label and the positive and negative text views. inflate builds the layout and hands it to bind;
 * bind can also wrap a view inflated elsewhere. bind finds all four children by ID, returning an
 * instance with non-null fields or throwing with the name of the first view it cannot find.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevex.cloudlibrary.R;

public final class R2PopupNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView negative;

  /**
   * The only editable view here; it is typed EditText, so a plain TextView carrying this ID would
   * fail the assignment.
   */
  @NonNull
  public final EditText note;

  @NonNull
  public final TextView positive;

  @NonNull
  public final TextView selectText;

  /**
   * Private; bind is the single entry point and supplies views it has already checked.
   */
  private R2PopupNoteBinding(@NonNull LinearLayout rootView, @NonNull TextView negative,
      @NonNull EditText note, @NonNull TextView positive, @NonNull TextView selectText) {
    this.rootView = rootView;
    this.negative = negative;
    this.note = note;
    this.positive = positive;
    this.selectText = selectText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static R2PopupNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static R2PopupNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters while the root itself
    // is returned; addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.r2_popup_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static R2PopupNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches run in the order negative, note, positive, select_text, each recording its ID
    // first, so if note is missing the exit leaves id at R.id.note and positive and select_text
    // are never searched.
    missingId: {
      id = R.id.negative;
      TextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.note;
      EditText note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.select_text;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new R2PopupNoteBinding((LinearLayout) rootView, negative, note, positive, selectText);
    }
    // Turns the stored ID into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
