/*
 * Shows a play or pause icon for one chapter of one content item, driven by the playback engine.
 * setAttributes stores the engine, content id, part and chapter, sets the starting visibility from
 * whether the engine is playing that chapter now, and subscribes to every playback event.
 * Attaching to a window repeats this when an engine is set, and detaching clears the subscription.
 * Each event is filtered by content id, part and chapter on the thread that delivers it, and the
 * resulting visibility and image are then posted to the main thread.
 */
package com.gallevex.cloudlibrary.ui.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.gallevex.cloudlibrary.R;

import io.audioengine.mobile.Chapter;
import io.audioengine.mobile.PlaybackEngine;
import io.audioengine.mobile.PlaybackEvent;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * AudioPlayStatusImageView is a custom ImageView that displays the Play/Pause status
 * of an audiobook track.
 * This view handles playback events such as play and pause, and updates the image accordingly.
 */

public class AudioPlayStatusImageView extends AppCompatImageView {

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

  public AudioPlayStatusImageView(Context context) {
    super(context);
  }

  public AudioPlayStatusImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AudioPlayStatusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (playbackEngine != null) {
      setInitialState();
      subscribe();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    compositeSubscription.clear();
    super.onDetachedFromWindow();
  }

  /**
   * Sets the starting visibility before subscribing, so that later events can override it.
   */
  public void setAttributes(PlaybackEngine playbackEngine, String contentId, int part, int chapter) {
    this.playbackEngine = playbackEngine;
    this.contentId = contentId;
    this.part = part;
    this.chapter = chapter;
    setInitialState();
    subscribe();
  }

  private void subscribe() {
    // Clearing first keeps only one subscription active when setAttributes and onAttachedToWindow
    // both run.
    compositeSubscription.clear();
    if (playbackEngine != null) {
      // The event stream covers all content, so the handler has to match each event against this
      // view's chapter.
      Subscription helloSubscription =
          playbackEngine.events().subscribe(this::handlePlaybackEvent);
      compositeSubscription.add(helloSubscription);
    }
  }

  private void handlePlaybackEvent(PlaybackEvent event) {
    // These defaults make any event for another chapter, or with another code, hide the icon.
    // INVISIBLE keeps the icon's layout space. An image of -1 means the current image is kept.
    int visibility = View.INVISIBLE;
    int imageToSet = -1;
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
            // Engine event code 50009 shows the pause icon, 50003 the play icon.
            if (code.intValue() == PlaybackEvent.PLAYBACK_PROGRESS_UPDATE) {
              visibility = View.VISIBLE;
              imageToSet = R.drawable.ic_action_pause_circle;
            } else if (code.intValue() == PlaybackEvent.PLAYBACK_PAUSED) {
              visibility = View.VISIBLE;
              imageToSet = R.drawable.ic_action_play_circle;
            }
          }
        }
      }
    }

    // The lambda can only capture effectively final locals, so the computed values are copied into
    // these before posting.
    int finalVisibility = visibility;
    int finalImageToSet = imageToSet;

    Handler mainHandler = new Handler(Looper.getMainLooper());
    // Only the view updates run on the main thread. The filtering above has already run on the
    // thread that emitted the event.
    mainHandler.post(() -> {
      setVisibility(finalVisibility);
      if (finalImageToSet != -1) {
        setImageResource(finalImageToSet);
      }
    });
  }

  private void setInitialState() {
    // Only the visibility is set here. The image stays as it was until the first matching progress
    // or pause event.
    boolean isAudioPlaying = isAudioPlaying(contentId, part, this.chapter);
    setVisibility(isAudioPlaying ? View.VISIBLE : View.INVISIBLE);
  }

  private boolean isAudioPlaying(String contentId, int part, int chapter) {
    boolean isPlaybackForOurCID = false;

    // Returns true only when the engine is playing and its current chapter matches the content id,
    // the part and the chapter.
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
