/*
 * Wraps the action_bar_closeable layout so callers reach its close button through a field instead
 * of a lookup: inflate builds the view tree and hands the root to bind, which finds the button by
 * ID and fails fast when it is absent.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevex.cloudlibrary.R;

public final class ActionBarCloseableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBarCloseButton;

  private ActionBarCloseableBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionBarCloseButton) {
    this.rootView = rootView;
    this.actionBarCloseButton = actionBarCloseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarCloseableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarCloseableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view for bind; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.action_bar_closeable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarCloseableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_bar_close_button;
      Button actionBarCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (actionBarCloseButton == null) {
        break missingId;
      }

      return new ActionBarCloseableBinding((LinearLayout) rootView, actionBarCloseButton);
    }
    // id still holds the lookup that failed, so the message names the missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
