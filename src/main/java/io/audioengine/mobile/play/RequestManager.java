/*
 * Turns playback request objects into calls on FindawayMediaPlayer, implemented as an Observer
 * whose onNext dispatches on the runtime type of each object received. A play request first asks
 * PersistenceEngine for the chapter and uses it only if it is DOWNLOADED; otherwise it fetches the
 * streaming playlist from AudioEngineService with the request's license and picks the chapter from
 * that. Next and previous requests work the same way, finding the chapter beside the player's
 * current one. Failures become PlaybackEvents sent on the player's event bus, and the remaining
 * getters and setters read from or forward to the player.
 */
package io.audioengine.mobile.play;

import android.content.Context;

import io.audioengine.mobile.AudioEngineService;
import io.audioengine.mobile.Chapter;
import io.audioengine.mobile.Content;
import io.audioengine.mobile.DownloadStatus;
import io.audioengine.mobile.PlaybackEvent;
import io.audioengine.mobile.Playlist;
import io.audioengine.mobile.PlaylistRequest;
import io.audioengine.mobile.persistence.PersistenceEngine;
import io.audioengine.mobile.util.FlattenTransform;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * One shared instance holds the last PlayRequest, so every sender of requests sees the same stored
 * license and content.
 */
@Singleton
class RequestManager implements Observer<Object> {

  private final AudioEngineService audioEngineService;
  private final FindawayMediaPlayer findawayMediaPlayer;
  private final PersistenceEngine persistenceEngine;
  private final Context context;
  private FlattenTransform<Chapter> chapterListFlattener;
  /**
   * Set only when a PlayRequest arrives; the streaming next and previous paths read its license
   * and content id, so they rely on a PlayRequest having been received first.
   */
  private PlayRequest playRequest;

  @Inject RequestManager(final Context context, final AudioEngineService audioEngineService,
      final PersistenceEngine persistenceEngine, final FindawayMediaPlayer findawayMediaPlayer) {
    this.context = context;
    this.audioEngineService = audioEngineService;
    this.persistenceEngine = persistenceEngine;
    this.findawayMediaPlayer = findawayMediaPlayer;
    this.chapterListFlattener = new FlattenTransform<>();
  }

  @Override public void onCompleted() {

  }

  @Override public void onError(Throwable e) {
    Timber.e("ERROR! %s", e.getMessage());
  }

  /**
   * Unknown object types fall through every branch and are ignored, and onError only logs, so
   * errors do not trigger any player action.
   */
  @Override public void onNext(Object o) {
    Timber.d("Got task on BUS!");
    if (o instanceof PlayRequest) {
      // Current playback is paused while the new chapter is looked up asynchronously, and
      // loadAndPlay starts it again once the chapter is loaded.
      findawayMediaPlayer.pause();
      playRequest = (PlayRequest) o;
      loadAndPlay(playRequest);
    } else if (o instanceof PauseRequest) {
      findawayMediaPlayer.pause();
    } else if (o instanceof StopRequest) {
      findawayMediaPlayer.stop();
    } else if (o instanceof ResumeRequest) {
      findawayMediaPlayer.resume();
    } else if (o instanceof SeekRequest) {
      findawayMediaPlayer.seekTo(((SeekRequest) o).position, true);
    } else if (o instanceof PlayNextRequest) {
      Timber.d("Request to play next chapter.");
      loadAndPlayNext(findawayMediaPlayer.getContent(), findawayMediaPlayer.getChapter());
    } else if (o instanceof PlayPreviousRequest) {
      Timber.d("Request to play previous chapter.");
      loadAndPlayPrevious(findawayMediaPlayer.getContent(), findawayMediaPlayer.getChapter());
    }
  }

  void loadAndPlayPrevious(final Content content, final Chapter currentChapter) {

    // take(1) uses only the first chapter list emitted and then unsubscribes, so one request loads
    // at most one chapter.
    persistenceEngine.getChapters(content.id()).take(1).map(new Func1<List<Chapter>, Chapter>() {
      @Override public Chapter call(List<Chapter> chapters) {
        int index = chapters.indexOf(currentChapter);
        // With 5 chapters, current index 3 gives index 2, while index 0 or a chapter not in the
        // list (-1) gives null, which sends the code to the streaming path.
        return index > 0 && index < chapters.size() ? chapters.get(index - 1) : null;
      }
    }).map(new Func1<Chapter, Chapter>() {
      @Override public Chapter call(Chapter chapter) {
        // Check if download or return streaming chapter.
        if (chapter != null && chapter.downloadStatus() == DownloadStatus.DOWNLOADED) {
          Timber.d("Chapter is not null and is DOWNLOADED. Returning chapter");
          return chapter;
        }
        // A null or not-downloaded chapter is looked up in the streaming playlist instead, which
        // blocks this map step until the network call finishes.
        return streamingPreviousChapter(playRequest, currentChapter);
      }
    }).subscribe(new Observer<Chapter>() {
      @Override public void onCompleted() {
        Timber.i("Get chapter complete.");
      }

      @Override public void onError(Throwable e) {
        Timber.e("Exception getting chapters. %s", e.getMessage());
        sendEvent(new PlaybackEvent(null, PlaybackEvent.CHAPTER_NOT_FOUND, true, e.getMessage(),
            content, currentChapter));
      }

      @Override public void onNext(Chapter chapter) {
        Timber.d("Seeking to 0.");
        // Position is reset before the load and start is not called here, so play state is left to
        // the player's own handling of load.
        findawayMediaPlayer.seekTo(0, false);

        Timber.d("Loading and playing chapter %s", chapter.friendlyName());
        findawayMediaPlayer.load(content, chapter);
      }
    });
  }

  void loadAndPlayNext(final Content content, final Chapter currentChapter) {
    persistenceEngine.getChapters(content.id()).take(1).map(new Func1<List<Chapter>, Chapter>() {
      @Override public Chapter call(List<Chapter> chapters) {
        Timber.d("Got %s chapters from persistence engine.", chapters.size());
        int index = chapters.indexOf(currentChapter);
        Timber.d("Index of current chapter is %s", index);
        // With 5 chapters, index 2 returns chapter 3, while index 4 (the last) or -1 returns null
        // and the streaming lookup runs.
        if (index >= 0 && index < chapters.size() - 1) {
          int next = index + 1;
          Timber.d("Returning %s", next);
          return chapters.get(next);
        }
        Timber.d("Returning null.");
        return null;
      }
    }).map(new Func1<Chapter, Chapter>() {
      @Override public Chapter call(Chapter chapter) {
        // Check if download or return streaming chapter.
        if (chapter != null && chapter.downloadStatus() == DownloadStatus.DOWNLOADED) {
          Timber.d("Chapter is not null and is DOWNLOADED. Returning chapter");
          return chapter;
        }
        return streamingNextChapter(playRequest, currentChapter);
      }
    }).subscribe(new Observer<Chapter>() {
      @Override public void onCompleted() {
        Timber.i("Get chapter complete.");
      }

      @Override public void onError(Throwable e) {
        // When streamingNextChapter filters out its null result, or playlist drops a failed
        // response, toBlocking().first() throws RxJava's NoSuchElementException with this message;
        // it is treated as reaching the end of the book and sends no event.
        if (e.getMessage() != null && e.getMessage().contains("Sequence contains no elements")) {
          //Next Chapter Not Found
          Timber.d("Next Chapter Not Found. %s", e.getMessage());
        } else {
          Timber.e("Exception getting chapters. %s", e.getMessage());
          sendEvent(new PlaybackEvent(null, PlaybackEvent.CHAPTER_NOT_FOUND, true, e.getMessage(),
              content, currentChapter));
        }
      }

      @Override public void onNext(Chapter chapter) {
        Timber.d("Seeking to 0.");
        findawayMediaPlayer.seekTo(0, false);

        Timber.d("Loading and playing chapter %s", chapter.friendlyName());
        findawayMediaPlayer.load(content, chapter);
      }
    });
  }

  void loadAndPlay(final PlayRequest playRequest) {
    final Content content = playRequest.content();
    final Chapter chapter = playRequest.chapter();

    // The chapter is looked up by content id, part and chapter number rather than by the request's
    // Chapter object.
    persistenceEngine.getChapter(content.id(), chapter.part(), chapter.chapter()).take(1)
        // Check if download or return streaming chapter.
        .map(new Func1<Chapter, Chapter>() {
          @Override public Chapter call(Chapter c) {
            // Only a DOWNLOADED local chapter plays from storage; a null or any other status goes
            // to the streaming playlist.
            return c != null && c.downloadStatus() == DownloadStatus.DOWNLOADED ?
                c : streamingChapter(playRequest);
          }
        }).subscribe(new Observer<Chapter>() {
      @Override public void onCompleted() {
        Timber.i("Get chapter complete.");
      }

      @Override public void onError(Throwable e) {
        Timber.e("Exception getting chapters. %s", e.getMessage());
        e.printStackTrace();
        sendEvent(new PlaybackEvent(null, PlaybackEvent.CHAPTER_NOT_FOUND, true, e.getMessage(),
            content, chapter));
      }

      @Override public void onNext(Chapter c) {
        Timber.d("Loading chapter %s", c);
        findawayMediaPlayer.load(content, c);
        // Order matters: the chapter is loaded before seeking to the request's position, and
        // playback starts only after the seek.
        findawayMediaPlayer.seekTo(playRequest.position().intValue(), false);
        findawayMediaPlayer.start();
      }
    });
  }

  Chapter streamingChapter(final PlayRequest playRequest) {
    return playlist(playRequest).map(new Func1<List<Chapter>, Chapter>() {
      @Override public Chapter call(List<Chapter> chapters) {
        Timber.d("Looking for %s in %s", playRequest.chapter(), chapters);
        // The requested chapter is located by equality in the playlist, so the returned chapter is
        // the playlist's copy, which carries the playlist token.
        return chapters.get(chapters.indexOf(playRequest.chapter()));
      }
    }).toBlocking().first();
  }

  Chapter streamingNextChapter(final PlayRequest playRequest, final Chapter currentChapter) {
    return playlist(playRequest).map(new Func1<List<Chapter>, Chapter>() {
      @Override public Chapter call(List<Chapter> chapters) {
        Timber.d("Got %s chapters from API.", chapters.size());
        int index = chapters.indexOf(currentChapter);
        Timber.d("Index of current chapter is %s", index);
        // Same neighbour rule as loadAndPlayNext, applied to the playlist from the service instead
        // of stored chapters.
        if (index >= 0 && index < chapters.size() - 1) {
          int next = index + 1;
          Timber.d("Returning %s", next);
          return chapters.get(next);
        }
        Timber.d("Returning null.");
        return null;
      }
    }).filter(new Func1<Chapter, Boolean>() {
      @Override public Boolean call(Chapter chapter) {
        return chapter != null;
      }
    }).toBlocking().first();
  }

  Chapter streamingPreviousChapter(final PlayRequest playRequest, final Chapter currentChapter) {
    return playlist(playRequest).map(new Func1<List<Chapter>, Chapter>() {
      @Override public Chapter call(List<Chapter> chapters) {
        int index = chapters.indexOf(currentChapter);
        // Index 0 or -1 yields null; the filter below then empties the stream and first() throws,
        // which reaches loadAndPlayPrevious's onError.
        if (index > 0 && index < chapters.size()) {
          int previous = index - 1;
          Timber.d("Returning %s", previous);
          return chapters.get(previous);
        }
        Timber.d("Returning null.");
        return null;
      }
    }).filter(new Func1<Chapter, Boolean>() {
      @Override public Boolean call(Chapter chapter) {
        return chapter != null;
      }
    }).toBlocking().first();
  }

  Observable<List<Chapter>> playlist(final PlayRequest playRequest) {
    Timber.d("Streaming request %s", playRequest);
    // The playlist request carries only the license taken from the stored play request.
    PlaylistRequest playlistRequest = PlaylistRequest.builder().license(playRequest.license()).build();

    Timber.d("Sending playlist request %s", playlistRequest);
    // The network call is subscribed on the IO scheduler; the streaming callers still wait for it
    // through toBlocking().
    return audioEngineService.playlist(playRequest.content().id(), playlistRequest).subscribeOn(Schedulers.io())
        // Convert response to payload or error.
        .map(new Func1<Response<Playlist>, Playlist>() {
          @Override public Playlist call(Response<Playlist> playlistResponse) {
            // 200 yields the body; for example, 403 sends FORBIDDEN and then
            // ERROR_RETRIEVING_PLAYLIST, and any code other than 200, 401, 403 or 404 sends
            // HTTP_ERROR before the same second event.
            if (playlistResponse.code() == 200) {
              return playlistResponse.body();
            } else if (playlistResponse.code() == 403) {
              Timber.e("Error getting playlist for streaming playback. %s - %s", playlistResponse.code(), playlistResponse.message());
              sendEvent(new PlaybackEvent(null, PlaybackEvent.FORBIDDEN, true, playlistResponse.message()));
            } else if (playlistResponse.code() == 404) {
              Timber.e("Error getting playlist for streaming playback. %s - %s", playlistResponse.code(), playlistResponse.message());
              sendEvent(new PlaybackEvent(null, PlaybackEvent.AUDIO_NOT_FOUND, true, playlistResponse.message()));
            } else if (playlistResponse.code() == 401) {
              Timber.e("Error getting playlist for streaming playback. %s - %s", playlistResponse.code(), playlistResponse.message());
              sendEvent(new PlaybackEvent(null, PlaybackEvent.UNAUTHORIZED, true, playlistResponse.message()));
            } else {
              Timber.e("Error getting playlist for streaming playback. %s - %s", playlistResponse.code(), playlistResponse.message());
              sendEvent(new PlaybackEvent(null, PlaybackEvent.HTTP_ERROR, true, playlistResponse.message()));
            }
            // Every non-200 response sends this second event, with the request's content and
            // chapter, in addition to the status-specific one.
            sendEvent(new PlaybackEvent(null, PlaybackEvent.ERROR_RETRIEVING_PLAYLIST, true,
                playlistResponse.message(), playRequest.content(), playRequest.chapter()));
            return null;
          }
        }).filter(new Func1<Playlist, Boolean>() {
          @Override public Boolean call(Playlist playlist) {
            // A failed response becomes null and is removed here, so the observable completes with
            // no items instead of passing null on.
            return playlist != null;
          }
        })
        // Map each chapter in the payload to a streaming chapter and add data needed to stream it.
        .map(new Func1<Playlist, List<Chapter>>() {
          @Override public List<Chapter> call(final Playlist playlist) {
            Timber.d("Adding token %s to chapters.", playlist.token());

            List<Chapter> chapters = new ArrayList<>();
            for (Chapter chapter : playlist.chapters()) {
              // Each chapter is rebuilt with the playlist token, the extra data needed to stream
              // it.
              chapters.add(chapter.toBuilder().playlistToken(playlist.token()).build());
            }

            return chapters;
          }
        });
  }

  Observable<PlaybackEvent> events() {
    return findawayMediaPlayer.events();
  }

  void sendEvent(PlaybackEvent playbackEvent) {
    // Errors from this class go out on the player's own event bus, so they arrive with the
    // player's events through events().
    findawayMediaPlayer.getEventBus().send(playbackEvent);
  }

  Float getSpeed() {
    return findawayMediaPlayer.getSpeed();
  }

  void setSpeed(float speed) {
    Timber.d("Got request to set speed to %s", speed);
    findawayMediaPlayer.setSpeed(speed);
  }

  Observable<PlayerState>  getState() {
    return findawayMediaPlayer.getStateBus().toObserverable();
  }

  long getPosition() {
    return findawayMediaPlayer.getPosition();
  }

  PlayerEventBus getEventBus() {
    return findawayMediaPlayer.getEventBus();
  }


  /**
   * Returns null when the player has no content loaded; the part and chapter getters below return
   * null likewise when no chapter is loaded.
   */
  @Deprecated
  String getCurrentContent() {
    Content content = findawayMediaPlayer.getContent();
    return content == null ? null : content.id();
  }

  Content getContent() {
    return findawayMediaPlayer.getContent();
  }

  @Deprecated
  Integer getCurrentPart() {
    final Chapter chapter = findawayMediaPlayer.getChapter();
    return chapter == null ? null : chapter.part();
  }

  @Deprecated
  Integer getCurrentChapter() {
    final Chapter chapter = findawayMediaPlayer.getChapter();
    return chapter == null ? null : chapter.chapter();
  }

  Chapter getChapter() {
    return findawayMediaPlayer.getChapter();
  }
}
