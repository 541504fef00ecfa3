/*
 * Wraps the add-new-card action layout, whose root is a single TextView, so getRoot returns that
 * view already typed as TextView.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gallevex.cloudlibrary.R;

public final class AddNewCardActionLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AddNewCardActionLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewCardActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewCardActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout parameters,
    // while attaching happens explicitly on the next line.
    View root = inflater.inflate(R.layout.add_new_card_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewCardActionLayoutBinding bind(@NonNull View rootView) {
    // The parameter is marked non-null, but this explicit check still throws, naming the argument,
    // if null is passed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the only view, so no child lookup is needed. A root that is not a
    // TextView fails this cast.
    return new AddNewCardActionLayoutBinding((TextView) rootView);
  }
}
