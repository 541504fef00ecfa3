/*
 * Shows the playback position of one chapter as a seek bar, an elapsed-time label and a
 * remaining-time label. setAttributes stores the engine and the chapter identity, finds the three
 * views from the root view, sizes the seek bar to the duration, installs the drag listener, reads
 * a starting position and subscribes to playback events. Events for the matching chapter update
 * lastKnownPosition and lastKnowVisibility, and updateTrackInfo writes them to the views on the
 * main thread. While the user drags, incoming events are skipped so they do not fight the thumb,
 * and releasing the thumb seeks the engine.
 */
package com.gallevex.cloudlibrary.ui.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.utils.DateUtil;

import io.audioengine.mobile.Chapter;
import io.audioengine.mobile.PlaybackEngine;
import io.audioengine.mobile.PlaybackEvent;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * AudioRowTrackSeekBar is a custom view with a SeekBar that tracks the playback position of an audiobook track.
 * This view subscribes to playback engine events to update the position of the SeekBar, and represent the duration of the audio and the current playback position.
 */

@SuppressWarnings("FieldCanBeLocal")
public class AudioRowTrackSeekBar extends RelativeLayout {

  /**
   * The unique identifier for the content being played or downloaded.
   */
  private String contentId;
  /**
   * Holds the subscription to the playback engine events.
   */
  private final CompositeSubscription compositeSubscription = new CompositeSubscription();
  /**
   * Represents an audiobook player engine.
   */
  private PlaybackEngine playbackEngine;
  /**
   * Represents the part number of an audiobook.
   */
  private int part;
  /**
   * The chapter number of the audio content that associated required.
   */
  private int chapter;
  /**
   * The SeekBar used to show and set the playback position of the track.
   */
  private SeekBar audioRowTrackTimeSB;
  /**
   * Duration of the track.
   */
  private int duration = 0;

  /**
   * Position in the same units as duration and the seek bar's progress. Positions taken from
   * events are clamped to the range 0 to duration.
   */
  private long lastKnownPosition = 0;
  /**
   * Reset to GONE for every event, so the row stays visible only while events for this chapter
   * keep arriving.
   */
  private int lastKnowVisibility = View.GONE;
  /**
   * True from touch start until touch stop. While it is true, playback events are dropped.
   */
  private boolean seekBarTrackingStarted = false;
  private TextView audioRowTrackTimeTV;
  private TextView audioRowTrackDurationTV;

  public AudioRowTrackSeekBar(Context context) {
    super(context);
  }

  public AudioRowTrackSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAttributes(PlaybackEngine playbackEngine, String contentId, int part,
      int chapter, int duration) {
    this.playbackEngine = playbackEngine;
    this.contentId = contentId;
    this.part = part;
    this.chapter = chapter;
    this.duration = duration;
    // The views are looked up from the root view rather than from this layout, so the ids must be
    // reachable from whatever root this view has when setAttributes runs.
    audioRowTrackTimeTV = getRootView().findViewById(R.id.audioRowTrackTimeTV);
    audioRowTrackDurationTV = getRootView().findViewById(R.id.audioRowTrackTimeDurationTV);
    audioRowTrackTimeSB = getRootView().findViewById(R.id.audioRowTrackTimeSB);
    // Using duration as the maximum makes progress and position the same number. Example: with a
    // duration of 60000, progress 15000 means a quarter of the way through.
    audioRowTrackTimeSB.setMax(duration);
    audioRowTrackTimeSB.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set by updateTrackInfo arrives here with fromUser false and is ignored, so only
        // drags refresh the labels, and the update does not call itself again.
        if (fromUser) {
          lastKnownPosition = progress;
          updateTrackInfo();
        }
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
        seekBarTrackingStarted = true;
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        // The engine seeks once, on release, to the final thumb position. The flag is cleared
        // afterwards so that events resume.
        playbackEngine.seekTo(seekBar.getProgress());
        seekBarTrackingStarted = false;
      }
    });

    setInitialState();
    subscribe();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Re-subscribes only. The position and labels are refreshed by the next event.
    subscribe();
  }

  @Override
  protected void onDetachedFromWindow() {
    compositeSubscription.clear();
    super.onDetachedFromWindow();
  }

  private void subscribe() {
    compositeSubscription.clear();
    if (playbackEngine != null) {
      Subscription helloSubscription =
          playbackEngine.events().subscribe(this::handlePlaybackEvent);
      compositeSubscription.add(helloSubscription);
    }
  }

  private void handlePlaybackEvent(PlaybackEvent event) {

    // The flag is checked before posting, on the emitting thread, so events that arrive during a
    // drag are discarded rather than queued.
    if (!seekBarTrackingStarted) {
      Handler mainHandler = new Handler(Looper.getMainLooper());
      mainHandler.post(() -> {
        // Any non-matching event, or a matching event with another code, still calls
        // updateTrackInfo, which hides the row and keeps the last position.
        lastKnowVisibility = View.GONE;
        if (event != null) {
          Chapter chapter = event.getChapter();
          if (chapter != null) {
            String cid = chapter.getContentId();
            if (cid != null
                    && cid.equals(contentId)
                    && chapter.getPart() == part
                    && chapter.getChapter() == this.chapter) {

              Integer code = event.getCode();
              if (code != null) {
                // Engine event codes that carry a playback position.
                if (code.intValue() == PlaybackEvent.PLAYBACK_STARTED
                || code.intValue() == PlaybackEvent.PLAYBACK_BUFFERING_STARTED
                || code.intValue() == PlaybackEvent.PLAYBACK_BUFFERING_ENDED
                || code.intValue() == PlaybackEvent.SEEK_COMPLETE
                || code.intValue() == PlaybackEvent.PLAYBACK_PROGRESS_UPDATE) {
                  Long eventPosition = event.getPosition();
                  if (eventPosition != null) {
                    // Example: with a duration of 60000, an event position of 65000 becomes 60000,
                    // and one of -5 becomes 0.
                    lastKnownPosition = Math.min(event.getPosition(), duration);
                    lastKnownPosition = Math.max(lastKnownPosition, 0);
                  }
                  lastKnowVisibility = View.VISIBLE;
                } else if (code.intValue() == PlaybackEvent.PLAYBACK_PAUSED) {
                  // Paused keeps the row visible and leaves the position where it was.
                  lastKnowVisibility = View.VISIBLE;
                }
              }
            }
          }
        }
        updateTrackInfo();
      });
    }
  }

  private void updateTrackInfo() {
    String positionString = DateUtil.getTimeString(lastKnownPosition, true);
    // The second label shows the remaining time. Example: duration 60000 and position 15000 give
    // 45000.
    String durationString = DateUtil.getTimeString(duration - lastKnownPosition, true);

    setVisibility(lastKnowVisibility);
    audioRowTrackTimeTV.setText(positionString);
    audioRowTrackDurationTV.setText(durationString);
    // Progress is set last. Its change callback has fromUser false, so the listener ignores it.
    audioRowTrackTimeSB.setProgress((int) lastKnownPosition);
  }

  private void setInitialState() {
    boolean isAudioPlaying = isAudioPlaying(contentId, part, this.chapter);
    // GONE rather than INVISIBLE, so a row that is not playing takes no space.
    setVisibility(isAudioPlaying ? View.VISIBLE : View.GONE);

    // The engine's current position is read without checking the chapter. The labels and seek bar
    // are not refreshed here, only by the next event or drag.
    lastKnownPosition = playbackEngine.getPosition();
  }

  private boolean isAudioPlaying(String contentId, int part, int chapter) {
    boolean isPlaybackForOurCID = false;

    if (playbackEngine != null && playbackEngine.isPlaying()) {
      Chapter currentChapter = playbackEngine.getChapter();
      if (currentChapter != null) {
        String cid = currentChapter.getContentId();
        if (cid != null
            && cid.equals(contentId)
            && currentChapter.getPart() == part
            && currentChapter.getChapter() == chapter) {
          isPlaybackForOurCID = true;
        }
      }
    }

    return isPlaybackForOurCID;
  }
}
