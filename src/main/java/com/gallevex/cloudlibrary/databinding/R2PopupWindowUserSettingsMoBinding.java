/*
 * Wraps the reduced settings popup layout in typed fields, following the same inflate-then-bind
 * path as R2PopupWindowUserSettingsBinding. inflate builds the tree from
 * R.layout.r2_popup_window_user_settings_mo and passes it to bind, which finds each of the twelve
 * required children by ID in declaration order and throws naming the first one absent. A returned
 * object holds only final references, so every field stays non-null for the object's lifetime.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevex.cloudlibrary.R;

/**
 * Its fields overlap the other settings binding (columns, publisherDefault, resetUsersettings and
 * the tab views) but add autoTurnPages and readButton; the two types are unrelated, so code
 * written against one cannot take the other.
 */
public final class R2PopupWindowUserSettingsMoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout SettingsTab;

  @NonNull
  public final Switch autoTurnPages;

  @NonNull
  public final RadioButton columnAuto;

  @NonNull
  public final RadioButton columnOne;

  @NonNull
  public final RadioButton columnTwo;

  @NonNull
  public final RadioGroup columns;

  @NonNull
  public final Switch publisherDefault;

  @NonNull
  public final Button readButton;

  @NonNull
  public final Button resetUsersettings;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final TabWidget tabs;

  /**
   * Only bind calls this private constructor, and only after it has found every argument.
   */
  private R2PopupWindowUserSettingsMoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout SettingsTab, @NonNull Switch autoTurnPages,
      @NonNull RadioButton columnAuto, @NonNull RadioButton columnOne,
      @NonNull RadioButton columnTwo, @NonNull RadioGroup columns,
      @NonNull Switch publisherDefault, @NonNull Button readButton,
      @NonNull Button resetUsersettings, @NonNull FrameLayout tabcontent,
      @NonNull TabHost tabhost, @NonNull TabWidget tabs) {
    this.rootView = rootView;
    this.SettingsTab = SettingsTab;
    this.autoTurnPages = autoTurnPages;
    this.columnAuto = columnAuto;
    this.columnOne = columnOne;
    this.columnTwo = columnTwo;
    this.columns = columns;
    this.publisherDefault = publisherDefault;
    this.readButton = readButton;
    this.resetUsersettings = resetUsersettings;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tabs = tabs;
  }

  /**
   * Hands back the root given to bind, already typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static R2PopupWindowUserSettingsMoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static R2PopupWindowUserSettingsMoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root instead of
    // parent. The attach that follows needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.r2_popup_window_user_settings_mo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes its ID into id before the lookup, so a null result breaks out with id still
   * naming that view. For example, if SettingsTab is present but auto_turn_pages is not, the
   * message names R.id.auto_turn_pages and no further lookups run.
   */
  @NonNull
  public static R2PopupWindowUserSettingsMoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.SettingsTab;
      LinearLayout SettingsTab = ViewBindings.findChildViewById(rootView, id);
      if (SettingsTab == null) {
        break missingId;
      }

      id = R.id.auto_turn_pages;
      Switch autoTurnPages = ViewBindings.findChildViewById(rootView, id);
      if (autoTurnPages == null) {
        break missingId;
      }

      id = R.id.column_auto;
      RadioButton columnAuto = ViewBindings.findChildViewById(rootView, id);
      if (columnAuto == null) {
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

      id = R.id.publisher_default;
      Switch publisherDefault = ViewBindings.findChildViewById(rootView, id);
      if (publisherDefault == null) {
        break missingId;
      }

      id = R.id.read_button;
      Button readButton = ViewBindings.findChildViewById(rootView, id);
      if (readButton == null) {
        break missingId;
      }

      id = R.id.reset_usersettings;
      Button resetUsersettings = ViewBindings.findChildViewById(rootView, id);
      if (resetUsersettings == null) {
        break missingId;
      }

      // tabcontent and tabs carry framework IDs because TabHost locates its content frame and tab
      // strip by android.R.id.tabcontent and android.R.id.tabs.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      id = R.id.tabhost;
      TabHost tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      id = android.R.id.tabs;
      TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even when all twelve
      // children were found.
      return new R2PopupWindowUserSettingsMoBinding((LinearLayout) rootView, SettingsTab,
          autoTurnPages, columnAuto, columnOne, columnTwo, columns, publisherDefault, readButton,
          resetUsersettings, tabcontent, tabhost, tabs);
    }
    // Turns the numeric ID into its package:type/entry resource name before throwing, so the
    // failure names the view in readable form rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
