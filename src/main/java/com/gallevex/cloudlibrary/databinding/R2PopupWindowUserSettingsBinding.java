/*
 * Wraps the settings popup layout so callers reach its widgets through typed fields instead of
 * repeated lookups. An instance comes from inflate, which builds the view tree from
 * R.layout.r2_popup_window_user_settings and hands it to bind, or from calling bind directly on a
 * tree that already exists. bind finds every required child by ID in a fixed order. It either
 * returns a fully filled instance or throws, naming the first ID it could not find. After
 * construction the object holds only final references, so it returns the same widgets for its
 * whole lifetime and never looks them up again.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevex.cloudlibrary.R;

/**
 * An instance exists only when the root and all 37 child views were found; the private constructor
 * is reached solely from bind, so no field of a returned object is null.
 */
public final class R2PopupWindowUserSettingsBinding implements ViewBinding {
  /**
   * Top-level view of the tree; bind casts the view passed to it to LinearLayout, so this only
   * ever holds a tree whose root has that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout Advanced;

  @NonNull
  public final LinearLayout SettingsTab;

  @NonNull
  public final RadioGroup TextAlignment;

  @NonNull
  public final RadioButton alignmentJustify;

  @NonNull
  public final RadioButton alignmentLeft;

  @NonNull
  public final RadioGroup appearance;

  @NonNull
  public final RadioButton appearanceDefault;

  @NonNull
  public final RadioButton appearanceNight;

  @NonNull
  public final RadioButton appearanceSepia;

  @NonNull
  public final RadioButton columnAuto;

  @NonNull
  public final LinearLayout columnLayout;

  @NonNull
  public final RadioButton columnOne;

  @NonNull
  public final RadioButton columnTwo;

  @NonNull
  public final RadioGroup columns;

  @NonNull
  public final ImageButton fontDecrease;

  @NonNull
  public final ImageButton fontIncrease;

  @NonNull
  public final TextView fontTextView;

  @NonNull
  public final ImageButton lhDecrease;

  @NonNull
  public final TextView lhDisplay;

  @NonNull
  public final ImageButton lhIncrease;

  @NonNull
  public final ImageButton lsDecrease;

  @NonNull
  public final TextView lsDisplay;

  @NonNull
  public final ImageButton lsIncrease;

  @NonNull
  public final ImageButton pmDecrease;

  @NonNull
  public final TextView pmDisplay;

  @NonNull
  public final ImageButton pmIncrease;

  @NonNull
  public final Switch publisherDefault;

  @NonNull
  public final Button resetUsersettings;

  @NonNull
  public final Switch scrollMode;

  @NonNull
  public final Spinner spinnerActionSettingsIntervallValues;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final TabWidget tabs;

  @NonNull
  public final Switch volumeButtons;

  @NonNull
  public final ImageButton wsDecrease;

  @NonNull
  public final TextView wsDisplay;

  @NonNull
  public final ImageButton wsIncrease;

  /**
   * Stores references only and checks nothing itself; it relies on bind to have resolved every
   * argument first.
   */
  private R2PopupWindowUserSettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout Advanced,
      @NonNull LinearLayout SettingsTab, @NonNull RadioGroup TextAlignment,
      @NonNull RadioButton alignmentJustify, @NonNull RadioButton alignmentLeft,
      @NonNull RadioGroup appearance, @NonNull RadioButton appearanceDefault,
      @NonNull RadioButton appearanceNight, @NonNull RadioButton appearanceSepia,
      @NonNull RadioButton columnAuto, @NonNull LinearLayout columnLayout,
      @NonNull RadioButton columnOne, @NonNull RadioButton columnTwo,
      @NonNull RadioGroup columns, @NonNull ImageButton fontDecrease,
      @NonNull ImageButton fontIncrease, @NonNull TextView fontTextView,
      @NonNull ImageButton lhDecrease, @NonNull TextView lhDisplay,
      @NonNull ImageButton lhIncrease, @NonNull ImageButton lsDecrease,
      @NonNull TextView lsDisplay, @NonNull ImageButton lsIncrease,
      @NonNull ImageButton pmDecrease, @NonNull TextView pmDisplay,
      @NonNull ImageButton pmIncrease, @NonNull Switch publisherDefault,
      @NonNull Button resetUsersettings, @NonNull Switch scrollMode,
      @NonNull Spinner spinnerActionSettingsIntervallValues, @NonNull FrameLayout tabcontent,
      @NonNull TabHost tabhost, @NonNull TabWidget tabs, @NonNull Switch volumeButtons,
      @NonNull ImageButton wsDecrease, @NonNull TextView wsDisplay,
      @NonNull ImageButton wsIncrease) {
    this.rootView = rootView;
    this.Advanced = Advanced;
    this.SettingsTab = SettingsTab;
    this.TextAlignment = TextAlignment;
    this.alignmentJustify = alignmentJustify;
    this.alignmentLeft = alignmentLeft;
    this.appearance = appearance;
    this.appearanceDefault = appearanceDefault;
    this.appearanceNight = appearanceNight;
    this.appearanceSepia = appearanceSepia;
    this.columnAuto = columnAuto;
    this.columnLayout = columnLayout;
    this.columnOne = columnOne;
    this.columnTwo = columnTwo;
    this.columns = columns;
    this.fontDecrease = fontDecrease;
    this.fontIncrease = fontIncrease;
    this.fontTextView = fontTextView;
    this.lhDecrease = lhDecrease;
    this.lhDisplay = lhDisplay;
    this.lhIncrease = lhIncrease;
    this.lsDecrease = lsDecrease;
    this.lsDisplay = lsDisplay;
    this.lsIncrease = lsIncrease;
    this.pmDecrease = pmDecrease;
    this.pmDisplay = pmDisplay;
    this.pmIncrease = pmIncrease;
    this.publisherDefault = publisherDefault;
    this.resetUsersettings = resetUsersettings;
    this.scrollMode = scrollMode;
    this.spinnerActionSettingsIntervallValues = spinnerActionSettingsIntervallValues;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tabs = tabs;
    this.volumeButtons = volumeButtons;
    this.wsDecrease = wsDecrease;
    this.wsDisplay = wsDisplay;
    this.wsIncrease = wsIncrease;
  }

  /**
   * Returns the same root that was passed to bind, already typed as LinearLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container, and the view is left detached for the caller to place.
   */
  @NonNull
  public static R2PopupWindowUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When a parent is given, the inflater uses it to build the
   * root's layout parameters, while attaching is left to this method.
   */
  @NonNull
  public static R2PopupWindowUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root rather
    // than parent, which is the view bind must search.
    View root = inflater.inflate(R.layout.r2_popup_window_user_settings, parent, false);
    // Precondition: attachToParent true requires a non-null parent, because addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing the exception is thrown even
    // though root has already been added to parent.
    return bind(root);
  }

  /**
   * Searches beneath rootView with ViewBindings.findChildViewById, in the same order the fields
   * are declared, then passes every result to the constructor. Each step writes its ID into id
   * before the lookup, so a null result breaks out with id naming that view. For example, if
   * Advanced and SettingsTab are found but TextAlignment is not, the third check breaks with id
   * equal to R.id.TextAlignment and the message names that resource. Lookups stop at the first
   * miss, so one call reports only one missing ID.
   */
  @NonNull
  public static R2PopupWindowUserSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The labelled block ends normally only through the return at its end, so reaching the code
    // after it always means some lookup returned null.
    missingId: {
      // Assigning id before each lookup is what lets the code after the block report the right
      // view; moving an assignment after its lookup would make the message name the previous ID.
      id = R.id.Advanced;
      LinearLayout Advanced = ViewBindings.findChildViewById(rootView, id);
      if (Advanced == null) {
        break missingId;
      }

      id = R.id.SettingsTab;
      LinearLayout SettingsTab = ViewBindings.findChildViewById(rootView, id);
      if (SettingsTab == null) {
        break missingId;
      }

      id = R.id.TextAlignment;
      RadioGroup TextAlignment = ViewBindings.findChildViewById(rootView, id);
      if (TextAlignment == null) {
        break missingId;
      }

      id = R.id.alignment_justify;
      RadioButton alignmentJustify = ViewBindings.findChildViewById(rootView, id);
      if (alignmentJustify == null) {
        break missingId;
      }

      id = R.id.alignment_left;
      RadioButton alignmentLeft = ViewBindings.findChildViewById(rootView, id);
      if (alignmentLeft == null) {
        break missingId;
      }

      id = R.id.appearance;
      RadioGroup appearance = ViewBindings.findChildViewById(rootView, id);
      if (appearance == null) {
        break missingId;
      }

      id = R.id.appearance_default;
      RadioButton appearanceDefault = ViewBindings.findChildViewById(rootView, id);
      if (appearanceDefault == null) {
        break missingId;
      }

      id = R.id.appearance_night;
      RadioButton appearanceNight = ViewBindings.findChildViewById(rootView, id);
      if (appearanceNight == null) {
        break missingId;
      }

      id = R.id.appearance_sepia;
      RadioButton appearanceSepia = ViewBindings.findChildViewById(rootView, id);
      if (appearanceSepia == null) {
        break missingId;
      }

      id = R.id.column_auto;
      RadioButton columnAuto = ViewBindings.findChildViewById(rootView, id);
      if (columnAuto == null) {
        break missingId;
      }

      id = R.id.columnLayout;
      LinearLayout columnLayout = ViewBindings.findChildViewById(rootView, id);
      if (columnLayout == null) {
        break missingId;
      }

      id = R.id.column_one;
      RadioButton columnOne = ViewBindings.findChildViewById(rootView, id);
      if (columnOne == null) {
        break missingId;
      }

      id = R.id.column_two;
      RadioButton columnTwo = ViewBindings.findChildViewById(rootView, id);
      if (columnTwo == null) {
        break missingId;
      }

      id = R.id.columns;
      RadioGroup columns = ViewBindings.findChildViewById(rootView, id);
      if (columns == null) {
        break missingId;
      }

      id = R.id.font_decrease;
      ImageButton fontDecrease = ViewBindings.findChildViewById(rootView, id);
      if (fontDecrease == null) {
        break missingId;
      }

      id = R.id.font_increase;
      ImageButton fontIncrease = ViewBindings.findChildViewById(rootView, id);
      if (fontIncrease == null) {
        break missingId;
      }

      id = R.id.font_text_view;
      TextView fontTextView = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView == null) {
        break missingId;
      }

      id = R.id.lh_decrease;
      ImageButton lhDecrease = ViewBindings.findChildViewById(rootView, id);
      if (lhDecrease == null) {
        break missingId;
      }

      id = R.id.lh_display;
      TextView lhDisplay = ViewBindings.findChildViewById(rootView, id);
      if (lhDisplay == null) {
        break missingId;
      }

      id = R.id.lh_increase;
      ImageButton lhIncrease = ViewBindings.findChildViewById(rootView, id);
      if (lhIncrease == null) {
        break missingId;
      }

      id = R.id.ls_decrease;
      ImageButton lsDecrease = ViewBindings.findChildViewById(rootView, id);
      if (lsDecrease == null) {
        break missingId;
      }

      id = R.id.ls_display;
      TextView lsDisplay = ViewBindings.findChildViewById(rootView, id);
      if (lsDisplay == null) {
        break missingId;
      }

      id = R.id.ls_increase;
      ImageButton lsIncrease = ViewBindings.findChildViewById(rootView, id);
      if (lsIncrease == null) {
        break missingId;
      }

      id = R.id.pm_decrease;
      ImageButton pmDecrease = ViewBindings.findChildViewById(rootView, id);
      if (pmDecrease == null) {
        break missingId;
      }

      id = R.id.pm_display;
      TextView pmDisplay = ViewBindings.findChildViewById(rootView, id);
      if (pmDisplay == null) {
        break missingId;
      }

      id = R.id.pm_increase;
      ImageButton pmIncrease = ViewBindings.findChildViewById(rootView, id);
      if (pmIncrease == null) {
        break missingId;
      }

      id = R.id.publisher_default;
      Switch publisherDefault = ViewBindings.findChildViewById(rootView, id);
      if (publisherDefault == null) {
        break missingId;
      }

      id = R.id.reset_usersettings;
      Button resetUsersettings = ViewBindings.findChildViewById(rootView, id);
      if (resetUsersettings == null) {
        break missingId;
      }

      id = R.id.scroll_mode;
      Switch scrollMode = ViewBindings.findChildViewById(rootView, id);
      if (scrollMode == null) {
        break missingId;
      }

      id = R.id.spinner_action_settings_intervall_values;
      Spinner spinnerActionSettingsIntervallValues = ViewBindings.findChildViewById(rootView, id);
      if (spinnerActionSettingsIntervallValues == null) {
        break missingId;
      }

      // Uses the framework ID android.R.id.tabcontent rather than an app ID, because that is where
      // TabHost expects the frame that holds its tab pages.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      // The TabHost itself is found by an app ID, unlike the two views bound next to it, which
      // carry framework IDs.
      id = R.id.tabhost;
      TabHost tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      // Found under android.R.id.tabs, the framework ID TabHost uses to locate its TabWidget.
      id = android.R.id.tabs;
      TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.volume_buttons;
      Switch volumeButtons = ViewBindings.findChildViewById(rootView, id);
      if (volumeButtons == null) {
        break missingId;
      }

      id = R.id.ws_decrease;
      ImageButton wsDecrease = ViewBindings.findChildViewById(rootView, id);
      if (wsDecrease == null) {
        break missingId;
      }

      id = R.id.ws_display;
      TextView wsDisplay = ViewBindings.findChildViewById(rootView, id);
      if (wsDisplay == null) {
        break missingId;
      }

      id = R.id.ws_increase;
      ImageButton wsIncrease = ViewBindings.findChildViewById(rootView, id);
      if (wsIncrease == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new R2PopupWindowUserSettingsBinding((LinearLayout) rootView, Advanced, SettingsTab,
          TextAlignment, alignmentJustify, alignmentLeft, appearance, appearanceDefault,
          appearanceNight, appearanceSepia, columnAuto, columnLayout, columnOne, columnTwo,
          columns, fontDecrease, fontIncrease, fontTextView, lhDecrease, lhDisplay, lhIncrease,
          lsDecrease, lsDisplay, lsIncrease, pmDecrease, pmDisplay, pmIncrease, publisherDefault,
          resetUsersettings, scrollMode, spinnerActionSettingsIntervallValues, tabcontent, tabhost,
          tabs, volumeButtons, wsDecrease, wsDisplay, wsIncrease);
    }
    // Converts the numeric ID left by the failed lookup into its full package:type/entry resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
