/*
 * Shows the system download icon for one chapter of one content item and keeps its animation and
 * visibility in step with that chapter's download state. setAttributes stores the engine, content
 * id, part and chapter, reads the current status once to set the starting look, then subscribes to
 * the engine's event stream for that content. Attaching to a window repeats both steps when an
 * engine is set, and detaching clears the subscription. Each event is posted to the main thread
 * and applied only when its content id, part and chapter all match the stored ones.
 */
package com.gallevex.cloudlibrary.ui.views;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import io.audioengine.mobile.Chapter;
import io.audioengine.mobile.Content;
import io.audioengine.mobile.DownloadEngine;
import io.audioengine.mobile.DownloadEvent;
import io.audioengine.mobile.DownloadStatus;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * A custom view for displaying the download status of an audio track.
 * Handle the events of the downloaded audiobooks.
 */

public class AudioDownloadStatusImageView extends AppCompatImageView {

  /**
   * The AnimationDrawable object that is responsible for displaying the animation.
   */
  private AnimationDrawable animationDrawable;
  /**
   * The unique identifier for the content being played or downloaded.
   */
  private String contentId;
  /**
   * Holds the subscription to the download engine events.
   */
  private final CompositeSubscription compositeSubscription = new CompositeSubscription();
  /**
   * Represents the download engine instance used for audio download management.
   */
  private DownloadEngine downloadEngine;
  /**
   * Represents the part number of an audiobook.
   */
  private int part;
  /**
   * The chapter number of the audio content that associated required.
   */
  private int chapter;

  public AudioDownloadStatusImageView(Context context) {
    super(context);
  }

  public AudioDownloadStatusImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AudioDownloadStatusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * The initial state must be set before subscribing, because it creates the AnimationDrawable
   * that handleDownloadEvent starts and stops.
   */
  public void setAttributes(DownloadEngine downloadEngine, String contentId, int part,
      int chapter) {
    this.downloadEngine = downloadEngine;
    this.contentId = contentId;
    this.part = part;
    this.chapter = chapter;
    setInitialDownloadState();
    subscribe();
  }

  private void subscribe() {
    // Clearing first keeps at most one event subscription alive when setAttributes and
    // onAttachedToWindow both run. clear unsubscribes the old one but leaves the holder usable for
    // the add below.
    compositeSubscription.clear();
    // Without an engine or content id nothing is subscribed, so the view keeps whatever the
    // initial state set.
    if (downloadEngine != null && contentId != null) {
      Subscription helloSubscription =
          downloadEngine.events(contentId).subscribe(this::handleDownloadEvent);
      compositeSubscription.add(helloSubscription);
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // A view that is detached and attached again gets its state and subscription back, but only if
    // setAttributes has already supplied an engine.
    if (downloadEngine != null) {
      setInitialDownloadState();
      subscribe();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    // clear is used rather than unsubscribe so that a later attach can add a new subscription to
    // the same holder.
    compositeSubscription.clear();
    super.onDetachedFromWindow();
  }

  private void handleDownloadEvent(DownloadEvent event) {
    // Whatever thread the engine emits on, all checks and view changes run later on the main
    // thread, so they read the fields as they are at that time.
    Handler mainHandler = new Handler(Looper.getMainLooper());
    mainHandler.post(() -> {
      if (event == null || contentId == null) {
        return;
      }

      Content content = event.getContent();

      if (content == null || !content.getId().equals(contentId)) {
        return;
      }

      Chapter chapterEvent = event.getChapter();
      if (chapterEvent == null) {
        return;
      }

      // Example: a view set up for part 1, chapter 3 ignores events for part 1, chapter 4 and for
      // part 2, chapter 3.
      if (chapterEvent.getPart() == part && chapterEvent.getChapter() == chapter) {
        // An error leaves the icon visible on its first frame, which looks the same as a paused
        // download.
        if (event.isError()) {
          setVisibility(View.VISIBLE);
          animationDrawable.stop();
          animationDrawable.selectDrawable(0);
        } else {
          Integer code = event.getCode();
          // Codes other than the four checked below leave both the visibility and the animation
          // unchanged.
          if (code != null) {
            // Engine event codes: 40001/40002 hide the indicator, 42000 animates it,
            // 40003 shows it idle.
            if (code.intValue() == DownloadEvent.CHAPTER_DOWNLOAD_COMPLETED
                || code.intValue() == DownloadEvent.CONTENT_DOWNLOAD_COMPLETED) {
              setVisibility(View.GONE);
            } else if (code.intValue() == DownloadEvent.DOWNLOAD_PROGRESS_UPDATE) {
              setVisibility(View.VISIBLE);
              animationDrawable.start();
            } else if (code.intValue() == DownloadEvent.DOWNLOAD_PAUSED) {
              setVisibility(View.VISIBLE);
              animationDrawable.stop();
              animationDrawable.selectDrawable(0);
            }
          }
        }
      }
    });
  }

  private void setInitialDownloadState() {
    // Setting the background again creates a fresh drawable on each call, and the cast on the next
    // line requires that resource to be an AnimationDrawable.
    setBackgroundResource(android.R.drawable.stat_sys_download);
    animationDrawable = (AnimationDrawable) this.getBackground();
    // If there is no engine, or the content id is null or empty, the status stays NOT_DOWNLOADED,
    // which gives a visible icon that is not animated.
    DownloadStatus downloadStatus = DownloadStatus.NOT_DOWNLOADED;
    if (downloadEngine != null && contentId != null && !contentId.isEmpty()) {
      // toBlocking().first() waits on the calling thread until the engine emits its first status
      // for this chapter.
      downloadStatus =
          downloadEngine.getStatus(contentId, part, chapter).toBlocking().first();
    }

    // DOWNLOADED hides the icon, DOWNLOADING or QUEUED animates it, and any other status shows it
    // idle. Selecting frame 0 after stop resets the idle icon to its first frame.
    if (downloadStatus == DownloadStatus.DOWNLOADED) {
      setVisibility(View.GONE);
      animationDrawable.stop();
      animationDrawable.selectDrawable(0);
    } else if (downloadStatus == DownloadStatus.DOWNLOADING
        || downloadStatus == DownloadStatus.QUEUED) {
      setVisibility(View.VISIBLE);
      animationDrawable.start();
    } else {
      setVisibility(View.VISIBLE);
      animationDrawable.stop();
      animationDrawable.selectDrawable(0);
    }
  }
}
