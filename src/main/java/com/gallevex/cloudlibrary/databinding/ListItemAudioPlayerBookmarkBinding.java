/*
 * Maps the seven views of list_item_audio_player_bookmark onto final public fields: a
 * LinearLayout, an ImageView and five TextViews. inflate produces a new row from the layout, and
 * bind adopts an existing one. The overloads that lack a component look up DataBindingUtil's
 * default and pass it to deprecated twins that take it as an Object and call ViewDataBinding.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

public abstract class ListItemAudioPlayerBookmarkBinding extends ViewDataBinding {

  public final LinearLayout bookmarkRow;

  public final ImageView imgDots;

  public final TextView noteLabel;

  public final TextView noteText;

  public final TextView timeLabel;

  public final TextView timeText;

  public final TextView titleText;

  /**
   * Five of the arguments are TextViews, so the compiler cannot catch a mix-up between noteLabel,
   * noteText, timeLabel, timeText and titleText. Each must arrive in exactly this order for the
   * fields to point at the right views.
   */
  protected ListItemAudioPlayerBookmarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bookmarkRow, ImageView imgDots, TextView noteLabel,
      TextView noteText, TextView timeLabel, TextView timeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkRow = bookmarkRow;
    this.imgDots = imgDots;
    this.noteLabel = noteLabel;
    this.noteText = noteText;
    this.timeLabel = timeLabel;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @NonNull
  public static ListItemAudioPlayerBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemAudioPlayerBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation to ViewDataBinding with this layout's id. When attachToRoot is true, the
    // new row is also added to root.
    return ViewDataBinding.<ListItemAudioPlayerBookmarkBinding>inflateInternal(inflater, R.layout.list_item_audio_player_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAudioPlayerBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemAudioPlayerBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and the root element's layout_ attributes
    // yield no layout parameters.
    return ViewDataBinding.<ListItemAudioPlayerBookmarkBinding>inflateInternal(inflater, R.layout.list_item_audio_player_bookmark, null, false, component);
  }

  public static ListItemAudioPlayerBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemAudioPlayerBookmarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already exists. The cast relies on the view having been inflated from
    // list_item_audio_player_bookmark.
    return (ListItemAudioPlayerBookmarkBinding)bind(component, view, R.layout.list_item_audio_player_bookmark);
  }
}
