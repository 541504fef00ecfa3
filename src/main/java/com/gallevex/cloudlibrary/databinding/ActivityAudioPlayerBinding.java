/*
 * Holds typed references to nineteen views of the activity_audio_player layout, from the toolbar
 * and cover image to the seek bar, time labels and playback buttons, so a screen can reach them
 * without looking each one up. The static factories either inflate that layout or wrap a view
 * already inflated from it; both go through the data-binding runtime, which builds the concrete
 * subclass. That subclass finds each view by id and hands it to the protected constructor, which
 * only stores it.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

/**
 * Binding base for activity_audio_player; the fields are the views its screen reads.
 */
public abstract class ActivityAudioPlayerBinding extends ViewDataBinding {
  /**
   * Each field is final and set once by the constructor; this class neither writes nor reads it
   * afterwards.
   */
  @NonNull
  public final ImageButton audioPlayerBack10IB;

  @NonNull
  public final ImageButton audioPlayerDownloadIB;

  @NonNull
  public final TextView audioPlayerDownloadTV;

  @NonNull
  public final ImageButton audioPlayerForward30IB;

  @NonNull
  public final LinearLayout audioPlayerLL;

  @NonNull
  public final ImageButton audioPlayerNextChapterIB;

  @NonNull
  public final ImageButton audioPlayerPlayPauseIB;

  @NonNull
  public final TextView audioPlayerPlaybackSpeed;

  @NonNull
  public final ImageButton audioPlayerPreviousChapterIB;

  @NonNull
  public final ImageButton audioPlayerSleepTimerButton;

  @NonNull
  public final ImageButton audioPlayerTocBookmarksButton;

  @NonNull
  public final TextView audioPlayerTotalTimeDurationTV;

  @NonNull
  public final SeekBar audioPlayerTotalTimeSB;

  @NonNull
  public final TextView audioPlayerTotalTimeTV;

  @NonNull
  public final TextView audioPlayerTrackTitleTV;

  @NonNull
  public final ProgressBar circularProgressbar;

  @NonNull
  public final LinearLayout downloadSpinnerLayout;

  @NonNull
  public final ImageView imgBookCover;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters come in alphabetical field order, not in the order the views are found, so the
   * subclass must pass its collected views in exactly this sequence; several share a type, so a
   * wrong order would still compile but bind the wrong view. A change to this list must be matched
   * in the subclass's call.
   */
  protected ActivityAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton audioPlayerBack10IB,
      ImageButton audioPlayerDownloadIB,
      TextView audioPlayerDownloadTV,
      ImageButton audioPlayerForward30IB,
      LinearLayout audioPlayerLL,
      ImageButton audioPlayerNextChapterIB,
      ImageButton audioPlayerPlayPauseIB,
      TextView audioPlayerPlaybackSpeed,
      ImageButton audioPlayerPreviousChapterIB,
      ImageButton audioPlayerSleepTimerButton,
      ImageButton audioPlayerTocBookmarksButton,
      TextView audioPlayerTotalTimeDurationTV,
      SeekBar audioPlayerTotalTimeSB,
      TextView audioPlayerTotalTimeTV,
      TextView audioPlayerTrackTitleTV,
      ProgressBar circularProgressbar,
      LinearLayout downloadSpinnerLayout,
      ImageView imgBookCover,
      Toolbar toolbar) {
    // The base constructor runs first with the component, root and local-field count; the subclass
    // passes a count of 0, so no observables are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayerBack10IB = audioPlayerBack10IB;
    this.audioPlayerDownloadIB = audioPlayerDownloadIB;
    this.audioPlayerDownloadTV = audioPlayerDownloadTV;
    this.audioPlayerForward30IB = audioPlayerForward30IB;
    this.audioPlayerLL = audioPlayerLL;
    this.audioPlayerNextChapterIB = audioPlayerNextChapterIB;
    this.audioPlayerPlayPauseIB = audioPlayerPlayPauseIB;
    this.audioPlayerPlaybackSpeed = audioPlayerPlaybackSpeed;
    this.audioPlayerPreviousChapterIB = audioPlayerPreviousChapterIB;
    this.audioPlayerSleepTimerButton = audioPlayerSleepTimerButton;
    this.audioPlayerTocBookmarksButton = audioPlayerTocBookmarksButton;
    this.audioPlayerTotalTimeDurationTV = audioPlayerTotalTimeDurationTV;
    this.audioPlayerTotalTimeSB = audioPlayerTotalTimeSB;
    this.audioPlayerTotalTimeTV = audioPlayerTotalTimeTV;
    this.audioPlayerTrackTitleTV = audioPlayerTrackTitleTV;
    this.circularProgressbar = circularProgressbar;
    this.downloadSpinnerLayout = downloadSpinnerLayout;
    this.imgBookCover = imgBookCover;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil; the result is the concrete
    // subclass, typed as this base.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout's resource id; if attachToRoot is true the new
    // tree is added to root, otherwise root, when not null, only supplies layout parameters.
    return ViewDataBinding.<ActivityAudioPlayerBinding>inflateInternal(inflater, R.layout.activity_audio_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root is inflated without parent layout parameters and stays
    // detached until the caller adds it.
    return ViewDataBinding.<ActivityAudioPlayerBinding>inflateInternal(inflater, R.layout.activity_audio_player, null, false, component);
  }

  public static ActivityAudioPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a binding for activity_audio_player, so the view must be the root of that
    // layout.
    return (ActivityAudioPlayerBinding)bind(component, view, R.layout.activity_audio_player);
  }
}
