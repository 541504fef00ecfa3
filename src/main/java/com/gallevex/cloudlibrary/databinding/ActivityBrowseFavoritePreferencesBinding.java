/*
 * Gives typed access to twelve views of activity_browse_favorite_preferences: six buttons, three
 * LinearLayout groups named as steps, a veil, a recycler view and a toolbar. The static inflate
 * and bind overloads go through the data-binding runtime, which creates the concrete subclass.
 * That subclass finds each view by id and passes it to the protected constructor, which only
 * stores it.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;

/**
 * Binding base for activity_browse_favorite_preferences; the fields are the views its screen reads.
 */
public abstract class ActivityBrowseFavoritePreferencesBinding extends ViewDataBinding {
  /**
   * Every field is final, assigned once in the constructor and never touched again by this class.
   */
  @NonNull
  public final Button btnAdult;

  @NonNull
  public final Button btnFiction;

  @NonNull
  public final Button btnKids;

  @NonNull
  public final Button btnNonfiction;

  @NonNull
  public final Button btnOkay;

  @NonNull
  public final Button btnTeens;

  /**
   * The three step groups are separate views; which one is shown is left to the screen and not
   * decided here.
   */
  @NonNull
  public final LinearLayout grpBrowseFavoritePreferencesStep1;

  @NonNull
  public final LinearLayout grpBrowseFavoritePreferencesStep2;

  @NonNull
  public final LinearLayout grpBrowseFavoritePreferencesStep3;

  @NonNull
  public final RelativeLayout grpVeil;

  @NonNull
  public final RecyclerView recyclerViewFavoritePreferences;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order is the alphabetical order of the field names, so btnOkay comes fifth, before
   * btnTeens; the subclass passes its slots to match, and two Buttons swapped in its call would
   * still compile.
   */
  protected ActivityBrowseFavoritePreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdult,
      Button btnFiction,
      Button btnKids,
      Button btnNonfiction,
      Button btnOkay,
      Button btnTeens,
      LinearLayout grpBrowseFavoritePreferencesStep1,
      LinearLayout grpBrowseFavoritePreferencesStep2,
      LinearLayout grpBrowseFavoritePreferencesStep3,
      RelativeLayout grpVeil,
      RecyclerView recyclerViewFavoritePreferences,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdult = btnAdult;
    this.btnFiction = btnFiction;
    this.btnKids = btnKids;
    this.btnNonfiction = btnNonfiction;
    this.btnOkay = btnOkay;
    this.btnTeens = btnTeens;
    this.grpBrowseFavoritePreferencesStep1 = grpBrowseFavoritePreferencesStep1;
    this.grpBrowseFavoritePreferencesStep2 = grpBrowseFavoritePreferencesStep2;
    this.grpBrowseFavoritePreferencesStep3 = grpBrowseFavoritePreferencesStep3;
    this.grpVeil = grpVeil;
    this.recyclerViewFavoritePreferences = recyclerViewFavoritePreferences;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBrowseFavoritePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; otherwise the same as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrowseFavoritePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_browse_favorite_preferences through inflateInternal, where root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityBrowseFavoritePreferencesBinding>inflateInternal(inflater, R.layout.activity_browse_favorite_preferences, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrowseFavoritePreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrowseFavoritePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ActivityBrowseFavoritePreferencesBinding>inflateInternal(inflater, R.layout.activity_browse_favorite_preferences, null, false, component);
  }

  public static ActivityBrowseFavoritePreferencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowseFavoritePreferencesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of this layout.
    return (ActivityBrowseFavoritePreferencesBinding)bind(component, view, R.layout.activity_browse_favorite_preferences);
  }
}
