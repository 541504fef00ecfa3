/*
 * Binds one highlight row from the r2_item_recycle_highlight layout, exposing its annotation,
 * chapter, text, timestamp and position labels, a color swatch and an overflow icon as typed
 * fields. inflate builds the row, optionally adds it to a parent and passes it to bind, which
 * looks up each child by ID and throws if any is missing. The row's root is exposed twice, through
 * getRoot and through the bookmarkItem field, which refer to the same object.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevex.cloudlibrary.R;

public final class R2ItemRecycleHighlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView annotation;

  /**
   * Always the same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout bookmarkItem;

  /**
   * Declared as a plain View, so any widget type carrying color_view satisfies the lookup.
   */
  @NonNull
  public final View colorView;

  @NonNull
  public final TextView highlightChapter;

  @NonNull
  public final ImageView highlightOverflow;

  @NonNull
  public final TextView highlightText;

  @NonNull
  public final TextView highlightTimeStamp;

  @NonNull
  public final TextView position;

  /**
   * Private; reached only through bind once every child has been found.
   */
  private R2ItemRecycleHighlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView annotation, @NonNull ConstraintLayout bookmarkItem,
      @NonNull View colorView, @NonNull TextView highlightChapter,
      @NonNull ImageView highlightOverflow, @NonNull TextView highlightText,
      @NonNull TextView highlightTimeStamp, @NonNull TextView position) {
    this.rootView = rootView;
    this.annotation = annotation;
    this.bookmarkItem = bookmarkItem;
    this.colorView = colorView;
    this.highlightChapter = highlightChapter;
    this.highlightOverflow = highlightOverflow;
    this.highlightText = highlightText;
    this.highlightTimeStamp = highlightTimeStamp;
    this.position = position;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static R2ItemRecycleHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the inflater only takes layout parameters from parent; addView then
   * attaches the row when attachToParent asks for it, and bind still receives the row's root.
   */
  @NonNull
  public static R2ItemRecycleHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.r2_item_recycle_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static R2ItemRecycleHighlightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its search, so a null result breaks here with id naming that view
    // and the later searches are skipped.
    missingId: {
      id = R.id.annotation;
      TextView annotation = ViewBindings.findChildViewById(rootView, id);
      if (annotation == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById skips the view it starts
      // from. This cast runs after annotation is found, so a non-ConstraintLayout root with
      // annotation present throws ClassCastException before the remaining views are checked.
      ConstraintLayout bookmarkItem = (ConstraintLayout) rootView;

      id = R.id.color_view;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.highlight_chapter;
      TextView highlightChapter = ViewBindings.findChildViewById(rootView, id);
      if (highlightChapter == null) {
        break missingId;
      }

      id = R.id.highlight_overflow;
      ImageView highlightOverflow = ViewBindings.findChildViewById(rootView, id);
      if (highlightOverflow == null) {
        break missingId;
      }

      id = R.id.highlight_text;
      TextView highlightText = ViewBindings.findChildViewById(rootView, id);
      if (highlightText == null) {
        break missingId;
      }

      id = R.id.highlight_time_stamp;
      TextView highlightTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (highlightTimeStamp == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      // This second cast of the same root always succeeds once the earlier one has.
      return new R2ItemRecycleHighlightBinding((ConstraintLayout) rootView, annotation,
          bookmarkItem, colorView, highlightChapter, highlightOverflow, highlightText,
          highlightTimeStamp, position);
    }
    // Converts the stored ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
