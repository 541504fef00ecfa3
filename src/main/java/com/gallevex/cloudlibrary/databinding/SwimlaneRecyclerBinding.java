/*
 * Binds the swimlane_recycler layout, whose root is itself the RecyclerView, so getRoot is the
 * list callers configure; both inflate overloads end in bind, which only checks and wraps the
 * root.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gallevex.cloudlibrary.R;

public final class SwimlaneRecyclerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private SwimlaneRecyclerBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwimlaneRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwimlaneRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only shapes layout params; attachToParent true adds the
    // view below and requires a non-null parent.
    View root = inflater.inflate(R.layout.swimlane_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwimlaneRecyclerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check fails fast with a NullPointerException
    // naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new SwimlaneRecyclerBinding((RecyclerView) rootView);
  }
}
