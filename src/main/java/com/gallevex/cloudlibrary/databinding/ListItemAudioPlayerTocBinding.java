/*
 * Declares typed handles to the ten views of list_item_audio_player_toc: a ConstraintLayout, four
 * TextViews, a SeekBar, an AudioRowTrackSeekBar, an AudioDownloadStatusImageView, an
 * AudioPlayStatusImageView and a LinearLayout. Every field is final and @NonNull. A concrete
 * subclass fills them once through the protected constructor after locating each view in the
 * inflated tree. Instances come from inflate, which builds a new tree, or from bind, which wraps
 * an existing one; both pass through deprecated overloads that take the component as an Object.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.views.AudioDownloadStatusImageView;
import com.gallevex.cloudlibrary.ui.views.AudioPlayStatusImageView;
import com.gallevex.cloudlibrary.ui.views.AudioRowTrackSeekBar;

public abstract class ListItemAudioPlayerTocBinding extends ViewDataBinding {

  /**
   * Three of the field types are app classes from the ui.views package, so the layout must declare
   * those exact classes for the casts that fill these fields to succeed.
   */
  @NonNull
  public final ConstraintLayout audioRow;

  @NonNull
  public final TextView audioRowDurationTV;

  @NonNull
  public final AudioDownloadStatusImageView audioRowLoadingIV;

  @NonNull
  public final AudioPlayStatusImageView audioRowPlayingIV;

  @NonNull
  public final TextView audioRowTitleTV;

  @NonNull
  public final AudioRowTrackSeekBar audioRowTrackSeekBar;

  @NonNull
  public final TextView audioRowTrackTimeDurationTV;

  @NonNull
  public final SeekBar audioRowTrackTimeSB;

  @NonNull
  public final TextView audioRowTrackTimeTV;

  @NonNull
  public final LinearLayout audioStatusLL;

  /**
   * Takes the ten views in field order. The four TextView arguments share one type, so only their
   * position, not the compiler, keeps each one in the right field.
   */
  protected ListItemAudioPlayerTocBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout audioRow, TextView audioRowDurationTV,
      AudioDownloadStatusImageView audioRowLoadingIV, AudioPlayStatusImageView audioRowPlayingIV,
      TextView audioRowTitleTV, AudioRowTrackSeekBar audioRowTrackSeekBar,
      TextView audioRowTrackTimeDurationTV, SeekBar audioRowTrackTimeSB,
      TextView audioRowTrackTimeTV, LinearLayout audioStatusLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioRow = audioRow;
    this.audioRowDurationTV = audioRowDurationTV;
    this.audioRowLoadingIV = audioRowLoadingIV;
    this.audioRowPlayingIV = audioRowPlayingIV;
    this.audioRowTitleTV = audioRowTitleTV;
    this.audioRowTrackSeekBar = audioRowTrackSeekBar;
    this.audioRowTrackTimeDurationTV = audioRowTrackTimeDurationTV;
    this.audioRowTrackTimeSB = audioRowTrackTimeSB;
    this.audioRowTrackTimeTV = audioRowTrackTimeTV;
    this.audioStatusLL = audioStatusLL;
  }

  @NonNull
  public static ListItemAudioPlayerTocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemAudioPlayerTocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding.inflateInternal with this layout's id. It returns the
    // layout's binding, typed as this class.
    return ViewDataBinding.<ListItemAudioPlayerTocBinding>inflateInternal(inflater, R.layout.list_item_audio_player_toc, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAudioPlayerTocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemAudioPlayerTocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached and without layout parameters from its
    // XML root attributes.
    return ViewDataBinding.<ListItemAudioPlayerTocBinding>inflateInternal(inflater, R.layout.list_item_audio_player_toc, null, false, component);
  }

  /**
   * Wraps a view already inflated from list_item_audio_player_toc, using the default component.
   */
  public static ListItemAudioPlayerTocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemAudioPlayerTocBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding to create for the view, and the returned object is cast to
    // the abstract type.
    return (ListItemAudioPlayerTocBinding)bind(component, view, R.layout.list_item_audio_player_toc);
  }
}
