/*
 * Receives request objects as an Observer and turns each into one call on the media player. Play
 * requests first build a chapter playlist. When the content's status is DOWNLOADED, the playlist
 * comes from local storage alone. Otherwise the local chapters are zipped with the online
 * playlist, and downloaded copies are preferred. Failures become error PlaybackEvents on the
 * player's event bus instead of exceptions, and a subscription made in the constructor patches
 * finished downloads into the loaded playlist.
 */
package io.audioengine.mobile;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@Singleton
class PlaybackRequestManager implements Observer<Object> {
    private final AudioEngineService audioEngineService;
    private final PersistenceEngine persistenceEngine;
    private final DownloadEngine downloadEngine;
    private final FindawayMediaPlayer findawayMediaPlayer;

    @Inject
    PlaybackRequestManager(AudioEngineService audioEngineService,
                           PersistenceEngine persistenceEngine,
                           DownloadEngine downloadEngine,
                           FindawayMediaPlayer findawayMediaPlayer) {
        this.audioEngineService = audioEngineService;
        this.persistenceEngine = persistenceEngine;
        this.downloadEngine = downloadEngine;
        this.findawayMediaPlayer = findawayMediaPlayer;

        // Code 40002 events from the download engine patch newly downloaded chapters into the
        // current playlist on the player's thread; they are ignored while the player has no
        // content loaded.
        downloadEngine.allEvents()
                .filter(ev -> ev.getCode().equals(DownloadEvent.CHAPTER_DOWNLOAD_COMPLETED))
                .observeOn(AndroidSchedulers.from(findawayMediaPlayer.getLooper()))
                .subscribe(new Observer<DownloadEvent>() {
                    // Errors and completion of the download stream are ignored, so once that
                    // stream errors, no further chapters are patched in.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(DownloadEvent downloadEvent) {
                        Content current = findawayMediaPlayer.getContent();
                        // Only a download for the content currently loaded is applied; downloads
                        // of other titles leave the playlist untouched.
                        if (current != null && current.getId().equals(downloadEvent.getContent().getId())) {
                            findawayMediaPlayer.updatePlaylist(downloadEvent.getChapter());
                        }
                    }
                });
    }

    /**
     * Only logs. Under the Rx contract no onNext follows onError, so requests sent after an error
     * are not handled by this subscription.
     */
    @Override
    public void onError(Throwable e) {
        Timber.e(e, "Error handling request: %s", e.getMessage());
    }

    @Override public void onCompleted() { }

    /**
     * Runs on the thread the request bus delivers on, which PlaybackEngine sets to a new-thread
     * scheduler. Objects of any unlisted type are silently ignored.
     */
    @Override
    public void onNext(Object request) {
        if (request instanceof PlayRequest) {
            loadAndPlay((PlayRequest)request);
        } else if (request instanceof PausePlaybackRequest) {
            Timber.d("Got pause request. Calling pause...");
            findawayMediaPlayer.pause();
        } else if (request instanceof StopRequest) {
            Timber.d("Got stop request. Calling stop...");
            findawayMediaPlayer.stop();
        } else if (request instanceof ResumeRequest) {
            findawayMediaPlayer.resume();
        } else if (request instanceof SeekRequest) {
            findawayMediaPlayer.seekTo(((SeekRequest) request).position);
        } else if (request instanceof PlayNextRequest) {
            Timber.d("Calling next on FindawayMediaPlayer");
            findawayMediaPlayer.next();
        } else if (request instanceof PlayPreviousRequest) {
            findawayMediaPlayer.previous();
        }
    }

    /**
     * Announces preparation first, then loads the playlist asynchronously. It hands the playlist
     * to the player together with the requested chapter and the original request.
     */
    private void loadAndPlay(final PlayRequest playRequest) {
        Timber.d("Got play request %s", playRequest);
        final Content content = Content.builder().id(playRequest.getContentId()).build();
        final Chapter chapter = Chapter.builder()
                .contentId(playRequest.getContentId())
                .part(playRequest.getPart())
                .chapter(playRequest.getChapter()).build();

        // Sent before any loading starts, so observers see a PREPARING event at once. It carries
        // the request's position and speed, leaves the other numeric fields zero, and passes false
        // where the error events pass true.
        findawayMediaPlayer.getEventBus().send(new PlaybackEvent(
                null,
                false,
                PlaybackEvent.PLAYBACK_PREPARING,
                "playback preparing",
                null,
                content,
                chapter,
                playRequest.getPosition(),
                0L,
                0L,
                0,
                playRequest.getSpeed()));
        findawayMediaPlayer.getStateBus().send(PlayerState.PREPARING);

        // Shared by both branches below, so either source of chapters ends in the same player call
        // or the same error event.
        final Observer<List<Chapter>> playlistObserver = new Observer<List<Chapter>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "Error loading audio: %s", e.getMessage());
                final PlaybackEvent errorEvent = new PlaybackEvent(
                        null,
                        true,
                        AudioEngineEvent.CHAPTER_NOT_FOUND,
                        "Requested chapter not found.",
                        null,
                        content,
                        chapter,
                        playRequest.getPosition(),
                        0L,
                        0L,
                        0,
                        playRequest.getSpeed());
                sendEvent(errorEvent);
            }

            @Override
            public void onNext(List<Chapter> chapters) {
                // If no element equals the requested chapter key, indexOf returns -1 and the
                // following get calls throw.
                int currentIndex = chapters.indexOf(chapter);
                Timber.d("Loading and playing %s", chapters.get(currentIndex));
                findawayMediaPlayer.loadAndPlay(content, chapters, chapters.get(currentIndex), playRequest);
            }
        };

        // The status lookup blocks the requesting thread until its first value arrives. For
        // DOWNLOADED content no network call is made, and the list is delivered on the player's
        // looper.
        if (downloadEngine.getStatus(playRequest.getContentId()).toBlocking().first() == DownloadStatus.DOWNLOADED) {
            downloadEngine.getChapters(playRequest.getContentId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.from(findawayMediaPlayer.getLooper()))
                    .take(1)
                    .subscribe(playlistObserver);
        } else {
            // Prefer locally downloaded copies of chapters over the ones from the online playlist
            downloadEngine.getChapters(playRequest.getContentId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .take(1)
                    .zipWith(playlistFromApi(playRequest), (downloaded, online) -> {
                        // An empty online list, which playlistFromApi returns after any HTTP or
                        // network failure, falls back to the local chapters alone.
                        if (online.isEmpty()) {
                            return downloaded;
                        } else {
                            // Replaces online entries in place, keeping the online order and
                            // length. For example, online [c1, c2, c3] with local [c1 DOWNLOADED,
                            // c2 not downloaded] gives [local c1, online c2, online c3]. This
                            // branch does not move delivery onto the player's looper.
                            for (int i = 0; i < online.size(); i++) {
                                int index = downloaded.indexOf(online.get(i));
                                // The contains check runs first, so get is never reached with the
                                // -1 that indexOf returns for a missing chapter.
                                if (downloaded.contains(online.get(i)) && downloaded.get(index).getDownloadStatus() == DownloadStatus.DOWNLOADED) {
                                    online.set(i, downloaded.get(index));
                                }
                            }
                            return online;
                        }
                    }).subscribe(playlistObserver);
        }
    }

    /**
     * Returns true only if persisted chapters exist for the content and every one is DOWNLOADED; a
     * null or empty list gives false. It blocks on the persistence engine's first value.
     */
    private boolean downloadedAndPlayable(final String contentId) {
        List<Chapter> acquiredChapters = persistenceEngine.getChapters(contentId).toBlocking().first();

        if (acquiredChapters == null || acquiredChapters.size() <= 0) {
            return false;
        }

        for (Chapter chapter : acquiredChapters) {
            if (!chapter.getDownloadStatus().equals(DownloadStatus.DOWNLOADED)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Fetches the playlist with the request's license and maps it to chapters without ever
     * erroring. A non-200 response emits an error event and yields an empty list; a thrown error
     * yields an empty list with no event.
     */
    private Observable<List<Chapter>> playlistFromApi(final PlayRequest playRequest) {
        PlaylistRequest playlistRequest = new PlaylistRequest(playRequest.getLicense(), null);

        final Observable<List<Chapter>> playlistObservable = audioEngineService.playlist(playRequest.getContentId(), playlistRequest)
                .map(new Func1<Response<Playlist>, Playlist>() {
                    @Override
                    public Playlist call(Response<Playlist> response) {
                        // Only exactly 200 counts as success; any other code, including other 2xx
                        // codes, takes the error path.
                        if (response.code() == 200) {
                            return response.body();
                        } else {
                            Timber.e("Error getting playlist. %s", response.message());
                            int code;
                            // 403, 404 and 401 get specific event codes; every other status, such
                            // as 500, maps to HTTP_ERROR.
                            if (response.code() == 403) {
                                code = AudioEngineEvent.FORBIDDEN;
                            } else if (response.code() == 404) {
                                code = AudioEngineEvent.AUDIO_NOT_FOUND;
                            } else if (response.code() == 401) {
                                code = AudioEngineEvent.UNAUTHORIZED;
                            } else {
                                code = AudioEngineEvent.HTTP_ERROR;
                            }

                            // This event's chapter key has no content id, and its position is zero
                            // and its speed 1.0 rather than the request's values.
                            PlaybackEvent errorEvent = new PlaybackEvent(
                                    null,
                                    true,
                                    code,
                                    response.message(),
                                    null,
                                    new Content.Builder().id(playRequest.getContentId()).build(),
                                    new Chapter.Builder().part(playRequest.getPart()).chapter(playRequest.getChapter()).build(),
                                    0L,
                                    0L,
                                    0L,
                                    0,
                                    1.0f);

                            sendEvent(errorEvent);

                            return new Playlist.Builder().chapters(new ArrayList<>()).build();
                        }
                    }
                })
                .map(new Func1<Playlist, List<Chapter>>() {
                    @Override
                    public List<Chapter> call(Playlist playlist) {
                        List<Chapter> chapters = new ArrayList<>();
                        for (Chapter chapter : playlist.getChapters()) {
                            // Stamps each chapter with the requested content id and the playlist's
                            // token.
                            chapters.add(chapter.toBuilder().contentId(playRequest.getContentId()).playlistToken(playlist.getToken()).build());
                        }
                        return chapters;
                    }
                })
                .onErrorResumeNext(Observable.just(new ArrayList<Chapter>()));

        return playlistObservable;
    }

    Observable<PlaybackEvent> events() {
        return findawayMediaPlayer.events();
    }

    void sendEvent(PlaybackEvent event) {
        findawayMediaPlayer.getEventBus().send(event);
    }

    Float getSpeed() {
        return findawayMediaPlayer.getSpeed();
    }

    void setSpeed(float speed) {
        findawayMediaPlayer.setSpeed(speed);
    }

    Observable<PlayerState> getState() {
        return findawayMediaPlayer.getPlayerState();
    }

    long getPosition() {
        return findawayMediaPlayer.getPosition();
    }

    PlayerEventBus getEventBus() {
        return findawayMediaPlayer.getEventBus();
    }

    Content getContent() {
        return findawayMediaPlayer.getContent();
    }

    /**
     * Reads the chapter on the player's looper thread and blocks the caller until it returns.
     * Calling this from that looper thread would wait on work queued behind itself.
     */
    Chapter getChapter() {
        return Observable.fromCallable(() -> findawayMediaPlayer.getChapter())
                .subscribeOn(AndroidSchedulers.from(findawayMediaPlayer.getLooper()))
                .toBlocking().first();
    }
}
