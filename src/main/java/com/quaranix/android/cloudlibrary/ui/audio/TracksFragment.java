/*
 * Shows the tracks of the current audiobook fulfillment in a list and keeps that list in step with
 * the playback and download engines. onResume subscribes to playback events, and doAfterFetch
 * subscribes to download events for this fulfillment. Both subscriptions go into the base class's
 * composite subscription, which onPause tears down, so events arrive only while the page is
 * resumed. Most events just redraw the rows so AudioTracksAdapter rereads each track's state. A
 * click pauses, resumes or starts a track, and the scroll position is saved to and restored from
 * the parent activity.
 */
package com.quaranix.android.cloudlibrary.ui.audio;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.quaranix.android.cloudlibrary.util.AudioUtil;
import com.brilatec.android.mmm.R;
import com.brilatec.android.mmm.ui.audio.ListenToBookActivity;
import com.utility.android.base.datacontract.shared.AudioBookFulfillmentItem;
import com.utility.android.base.datacontract.shared.AudioBookmark;
import com.utility.android.base.logging.AndroidLog;

import io.audioengine.mobile.Chapter;
import io.audioengine.mobile.Content;
import io.audioengine.mobile.DownloadEngine;
import io.audioengine.mobile.DownloadEvent;
import io.audioengine.mobile.PlaybackEngine;
import io.audioengine.mobile.PlaybackEvent;

import rx.Subscription;
import rx.functions.Action1;

public class TracksFragment extends BaseAudioFragment {
   private static final String TAG = "TracksFragment";
   /**
    * Set in onCreateView; doAfterFetch and the scroll helpers read it, so they depend on the view
    * already existing.
    */
   private ListView tracksLV;
   /**
    * These three fields hold the part, chapter and position of the last progress event acted on.
    * They start at 0 and let playbackProgressUpdate skip repeated events.
    */
   private int lastPlaybackProgressPart;
   private int lastPlaybackProgressChapter;
   private int lastPlaybackProgressPosition;

   public TracksFragment(String documentId) {
      super(documentId);
   }

   @Override
   public void onResume() {
      super.onResume();
      // super.onResume runs first and may already call doAfterFetch, which subscribes to download
      // events before the playback subscription below.
      final PlaybackEngine pe = AudioUtil.getInstance().getPlaybackEngine();
      // With no playback engine, no playback subscription is made and only other triggers redraw
      // the list.
      if (pe != null) {
         // Subscribed in onResume because onPause clears the group.
         Subscription playbackSubscription = pe.events().subscribe(new Action1<PlaybackEvent>() {
            @Override
            public void call(PlaybackEvent playbackEvent) {
               handlePlaybackEvent(playbackEvent);
            }
         });
         getCompositeSubscription().add(playbackSubscription);
      }
   }

   @Override
   public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View rootView = inflater.inflate(R.layout.audio_player_tracks, container, false);
      tracksLV = (ListView) rootView.findViewById(R.id.audioPlayerTracksLV);
      setupListeners();
      return rootView;
   }

   @Override
   public void setUserVisibleHint(boolean isVisibleToUser) {
      super.setUserVisibleHint(isVisibleToUser);
      // When the page becomes visible while this fulfillment is playing, the list scrolls to the
      // last known track; if data has not arrived and fulfillment is null, nothing happens.
      if (isVisibleToUser && (fulfillment != null)) {
         String fulfillmentId = fulfillment.getFulfillmentId();
         if (fulfillmentId != null && AudioUtil.getInstance().isAudioPlaying(fulfillmentId)) {
            scrollToLastKnownPosition();
         }
      }
   }

   @Override
   public void doAfterFetch() {
      // A new adapter is set on each call, so a fresh fulfillment replaces the old rows.
      tracksLV.setAdapter(new AudioTracksAdapter(getActivity(), fulfillment));
      // Restores the first visible row and its pixel offset that onScroll stored in the parent
      // activity.
      tracksLV.setSelectionFromTop(getParentActivity().getTrackFirstVisibleItem(), getParentActivity().getTrackOffsetPixels());
      if (fulfillment != null) {
         String fulfillmentId = fulfillment.getFulfillmentId();
         if (fulfillmentId != null) {
            final DownloadEngine de = AudioUtil.getInstance().getDownloadEngine();
            if (de != null) {
               // Subscribes only to events for this fulfillment id.
               Subscription downloadSubscription = de.events(fulfillmentId).subscribe(new Action1<DownloadEvent>() {
                  @Override
                  public void call(DownloadEvent downloadEvent) {
                     // An exception thrown while handling a download event is caught here and not
                     // passed on.
                     try {
                        handleDownloadEvent(downloadEvent);
                     } catch (Exception e) {
                     }
                  }
               });
               getCompositeSubscription().add(downloadSubscription);
            }
         }
      }
      // Redraws at once so the rows show the current state before any event arrives.
      invalidateViews();
   }

   @Override
   public void onPause() {
      super.onPause();
      // Drops both subscriptions; onResume and doAfterFetch subscribe again.
      resetCompositeSubscription();
   }

   private void setupListeners() {
      tracksLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
         @Override
         public void onItemClick(AdapterView<?> adapterView, View view, int position, final long id) {
            // A click before the data arrives only shows a toast.
            if (fulfillment == null) {
               Toast.makeText(getActivity(), R.string.AudioNotReadyToBePlayed, Toast.LENGTH_SHORT).show();
               return;
            }
            // The click position indexes fulfillment.getItems() directly, the same list the
            // adapter shows, so each row matches its item.
            AudioBookFulfillmentItem item = fulfillment.getItems().get(position);
            String fulfillmentId = fulfillment.getFulfillmentId();
            if (fulfillmentId != null) {
               int part = item.getPart();
               int chapter = item.getChapter();
               // The playing track is paused, a track that is loaded but not playing is resumed,
               // and any other track starts at position 0 through the parent activity.
               if (AudioUtil.getInstance().isAudioPlaying(fulfillmentId, part, chapter)) {
                  AudioUtil.getInstance().pause();
               } else if (AudioUtil.getInstance().isAudioLoaded(fulfillmentId, part, chapter)) {
                  AudioUtil.getInstance().resume();
               } else {
                  AndroidLog.i(TAG, "Clicked track item. Playing part " + part + ", chapter " + chapter);
                  getParentActivity().play(fulfillment.getLicenseId(), fulfillmentId, part, chapter, 0);
               }
            }
         }
      });
      tracksLV.setOnScrollListener(new AbsListView.OnScrollListener() {
         @Override
         public void onScrollStateChanged(AbsListView view, int scrollState) {
         }

         @Override
         public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Row 0 is never stored, so scrolling back to the top leaves the saved position at its
            // last non-zero value.
            if (firstVisibleItem == 0) {
               return;
            }
            ListenToBookActivity lb = getParentActivity();
            if (lb != null) {
               lb.setTrackFirstVisibleItem(firstVisibleItem);
               View v = view.getChildAt(0);
               // The first child's top is its pixel offset and can be negative when the child is
               // partly scrolled off; the offset is 0 when there is no child.
               lb.setTrackOffsetPixels(v != null ? v.getTop() : 0);
            }
         }
      });
   }

   private void handleDownloadEvent(DownloadEvent event) {
      // An error event is checked before its code and, like the other cases, only leads to a
      // redraw.
      if (event.isError()) {
         downloadFailed();
      } else {
         Integer code = event.getCode();
         // Events without a code are ignored, and a code not listed below passes through the
         // switch with no effect.
         if (code == null) {
            return;
         }
         switch (code) {
            case DownloadEvent.DOWNLOAD_STARTED: {
               downloadStarted();
               break;
            }
            case DownloadEvent.CONTENT_DOWNLOAD_COMPLETED: {
               downloadComplete();
               break;
            }
            case DownloadEvent.CHAPTER_DOWNLOAD_COMPLETED: {
               downloadChapterComplete();
               break;
            }
            case DownloadEvent.DOWNLOAD_PAUSED: {
               downloadPaused();
               break;
            }
            case DownloadEvent.DOWNLOAD_CANCELLED: {
               downloadCancelled();
               break;
            }
            case DownloadEvent.DELETE_COMPLETE: {
               deleteCompleted();
               break;
            }
            case DownloadEvent.DOWNLOAD_PROGRESS_UPDATE: {
               downloadProgress();
               break;
            }
         }
      }
   }

   private void handlePlaybackEvent(PlaybackEvent event) {
      if (event.isError()) {
         playbackFailed();
      } else {
         Integer code = event.getCode();
         if (code == null) {
            return;
         }
         switch (code) {
            case PlaybackEvent.PLAYBACK_PROGRESS_UPDATE: {
               Content c = event.getContent();
               Chapter ch = event.getChapter();
               // Progress is handled only when the event carries content, a chapter and a
               // position; the position is narrowed from long to int.
               if (c != null && ch != null) {
                  Long position = event.getPosition();
                  if (position != null) {
                     playbackProgressUpdate(c.getId(), ch.getPart(), ch.getChapter(), position.intValue());
                  }
               }
               break;
            }
            case PlaybackEvent.PLAYBACK_PAUSED: {
               playbackPaused();
               break;
            }
            case PlaybackEvent.PLAYBACK_STARTED: {
               playbackStarted();
               break;
            }
            case PlaybackEvent.PLAYBACK_STOPPED: {
               playbackStopped();
               break;
            }
            case PlaybackEvent.SEEK_COMPLETE: {
               seekComplete();
               break;
            }
         }
      }
   }

   private void invalidateViews() {
      if (getActivity() != null) {
         // runOnUiThread lets this be called from any thread, since views may only be touched on
         // the UI thread. It is skipped once the fragment has no activity.
         getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
               if (tracksLV != null) {
                  tracksLV.invalidateViews();
               }
            }
         });
      }
   }

   private void downloadChapterComplete() {
      invalidateViews();
   }

   private void downloadComplete() {
      invalidateViews();
   }

   private void downloadPaused() {
      invalidateViews();
   }

   private void downloadCancelled() {
      invalidateViews();
   }

   private void downloadFailed() {
      invalidateViews();
   }

   private void downloadProgress() {
      invalidateViews();
   }

   private void downloadStarted() {
      invalidateViews();
   }

   private void deleteCompleted() {
      invalidateViews();
   }

   private void playbackStarted() {
      // The scroll to the bookmarked track runs 250 ms later on the main looper.
      new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
         @Override
         public void run() {
            scrollToLastKnownPosition();
         }
      }, 250);
   }

   private void playbackProgressUpdate(String contentId, int part, int chapter, int position) {
      if (contentId != null) {
         String playingContentId = AudioUtil.getInstance().getCurrentContentId();
         // The list is redrawn only for the content AudioUtil reports as current, and only when
         // the part, chapter or position has changed. For example, two events for part 1, chapter
         // 3 at position 42000 cause one redraw, because the second matches the stored values and
         // is skipped. Since the fields start at 0, a first event at part 0, chapter 0, position 0
         // is skipped as well.
         if (playingContentId != null && playingContentId.equals(contentId) && (part != lastPlaybackProgressPart || chapter != lastPlaybackProgressChapter || position != lastPlaybackProgressPosition)) {
            lastPlaybackProgressPart = part;
            lastPlaybackProgressChapter = chapter;
            lastPlaybackProgressPosition = position;
            invalidateViews();
         }
      }
   }

   private void playbackPaused() {
      invalidateViews();
   }

   private void playbackFailed() {
      invalidateViews();
   }

   private void playbackStopped() {
      invalidateViews();
   }

   private void seekComplete() {
      invalidateViews();
   }

   private void scrollToLastKnownPosition() {
      if (fulfillment != null) {
         String fulfillmentId = fulfillment.getFulfillmentId();
         if (fulfillmentId != null) {
            // The bookmark's part and chapter pick the track to scroll to; without a bookmark
            // there is no scroll.
            AudioBookmark bookmark = AudioUtil.getInstance().getLastKnownPosition(fulfillmentId);
            if (bookmark != null) {
               int part = bookmark.getPart();
               int chapter = bookmark.getChapter();
               // The cast expects the adapter set in doAfterFetch; the adapter is null before
               // doAfterFetch runs, and then nothing scrolls.
               final AudioTracksAdapter adapter = (AudioTracksAdapter) tracksLV.getAdapter();
               if (adapter != null) {
                  for (int i = 0, len = adapter.getCount(); i < len; ++i) {
                     AudioBookFulfillmentItem curTrack = (AudioBookFulfillmentItem) adapter.getItem(i);
                     // Every track matching the bookmark's part and chapter posts its own smooth
                     // scroll, because the loop does not stop at the first match.
                     if (curTrack.getPart() == part && curTrack.getChapter() == chapter) {
                        final int position = i;
                        // Posted to the list so the scroll runs from the view's message queue on
                        // the UI thread.
                        tracksLV.post(new Runnable() {
                           @Override
                           public void run() {
                              tracksLV.smoothScrollToPosition(position);
                           }
                        });
                     }
                  }
               }
            }
         }
      }
   }
}
