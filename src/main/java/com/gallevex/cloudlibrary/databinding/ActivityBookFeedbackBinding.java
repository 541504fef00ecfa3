/*
 * Declares the view fields of the book feedback layout together with the static ways to get a
 * binding for it. A binding comes either from inflating R.layout.activity_book_feedback through
 * DataBindingUtil or from binding a view already inflated from that layout. Every instance is a
 * subclass whose constructor fills these final fields once, so they never change for a given
 * binding. The layout declares no variables, so the binding only exposes views.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityBookFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout grpContent;

  @NonNull
  public final ConstraintLayout grpInnerContent;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final EditText provideDescriptionEditText;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView selectOptionsTextview;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtOfflineNotifications;

  /**
   * _localFieldCount is the number of observables the subclass watches. The views arrive in this
   * exact parameter order, so adding, removing or reordering a parameter needs the same change in
   * the subclass's call.
   */
  protected ActivityBookFeedbackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout grpContent, ConstraintLayout grpInnerContent,
      RecyclerView optionsRecyclerView, RelativeLayout progressLayout,
      EditText provideDescriptionEditText, ScrollView scrollContent,
      TextView selectOptionsTextview, Button sendButton, Toolbar toolbar,
      TextView txtOfflineNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.grpContent = grpContent;
    this.grpInnerContent = grpInnerContent;
    this.optionsRecyclerView = optionsRecyclerView;
    this.progressLayout = progressLayout;
    this.provideDescriptionEditText = provideDescriptionEditText;
    this.scrollContent = scrollContent;
    this.selectOptionsTextview = selectOptionsTextview;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
    this.txtOfflineNotifications = txtOfflineNotifications;
  }

  @NonNull
  public static ActivityBookFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil producing this class's subclass for this layout id. With
    // attachToRoot false, root only supplies layout parameters.
    return (ActivityBookFeedbackBinding)DataBindingUtil.inflate(inflater, R.layout.activity_book_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (ActivityBookFeedbackBinding)DataBindingUtil.inflate(inflater, R.layout.activity_book_feedback, null, false, component);
  }

  /**
   * For a view tree that was already inflated from activity_book_feedback.
   */
  public static ActivityBookFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBookFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Passing the layout id lets the binder for this layout be chosen for the given view.
    return (ActivityBookFeedbackBinding)bind(component, view, R.layout.activity_book_feedback);
  }
}
